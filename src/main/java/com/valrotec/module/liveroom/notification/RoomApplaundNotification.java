/*
 * A plain bean describing one room event, with no logic of its own. It holds the acting user's ids
 * and avatar, the room code, an int vitality number, an int sex code and an emoji URL.
 */
package com.valrotec.module.liveroom.notification;

public class RoomApplaundNotification {

    private String userId;
    private String rcUserCode;
    private String avatarImg;
    private String roomCode;
    /**
     * The value is stored without checks, and it defaults to 0 when never set.
     */
    private int vitalityNumber;
    /**
     * A raw int code with no constants or validation in this class, and it defaults to 0.
     */
    private int sex;
    /**
     * The value is stored as given. This class never loads or verifies it.
     */
    private String emojiUrl;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getEmojiUrl() {
        return emojiUrl;
    }

    public void setEmojiUrl(String emojiUrl) {
        this.emojiUrl = emojiUrl;
    }

    public int getVitalityNumber() {
        return vitalityNumber;
    }

    public void setVitalityNumber(int vitalityNumber) {
        this.vitalityNumber = vitalityNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }
}
