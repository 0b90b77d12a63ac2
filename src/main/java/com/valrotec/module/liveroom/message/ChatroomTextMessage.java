/*
 * Chat-room text message that adds only messageType and optional user info to ChatroomBaseMessage.
 * The message is carried as JSON through encode and the byte[] constructor, and between processes
 * through the Parcel constructor and writeToParcel. Each of these paths runs the base step first.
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
 * Flag 1 is MessageTag.ISPERSISTED, so these messages are stored locally but not counted as
 * unread.
 */
@MessageTag(value = "TL:TLChatRoomTextMessage", flag = 1)
public class ChatroomTextMessage extends ChatroomBaseMessage {
    private int messageType;

    private static final String FIELD_MESSAGE_TYPE = "messageType";

    private static final String TAG = "ChatroomTextMessage";

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    private ChatroomTextMessage(){     }

    public static ChatroomTextMessage obtain(){
        return new ChatroomTextMessage();
    }

    /**
     * 将消息内容封装成 byte[]。
     *
     * @return 消息内容的 byte[]。
     */
    @Override
    public byte[] encode() {

        // super.encode() runs first, and messageType and user are then added to the inherited
        // encodeJsonObj alongside whatever the base step put there.
        super.encode();
        try {
            put(encodeJsonObj, FIELD_MESSAGE_TYPE, messageType);
            if (getJSONUserInfo() != null) {
                encodeJsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            // If a JSONException occurs, the user key may be missing, but the JSON is still
            // encoded and returned.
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
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    public void writeToParcel(Parcel dest, int flags) {
        // The order base part, messageType, user info must match the Parcel constructor's reads.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, messageType);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Parcelable.Creator<ChatroomTextMessage> CREATOR = new Parcelable.Creator<ChatroomTextMessage>() {

        @Override
        public ChatroomTextMessage createFromParcel(Parcel source) {
            return new ChatroomTextMessage(source);
        }

        @Override
        public ChatroomTextMessage[] newArray(int size) {
            return new ChatroomTextMessage[size];
        }
    };

    /**
     * 描述当前对象的编码。
     *
     * @return 编码
     */
    public int describeContents() {
        return 0;
    }

    public ChatroomTextMessage(Parcel in){
        super(in);
        // Assigns the field directly, which has the same effect as setMessageType.
        messageType = ParcelUtils.readIntFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * 构造函数。
     *
     * @param data 消息内容
     */
    public ChatroomTextMessage(byte[] data) {
        super(data);
        try {
            // A missing or non-numeric messageType decodes as 0.
            setMessageType(constructorJsonObj.optInt(FIELD_MESSAGE_TYPE));
            if (constructorJsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(constructorJsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }
}
