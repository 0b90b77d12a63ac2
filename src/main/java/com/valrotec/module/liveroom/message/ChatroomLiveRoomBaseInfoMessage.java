/*
 * Moves the anchor's base-number update between its JSON wire bytes and Android parcels. encode
 * builds on the base class's encodeJsonObj and adds the extra and the sender's user JSON. The
 * byte-array constructor reads the same keys back, and the parcel pair writes and reads the same
 * fields in one fixed order. This class goes through getExtra/setExtra where its sibling room
 * messages use getExtraContent/setExtraContent, so code reading this type must use getExtra.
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
 * The anchor's update of the room's base numbers (audience, handclaps, income): a
 * RoomBaseInfoMsgData JSON in the message extra ({@link #getExtra()}).
 */
@MessageTag(value = ChatroomLiveRoomBaseInfoMessage.MSG_TAG, flag = MessageTag.NONE)
public class ChatroomLiveRoomBaseInfoMessage extends ChatroomBaseMessage {

    public static final String MSG_TAG = "TL:TLChatRoomLiveRoomBaseInfoMessage";

    private static final String TAG = "ChatroomLiveRoomBaseInfoMessage";
    private ChatroomLiveRoomBaseInfoMessage() {
    }

    public static ChatroomLiveRoomBaseInfoMessage obtain() {
        return new ChatroomLiveRoomBaseInfoMessage();
    }

    /**
     * The base fields, then the extra and the user.
     */
    @Override
    public byte[] encode() {
        super.encode();
        try {
            // Stored under the same "extra" key as the other room messages, so only the object
            // name tells their payloads apart.
            put(encodeJsonObj, "extra", getExtra());
            if (getJSONUserInfo() != null) {
                encodeJsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // getBytes throws only for an unknown charset name, and then encode falls through to
            // return null.
            return encodeJsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }
        return null;
    }

    /**
     * Reads what encode writes; a payload that is not JSON leaves the fields unset.
     */
    public ChatroomLiveRoomBaseInfoMessage(byte[] data) {
        super(data);
        if (constructorJsonObj == null) {
            return;
        }
        try {
            // A missing "extra" key still calls setExtra, with "" from optString.
            setExtra(constructorJsonObj.optString("extra"));
            if (constructorJsonObj.has("user")) {
                // getJSONObject throws when "user" is not a JSON object; the catch then leaves the
                // user unset but keeps the extra already read.
                setUserInfo(parseJsonToUserInfo(constructorJsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads in the order writeToParcel writes: base fields, own fields, extra, user.
     */
    public ChatroomLiveRoomBaseInfoMessage(Parcel in) {
        super(in);
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel entries carry no keys, so this write order must match the Parcel constructor's
        // reads or the values land in the wrong fields.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChatroomLiveRoomBaseInfoMessage> CREATOR = new Parcelable.Creator<ChatroomLiveRoomBaseInfoMessage>() {

        @Override
        public ChatroomLiveRoomBaseInfoMessage createFromParcel(Parcel source) {
            return new ChatroomLiveRoomBaseInfoMessage(source);
        }

        @Override
        public ChatroomLiveRoomBaseInfoMessage[] newArray(int size) {
            return new ChatroomLiveRoomBaseInfoMessage[size];
        }
    };
}
