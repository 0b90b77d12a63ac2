/*
 * Links a friendNotes String to two long user ids, userId and notesUserId. Both ids are
 * primitives, so an unset one reads as 0, and the class stores values without checking them.
 */
package com.valrotec.android.tl.common.http.response;

public class RemarkNameInfo {
    private String friendNotes;
    private long notesUserId;
    private long userId;

    public String getFriendNotes() {
        return friendNotes;
    }

    public void setFriendNotes(String friendNotes) {
        this.friendNotes = friendNotes;
    }

    public long getNotesUserId() {
        return notesUserId;
    }

    public void setNotesUserId(long notesUserId) {
        this.notesUserId = notesUserId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
