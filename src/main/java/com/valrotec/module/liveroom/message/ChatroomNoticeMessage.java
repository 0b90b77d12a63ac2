/*
 * Serializes a persisted room notice, together with its name and channel, to and from JSON and
 * Android parcels. encode adds name, channelName, the extra and the user JSON to the base class's
 * encodeJsonObj. The byte-array constructor reads those keys back. writeToParcel and the Parcel
 * constructor copy the same four values in the same order after the base fields.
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
 * A room notice: {@link #getName()} says what it is about (e.g. LIVE_ROOM_HANDCLAP,
 * UPDATE_LIVE_ROOM_DES, a room setting update), the content carries its text or JSON, and
 * {@link #getChannelName()} the room it belongs to.
 */
@MessageTag(value = ChatroomNoticeMessage.MSG_TAG, flag = MessageTag.ISPERSISTED)
public class ChatroomNoticeMessage extends ChatroomBaseMessage {

    /**
     * Flag ISPERSISTED stores this notice in local message history, unlike the NONE-flagged count
     * updates.
     */
    public static final String MSG_TAG = "TL:TLChatRoomNoticeMessage";

    private static final String TAG = "ChatroomNoticeMessage";
    /**
     * JSON keys of the two own fields; every sender and receiver of this tag must use the same
     * strings.
     */
    private static final String FIELD_NAME = "name";
    private static final String FIELD_CHANNEL_NAME = "channelName";

    /**
     * Null on a message built with obtain() until setName is called; "" on a received message
     * whose payload lacked the key.
     */
    private String name;
    private String channelName;

    private ChatroomNoticeMessage() {
    }

    public static ChatroomNoticeMessage obtain() {
        return new ChatroomNoticeMessage();
    }

    /**
     * The base fields and this message's own, then the extra and the user.
     */
    @Override
    public byte[] encode() {
        super.encode();
        try {
            // Own fields go in after super.encode(), so they sit beside the base fields in one
            // flat JSON object.
            put(encodeJsonObj, FIELD_NAME, name);
            put(encodeJsonObj, FIELD_CHANNEL_NAME, channelName);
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
    public ChatroomNoticeMessage(byte[] data) {
        super(data);
        if (constructorJsonObj == null) {
            return;
        }
        try {
            // optString turns missing keys into "", so receivers see an empty name or channel
            // rather than null.
            name = constructorJsonObj.optString(FIELD_NAME);
            channelName = constructorJsonObj.optString(FIELD_CHANNEL_NAME);
            setExtraContent(constructorJsonObj.optString("extra"));
            if (constructorJsonObj.has("user")) {
                // A "user" value that is not an object throws into the catch after name, channel
                // and extra are already set, so only the user stays unset.
                setUserInfo(parseJsonToUserInfo(constructorJsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Reads in the order writeToParcel writes: base fields, own fields, extra, user.
     */
    public ChatroomNoticeMessage(Parcel in) {
        super(in);
        name = ParcelUtils.readFromParcel(in);
        channelName = ParcelUtils.readFromParcel(in);
        setExtraContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Adding a field means adding it at the same position here and in the Parcel constructor,
        // since reads are purely positional.
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, channelName);
        ParcelUtils.writeToParcel(dest, getExtraContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<ChatroomNoticeMessage> CREATOR = new Parcelable.Creator<ChatroomNoticeMessage>() {

        @Override
        public ChatroomNoticeMessage createFromParcel(Parcel source) {
            return new ChatroomNoticeMessage(source);
        }

        @Override
        public ChatroomNoticeMessage[] newArray(int size) {
            return new ChatroomNoticeMessage[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Empty when the sender's payload had no channelName key, and null on an obtain() message
     * whose channel was never set.
     */
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
