/*
 * Defines an official warning message carrying the inherited message, title and user info, with no
 * fields of its own. encode writes the non-empty values as UTF-8 JSON, and the byte[] constructor
 * reads them back. The Parcel pair copies the same three values in matching order.
 */
package com.valrotec.module.imkit.custommsg;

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
 * Official chatroom violation warning; the text is in message.
 */
@MessageTag(value = "TL:CHATROOM_REPORT_WARNING", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ChatroomReportWarningMsg extends BaseOfficialMsg {
    private static final String TAG = "ChatroomReportWarningMsg";


    protected ChatroomReportWarningMsg() {
    }

    public static ChatroomReportWarningMsg obtain() {
        return new ChatroomReportWarningMsg();
    }

    /**
     * Skips empty message and title and a null user, so the JSON may have no keys at all. A
     * JSONException is logged, and the partial object is still returned.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public ChatroomReportWarningMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // A missing "message" or "title" becomes an empty string through optString.
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // If "user" is not a JSON object, the exception is logged and message and title remain
            // set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public ChatroomReportWarningMsg(Parcel in) {
        // Read order follows writeToParcel: message, title, then UserInfo.
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate the message from a Parcel.
     */
    public static final Creator<ChatroomReportWarningMsg> CREATOR = new Creator<ChatroomReportWarningMsg>() {
        @Override
        public ChatroomReportWarningMsg createFromParcel(Parcel source) {
            return new ChatroomReportWarningMsg(source);
        }

        @Override
        public ChatroomReportWarningMsg[] newArray(int size) {
            return new ChatroomReportWarningMsg[size];
        }
    };
}
