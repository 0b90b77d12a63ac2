/*
 * Carries one text string as a custom IM message and converts it both ways between a UTF-8 JSON
 * body and a Parcel. obtain wraps a string in a TextMessage. encode nests the string's content
 * under "textMessage" as {"textContent": ...} beside the parent's fields, and the byte constructor
 * reads it back after the parent has decoded its own part. The Parcel path writes the parent's
 * part first and the TextMessage second, and the Parcel constructor reads them in that same order.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.message.TextMessage;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flag 3 combines the library's persisted and counted flags, so the message is stored and adds to
 * the unread count.
 */
@MessageTag(value = "TL:PrivateChatRewardExpiredMsg", flag = 3)
public class PrivateChatRewardExpiredMsg extends TLMessage {

    private static final String TAG = "PrivateChatRewardExpiredMsg";

    private  TextMessage textMessage;

    public PrivateChatRewardExpiredMsg(Parcel in) {
        super(in);
        textMessage = ParcelUtils.readFromParcel(in, TextMessage.class);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt skips the key when the value is null, so a missing text or content leaves
            // "textMessage" out of the body.
            jsonObject.putOpt("textMessage", getJSONTextMessage());
            // The parent's fields, as its encode writes them for the parent's decode.
            if (!TextUtils.isEmpty(getExtraContent())) jsonObject.put("extra", getExtraContent());
            jsonObject.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Returns null rather than an empty object when there is no text, so encode's putOpt leaves
     * the key out.
     */
    private Object getJSONTextMessage() {
        if (textMessage != null && textMessage.getContent() != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("textContent", textMessage.getContent());
            } catch (JSONException e) {
                RLog.e("MessageContent", "JSONException " + e.getMessage());
            }
            return jsonObject;
        }
        return null;
    }

    public static PrivateChatRewardExpiredMsg obtain(String content) {
        TextMessage textMessage = TextMessage.obtain(content);
        return new PrivateChatRewardExpiredMsg(textMessage);
    }

    protected PrivateChatRewardExpiredMsg(TextMessage textMessage) {
        this.textMessage = textMessage;
    }

    /**
     * If the body lacks "textMessage", or that value is not an object, getJSONObject throws. The
     * exception is logged and textMessage stays null, while the parent's decode has already run.
     */
    public PrivateChatRewardExpiredMsg(byte[] data) {
        super(data);
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject textMessageJson = jsonObject.getJSONObject("textMessage");
            setTextMessage(parseJsonToTextMsg(textMessageJson));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * optString yields an empty string when "textContent" is missing, so decoding
     * {"textMessage":{}} gives a TextMessage whose content is "".
     */
    private TextMessage parseJsonToTextMsg(JSONObject jsonObject) {
        String textContent = jsonObject.optString("textContent");
        return TextMessage.obtain(textContent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters here: the Parcel constructor calls super(in) before it reads the
        // TextMessage.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, textMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TextMessage getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(TextMessage textMessage) {
        this.textMessage = textMessage;
    }

    public static final Creator<PrivateChatRewardExpiredMsg> CREATOR = new Creator<PrivateChatRewardExpiredMsg>() {
        @Override
        public PrivateChatRewardExpiredMsg createFromParcel(Parcel source) {
            return new PrivateChatRewardExpiredMsg(source);
        }

        @Override
        public PrivateChatRewardExpiredMsg[] newArray(int size) {
            return new PrivateChatRewardExpiredMsg[size];
        }
    };
}
