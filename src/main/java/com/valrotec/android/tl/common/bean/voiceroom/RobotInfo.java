/*
 * Plain holder for a robot user's profile: ids and codes, nickname, sex, avatar, a private chat
 * id, and three int switches that decide whether a private call may be placed and whether the
 * recharge or low-balance popups appear.
 */
package com.valrotec.android.tl.common.bean.voiceroom;

/**
 * @description： 机器人信息
 */
public class RobotInfo {

    /**
     * id and sex are boxed, so they stay null when absent; unboxing a null getSex() into an int
     * throws NullPointerException.
     */
    private Long id;//"机器人id",example = "1",name = "id"
    private String code;//"机器人code",example = "1",name = "code"
    private String rcUserCode;//"机器人融云code",example = "1",name = "rcUserCode"
    private String nickname;//"机器人昵称",example = "1",name = "nickname"
    private Integer sex;//"机器人性别",example = "1",name = "sex"
    private String rcCode;//"机器人融云Code",example = "1",name = "rcCode"
    private String avatarImg;//"机器人头像Url",example = "1",name = "avatarImg"
    private String chatroomId;//"私聊会话id"
    /**
     * A primitive int, so an unset value reads as 0, which is neither of the two listed codes; a
     * check against 1 or against 2 fails for 0.
     */
    private int privateCall;//"获取机器人用户信息时返回 1可拨打私聊电话 2不可拨打",example = "1",name = "privateCall"
    /**
     * Uses the same 1/2 scheme as privateCall and is also 0 when never set.
     */
    private int recharge;//"是否需要弹出充值弹窗 1弹窗 2不弹"
    private int expense;//"是否需要弹出费用不足弹窗 1弹窗 2不弹"

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRcCode() {
        return rcCode;
    }

    public void setRcCode(String rcCode) {
        this.rcCode = rcCode;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public int getPrivateCall() {
        return privateCall;
    }

    public void setPrivateCall(int privateCall) {
        this.privateCall = privateCall;
    }

    public int getRecharge() {
        return recharge;
    }

    public void setRecharge(int recharge) {
        this.recharge = recharge;
    }

    public int getExpense() {
        return expense;
    }

    public void setExpense(int expense) {
        this.expense = expense;
    }
}
