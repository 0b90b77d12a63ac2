/*
 * Converts the persisted recharge notice to and from its JSON wire bytes and Android parcels.
 * encode relies on super.encode() having filled encodeJsonObj with the base fields, then appends
 * the extra and the sender's user object. The byte-array constructor mirrors those keys, and the
 * Parcel constructor mirrors writeToParcel's order.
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
 * Tells the room that a user recharged; shown as a row of the room's message list.
 */
@MessageTag(value = ChatroomRechargeSuccessMessage.MSG_TAG, flag = MessageTag.ISPERSISTED)
public class ChatroomRechargeSuccessMessage extends ChatroomBaseMessage {

    /**
     * Matched against the incoming message's object name; ISPERSISTED stores these notices in
     * local message history.
     */
    public static final String MSG_TAG = "TL:REFERRER_ROOM@RechargeSuccessNtf";

    private static final String TAG = "ChatroomRechargeSuccessMessage";
    private ChatroomRechargeSuccessMessage() {
    }

    /**
     * The no-argument constructor is private, so code that sends this message creates instances
     * only here.
     */
    public static ChatroomRechargeSuccessMessage obtain() {
        return new ChatroomRechargeSuccessMessage();
    }

    /**
     * The base fields, then the extra and the user.
     */
    @Override
    public byte[] encode() {
        super.encode();
        try {
            put(encodeJsonObj, "extra", getExtraContent());
            if (getJSONUserInfo() != null) {
                // getJSONUserInfo is null when no user is attached, and then the "user" key is
                // left out of the JSON entirely.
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
        // A null return means no payload could be produced for this message.
        return null;
    }

    /**
     * Reads what encode writes; a payload that is not JSON leaves the fields unset.
     */
    public ChatroomRechargeSuccessMessage(byte[] data) {
        super(data);
        if (constructorJsonObj == null) {
            return;
        }
        try {
            // Even when "extra" is absent the setter is still called, with "".
            setExtraContent(constructorJsonObj.optString("extra"));
            if (constructorJsonObj.has("user")) {
                // Without a "user" key setUserInfo is not called at all.
                setUserInfo(parseJsonToUserInfo(constructorJsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads in the order writeToParcel writes: base fields, own fields, extra, user.
     */
    public ChatroomRechargeSuccessMessage(Parcel in) {
        super(in);
        // These reads consume the parcel right after the base fields, in writeToParcel's order.
        setExtraContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        // 0 marks the parcel as holding no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<ChatroomRechargeSuccessMessage> CREATOR = new Parcelable.Creator<ChatroomRechargeSuccessMessage>() {

        @Override
        public ChatroomRechargeSuccessMessage createFromParcel(Parcel source) {
            return new ChatroomRechargeSuccessMessage(source);
        }

        @Override
        public ChatroomRechargeSuccessMessage[] newArray(int size) {
            return new ChatroomRechargeSuccessMessage[size];
        }
    };
}
