package com.valrotec.module.textroom.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrotec.android.tl.common.bean.TLMessage;

import io.rong.imlib.MessageTag;

/**
 * A text chat room user was made or unmade admin: the extra's data holds msg and isAdmin
 * (TextChatRoomAdminSendBean).
 */
@MessageTag(value = TextChatRoomAdminSendMessage.MSG_TAG, flag = MessageTag.NONE)
public class TextChatRoomAdminSendMessage extends TLMessage {

    public static final String MSG_TAG = "TL:TEXT_CHATROOM@AdminSendNtf";

    private TextChatRoomAdminSendMessage() {
    }

    public static TextChatRoomAdminSendMessage obtain() {
        return new TextChatRoomAdminSendMessage();
    }

    /**
     * The extra and the user, as TLMessage encodes them.
     */
    public TextChatRoomAdminSendMessage(byte[] data) {
        super(data);
    }

    public TextChatRoomAdminSendMessage(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TextChatRoomAdminSendMessage> CREATOR = new Parcelable.Creator<TextChatRoomAdminSendMessage>() {

        @Override
        public TextChatRoomAdminSendMessage createFromParcel(Parcel source) {
            return new TextChatRoomAdminSendMessage(source);
        }

        @Override
        public TextChatRoomAdminSendMessage[] newArray(int size) {
            return new TextChatRoomAdminSendMessage[size];
        }
    };
}
