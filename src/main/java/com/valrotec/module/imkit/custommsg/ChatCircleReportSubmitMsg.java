/*
 * Defines an official notice message that carries the reported user's nickname, along with the
 * inherited message and title texts and user info. encode writes the non-empty texts and the user
 * to a UTF-8 JSON object, and the byte[] constructor reads them back. The Parcel constructor and
 * writeToParcel copy the same four values in a fixed order.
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
 * Official notice that a chat-circle report was received; names the reported user.
 */
@MessageTag(value = "TL:CHAT_CIRCLE_REPORT_SUBMIT", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ChatCircleReportSubmitMsg extends BaseOfficialMsg {
    private static final String TAG = "ChatCircleReportSubmitMsg";

    /**
     * Empty until set. An empty value is left out of the JSON and decodes back to an empty string.
     */
    private String beReportUserNickname = "";

    protected ChatCircleReportSubmitMsg() {
    }

    public static ChatCircleReportSubmitMsg obtain() {
        return new ChatCircleReportSubmitMsg();
    }

    /**
     * Only non-empty strings are written, so any key can be absent. A JSONException is logged, and
     * the keys already put are still returned.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(beReportUserNickname)) json.put("beReportUserNickname", beReportUserNickname);
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // UTF-8 support is required on every Java platform, so the null branch below is not
            // reached in practice.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public ChatCircleReportSubmitMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString yields an empty string for a missing key, which matches the field's
            // default.
            setBeReportUserNickname(json.optString("beReportUserNickname"));
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // A "user" value that is not an object throws. The catch logs it after the three
            // strings are set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public ChatCircleReportSubmitMsg(Parcel in) {
        // Order must match writeToParcel: nickname, message, title, then UserInfo.
        beReportUserNickname = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, beReportUserNickname);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBeReportUserNickname() {
        return beReportUserNickname;
    }

    public void setBeReportUserNickname(String beReportUserNickname) {
        this.beReportUserNickname = beReportUserNickname;
    }

    /**
     * Lets Android rebuild the message from a Parcel via the Parcel constructor.
     */
    public static final Creator<ChatCircleReportSubmitMsg> CREATOR = new Creator<ChatCircleReportSubmitMsg>() {
        @Override
        public ChatCircleReportSubmitMsg createFromParcel(Parcel source) {
            return new ChatCircleReportSubmitMsg(source);
        }

        @Override
        public ChatCircleReportSubmitMsg[] newArray(int size) {
            return new ChatCircleReportSubmitMsg[size];
        }
    };
}
