/*
 * A plain holder that pairs a room code with an SVG path. Neither value is checked or loaded here.
 */
package com.valrotec.module.liveroom.notification;

public class WarmupEffectNotification {

    private String roomCode;
    private String svgPath;

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getSvgPath() {
        return svgPath;
    }

    public void setSvgPath(String svgPath) {
        this.svgPath = svgPath;
    }
}
