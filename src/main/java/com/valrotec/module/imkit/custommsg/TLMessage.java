package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

/**
 * Base of the module's custom messages that carry one optional extra string (extraContent /
 * tlExtra) and the sender's user info, encoded as UTF-8 JSON. The encoding, parcel order and
 * accessors are those of the common {@link com.valrotec.android.tl.common.bean.TLMessage}; this
 * type exists so the module's providers (TLMsgProvider) can be bound to the module's own messages.
 */
public class TLMessage extends com.valrotec.android.tl.common.bean.TLMessage {

    public static TLMessage obtain() {
        return new TLMessage();
    }

    protected TLMessage() {
    }

    public TLMessage(byte[] data) {
        super(data);
    }

    public TLMessage(Parcel in) {
        super(in);
    }

    public static final Creator<TLMessage> CREATOR = new Creator<TLMessage>() {
        @Override
        public TLMessage createFromParcel(Parcel source) {
            return new TLMessage(source);
        }

        @Override
        public TLMessage[] newArray(int size) {
            return new TLMessage[size];
        }
    };
}
