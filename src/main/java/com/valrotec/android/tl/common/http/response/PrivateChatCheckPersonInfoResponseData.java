/*
 * Holds six values, each a boxed type or a String, so any of them reads as null until its setter
 * is called; the class only stores and returns what it is given.
 */
package com.valrotec.android.tl.common.http.response;

public class PrivateChatCheckPersonInfoResponseData {
    private Integer currentChatNum;
    /**
     * The three Boolean flags have accessors that drop the is prefix, so the bean property is
     * sendDynamic, sendUserCoverAvatar or show while the field keeps the prefix. Unboxing a null
     * flag into a boolean throws NullPointerException.
     */
    private Boolean isSendDynamic;
    private Boolean isSendUserCoverAvatar;
    private Boolean isShow;
    private String promptContent;
    private Long userId;

    public Integer getCurrentChatNum() {
        return currentChatNum;
    }

    public void setCurrentChatNum(Integer currentChatNum) {
        this.currentChatNum = currentChatNum;
    }

    public Boolean getSendDynamic() {
        return isSendDynamic;
    }

    public void setSendDynamic(Boolean sendDynamic) {
        isSendDynamic = sendDynamic;
    }

    public Boolean getSendUserCoverAvatar() {
        return isSendUserCoverAvatar;
    }

    public void setSendUserCoverAvatar(Boolean sendUserCoverAvatar) {
        isSendUserCoverAvatar = sendUserCoverAvatar;
    }

    public Boolean getShow() {
        return isShow;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }

    public String getPromptContent() {
        return promptContent;
    }

    public void setPromptContent(String promptContent) {
        this.promptContent = promptContent;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
