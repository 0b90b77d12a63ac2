/*
 * Holds three pairs of strings: a URL and an Html counterpart for each of the chat room, dynamic
 * and private chat entries. There is no logic or validation; each getter returns exactly what its
 * setter last stored.
 */
package com.valrotec.android.tl.common.http.response;

public class H5LinkResponseData {
    /**
     * All six fields stay null until their setters are called, and nothing checks their format or
     * that the two values in a pair agree.
     */
    private String chatroomUrl;
    private String chatroomUrlHtml;
    private String dynamicUrl;
    private String dynamicUrlHtml;
    private String privateChatUrl;
    private String privateChatUrlHtml;

    // H5房间
    public String getChatroomUrl() {
        return chatroomUrl;
    }
    public void setChatroomUrl(String chatroomUrl) {
        this.chatroomUrl = chatroomUrl;
    }

    // Html相关
    public String getChatroomUrlHtml() {
        return chatroomUrlHtml;
    }
    public void setChatroomUrlHtml(String chatroomUrlHtml) {
        this.chatroomUrlHtml = chatroomUrlHtml;
    }

    // H5动态
    public String getDynamicUrl() {
        return dynamicUrl;
    }
    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    // Html相关
    public String getDynamicUrlHtml() {
        return dynamicUrlHtml;
    }
    public void setDynamicUrlHtml(String dynamicUrlHtml) {
        this.dynamicUrlHtml = dynamicUrlHtml;
    }

    // Html相关
    public String getPrivateChatUrlHtml() {
        return privateChatUrlHtml;
    }
    public void setPrivateChatUrlHtml(String privateChatUrlHtml) {
        this.privateChatUrlHtml = privateChatUrlHtml;
    }

    // H5私聊
    public String getPrivateChatUrl() {
        return privateChatUrl;
    }
    public void setPrivateChatUrl(String privateChatUrl) {
        this.privateChatUrl = privateChatUrl;
    }
}
