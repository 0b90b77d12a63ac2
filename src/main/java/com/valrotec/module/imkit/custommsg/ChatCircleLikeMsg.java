/*
 * Registers a chat-circle notice message type that adds no fields of its own. Every constructor
 * hands off to BaseChatCircleMsg, which does the JSON and Parcel work.
 */
package com.valrotec.module.imkit.custommsg;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

/**
 * Chat-circle interaction notice (like, reward or comment, see chatCircleType); all fields and
 * their encoding come from BaseChatCircleMsg.
 */
@MessageTag(value = "TL:CHAT_CIRCLE_LIKE", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ChatCircleLikeMsg extends BaseChatCircleMsg {

    public static ChatCircleLikeMsg obtain() {
        return new ChatCircleLikeMsg();
    }

    protected ChatCircleLikeMsg() {
    }

    public ChatCircleLikeMsg(byte[] data) {
        super(data);
    }

    public ChatCircleLikeMsg(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegating keeps the write order the same as what super(in) reads back.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild this subclass, not the base type, from a Parcel.
     */
    public static final Creator<ChatCircleLikeMsg> CREATOR = new Creator<ChatCircleLikeMsg>() {
        @Override
        public ChatCircleLikeMsg createFromParcel(Parcel source) {
            return new ChatCircleLikeMsg(source);
        }

        @Override
        public ChatCircleLikeMsg[] newArray(int size) {
            return new ChatCircleLikeMsg[size];
        }
    };
}
