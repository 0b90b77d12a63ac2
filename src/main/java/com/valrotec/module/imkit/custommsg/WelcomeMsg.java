/*
 * Wraps a welcome text as a library TextMessage inside a message whose parent carries the extra
 * text and user info. Incoming JSON is read twice: the parent's byte constructor parses its own
 * fields, then this class parses the same bytes for the nested "textMessage" object. encode writes
 * the nested object and the parent's fields into one JSON object. The Parcel methods put the text
 * message after the parent's data.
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

@MessageTag(value = "TL:WELCOME_MSG", flag = MessageTag.ISCOUNTED)
public class WelcomeMsg extends TLMessage {

    public static final Creator<WelcomeMsg> CREATOR = new Creator<WelcomeMsg>() {
        @Override
        public WelcomeMsg createFromParcel(Parcel source) {
            return new WelcomeMsg(source);
        }

        @Override
        public WelcomeMsg[] newArray(int size) {
            return new WelcomeMsg[size];
        }
    };
    private static final String TAG = WelcomeMsg.class.getSimpleName();
    private TextMessage textMessage;

    public WelcomeMsg(Parcel parcel) {
        super(parcel);
        // Read after super(parcel) because writeToParcel writes the parent's fields first.
        textMessage = ParcelUtils.readFromParcel(parcel, TextMessage.class);
    }

    public WelcomeMsg(byte[] bytes) {
        super(bytes);
        String jsonStr = new String(bytes, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // getJSONObject throws when "textMessage" is absent, so the catch logs it and the text
            // message stays null.
            setTextMessage(parseJsonToTextMsg(jsonObj.getJSONObject("textMessage")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    private TextMessage parseJsonToTextMsg(JSONObject jsonObject) {
        // A nested object without "textContent" gives a TextMessage holding "".
        return TextMessage.obtain(jsonObject.optString("textContent"));
    }

    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // putOpt drops the key when the value is null, so a message with no text encodes
            // without "textMessage" and its text fails to decode back.
            jsonObj.putOpt("textMessage", getJSONTextMessage());
            // The parent's fields, as its encode writes them for the parent's decode.
            if (!TextUtils.isEmpty(getExtraContent())) jsonObj.put("extra", getExtraContent());
            jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        // StandardCharsets.UTF_8 needs no exception handling, so this encode always returns bytes.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    private Object getJSONTextMessage() {
        // Returning null here is what lets putOpt in encode leave the key out.
        if (textMessage == null || textMessage.getContent() == null) return null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("textContent", textMessage.getContent());
        } catch (JSONException e) {
            RLog.e("MessageContent", "JSONException " + e.getMessage());
        }
        return jsonObject;
    }

    public static WelcomeMsg obtain(String content) {
        TextMessage textMessage = TextMessage.obtain(content);

        return new WelcomeMsg(textMessage);
    }

    /**
     * Used by obtain; the parent's fields are left as its no-argument constructor sets them.
     */
    protected WelcomeMsg(TextMessage textMessage) {
        this.textMessage = textMessage;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        ParcelUtils.writeToParcel(parcel, textMessage);
    }

    public TextMessage getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(TextMessage textMessage) {
        this.textMessage = textMessage;
    }
}
