/*
 * Defines the persisted private-chat tip "TL:PRIVATE@UserChattingCount", which adds an int count
 * to the extra, content and user info from PrivateChatBaseMessage. obtain returns an empty
 * message, so setCount must be called before sending. encode writes the count every time, even
 * when it is 0, and the byte[] constructor reads it back with optInt. The Parcel path writes the
 * count first and the base fields after it, and the constructor must read them in that same order.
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
 * Tip with how many pairs of users are chatting right now.
 */
@MessageTag(value = "TL:PRIVATE@UserChattingCount", flag = MessageTag.ISPERSISTED)
public class UserChattingCountMessage extends PrivateChatBaseMessage {
    private static final String TAG = "UserChattingCountMessage";

    /**
     * Defaults to 0. A payload without a "count" key also decodes to 0, so the two cases look the
     * same to readers.
     */
    private int count = 0;

    protected UserChattingCountMessage() {
    }

    /**
     * Returns a message with count 0 and no content; callers fill it through setCount and the base
     * setters.
     */
    public static UserChattingCountMessage obtain() {
        return new UserChattingCountMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Always written. For example, count 12 with content "hi" encodes as
            // {"count":12,"content":"hi"}.
            json.put("count", count);
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (!TextUtils.isEmpty(getContent())) json.put("content", getContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // The exception is only logged, so a partly filled object is still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    /**
     * Reverses encode. optInt gives 0 for a missing or non-numeric "count", and optString gives ""
     * for missing text.
     */
    public UserChattingCountMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            setCount(json.optInt("count"));
            setExtraContent(json.optString("extra"));
            setContent(json.optString("content"));
            // A "user" value that is not an object throws, and the catch keeps the count, extra
            // and content already set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * The int must be read first, because writeToParcel puts it ahead of the three base fields.
     */
    public UserChattingCountMessage(Parcel in) {
        count = ParcelUtils.readIntFromParcel(in);
        setExtraContent(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. Adding a field means adding it at
        // the same place on both sides.
        ParcelUtils.writeToParcel(dest, count);
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Used by Android to create the tip from a Parcel and to allocate arrays of it.
     */
    public static final Creator<UserChattingCountMessage> CREATOR = new Creator<UserChattingCountMessage>() {
        @Override
        public UserChattingCountMessage createFromParcel(Parcel source) {
            return new UserChattingCountMessage(source);
        }

        @Override
        public UserChattingCountMessage[] newArray(int size) {
            return new UserChattingCountMessage[size];
        }
    };
}
