/*
 * Describes an account ban through start and end time strings, a remark, a time unit code and two
 * user codes, each with a getter and setter.
 */
package com.valrotec.android.tl.common.http.response;

public class AccountBanTipData {
    private String startTime="";
    private String endTime="";
    private String banRemark="";
    /**
     * The default is -1 when no unit has been set. Every String field starts as "" rather than
     * null, so the getters return null only if a setter was passed null.
     */
    private int timeUnit=-1;
    private String rcUserCode="";
    private String userCode="";

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBanRemark() {
        return banRemark;
    }

    public void setBanRemark(String banRemark) {
        this.banRemark = banRemark;
    }

    public int getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = timeUnit;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
