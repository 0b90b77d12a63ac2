/*
 * Defines a field-less IM message that delegates construction from bytes or a Parcel, and writing
 * to a Parcel, to TLMessage, so that superclass fixes its formats. Its tag names no flag, so the
 * annotation's default flag applies.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Description: 最基础的空IM消息
 */
@MessageTag(value = "TL:EndCountdownMsg")
public class EndCountdownMsg extends TLMessage {

    private static final String TAG = EndCountdownMsg.class.getSimpleName();
    /**
     * Creates an instance with no decoded payload for callers that cannot reach the protected
     * constructor.
     */
    public static EndCountdownMsg obtain() {
        return new EndCountdownMsg();
    }

    protected EndCountdownMsg() {}

    public EndCountdownMsg(byte[] data) {
        super(data);
    }

    public EndCountdownMsg(Parcel in) {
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

    public static final Creator<EndCountdownMsg> CREATOR = new Creator<EndCountdownMsg>() {

        @Override
        public EndCountdownMsg createFromParcel(Parcel source) {
            return new EndCountdownMsg(source);
        }

        @Override
        public EndCountdownMsg[] newArray(int size) {
            return new EndCountdownMsg[size];
        }

    };
}
