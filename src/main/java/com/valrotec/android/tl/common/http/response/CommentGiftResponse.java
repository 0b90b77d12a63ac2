/*
 * Records a gift sent in a comment stream and implements Serializable. The sender and receiver
 * fields accept two JSON names through Gson SerializedName alternates. buildCommentOutData
 * converts the record into a CommentOutData entry shown as a gift comment.
 */
package com.valrotec.android.tl.common.http.response;

import com.google.gson.annotations.SerializedName;
import com.valrotec.android.tl.common.bean.CommentOutData;

import java.io.Serializable;

public class CommentGiftResponse implements Serializable {
    private String content;
    private String createTime;
    private String giftImg;
    private String giftName;
    private Integer giftNum;
    private Integer liaoMoney;
    private Integer msgType;
    /**
     * Gson fills this field from receiveNickname or from toUserNickname when reading, and writes
     * it only as receiveNickname. If both keys appear, the one read last wins; the two sender
     * fields below behave the same way.
     */
    @SerializedName(value = "receiveNickname", alternate = {"toUserNickname"})
    private String receiveNickname;//toUserNickname
    @SerializedName(value = "sendAvatarImg", alternate = {"fromUserAvatarImg"})
    private String sendAvatarImg;//fromUserAvatarImg
    @SerializedName(value = "sendNickname", alternate = {"fromUserNickname"})
    private String sendNickname;//fromUserNickname
    private Long sendUserId;
    private Integer userType;
    /**
     * A primitive flag defaulting to false; its accessors are named isInsert and setInsert.
     */
    private boolean isInsert=false;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public Integer getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }

    public Integer getLiaoMoney() {
        return liaoMoney;
    }

    public void setLiaoMoney(Integer liaoMoney) {
        this.liaoMoney = liaoMoney;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getReceiveNickname() {
        return receiveNickname;
    }

    public void setReceiveNickname(String receiveNickname) {
        this.receiveNickname = receiveNickname;
    }

    public String getSendAvatarImg() {
        return sendAvatarImg;
    }

    public void setSendAvatarImg(String sendAvatarImg) {
        this.sendAvatarImg = sendAvatarImg;
    }

    public String getSendNickname() {
        return sendNickname;
    }

    public void setSendNickname(String sendNickname) {
        this.sendNickname = sendNickname;
    }

    public Long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(Long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public boolean isInsert() {
        return isInsert;
    }

    public void setInsert(boolean insert) {
        isInsert = insert;
    }

    /**
     * Copies only the sender avatar and nickname and the gift name and image. commentType is fixed
     * at 1 and giftNum at 1, so the text always ends in x1. For a giftName of "Rose" the content
     * becomes "给作者打赏[Rose]x1", and a null giftName gives "[null]".
     */
    public CommentOutData buildCommentOutData(){
        CommentOutData outData=new CommentOutData();
        outData.setAvatarImg(sendAvatarImg);
        outData.setNickname(sendNickname);
        outData.setCommentType(1);
        outData.setGiftNum(1);
        outData.setGiftName(giftName);
        outData.setGiftImg(giftImg);
        outData.setContent("给作者打赏["+giftName+"]x1");
        return outData;
    }
}
