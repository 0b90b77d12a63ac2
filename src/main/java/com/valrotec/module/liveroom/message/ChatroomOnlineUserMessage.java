/*
 * Transports the server's online and watched counts message between JSON bytes and Android
 * parcels. Only the extra string and the optional sender UserInfo are added on top of the base
 * fields. The JSON path writes them under "extra" and "user", and the parcel path writes them in
 * that order right after the base fields. Received instances come from the two constructors and
 * outgoing ones from obtain().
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
 * The room's online and watched user numbers (RoomBaseInfoBean in the extra), sent by the server.
 */
@MessageTag(value = ChatroomOnlineUserMessage.MSG_TAG, flag = MessageTag.NONE)
public class ChatroomOnlineUserMessage extends ChatroomBaseMessage {

    /**
     * Object name the registered message type is matched on; flag NONE keeps these count updates
     * out of local history.
     */
    public static final String MSG_TAG = "TL:REFERRER_ROOM@OnlineUserNtf";

    private static final String TAG = "ChatroomOnlineUserMessage";
    private ChatroomOnlineUserMessage() {
    }

    public static ChatroomOnlineUserMessage obtain() {
        return new ChatroomOnlineUserMessage();
    }

    /**
     * The base fields, then the extra and the user.
     */
    @Override
    public byte[] encode() {
        // Run first so encodeJsonObj already holds the base fields when extra and user are added
        // to it.
        super.encode();
        try {
            put(encodeJsonObj, "extra", getExtraContent());
            if (getJSONUserInfo() != null) {
                encodeJsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            // Only logged; the bytes returned below still carry every key written before the
            // failure.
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
    public ChatroomOnlineUserMessage(byte[] data) {
        super(data);
        if (constructorJsonObj == null) {
            return;
        }
        try {
            // A payload without "extra" yields "", so parsers of the counts JSON get an empty
            // string rather than null.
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
    public ChatroomOnlineUserMessage(Parcel in) {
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

    /**
     * Android finds this field by the name CREATOR when unparceling and builds each instance
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<ChatroomOnlineUserMessage> CREATOR = new Parcelable.Creator<ChatroomOnlineUserMessage>() {

        @Override
        public ChatroomOnlineUserMessage createFromParcel(Parcel source) {
            return new ChatroomOnlineUserMessage(source);
        }

        @Override
        public ChatroomOnlineUserMessage[] newArray(int size) {
            // Only allocates the array; its entries stay null until the caller fills them.
            return new ChatroomOnlineUserMessage[size];
        }
    };
}
