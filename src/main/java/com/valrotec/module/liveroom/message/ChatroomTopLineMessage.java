/*
 * Chat-room message with no payload. encode always yields the bytes of an empty JSON object, both
 * constructors ignore their input, and writeToParcel writes nothing, so the Parcel constructor has
 * nothing to read. Unlike the other messages here, it carries no MessageTag annotation and never
 * calls the base class's encode, byte[] or Parcel steps.
 */
package com.valrotec.module.liveroom.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.RLog;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class ChatroomTopLineMessage extends ChatroomBaseMessage {

    private static final String TAG = "ChatroomTopLineMessage";

    private ChatroomTopLineMessage() {}

    public static ChatroomTopLineMessage obtain() {
        return new ChatroomTopLineMessage();
    }

    /**
     * 将消息内容封装成 byte[]。
     *
     * @return 消息内容的 byte[]。
     */
    @Override
    public byte[] encode() {
        // Nothing from this object or the base class is added, so the result is always the two
        // bytes {}.
        JSONObject jsonObj = new JSONObject();

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException", e);
        }

        return null;
    }

    /**
     * 构造函数。
     *
     * @param data 消息内容
     */
    public ChatroomTopLineMessage(byte[] data) {

    }

    /**
     * Reads nothing, which matches writeToParcel writing nothing. No base-class Parcel state is
     * restored here.
     */
    public ChatroomTopLineMessage(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Each parcel round trip yields a fresh, empty instance.
     */
    public static final Parcelable.Creator<ChatroomTopLineMessage> CREATOR = new Parcelable.Creator<ChatroomTopLineMessage>() {
        @Override
        public ChatroomTopLineMessage createFromParcel(Parcel source) {
            return new ChatroomTopLineMessage(source);
        }

        @Override
        public ChatroomTopLineMessage[] newArray(int size) {
            return new ChatroomTopLineMessage[size];
        }
    };
}
