/*
 * Holds a user's stealth size as a long and stealth type as an int, with plain getters and setters
 * and no further logic.
 */
package com.valrotec.android.tl.common.http.response;

public class UserInvisibilityStatus {
    private long userStealthSize;
    private int userStealthType;

    public long getUserStealthSize() {
        return userStealthSize;
    }

    public void setUserStealthSize(long userStealthSize) {
        this.userStealthSize = userStealthSize;
    }

    public int getUserStealthType() {
        return userStealthType;
    }

    public void setUserStealthType(int userStealthType) {
        this.userStealthType = userStealthType;
    }
}
