/*
 * Holds one wallet snapshot as plain settable values: balances and totals as boxed numbers, most
 * paired with a separate preformatted text field, timestamps kept as strings, record and owner
 * ids, and several integer flags. Every getter returns the stored value as it is, with no rounding
 * or default, and every setter writes only its own field. It implements data binding's Observable
 * in form only: both callback methods are empty, so a setter never notifies a bound view, and a
 * layout sees new values only when it reads the object again.
 */
package com.valrotec.android.tl.common.http.response;

import androidx.databinding.Observable;

public class WalletResponse implements Observable {
    /**
     * A boxed Integer, so it stays null until set; a caller comparing it with a number must check
     * for null first, or unboxing throws a NullPointerException.
     */
    private Integer isGuildHost;

    public Integer getIsGuildHost() {
        return isGuildHost;
    }

    public void setIsGuildHost(Integer isGuildHost) {
        this.isGuildHost = isGuildHost;
    }

    /**
     * Each amount below has its own text field, and no code here derives one from the other.
     * Setting a number leaves its text unchanged, so the two can disagree.
     */
    private Double audioTotalShengMoney;
    private String audioTotalShengMoneyText;
    /**
     * An integer flag kept apart from canWithdrawalMoney; this class does not check that the two
     * agree.
     */
    private Integer canWithdrawal;
    private Double canWithdrawalMoney;
    /**
     * Times are held as raw strings with no parsing or format check. Ordering them or doing date
     * arithmetic needs the caller to parse them first.
     */
    private String createTime;
    /**
     * An Integer, not a boolean, so null, zero and any other value are distinct states to a
     * caller.
     */
    private Integer deleted;
    /**
     * Boxed ids should be compared with equals. Using == on two Long objects compares references,
     * and that only happens to match inside the small cached range of -128 to 127.
     */
    private Long id;
    private Double liaoMoney;
    /**
     * The only Float among the amounts. A float holds about seven significant digits, so a value
     * such as 123456789.12 loses its low-order digits even after it is widened to double to sit
     * beside the other fields.
     */
    private Float platformMoney;
    private String platformMoneyText;
    private Double platformRegisterRedPacketLiaoMoney;
    private Double roomTotalShengMoney;
    private String roomTotalShengMoneyText;
    private Double shengMoney;
    private String shengMoneyText;
    private Double todayShengMoney;
    private String todayShengMoneyText;
    private String todayShengMoneyUpdateTime;
    private Double totalLiaoMoney;
    private String totalLiaoMoneyText;
    private Double totalRechargeLiaoMoney;
    private String totalRechargeLiaoMoneyText;
    private Double totalRechargeRmb;
    private String totalRechargeRmbText;
    private Double totalShengMoney;
    private String totalShengMoneyText;
    private String updateTime;
    /**
     * Also a boxed Long, so it is null when unset and should be compared with equals.
     */
    private Long userId;
    /**
     * Stored and returned exactly as given; nothing in this class increments or checks it.
     */
    private Integer version;

    /**
     * Three independent Integer flags; nothing here stops more than one being set, or all being
     * null.
     */
    private Integer userEnterprise;
    private Integer userMechanism;
    private Integer userPersonal;

    /**
     * Returns the raw Double. A value built from binary fractions, such as 0.1 + 0.2, prints as
     * 0.30000000000000004 unless the caller rounds or formats it.
     */
    public Double getAudioTotalShengMoney() {
        return audioTotalShengMoney;
    }

    public void setAudioTotalShengMoney(Double audioTotalShengMoney) {
        this.audioTotalShengMoney = audioTotalShengMoney;
    }

    public String getAudioTotalShengMoneyText() {
        return audioTotalShengMoneyText;
    }

    public void setAudioTotalShengMoneyText(String audioTotalShengMoneyText) {
        this.audioTotalShengMoneyText = audioTotalShengMoneyText;
    }

    public Integer getCanWithdrawal() {
        return canWithdrawal;
    }

    public void setCanWithdrawal(Integer canWithdrawal) {
        this.canWithdrawal = canWithdrawal;
    }

    public Double getCanWithdrawalMoney() {
        return canWithdrawalMoney;
    }

    public void setCanWithdrawalMoney(Double canWithdrawalMoney) {
        this.canWithdrawalMoney = canWithdrawalMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getLiaoMoney() {
        return liaoMoney;
    }

    public void setLiaoMoney(Double liaoMoney) {
        this.liaoMoney = liaoMoney;
    }

    public Float getPlatformMoney() {
        return platformMoney;
    }

    public void setPlatformMoney(Float platformMoney) {
        this.platformMoney = platformMoney;
    }

    public String getPlatformMoneyText() {
        return platformMoneyText;
    }

    public void setPlatformMoneyText(String platformMoneyText) {
        this.platformMoneyText = platformMoneyText;
    }

    public Double getPlatformRegisterRedPacketLiaoMoney() {
        return platformRegisterRedPacketLiaoMoney;
    }

    public void setPlatformRegisterRedPacketLiaoMoney(Double platformRegisterRedPacketLiaoMoney) {
        this.platformRegisterRedPacketLiaoMoney = platformRegisterRedPacketLiaoMoney;
    }

    public Double getRoomTotalShengMoney() {
        return roomTotalShengMoney;
    }

    public void setRoomTotalShengMoney(Double roomTotalShengMoney) {
        this.roomTotalShengMoney = roomTotalShengMoney;
    }

    public String getRoomTotalShengMoneyText() {
        return roomTotalShengMoneyText;
    }

    public void setRoomTotalShengMoneyText(String roomTotalShengMoneyText) {
        this.roomTotalShengMoneyText = roomTotalShengMoneyText;
    }

    public Double getShengMoney() {
        return shengMoney;
    }

    public void setShengMoney(Double shengMoney) {
        this.shengMoney = shengMoney;
    }

    public String getShengMoneyText() {
        return shengMoneyText;
    }

    public void setShengMoneyText(String shengMoneyText) {
        this.shengMoneyText = shengMoneyText;
    }

    public Double getTodayShengMoney() {
        return todayShengMoney;
    }

    public void setTodayShengMoney(Double todayShengMoney) {
        this.todayShengMoney = todayShengMoney;
    }

    public String getTodayShengMoneyText() {
        return todayShengMoneyText;
    }

    public void setTodayShengMoneyText(String todayShengMoneyText) {
        this.todayShengMoneyText = todayShengMoneyText;
    }

    public String getTodayShengMoneyUpdateTime() {
        return todayShengMoneyUpdateTime;
    }

    public void setTodayShengMoneyUpdateTime(String todayShengMoneyUpdateTime) {
        this.todayShengMoneyUpdateTime = todayShengMoneyUpdateTime;
    }

    public Double getTotalLiaoMoney() {
        return totalLiaoMoney;
    }

    public void setTotalLiaoMoney(Double totalLiaoMoney) {
        this.totalLiaoMoney = totalLiaoMoney;
    }

    public String getTotalLiaoMoneyText() {
        return totalLiaoMoneyText;
    }

    public void setTotalLiaoMoneyText(String totalLiaoMoneyText) {
        this.totalLiaoMoneyText = totalLiaoMoneyText;
    }

    public Double getTotalRechargeLiaoMoney() {
        return totalRechargeLiaoMoney;
    }

    public void setTotalRechargeLiaoMoney(Double totalRechargeLiaoMoney) {
        this.totalRechargeLiaoMoney = totalRechargeLiaoMoney;
    }

    public String getTotalRechargeLiaoMoneyText() {
        return totalRechargeLiaoMoneyText;
    }

    public void setTotalRechargeLiaoMoneyText(String totalRechargeLiaoMoneyText) {
        this.totalRechargeLiaoMoneyText = totalRechargeLiaoMoneyText;
    }

    public Double getTotalRechargeRmb() {
        return totalRechargeRmb;
    }

    public void setTotalRechargeRmb(Double totalRechargeRmb) {
        this.totalRechargeRmb = totalRechargeRmb;
    }

    public String getTotalRechargeRmbText() {
        return totalRechargeRmbText;
    }

    public void setTotalRechargeRmbText(String totalRechargeRmbText) {
        this.totalRechargeRmbText = totalRechargeRmbText;
    }

    public Double getTotalShengMoney() {
        return totalShengMoney;
    }

    public void setTotalShengMoney(Double totalShengMoney) {
        this.totalShengMoney = totalShengMoney;
    }

    public String getTotalShengMoneyText() {
        return totalShengMoneyText;
    }

    public void setTotalShengMoneyText(String totalShengMoneyText) {
        this.totalShengMoneyText = totalShengMoneyText;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getUserEnterprise() {
        return userEnterprise;
    }

    public void setUserEnterprise(Integer userEnterprise) {
        this.userEnterprise = userEnterprise;
    }

    public Integer getUserMechanism() {
        return userMechanism;
    }

    public void setUserMechanism(Integer userMechanism) {
        this.userMechanism = userMechanism;
    }

    public Integer getUserPersonal() {
        return userPersonal;
    }

    public void setUserPersonal(Integer userPersonal) {
        this.userPersonal = userPersonal;
    }

    /**
     * The callback is neither stored nor ever invoked, so registering it has no effect.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}

    /**
     * Also does nothing. Because add never keeps a reference, removing a callback that was never
     * added is harmless.
     */
    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {}
}
