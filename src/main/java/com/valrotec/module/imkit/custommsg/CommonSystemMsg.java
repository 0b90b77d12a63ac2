/*
 * Defines an official notice message with its own content text, plus the inherited message, title
 * and user info. encode writes each non-empty value into a UTF-8 JSON object, and the byte[]
 * constructor reads them back. writeToParcel and the Parcel constructor copy the same four values
 * in one fixed order.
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
 * Generic official notice: a title and a content text.
 */
@MessageTag(value = "TL:COMMON_SYSTEM_MSG", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class CommonSystemMsg extends BaseOfficialMsg {
    private static final String TAG = "CommonSystemMsg";

    /**
     * Empty until set. An empty content is left out of the JSON and decodes back to an empty
     * string.
     */
    private String content = "";

    protected CommonSystemMsg() {
    }

    public static CommonSystemMsg obtain() {
        return new CommonSystemMsg();
    }

    /**
     * Only non-empty strings and a non-null user become keys. A JSONException is logged, and the
     * keys already put are still encoded.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(content)) json.put("content", content);
            if (!TextUtils.isEmpty(message)) json.put("message", message);
            if (!TextUtils.isEmpty(title)) json.put("title", title);
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // UTF-8 is required on every Java platform, so the null return below is not reached in
            // practice.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public CommonSystemMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString gives an empty string for any missing key, which matches the defaults.
            setContent(json.optString("content"));
            setMessage(json.optString("message"));
            setTitle(json.optString("title"));
            // A "user" value that is not an object throws. The catch logs it after content,
            // message and title are set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public CommonSystemMsg(Parcel in) {
        // Reads follow the order of writeToParcel: content, message, title, then UserInfo.
        content = ParcelUtils.readFromParcel(in);
        message = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Android calls this to rebuild the message from a Parcel via the Parcel constructor.
     */
    public static final Creator<CommonSystemMsg> CREATOR = new Creator<CommonSystemMsg>() {
        @Override
        public CommonSystemMsg createFromParcel(Parcel source) {
            return new CommonSystemMsg(source);
        }

        @Override
        public CommonSystemMsg[] newArray(int size) {
            return new CommonSystemMsg[size];
        }
    };
}
