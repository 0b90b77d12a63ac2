/*
 * Holds a flat set of profile values with plain getters and setters and no logic of its own; each
 * accessor reads or writes one field directly, with no checks or copying. Gson builds the object
 * through its implicit no-arg constructor, so a key missing from the JSON keeps the field's
 * initial value (0 for the numeric codes that have one, null otherwise), while an explicit JSON
 * null overwrites it.
 */
package com.valrotec.module.imkit;

import com.valrotec.android.tl.common.bean.UserGuardInfoBean;

/**
 * The app's profile details that travel with an IM user as one JSON string in
 * {@link io.rong.imlib.model.UserInfo#getExtra()} (written with GsonHelper.toJson and read back with
 * GsonHelper.fromJson), so message and conversation rows can show them without another request.
 */
public class RcUserExtraInfo {
    /** The user's display code (the number shown on the profile). */
    private String code;
    /** The app's user id as a string (the same id as userId). */
    private String valrotecUserId;
    /**
     * Starts at 0 rather than null, so an extra built without an id reads as 0. valrotecUserId is
     * not derived from this field, so both must be set together to stay in step.
     */
    private Long userId = 0L;
    /** The IM (RongCloud) user id. */
    private String rcUserCode;
    private String nickname;
    private String headImg;
    /** The remark the current user gave this user. */
    private String friendNotes;
    /**
     * Separate from sex below and nothing here keeps the two equal, so a reader must know which
     * one the sender filled.
     */
    private Integer gender = 0;
    /** Gender as sent in the extras of chatroom messages (1 male). */
    private Integer sex = 0;
    /**
     * ageRangeText holds the label to show; the class stores both and never derives the text from
     * the code, so updating one leaves the other stale.
     */
    private Integer ageRange = 0;
    private String ageRangeText;
    /**
     * Same pairing as ageRange: constellationText is stored beside this code, not computed from
     * it.
     */
    private Integer constellation = 0;
    private String constellationText;
    private String province;
    private String city;
    /**
     * Defaults to 0 like the other numeric codes, so after parsing a missing key and an explicit 0
     * look the same.
     */
    private Integer onlineStatus = 0;
    private Integer userType = 0;
    /** Privilege labels (see UserPrivilegeResponseData); null when the server sent none. */
    private Integer privateCall;
    /**
     * Like privateCall, recharge and expense have no initial value and stay null when absent,
     * unlike expenseLevel and guardType, which start at 0; unbox them only after a null check.
     */
    private Integer recharge;
    private Integer expense;
    private Integer expenseLevel = 0;
    /**
     * The default 0 applies when the key is missing; the two guard beans below are separate
     * records and are not derived from this code.
     */
    private Integer guardType = 0;
    /** The user's own guard decorations. */
    private String decorationOfBubbleImg;
    private String decorationIdOfHeadwearImg;
    /**
     * Stored independently of decorationOfBubbleImg; no setter here fills one from the other.
     */
    private String svgPathOfBubble;
    private String svgPathOfHeadwear;
    /** The highest guard the current user holds for this user. */
    private UserGuardInfoBean myGuardBeanFor;
    /** The highest guard this user holds for the current user. */
    private UserGuardInfoBean taGuardBeanFor;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValrotecUserId() {
        return valrotecUserId;
    }

    public void setValrotecUserId(String valrotecUserId) {
        this.valrotecUserId = valrotecUserId;
    }

    /**
     * Returns the boxed value, so unboxing it throws a NullPointerException if setUserId(null) was
     * called or the JSON held null for userId.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getFriendNotes() {
        return friendNotes;
    }

    public void setFriendNotes(String friendNotes) {
        this.friendNotes = friendNotes;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(Integer ageRange) {
        this.ageRange = ageRange;
    }

    public String getAgeRangeText() {
        return ageRangeText;
    }

    public void setAgeRangeText(String ageRangeText) {
        this.ageRangeText = ageRangeText;
    }

    public Integer getConstellation() {
        return constellation;
    }

    public void setConstellation(Integer constellation) {
        this.constellation = constellation;
    }

    public String getConstellationText() {
        return constellationText;
    }

    public void setConstellationText(String constellationText) {
        this.constellationText = constellationText;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getPrivateCall() {
        return privateCall;
    }

    public void setPrivateCall(Integer privateCall) {
        this.privateCall = privateCall;
    }

    public Integer getRecharge() {
        return recharge;
    }

    public void setRecharge(Integer recharge) {
        this.recharge = recharge;
    }

    public Integer getExpense() {
        return expense;
    }

    public void setExpense(Integer expense) {
        this.expense = expense;
    }

    public Integer getExpenseLevel() {
        return expenseLevel;
    }

    public void setExpenseLevel(Integer expenseLevel) {
        this.expenseLevel = expenseLevel;
    }

    public Integer getGuardType() {
        return guardType;
    }

    public void setGuardType(Integer guardType) {
        this.guardType = guardType;
    }

    public String getDecorationOfBubbleImg() {
        return decorationOfBubbleImg;
    }

    public void setDecorationOfBubbleImg(String decorationOfBubbleImg) {
        this.decorationOfBubbleImg = decorationOfBubbleImg;
    }

    public String getDecorationIdOfHeadwearImg() {
        return decorationIdOfHeadwearImg;
    }

    public void setDecorationIdOfHeadwearImg(String decorationIdOfHeadwearImg) {
        this.decorationIdOfHeadwearImg = decorationIdOfHeadwearImg;
    }

    public String getSvgPathOfBubble() {
        return svgPathOfBubble;
    }

    public void setSvgPathOfBubble(String svgPathOfBubble) {
        this.svgPathOfBubble = svgPathOfBubble;
    }

    public String getSvgPathOfHeadwear() {
        return svgPathOfHeadwear;
    }

    public void setSvgPathOfHeadwear(String svgPathOfHeadwear) {
        this.svgPathOfHeadwear = svgPathOfHeadwear;
    }

    /**
     * Returns the stored reference itself, and the setter below keeps the caller's instance, so a
     * change made to that bean later shows here too.
     */
    public UserGuardInfoBean getMyGuardBeanFor() {
        return myGuardBeanFor;
    }

    public void setMyGuardBeanFor(UserGuardInfoBean myGuardBeanFor) {
        this.myGuardBeanFor = myGuardBeanFor;
    }

    public UserGuardInfoBean getTaGuardBeanFor() {
        return taGuardBeanFor;
    }

    public void setTaGuardBeanFor(UserGuardInfoBean taGuardBeanFor) {
        this.taGuardBeanFor = taGuardBeanFor;
    }
}
