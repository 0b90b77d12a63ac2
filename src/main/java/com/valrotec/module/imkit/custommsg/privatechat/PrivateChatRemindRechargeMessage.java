/*
 * Defines the private-chat message type "TL:PRIVATE@RemindRecharge", which carries only the extra,
 * content and user info from PrivateChatBaseMessage. Its flags both store it and count it as
 * unread, unlike the plain persisted tips. encode and the byte[] constructor form the network
 * path, using UTF-8 JSON with the keys "extra", "content" and "user". writeToParcel and the Parcel
 * constructor, reached through CREATOR, form the in-process path and must list the fields in the
 * same order.
 */
package com.valrotec.module.imkit.custommsg.privatechat;

import android.os.Parcel;
import android.text.TextUtils;
import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;
import java.io.UnsupportedEncodingException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recharge reminder sent to the friend; the payload (BaseMsgExtraDataBean JSON) is in extraContent.
 */
@MessageTag(value = "TL:PRIVATE@RemindRecharge", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class PrivateChatRemindRechargeMessage extends PrivateChatBaseMessage {
    private static final String TAG = "PrivateChatRemindRechargeMessage";


    /**
     * Not public, so senders build the message with obtain and then fill in the extra payload and
     * content.
     */
    protected PrivateChatRemindRechargeMessage() {
    }

    public static PrivateChatRemindRechargeMessage obtain() {
        return new PrivateChatRemindRechargeMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Skipped when null or "", so a reminder with no payload sends no "extra" key. On
            // receipt optString turns that missing key into "", not null.
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // The exception is logged and not rethrown, so a partly built JSON object is still
            // sent.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            // getBytes(String) declares this checked exception, so the method must handle it;
            // callers get null in that branch.
            return null;
        }
    }

    /**
     * Rebuilds the message from the bytes made by encode, reading extra and content first and user
     * info last.
     */
    public PrivateChatRemindRechargeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // getJSONObject throws when "user" holds a non-object value; the catch below then
            // keeps the extra and content already set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The field order here must mirror writeToParcel, or each value would land in the wrong
     * property.
     */
    public PrivateChatRemindRechargeMessage(Parcel in) {
        setExtraContent(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to make instances and arrays when unparcelling the message.
     */
    public static final Creator<PrivateChatRemindRechargeMessage> CREATOR = new Creator<PrivateChatRemindRechargeMessage>() {
        @Override
        public PrivateChatRemindRechargeMessage createFromParcel(Parcel source) {
            return new PrivateChatRemindRechargeMessage(source);
        }

        @Override
        public PrivateChatRemindRechargeMessage[] newArray(int size) {
            return new PrivateChatRemindRechargeMessage[size];
        }
    };
}
