package com.valrotec.module.liveroom.model;

/**
 * A chat line of a room: who sent it, its text and its type (0 = text).
 */
public class Message {

    private String sendId;
    private String content;
    private int messageType;

    public Message() {
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
