/*
 * A single-field holder for an rcCode string, with no behaviour beyond its accessors.
 */
package com.valrotec.module.liveroom.notification;

public class VoiceRoomAutoGiftConfigNotification {
    private String rcCode;

    public String getRcCode() {
        return rcCode;
    }

    public void setRcCode(String rcCode) {
        this.rcCode = rcCode;
    }
}
