/*
 * A plain holder for a wealth update in a room, with no behaviour beyond accessors. It carries the
 * acting user's ids and avatar, the room code, a list of Wealth entries and a total.
 */
package com.valrotec.module.liveroom.notification;

import com.valrotec.android.tl.common.bean.Wealth;

import java.util.List;

public class WealthRefreshNotification {

    private String userId;
    private String rcUserCode;
    private String avatarImg;
    private String roomCode;
    /**
     * The list may be null if it was never set, and it is returned by reference rather than
     * copied.
     */
    private List<Wealth> wealthList;
    /**
     * Kept as a String exactly as received and never computed from wealthList, so the two can
     * disagree.
     */
    private String wealthTotal;


    public String getWealthTotal() {
        return wealthTotal;
    }

    public void setWealthTotal(String wealthTotal) {
        this.wealthTotal = wealthTotal;
    }

    public List<Wealth> getWealthList() {
        return wealthList;
    }

    public void setWealthList(List<Wealth> wealthList) {
        this.wealthList = wealthList;
    }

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


}
