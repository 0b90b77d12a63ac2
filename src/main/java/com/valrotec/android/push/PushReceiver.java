/*
 * Receives notification events from the Rong push SDK's message receiver. On arrival it records an
 * arrival event and then defers to the superclass's decision. On a click delivered through the
 * XIAOMI, OPPO or VIVO channels, it copies the message fields into an RcPushBean and reads an
 * optional "action" from the JSON extra. It then starts SplashActivity with the bean as the
 * "pushData" extra and returns true. Clicks from other channels go to the superclass. getPushData
 * turns a wrapper JSON string into the same bean type, for callers that hold the raw payload.
 */
package com.valrotec.android.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.valrotec.android.SplashActivity;
import com.valrotec.android.tl.common.bean.RcPushBean;
import com.valrotec.android.tl.common.bean.RcPushWrapBean;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import org.json.JSONObject;

public class PushReceiver extends PushMessageReceiver {
    public static final String TAG = "PushReceiver";

    /**
     * 在收到 push 消息时调用，是否拦截push通知
     * @return  返回 false, 继续显示该推送消息。
     *          返回 true, 不进行消息展示。
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Log.d(TAG, "onNotificationMessageArrived: ");
        //推送到达数据上报
        RongPushClient.recordPushArriveEvent(context,pushType,pushNotificationMessage);
        return super.onNotificationMessageArrived(context, pushType, pushNotificationMessage);
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Log.d("onNotificationMessageClicked", new Gson().toJson(pushType) + "---" + new Gson().toJson(pushNotificationMessage));
        // Only these three vendor channels are turned into an app launch here; every other type
        // falls through to the superclass at the end.
        if (pushType == PushType.XIAOMI || pushType == PushType.OPPO || pushType == PushType.VIVO){
            RcPushBean pushBean = new RcPushBean();
            pushBean.setPushId(pushNotificationMessage.getPushId());
            pushBean.setTargetId(pushNotificationMessage.getTargetId());
            pushBean.setTargetUserName(pushNotificationMessage.getTargetUserName());
            pushBean.setFromUserId(pushNotificationMessage.getSenderId());
            pushBean.setSenderName(pushNotificationMessage.getSenderName());
            // Source and conversation types are stored as strings through String.valueOf, so the
            // bean carries text rather than the SDK's types.
            pushBean.setSourceType(String.valueOf(pushNotificationMessage.getSourceType()));
            pushBean.setObjectName(pushNotificationMessage.getObjectName());
            String extra = pushNotificationMessage.getExtra();
            try {
                Log.d(TAG, "onNotificationMessageClicked: extra = " + extra);
                // If extra is null or not a JSON object, the exception is caught and logged,
                // action stays unset, and the launch still happens.
                JSONObject jsonObject = new JSONObject(extra);
                if (jsonObject.has("action")) {
                    pushBean.setAction(jsonObject.getString("action"));
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            pushBean.setConversationType(String.valueOf(pushNotificationMessage.getConversationType()));
            Log.d(TAG, "onNotificationMessageClicked: pushBean = " + pushBean);
            startTlApp(context, pushBean);
            // Returning here skips the superclass's click handling for these channels.
            return true;
        }

        return super.onNotificationMessageClicked(context, pushType, pushNotificationMessage);
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        Log.d("PushReceiverOnThirdPartyPushState", "onThirdPartyPushState: ");
        super.onThirdPartyPushState(pushType, action, resultCode);
    }

    public static RcPushBean getPushData(String data) {
        Gson gson = new Gson();
        RcPushWrapBean pushWrapBean = gson.fromJson(data, RcPushWrapBean.class);
        // The rc field holds JSON as a string; every backslash is removed before the second parse,
        // so {\"pushId\":\"1\"} becomes {"pushId":"1"}, which also strips backslashes inside
        // values.
        return gson.fromJson(pushWrapBean.getRc().replace("\\", ""), RcPushBean.class);
    }
    public static void startTlApp(Context context, RcPushBean pushBean) {
        Intent intent = new Intent(context, SplashActivity.class);
        // Required because the given context may not be an Activity, and starting an activity from
        // such a context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("pushData", pushBean);
        // Request code 0 reuses a matching existing PendingIntent; its extras are replaced with
        // the current ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            // If the PendingIntent was cancelled, the same intent is started directly; a failure
            // there is only printed.
            try {
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
