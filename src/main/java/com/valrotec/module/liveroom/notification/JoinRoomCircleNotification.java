/*
 * A plain holder for a room code, a joined flag and a fan count, with no behaviour beyond its
 * accessors.
 */
package com.valrotec.module.liveroom.notification;

public class JoinRoomCircleNotification {

    private String roomCode;
    private boolean joined;
    /**
     * Kept as a String exactly as received. Nothing here parses it or checks that it is numeric.
     */
    private String fansCount;

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }
}
