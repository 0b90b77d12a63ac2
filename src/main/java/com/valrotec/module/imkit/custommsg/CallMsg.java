/*
 * Defines a call-record chat message. It holds a call type, an age range id, three strings about
 * the other party and a TextMessage for the display text, plus inherited extra content and user
 * info. encode writes these as a UTF-8 JSON object and the byte[] constructor reads them back.
 * writeToParcel and the Parcel constructor carry them in a fixed order for in-process transfer.
 * obtain builds a message from the display text, and the setters fill in the rest.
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
 * Call record in a private chat: the text (cancelled / not answered / refused ...), the call type
 * (1 voice, 2 video, 3-6 speed-match kinds) and the other party.
 */
@MessageTag(value = "TL:CallMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class CallMsg extends TLMessage {
    private static final String TAG = "CallMsg";

    /**
     * Numeric kind of call: 1 is voice, 2 is video and 3 to 6 are the speed-match kinds. It stays
     * 0 until set.
     */
    private int callType = 0;
    private int ageRangeId = 0;
    private String friendNickname = "";
    private String friendUserId = "";
    private String friendRcUserCode = "";
    /**
     * Only its content string is stored and transferred; null means there is no display text.
     */
    private TextMessage textMessage;

    protected CallMsg() {
    }

    public static CallMsg obtain(String text) {
        CallMsg msg = new CallMsg();
        msg.setTextMessage(TextMessage.obtain(text));
        return msg;
    }

    /**
     * Both ints are always written, even at 0, while empty strings and a missing text are left
     * out. Example: callType 2, ageRangeId 0, friendUserId "u1" and text "Refused" produce the
     * keys callType, ageRangeId, friendUserId and content, with no friendNickname or
     * friendRcUserCode keys.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("callType", callType);
            json.put("ageRangeId", ageRangeId);
            if (!TextUtils.isEmpty(friendNickname)) json.put("friendNickname", friendNickname);
            if (!TextUtils.isEmpty(friendUserId)) json.put("friendUserId", friendUserId);
            if (!TextUtils.isEmpty(friendRcUserCode)) json.put("friendRcUserCode", friendRcUserCode);
            if (textMessage != null && textMessage.getContent() != null) json.put("content", textMessage.getContent());
            if (!TextUtils.isEmpty(getExtraContent())) json.put("extra", getExtraContent());
            if (getJSONUserInfo() != null) json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // UTF-8 is a charset every Java platform must provide, so the null return is not
            // reached in practice.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
            return null;
        }
    }

    public CallMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optInt and optString fall back to 0 and an empty string for missing keys, so an
            // omitted field decodes to the same value as the field defaults.
            setCallType(json.optInt("callType"));
            setAgeRangeId(json.optInt("ageRangeId"));
            setFriendNickname(json.optString("friendNickname"));
            setFriendUserId(json.optString("friendUserId"));
            setFriendRcUserCode(json.optString("friendRcUserCode"));
            // Without "content" the TextMessage stays null instead of wrapping an empty string.
            if (json.has("content")) setTextMessage(TextMessage.obtain(json.optString("content")));
            setExtraContent(json.optString("extra"));
            // A "user" value that is not an object throws here. The catch logs it after the fields
            // above have already been set.
            if (json.has("user")) setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public CallMsg(Parcel in) {
        // Reads must follow the exact order of writeToParcel: two ints, three strings, the text,
        // extra, then UserInfo. Any change has to be made on both sides.
        callType = ParcelUtils.readIntFromParcel(in);
        ageRangeId = ParcelUtils.readIntFromParcel(in);
        friendNickname = ParcelUtils.readFromParcel(in);
        friendUserId = ParcelUtils.readFromParcel(in);
        friendRcUserCode = ParcelUtils.readFromParcel(in);
        String text = ParcelUtils.readFromParcel(in);
        // A null text written by writeToParcel comes back as a null TextMessage, matching the
        // state it was sent from.
        textMessage = text == null ? null : TextMessage.obtain(text);
        setExtraContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, callType);
        ParcelUtils.writeToParcel(dest, ageRangeId);
        ParcelUtils.writeToParcel(dest, friendNickname);
        ParcelUtils.writeToParcel(dest, friendUserId);
        ParcelUtils.writeToParcel(dest, friendRcUserCode);
        // Writes the text's content string, or null when there is no TextMessage, so the reader
        // can tell the two cases apart.
        ParcelUtils.writeToParcel(dest, textMessage == null ? null : textMessage.getContent());
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getAgeRangeId() {
        return ageRangeId;
    }

    public void setAgeRangeId(int ageRangeId) {
        this.ageRangeId = ageRangeId;
    }

    public String getFriendNickname() {
        return friendNickname;
    }

    public void setFriendNickname(String friendNickname) {
        this.friendNickname = friendNickname;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public String getFriendRcUserCode() {
        return friendRcUserCode;
    }

    public void setFriendRcUserCode(String friendRcUserCode) {
        this.friendRcUserCode = friendRcUserCode;
    }

    public TextMessage getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(TextMessage textMessage) {
        this.textMessage = textMessage;
    }

    /**
     * Android uses this to rebuild a CallMsg from a Parcel through the Parcel constructor.
     */
    public static final Creator<CallMsg> CREATOR = new Creator<CallMsg>() {
        @Override
        public CallMsg createFromParcel(Parcel source) {
            return new CallMsg(source);
        }

        @Override
        public CallMsg[] newArray(int size) {
            return new CallMsg[size];
        }
    };
}
