/*
 * Holds three unread counters (fans, look messages and a total) and extends BaseFriendData. The
 * constructor takes all three, and nothing here derives totalUnReadNum from the other two. For
 * example, new FriendUnReadData(2, 3, 4) reports a total of 4, not 5.
 */
package com.valrotec.android.tl.common.http.response;

public class FriendUnReadData extends BaseFriendData{
    int myFansUnReadNum;
    int myLookMessageUnReadNum;
    int totalUnReadNum;

    public FriendUnReadData(int myFansUnReadNum, int myLookMessageUnReadNum, int totalUnReadNum) {
        this.myFansUnReadNum = myFansUnReadNum;
        this.myLookMessageUnReadNum = myLookMessageUnReadNum;
        this.totalUnReadNum = totalUnReadNum;
    }

    public int getMyFansUnReadNum() {
        return myFansUnReadNum;
    }

    public void setMyFansUnReadNum(int myFansUnReadNum) {
        this.myFansUnReadNum = myFansUnReadNum;
    }

    public int getMyLookMessageUnReadNum() {
        return myLookMessageUnReadNum;
    }

    public void setMyLookMessageUnReadNum(int myLookMessageUnReadNum) {
        this.myLookMessageUnReadNum = myLookMessageUnReadNum;
    }

    public int getTotalUnReadNum() {
        return totalUnReadNum;
    }

    public void setTotalUnReadNum(int totalUnReadNum) {
        this.totalUnReadNum = totalUnReadNum;
    }
}
