/*
 * Adds a text content field on top of TLMessage's extra string and user info. encode() lets
 * TLMessage build its JSON first, then parses that output and adds "content". The byte[]
 * constructor hands the bytes to TLMessage and then picks out "content" itself. On the Parcel
 * path, content is appended after whatever TLMessage writes.
 */
package com.valrotec.module.imkit.custommsg.privatechat;

import android.os.Parcel;

import com.valrotec.android.tl.common.bean.TLMessage;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the private-chat messages: a text content next to TLMessage's extra string and user
 * info. Subclasses may keep their own content/extra fields by overriding the accessors.
 */
public class PrivateChatBaseMessage extends TLMessage {
    private static final String TAG = "PrivateChatBaseMessage";

    /**
     * Null until set or decoded; the encode methods here and in the subclasses treat null like ""
     * and omit the key.
     */
    private String content;

    protected PrivateChatBaseMessage() {
    }

    public PrivateChatBaseMessage(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optString returns "" for an absent key, so content decoded from valid JSON is never
            // null.
            content = json.optString("content");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public PrivateChatBaseMessage(Parcel in) {
        setExtraContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        // Read last because writeToParcel writes content after super.writeToParcel.
        content = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        byte[] base = super.encode();
        try {
            // A null result from TLMessage starts an empty object, so content can still be sent on
            // its own.
            JSONObject json = base == null ? new JSONObject() : new JSONObject(new String(base, "UTF-8"));
            if (content != null && !content.isEmpty()) {
                json.put("content", content);
            }
            return json.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        // Reached only after an exception: TLMessage's bytes are returned unchanged, so content is
        // dropped rather than the whole message.
        return base;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, content);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static final Creator<PrivateChatBaseMessage> CREATOR = new Creator<PrivateChatBaseMessage>() {
        @Override
        public PrivateChatBaseMessage createFromParcel(Parcel source) {
            return new PrivateChatBaseMessage(source);
        }

        @Override
        public PrivateChatBaseMessage[] newArray(int size) {
            return new PrivateChatBaseMessage[size];
        }
    };
}
