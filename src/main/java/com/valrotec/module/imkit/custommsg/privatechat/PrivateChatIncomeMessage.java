/*
 * Carries a private-chat income notice as a custom chat message holding text, the extra string and
 * user info. encode() writes them as UTF-8 JSON under "extra", "content" and "user", and the
 * byte[] constructor reads those keys back. writeToParcel and the Parcel constructor agree on one
 * field order, which CREATOR uses to rebuild the message. The tag's flags mark it to be stored and
 * counted as unread.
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
 * Private-chat income notice; the details (JSON) are in tlExtra.
 */
@MessageTag(value = "TL:PRIVATE@IncomeNtf", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class PrivateChatIncomeMessage extends PrivateChatBaseMessage {
    private static final String TAG = "PrivateChatIncomeMessage";


    protected PrivateChatIncomeMessage() {
    }

    public static PrivateChatIncomeMessage obtain() {
        return new PrivateChatIncomeMessage();
    }

    /**
     * Starts from an empty object and does not call PrivateChatBaseMessage.encode, so the wire
     * form holds only the keys below.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null and "" are both skipped; a skipped key is read back as "" by optString when
            // decoding.
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // Java requires UTF-8 support, so this catch is not expected to run.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    /**
     * Decodes all keys here, because the implicit super() calls the base no-arg constructor rather
     * than its byte[] constructor.
     */
    public PrivateChatIncomeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            // Invalid JSON throws at this point and nothing is set.
            JSONObject json = new JSONObject(jsonStr);
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // Parsed last, so a "user" value that is not an object only loses the user info; extra
            // and content are already set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public PrivateChatIncomeMessage(Parcel in) {
        // Must read in the same order writeToParcel writes: extra, content, user info.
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

    public static final Creator<PrivateChatIncomeMessage> CREATOR = new Creator<PrivateChatIncomeMessage>() {
        @Override
        public PrivateChatIncomeMessage createFromParcel(Parcel source) {
            return new PrivateChatIncomeMessage(source);
        }

        @Override
        public PrivateChatIncomeMessage[] newArray(int size) {
            return new PrivateChatIncomeMessage[size];
        }
    };
}
