/*
 * Carries one int ban status for a chat group; as a primitive it reads 0 when never set.
 */
package com.valrotec.android.tl.common.http.response.chatgroup;

public class ChatGroupBannedRespondData {
    private int globalBannedStatus;

    public int getGlobalBannedStatus() {
        return globalBannedStatus;
    }

    public void setGlobalBannedStatus(int globalBannedStatus) {
        this.globalBannedStatus = globalBannedStatus;
    }
}
