/*
 * Plain holder for a progress text, a progressType code, two long counts (total and totalAlready),
 * a wxCode string and an isMyCard flag, with no logic tying them together; callers compute any
 * ratio of the counts themselves and must guard against a total of zero.
 */
package com.valrotec.android.tl.common.bean.user;

public class ShowWxCompletionProgress {
    /**
     * One possible progressType value; nothing in this class compares against it, so
     * setProgressType accepts any int.
     */
    public static final int COMPLETE_UNLOCK_WECHAT = 3;

    private String progressStr;
    private int progressType;
    private long total;
    private long totalAlready;
    private String wxCode;
    /**
     * Defaults to false; the accessors are isMyCard and setMyCard, and the setter drops the is
     * prefix.
     */
    private boolean isMyCard = false;

    public boolean isMyCard() {
        return isMyCard;
    }

    public void setMyCard(boolean myCard) {
        isMyCard = myCard;
    }

    public String getProgressStr() {
        return progressStr;
    }

    public void setProgressStr(String progressStr) {
        this.progressStr = progressStr;
    }

    public int getProgressType() {
        return progressType;
    }

    public void setProgressType(int progressType) {
        this.progressType = progressType;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTotalAlready() {
        return totalAlready;
    }

    public void setTotalAlready(long totalAlready) {
        this.totalAlready = totalAlready;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
