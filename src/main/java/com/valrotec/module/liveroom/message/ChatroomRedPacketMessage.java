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
 * A user sent a red packet into the room (TLChatroomManager.sendRedPacketMessage); the content is
 * the tip text and the sender's anonymity is in the base fields.
 */
@MessageTag(value = ChatroomRedPacketMessage.MSG_TAG, flag = MessageTag.ISPERSISTED)
public class ChatroomRedPacketMessage extends ChatroomBaseMessage {

    public static final String MSG_TAG = "TL:TLChatRoomSendRedPacketMessage";

    private static final String TAG = "ChatroomRedPacketMessage";
    private ChatroomRedPacketMessage() {
    }

    public static ChatroomRedPacketMessage obtain() {
        return new ChatroomRedPacketMessage();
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
    public ChatroomRedPacketMessage(byte[] data) {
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
    public ChatroomRedPacketMessage(Parcel in) {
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

    public static final Parcelable.Creator<ChatroomRedPacketMessage> CREATOR = new Parcelable.Creator<ChatroomRedPacketMessage>() {

        @Override
        public ChatroomRedPacketMessage createFromParcel(Parcel source) {
            return new ChatroomRedPacketMessage(source);
        }

        @Override
        public ChatroomRedPacketMessage[] newArray(int size) {
            return new ChatroomRedPacketMessage[size];
        }
    };
}
