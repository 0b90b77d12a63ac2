/*
 * Defines the chatroom update-notice message registered under MSG_TAG, carrying notice text, an
 * extra string and optional sender user info. It subclasses TextChatroomBaseMessage but keeps its
 * own content and extra fields and replaces encode, writeToParcel and both decoding constructors.
 * As a result, none of the base class's sixteen fields reach its JSON or its Parcel. Instances
 * come from obtain, the byte[] constructor or CREATOR.
 */
package com.valrotec.module.imkit.custommsg.textchat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = UpdateNoticeMessage.MSG_TAG)
public class UpdateNoticeMessage extends TextChatroomBaseMessage {

    /**
     * Public so the MessageTag annotation and other code can refer to this message type by the
     * same string.
     */
    public static final String MSG_TAG = "TL:TEXT_CHATROOM@UpdateNoticeNtf";

    private static final String TAG = UpdateNoticeMessage.class.getSimpleName();
    /**
     * Separate from the base class's private content field; the overridden getContent and
     * setContent below read and write this one.
     */
    private String content;
    private String extra;

    /**
     * Overrides the inherited extra-content accessors so they read and write this class's extra
     * field.
     */
    @Override
    public String getExtraContent() {
        return extra;
    }

    @Override
    public void setExtraContent(String extra) {
        this.extra = extra;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    public static final Parcelable.Creator<UpdateNoticeMessage> CREATOR = new Parcelable.Creator<UpdateNoticeMessage>() {
        @Override
        public UpdateNoticeMessage createFromParcel(Parcel source) {
            return new UpdateNoticeMessage(source);
        }

        @Override
        public UpdateNoticeMessage[] newArray(int size) {
            return new UpdateNoticeMessage[size];
        }
    };

    /**
     * Implicitly runs the base no-arg constructor, so the base fields keep their defaults. It then
     * reads content, extra and user info in the same order writeToParcel writes them.
     */
    public UpdateNoticeMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static UpdateNoticeMessage obtain() {
        return new UpdateNoticeMessage();
    }

    /**
     * Private, so obtain is the only way for outside code to get an empty instance.
     */
    private UpdateNoticeMessage() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Null or empty content and extra are left out of the JSON. After decoding they come
            // back as "" because optString fills missing keys with an empty string.
            if (!TextUtils.isEmpty(content)) {
                jsonObject.put("content", content);
            }
            if (!TextUtils.isEmpty(extra)) {
                jsonObject.put("extra", extra);
            }
            // The user key is written only when the inherited JSON user info is non-null.
            if (this.getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        return null;
    }

    public UpdateNoticeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        // Only this parse can throw; on malformed input content and extra stay null and no user
        // info is set.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.setContent(jsonObject.optString("content"));
            this.setExtraContent(jsonObject.optString("extra"));
            // User info is read back only when encode wrote the user key.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }
}
