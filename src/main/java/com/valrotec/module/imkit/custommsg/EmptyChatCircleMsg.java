/*
 * Defines a tagged IM message with no fields of its own. Every constructor and writeToParcel
 * delegate to TLMessage, so its JSON and Parcel formats are whatever that superclass defines, and
 * CREATOR rebuilds it through the Parcel constructor. Its tag sets both the persisted and counted
 * flags.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Description: 最基础的空IM消息
 */
@MessageTag(value = "TL:EMPTY_CHAT_CIRCLE", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class EmptyChatCircleMsg extends TLMessage {
    private static final String TAG = EmptyChatCircleMsg.class.getSimpleName();

    /**
     * Public factory for an instance with no decoded payload; the no-argument constructor itself
     * is protected.
     */
    public static EmptyChatCircleMsg obtain() {
        return new EmptyChatCircleMsg();
    }

    protected EmptyChatCircleMsg() {}

    public EmptyChatCircleMsg(byte[] data) {
        super(data);
    }

    public EmptyChatCircleMsg(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmptyChatCircleMsg> CREATOR = new Creator<EmptyChatCircleMsg>() {

        @Override
        public EmptyChatCircleMsg createFromParcel(Parcel source) {
            return new EmptyChatCircleMsg(source);
        }

        @Override
        public EmptyChatCircleMsg[] newArray(int size) {
            return new EmptyChatCircleMsg[size];
        }
    };



}
