/*
 * Plain data holder for an invitation. It carries the description, the room code to join, and the
 * inviting user's nickname, avatar, sex, age, age range text, constellation, province and city.
 * Values are only stored and returned through getters and setters: each field starts as null and
 * nothing is validated. The @Deprecated annotation makes the compiler warn wherever the class is
 * used.
 */
package com.valrotec.android.tl.common.bean;

@Deprecated
public class InviteBean {
    // 星座
    private String constellation;
    // 省
    private String fromUserProvince;
    // 城市
    private String fromUserCity;
    // 年龄范围
    private String fromUserAgeRangeText;

    // 邀请描述
    private String content;
    // 邀请私发人的年龄
    private String fromUserAge;
    private String fromUserAvatarImg;
    private String fromUserNickname;
    /**
     * Boxed Integer, so an unset value stays null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer fromUserSex;
    /**
     * 邀请加入的房间ID
     */
    private String roomCode;

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getFromUserProvince() {
        return fromUserProvince;
    }

    public void setFromUserProvince(String fromUserProvince) {
        this.fromUserProvince = fromUserProvince;
    }

    public String getFromUserCity() {
        return fromUserCity;
    }

    public void setFromUserCity(String fromUserCity) {
        this.fromUserCity = fromUserCity;
    }

    public String getFromUserAgeRangeText() {
        return fromUserAgeRangeText;
    }

    public void setFromUserAgeRangeText(String fromUserAgeRangeText) {
        this.fromUserAgeRangeText = fromUserAgeRangeText;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromUserAge() {
        return fromUserAge;
    }

    public void setFromUserAge(String fromUserAge) {
        this.fromUserAge = fromUserAge;
    }

    public String getFromUserAvatarImg() {
        return fromUserAvatarImg;
    }

    public void setFromUserAvatarImg(String fromUserAvatarImg) {
        this.fromUserAvatarImg = fromUserAvatarImg;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public void setFromUserNickname(String fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
    }

    /**
     * Returns whatever Integer was last set, null included; the meaning of the numbers is not
     * defined here.
     */
    public Integer getFromUserSex() {
        return fromUserSex;
    }

    public void setFromUserSex(Integer fromUserSex) {
        this.fromUserSex = fromUserSex;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }
}
