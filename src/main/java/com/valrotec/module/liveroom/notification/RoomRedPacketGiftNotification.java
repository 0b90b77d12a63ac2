/*
 * A plain holder for a red packet event in a room. It holds the acting user's ids and avatar, the
 * room code, the packet id, an int status and a countdown in seconds. Nothing in the class
 * validates or links these fields.
 */
package com.valrotec.module.liveroom.notification;

public class RoomRedPacketGiftNotification {
    private String userId;
    private String rcUserCode;
    private String avatarImg;
    private String roomCode;
    private String surpriseRedPacketId;
    /**
     * A raw int with no constants or checks in this class, and it defaults to 0 when never set.
     */
    private int status;
    /**
     * A fixed snapshot in seconds, held as a long. This class never decrements it, so any
     * countdown must be run by the caller.
     */
    private long countDownSecond;


    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCountDownSecond() {
        return countDownSecond;
    }

    public void setCountDownSecond(long countDownSecond) {
        this.countDownSecond = countDownSecond;
    }

    public String getSurpriseRedPacketId() {
        return surpriseRedPacketId;
    }

    public void setSurpriseRedPacketId(String surpriseRedPacketId) {
        this.surpriseRedPacketId = surpriseRedPacketId;
    }
}
