/*
 * Holds one warning text as a custom chat message. obtain builds it with the text, and encode
 * writes the text together with the base extra and user as a UTF-8 JSON object. The byte-array
 * constructor reads the text back. The Parcel constructor and writeToParcel carry the text after
 * the base fields. Unlike the recall notice, the no-argument constructor is public.
 */
package com.valrotec.module.textroom.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valrotec.android.tl.common.bean.TLMessage;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The warning row a text chat room shows at the top of its message list (the configured
 * "ultragroup_warning" text). Built locally by the room and never sent; it carries only the text.
 */
@MessageTag(value = TextChatRoomWarnMessage.MSG_TAG, flag = MessageTag.NONE)
public class TextChatRoomWarnMessage extends TLMessage {

    public static final String MSG_TAG = "TL:TextChatRoomWarn";

    private static final String TAG = "TextChatRoomWarnMessage";
    private static final String FIELD_WARN_CONTENT = "warnContent";

    private String warnContent;

    /**
     * Leaves warnContent null, so encode writes no warnContent key.
     */
    public TextChatRoomWarnMessage() {
    }

    /**
     * Stores the text as it is, with no check for null or empty.
     */
    public static TextChatRoomWarnMessage obtain(String warnContent) {
        TextChatRoomWarnMessage message = new TextChatRoomWarnMessage();
        message.warnContent = warnContent;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // An empty or null text is left out of the JSON, so on decoding it comes back as an
            // empty string, not null.
            if (!TextUtils.isEmpty(warnContent)) {
                jsonObj.put(FIELD_WARN_CONTENT, warnContent);
            }
            if (!TextUtils.isEmpty(getExtraContent())) {
                jsonObj.put("extra", getExtraContent());
            }
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            // A failed put is only logged, and the keys written so far are still encoded.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        return null;
    }

    /**
     * Reads what encode writes; a payload that is not JSON leaves the text unset.
     */
    public TextChatRoomWarnMessage(byte[] data) {
        super(data);
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            // optString returns an empty string when the key is missing, so a payload without the
            // text decodes as "".
            warnContent = jsonObj.optString(FIELD_WARN_CONTENT);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
    }

    /**
     * TLMessage's part (extra, user) first, then the text, as writeToParcel writes them.
     */
    public TextChatRoomWarnMessage(Parcel in) {
        super(in);
        warnContent = ParcelUtils.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay the last value written, to match the read that follows the base part in the
        // Parcel constructor.
        ParcelUtils.writeToParcel(dest, warnContent);
    }

    public static final Parcelable.Creator<TextChatRoomWarnMessage> CREATOR =
            new Parcelable.Creator<TextChatRoomWarnMessage>() {

                @Override
                public TextChatRoomWarnMessage createFromParcel(Parcel source) {
                    return new TextChatRoomWarnMessage(source);
                }

                @Override
                public TextChatRoomWarnMessage[] newArray(int size) {
                    return new TextChatRoomWarnMessage[size];
                }
            };

    /**
     * Returns null only for a message built with the no-argument constructor, or with
     * obtain(null), that was not decoded.
     */
    public String getWarnContent() {
        return warnContent;
    }

    public void setWarnContent(String warnContent) {
        this.warnContent = warnContent;
    }
}
