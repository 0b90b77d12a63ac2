/*
 * Holds a single extra string as a stored but uncounted private-chat hint message, built directly
 * on the library's MessageContent. The base fields go through parseBaseJsonObject and
 * getBaseJsonObject on the JSON side, and through readFromBaseInfoParcel and writeToBaseInfoParcel
 * on the Parcel side. In each case extra is added after them. The extra string is reached through
 * getTLExtra and setTLExtra.
 */
package com.valrotec.module.imkit.custommsg.official;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TL:privateChatRealPersonHint", flag = MessageTag.ISPERSISTED)
public class ChatRealPersonHintMsg extends MessageContent {

    private static final String TAG = "ChatRealPersonHintMsg";

    /**
     * The way to build a new one from code, since the no-argument constructor is private.
     */
    public static ChatRealPersonHintMsg obtain(String extra) {
        ChatRealPersonHintMsg textMessage = new ChatRealPersonHintMsg();
        textMessage.extra = extra;
        return textMessage;
    }

    private ChatRealPersonHintMsg() {
    }


    private String extra;

    public ChatRealPersonHintMsg(byte[] data) {
        // Null data leaves every field unset rather than throwing.
        if (data == null) return;
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Only reached if UTF-8 were unsupported; returning here avoids handing null to the JSON
        // parser.
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            super.parseBaseJsonObject(jsonObject);
            // Without an "extra" key the field keeps its null default.
            if (jsonObject.has("extra")) {
                extra = jsonObject.optString("extra");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = super.getBaseJsonObject();
        try {
            // org.json's put removes the key for a null value, so a null extra encodes without
            // "extra" and decodes back to null.
            jsonObject.put("extra", extra);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The base info goes first; the Parcel constructor also reads it first, then extra.
        super.writeToBaseInfoParcel(parcel);
        ParcelUtils.writeToParcel(parcel, extra);
    }

    public ChatRealPersonHintMsg(Parcel in) {
        super.readFromBaseInfoParcel(in);
        this.setTLExtra(ParcelUtils.readFromParcel(in));
    }

    public String getTLExtra() {
        return extra;
    }

    public void setTLExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "ChatRealPersonHintMsg{" +
                "extra='" + getExtra() + '\'' +
                '}';
    }

    public static final Creator<ChatRealPersonHintMsg> CREATOR = new Creator<ChatRealPersonHintMsg>() {
        @Override
        public ChatRealPersonHintMsg createFromParcel(Parcel source) {
            return new ChatRealPersonHintMsg(source);
        }

        @Override
        public ChatRealPersonHintMsg[] newArray(int size) {
            return new ChatRealPersonHintMsg[size];
        }
    };
}
