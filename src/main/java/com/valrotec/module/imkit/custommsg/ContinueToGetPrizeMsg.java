/*
 * Defines a tip message whose display text lives in a TextMessage, alongside inherited extra
 * content and user info. obtain wraps the given text. encode writes the text, extra and user as
 * UTF-8 JSON, and the byte[] constructor reads them back. The Parcel pair moves the same three
 * values in a fixed order.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;
import android.text.TextUtils;
import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import java.io.UnsupportedEncodingException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tip encouraging the two users to keep chatting for a reward; the text is in textMessage.
 */
@MessageTag(value = "TL:ContinueToGetPrizeMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ContinueToGetPrizeMsg extends TLMessage {
    private static final String TAG = "ContinueToGetPrizeMsg";

    /**
     * Only its content string is stored and transferred; null means there is no text.
     */
    private TextMessage textMessage;

    protected ContinueToGetPrizeMsg() {
    }

    public static ContinueToGetPrizeMsg obtain(String text) {
        ContinueToGetPrizeMsg msg = new ContinueToGetPrizeMsg();
        msg.setTextMessage(TextMessage.obtain(text));
        return msg;
    }

    /**
     * The text is written only when both the TextMessage and its content are non-null, and extra
     * only when non-empty. A JSONException is logged, and earlier keys still go out.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (textMessage != null && textMessage.getContent() != null) json.put("content", textMessage.getContent());
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // Every Java platform supports UTF-8, so the null return is not reached in practice.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public ContinueToGetPrizeMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Without "content" the TextMessage stays null instead of wrapping an empty string.
            if (json.has("content")) setTextMessage(TextMessage.obtain(json.optString("content")));
            // A missing "extra" becomes an empty string through optString.
            setExtraContent(json.optString("extra"));
            // A non-object "user" value throws. The catch logs it after the text and extra are
            // set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public ContinueToGetPrizeMsg(Parcel in) {
        // Must read in writeToParcel's order: text, extra, then UserInfo.
        String text = ParcelUtils.readFromParcel(in);
        // A null text written by writeToParcel becomes a null TextMessage again, so the sent state
        // is kept.
        textMessage = text == null ? null : TextMessage.obtain(text);
        setExtraContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes null when there is no TextMessage, so the reader can rebuild that case.
        ParcelUtils.writeToParcel(dest, textMessage == null ? null : textMessage.getContent());
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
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
     * Lets Android rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Creator<ContinueToGetPrizeMsg> CREATOR = new Creator<ContinueToGetPrizeMsg>() {
        @Override
        public ContinueToGetPrizeMsg createFromParcel(Parcel source) {
            return new ContinueToGetPrizeMsg(source);
        }

        @Override
        public ContinueToGetPrizeMsg[] newArray(int size) {
            return new ContinueToGetPrizeMsg[size];
        }
    };
}
