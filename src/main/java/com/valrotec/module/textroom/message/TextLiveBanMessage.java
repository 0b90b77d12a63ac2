package com.valrotec.module.textroom.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrotec.android.tl.common.bean.TLMessage;

import io.rong.imlib.MessageTag;

/**
 * A user of a text chat room was banned from speaking or unbanned: the extra is a FlagBean JSON
 * (channel name, banned flag).
 */
@MessageTag(value = TextLiveBanMessage.MSG_TAG, flag = MessageTag.NONE)
public class TextLiveBanMessage extends TLMessage {

    public static final String MSG_TAG = "TL:TEXT_CHATROOM@UserBanSendNtf";

    private TextLiveBanMessage() {
    }

    public static TextLiveBanMessage obtain() {
        return new TextLiveBanMessage();
    }

    /**
     * The extra and the user, as TLMessage encodes them.
     */
    public TextLiveBanMessage(byte[] data) {
        super(data);
    }

    public TextLiveBanMessage(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TextLiveBanMessage> CREATOR = new Parcelable.Creator<TextLiveBanMessage>() {

        @Override
        public TextLiveBanMessage createFromParcel(Parcel source) {
            return new TextLiveBanMessage(source);
        }

        @Override
        public TextLiveBanMessage[] newArray(int size) {
            return new TextLiveBanMessage[size];
        }
    };
}
