/*
 * A plain holder for a room name change, with no behaviour beyond accessors. It carries the acting
 * user's ids and avatar, the room code and the new room name.
 */
package com.valrotec.module.liveroom.notification;

public class RoomNameNotification {

    private String userId;
    private String rcUserCode;
    private String avatarImg;
    private String roomCode;
    /**
     * The name is stored as received, with no length or emptiness checks here.
     */
    private String roomName;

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

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
