package com.valrotec.module.textroom.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrotec.android.tl.common.bean.TLMessage;

import io.rong.imlib.MessageTag;

/**
 * The server flagged a text chat room message for sensitive words: the extra holds a SensitiveBean
 * naming the message by its UID.
 */
@MessageTag(value = TextChatRoomSensitiveMessage.MSG_TAG, flag = MessageTag.NONE)
public class TextChatRoomSensitiveMessage extends TLMessage {

    public static final String MSG_TAG = "TL:ChatRoomTextWaringKeyword";

    private TextChatRoomSensitiveMessage() {
    }

    public static TextChatRoomSensitiveMessage obtain() {
        return new TextChatRoomSensitiveMessage();
    }

    /**
     * The extra and the user, as TLMessage encodes them.
     */
    public TextChatRoomSensitiveMessage(byte[] data) {
        super(data);
    }

    public TextChatRoomSensitiveMessage(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TextChatRoomSensitiveMessage> CREATOR = new Parcelable.Creator<TextChatRoomSensitiveMessage>() {

        @Override
        public TextChatRoomSensitiveMessage createFromParcel(Parcel source) {
            return new TextChatRoomSensitiveMessage(source);
        }

        @Override
        public TextChatRoomSensitiveMessage[] newArray(int size) {
            return new TextChatRoomSensitiveMessage[size];
        }
    };
}
