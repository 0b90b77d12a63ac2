/*
 * Carries a persisted red-packet-grabbed notice with four own fields on top of the base fields:
 * the packet sender's name, user id and anonymity flag, and the grabbed amount. encode puts these
 * fields, the extra and the optional user JSON into the base class's encodeJsonObj. The byte-array
 * constructor reads them back with optString and optInt. writeToParcel and the Parcel constructor
 * copy them in one fixed order. Both int fields come back as 0 whenever either form lacks them.
 */
package com.valrotec.module.liveroom.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * A user grabbed a red packet: whose packet it was (name, user id, whether that sender was
 * anonymous) and how much was grabbed.
 */
@MessageTag(value = ChatroomRedPacketReceivedMessage.MSG_TAG, flag = MessageTag.ISPERSISTED)
public class ChatroomRedPacketReceivedMessage extends ChatroomBaseMessage {

    /**
     * Object name the registration matches; ISPERSISTED keeps these notices in local message
     * history.
     */
    public static final String MSG_TAG = "TL:TLChatRoomReceivedRedPacketMessage";

    private static final String TAG = "ChatroomRedPacketReceivedMessage";
    /**
     * JSON keys of the four own fields; the same strings must be used by every sender of this tag.
     */
    private static final String FIELD_RED_PACKET_SEND_NAME = "redPacketSendName";
    private static final String FIELD_RED_PACKET_SEND_USER_ID = "redPacketSendUserId";
    private static final String FIELD_RED_PACKET_SENDER_ANONYMOUS = "redPacketSenderAnonymous";
    private static final String FIELD_RED_PACKET_MONEY = "redPacketMoney";

    /**
     * Name of the packet's sender as the sending client set it; "" after decoding a payload
     * without the key.
     */
    private String redPacketSendName;
    private String redPacketSendUserId;
    /**
     * Plain int flag, 0 when the payload omits it; this class stores and copies it without
     * interpreting any value.
     */
    private int redPacketSenderAnonymous;
    /**
     * Amount as an int; both decoding paths fall back to 0, so a 0 here cannot be told apart from
     * a missing value.
     */
    private int redPacketMoney;

    private ChatroomRedPacketReceivedMessage() {
    }

    public static ChatroomRedPacketReceivedMessage obtain() {
        return new ChatroomRedPacketReceivedMessage();
    }

    /**
     * The base fields and this message's own, then the extra and the user.
     */
    @Override
    public byte[] encode() {
        super.encode();
        try {
            put(encodeJsonObj, FIELD_RED_PACKET_SEND_NAME, redPacketSendName);
            put(encodeJsonObj, FIELD_RED_PACKET_SEND_USER_ID, redPacketSendUserId);
            // The ints are written as JSON numbers, which optInt in the byte-array constructor
            // reads back unchanged.
            put(encodeJsonObj, FIELD_RED_PACKET_SENDER_ANONYMOUS, redPacketSenderAnonymous);
            put(encodeJsonObj, FIELD_RED_PACKET_MONEY, redPacketMoney);
            put(encodeJsonObj, "extra", getExtraContent());
            if (getJSONUserInfo() != null) {
                encodeJsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            return encodeJsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        return null;
    }

    /**
     * Reads what encode writes; a payload that is not JSON leaves the fields unset.
     */
    public ChatroomRedPacketReceivedMessage(byte[] data) {
        super(data);
        if (constructorJsonObj == null) {
            return;
        }
        try {
            redPacketSendName = constructorJsonObj.optString(FIELD_RED_PACKET_SEND_NAME);
            redPacketSendUserId = constructorJsonObj.optString(FIELD_RED_PACKET_SEND_USER_ID);
            // optInt gives 0 for a missing key and also for a value it cannot read as a number.
            redPacketSenderAnonymous = constructorJsonObj.optInt(FIELD_RED_PACKET_SENDER_ANONYMOUS);
            redPacketMoney = constructorJsonObj.optInt(FIELD_RED_PACKET_MONEY);
            setExtraContent(constructorJsonObj.optString("extra"));
            if (constructorJsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(constructorJsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads in the order writeToParcel writes: base fields, own fields, extra, user.
     */
    public ChatroomRedPacketReceivedMessage(Parcel in) {
        super(in);
        redPacketSendName = ParcelUtils.readFromParcel(in);
        redPacketSendUserId = ParcelUtils.readFromParcel(in);
        // readIntFromParcel yields an Integer, and a null is stored as 0 because the fields are
        // primitive ints and unboxing null would throw a NullPointerException.
        Integer redPacketSenderAnonymousValue = ParcelUtils.readIntFromParcel(in);
        redPacketSenderAnonymous = redPacketSenderAnonymousValue == null ? 0 : redPacketSenderAnonymousValue;
        Integer redPacketMoneyValue = ParcelUtils.readIntFromParcel(in);
        redPacketMoney = redPacketMoneyValue == null ? 0 : redPacketMoneyValue;
        setExtraContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, redPacketSendName);
        ParcelUtils.writeToParcel(dest, redPacketSendUserId);
        // The two int fields sit at the positions where the Parcel constructor calls
        // readIntFromParcel; moving either write shifts every later read.
        ParcelUtils.writeToParcel(dest, redPacketSenderAnonymous);
        ParcelUtils.writeToParcel(dest, redPacketMoney);
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChatroomRedPacketReceivedMessage> CREATOR = new Parcelable.Creator<ChatroomRedPacketReceivedMessage>() {

        @Override
        public ChatroomRedPacketReceivedMessage createFromParcel(Parcel source) {
            return new ChatroomRedPacketReceivedMessage(source);
        }

        @Override
        public ChatroomRedPacketReceivedMessage[] newArray(int size) {
            return new ChatroomRedPacketReceivedMessage[size];
        }
    };

    /**
     * Null on an obtain() message until set; "" on a decoded message whose payload lacked the key.
     */
    public String getRedPacketSendName() {
        return redPacketSendName;
    }

    public void setRedPacketSendName(String redPacketSendName) {
        this.redPacketSendName = redPacketSendName;
    }

    public String getRedPacketSendUserId() {
        return redPacketSendUserId;
    }

    public void setRedPacketSendUserId(String redPacketSendUserId) {
        this.redPacketSendUserId = redPacketSendUserId;
    }

    public int getRedPacketSenderAnonymous() {
        return redPacketSenderAnonymous;
    }

    /**
     * No range check: any int is stored and later encoded exactly as given.
     */
    public void setRedPacketSenderAnonymous(int redPacketSenderAnonymous) {
        this.redPacketSenderAnonymous = redPacketSenderAnonymous;
    }

    public int getRedPacketMoney() {
        return redPacketMoney;
    }

    /**
     * Stored as given, negative values included; nothing in this class validates the amount.
     */
    public void setRedPacketMoney(int redPacketMoney) {
        this.redPacketMoney = redPacketMoney;
    }
}
