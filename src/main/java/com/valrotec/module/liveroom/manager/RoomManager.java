package com.valrotec.module.liveroom.manager;

import android.text.TextUtils;

/**
 * Process-wide record of the live room this user is in: the channel joined on the server
 * ({@link #getCurrentRoomChannelName()}, set by the join flows and cleared when the room is quit)
 * and the channel whose server join is in flight ({@link #getTlJoining()}, a guard against a
 * second join request for the same channel).
 * <p>
 * Reached as {@code RoomManager.instance} or {@code RoomManager.getInstance()}.
 */
public class RoomManager {

    public static final RoomManager instance = new RoomManager();

    private volatile String currentRoomChannelName = "";
    private volatile String tlJoining = "";

    private RoomManager() {
    }

    public static RoomManager getInstance() {
        return instance;
    }

    public String getCurrentRoomChannelName() {
        return currentRoomChannelName;
    }

    /**
     * Null is stored as "", i.e. no room.
     */
    public void setCurrentRoomChannelName(String currentRoomChannelName) {
        this.currentRoomChannelName = currentRoomChannelName == null ? "" : currentRoomChannelName;
    }

    public void resetCurrentRoomChannelName() {
        currentRoomChannelName = "";
    }

    /**
     * True while this user is in the room of channelName; an empty channel name is never "in".
     */
    public boolean hasInThisRoom(String channelName) {
        return !TextUtils.isEmpty(channelName) && TextUtils.equals(currentRoomChannelName, channelName);
    }

    public String getTlJoining() {
        return tlJoining;
    }

    public void setTlJoining(String tlJoining) {
        this.tlJoining = tlJoining == null ? "" : tlJoining;
    }

    /**
     * Ends the join guard, so the next join request of any channel goes out.
     */
    public void resetTLJoining() {
        tlJoining = "";
    }
}
