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
 * A gift sent in a live room. The gift itself (GiftBean: receiver, gift, count, effects, the
 * sender's anonymity) is the extra written by TLChatroomManager.sendMessage.
 */
@MessageTag(value = VoiceRoomGiftMessage.MSG_TAG, flag = MessageTag.ISPERSISTED)
public class VoiceRoomGiftMessage extends ChatroomBaseMessage {

    public static final String MSG_TAG = "TL:REFERRER_ROOM@GiftSendNtf";

    private static final String TAG = "VoiceRoomGiftMessage";
    private VoiceRoomGiftMessage() {
    }

    public static VoiceRoomGiftMessage obtain() {
        return new VoiceRoomGiftMessage();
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
    public VoiceRoomGiftMessage(byte[] data) {
        super(data);
        if (constructorJsonObj == null) {
            return;
        }
        try {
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
    public VoiceRoomGiftMessage(Parcel in) {
        super(in);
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
        return 0;
    }

    public static final Parcelable.Creator<VoiceRoomGiftMessage> CREATOR = new Parcelable.Creator<VoiceRoomGiftMessage>() {

        @Override
        public VoiceRoomGiftMessage createFromParcel(Parcel source) {
            return new VoiceRoomGiftMessage(source);
        }

        @Override
        public VoiceRoomGiftMessage[] newArray(int size) {
            return new VoiceRoomGiftMessage[size];
        }
    };
}
