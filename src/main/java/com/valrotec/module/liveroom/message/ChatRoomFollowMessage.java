/*
 * Chat room follow message that extends the base message with a messageType number and the
 * sender's user info. It uses both transports of the base class. From JSON bytes, the base
 * constructor parses the shared fields and keeps constructorJsonObj so this class can read its two
 * extra keys. Through a Parcel, the base fields come first and this class's two values follow.
 * encode works the same way: the base fills the shared encodeJsonObj first, and this class then
 * adds its keys.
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

@MessageTag(value = "TL:TLChatRoomFollowMessage", flag = 0)
public class ChatRoomFollowMessage extends ChatroomBaseMessage {

    private final static String TAG = ChatRoomFollowMessage.class.getSimpleName();
    private static final String FIELD_MESSAGE_TYPE = "messageType";

    public ChatRoomFollowMessage(Parcel p) {
        super(p);
        // Read after super(p) in the same order writeToParcel writes them: all base fields, then
        // messageType, then user info.
        messageType = ParcelUtils.readIntFromParcel(p);
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(p, UserInfo.class));
    }

    private int messageType;

    public ChatRoomFollowMessage(byte[] data) {
        super(data);
        try {

            // constructorJsonObj was filled by super(data); optInt yields 0 when messageType is
            // absent.
            setMessageType(constructorJsonObj.optInt(FIELD_MESSAGE_TYPE));

            if (constructorJsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(constructorJsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    private ChatRoomFollowMessage() {
        // Default text goes into the base content field, so an obtained instance encodes it under
        // the content key.
        setContent("关注了主播");
    }

    public static ChatRoomFollowMessage obtain() {
        return new ChatRoomFollowMessage();
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public byte[] encode() {
        // The bytes super.encode returns are discarded; the call is made only to fill
        // encodeJsonObj with the shared fields before the two extra keys are added.
        super.encode();
        try {

            put(encodeJsonObj, FIELD_MESSAGE_TYPE, messageType);
            // user is written only when getJSONUserInfo yields an object, so decoding a message
            // without it leaves user info unset.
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
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, messageType);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Parcelable.Creator<ChatRoomFollowMessage> CREATOR = new Parcelable.Creator<ChatRoomFollowMessage>() {

        @Override
        public ChatRoomFollowMessage createFromParcel(Parcel source) {
            return new ChatRoomFollowMessage(source);
        }

        @Override
        public ChatRoomFollowMessage[] newArray(int size) {
            return new ChatRoomFollowMessage[size];
        }
    };
}
