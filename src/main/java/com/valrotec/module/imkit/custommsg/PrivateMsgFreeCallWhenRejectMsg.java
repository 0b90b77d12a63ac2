/*
 * Holds one text string as a custom IM message. encode nests the string under "textMessage" as
 * {"textContent": ...} next to the parent's fields, and the byte constructor reads it back after
 * the parent has decoded. The Parcel path puts the parent's part before the TextMessage, and the
 * Parcel constructor reads them in that same order.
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
 * 私聊界面-设置私聊信息收费 消息
 */
@MessageTag(value = "TL:PRIVATE_CAHT@SettingChargeNtf", flag = 3)
public class PrivateMsgFreeCallWhenRejectMsg extends TLMessage {

    private static final String TAG = "PrivateMsgFreeCallWhenRejectMsg";

    private  TextMessage textMessage;

    /**
     * Reads the parent's part first and the TextMessage second, the order in which writeToParcel
     * writes them.
     */
    public PrivateMsgFreeCallWhenRejectMsg(Parcel in) {
        super(in);
        textMessage = ParcelUtils.readFromParcel(in, TextMessage.class);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt drops the key when getJSONTextMessage returns null, leaving "textMessage" out.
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
     * Gives null, not an empty object, when textMessage or its content is null. That is what lets
     * encode leave the key out.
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

    public static PrivateMsgFreeCallWhenRejectMsg obtain(String content) {
        TextMessage textMessage = TextMessage.obtain(content);
        return new PrivateMsgFreeCallWhenRejectMsg(textMessage);
    }

    /**
     * Runs the parent's no-argument constructor, so the parent's fields keep their defaults until
     * set.
     */
    protected PrivateMsgFreeCallWhenRejectMsg(TextMessage textMessage) {
        this.textMessage = textMessage;
    }

    /**
     * getJSONObject throws when "textMessage" is absent or not an object. The exception is caught
     * and logged, leaving textMessage null while the parent's decoded fields remain.
     */
    public PrivateMsgFreeCallWhenRejectMsg(byte[] data) {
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
     * A "textMessage" of {} becomes a TextMessage whose content is "", because optString falls
     * back to the empty string.
     */
    private TextMessage parseJsonToTextMsg(JSONObject jsonObject) {
        String textContent = jsonObject.optString("textContent");
        return TextMessage.obtain(textContent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    /**
     * Rebuilds instances through the Parcel constructor, so it only works while that constructor
     * and writeToParcel agree on order.
     */
    public static final Creator<PrivateMsgFreeCallWhenRejectMsg> CREATOR = new Creator<PrivateMsgFreeCallWhenRejectMsg>() {
        @Override
        public PrivateMsgFreeCallWhenRejectMsg createFromParcel(Parcel source) {
            return new PrivateMsgFreeCallWhenRejectMsg(source);
        }

        @Override
        public PrivateMsgFreeCallWhenRejectMsg[] newArray(int size) {
            return new PrivateMsgFreeCallWhenRejectMsg[size];
        }
    };
}
