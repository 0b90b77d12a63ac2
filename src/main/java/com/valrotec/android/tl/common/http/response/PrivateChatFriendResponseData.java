/*
 * Carries one profile record of 29 fields, each with a getter and setter pair, and stores values
 * exactly as set with no validation. Numeric fields are primitives, so an unset value reads as 0
 * rather than null, while String and List fields read as null until set. The two list setters keep
 * the caller's list itself, so later changes to that list, or to the one a getter returns, show up
 * in this object.
 */
package com.valrotec.android.tl.common.http.response;

import com.valrotec.android.tl.common.bean.UserTag;

import java.util.List;

public class PrivateChatFriendResponseData {
    /**
     * ageRange is an int kept beside ageRangeText as a String, and nothing here ties them
     * together, so setting one does not update the other.
     */
    private int ageRange;
    private String ageRangeText;
    private String avatarImg;
    private String channelName;
    private String city;
    private String code;
    /**
     * constellation and constellationText are likewise independent: an int and a String that are
     * set and read separately.
     */
    private int constellation;
    private String constellationText;
    /**
     * createTime stays the raw String it was set with; nothing here parses it, so any date
     * handling belongs to the caller.
     */
    private String createTime;
    private String educationText;
    private String friendNotes;
    /**
     * guardType is a plain int whose values are not checked here, so any number set is returned
     * unchanged.
     */
    private int guardType;
    /**
     * Decoration is carried twice, as an image path and an SVG path, in both the headDecoration
     * pair and the Headwear pair; each of the four is set and read on its own.
     */
    private String headDecorationImg;
    private String headDecorationSvg;
    /**
     * id is a primitive long, so an object whose id was never set reports 0.
     * RecommendNewFriendResponseData keeps its id as a String, so moving a value between the two
     * needs a conversion.
     */
    private long id;
    private String imgPathOfHeadwear;
    /**
     * imgVOS holds ShowImageInfoBean entries and, like tagList, is null when never set, so callers
     * should check before iterating.
     */
    private List<ShowImageInfoBean> imgVOS;
    private int newWaitSeatStatus;
    private String nickname;
    private int objectType;
    private int onlineStatus;
    private String rcUserCode;
    private int realPersonAuthentication;
    private int roomType;
    private int sex;
    private String signature;
    private String svgPathOfHeadwear;
    private List<UserTag> tagList;
    private int weightValue;

    /**
     * friendNotes is a free-text String stored as given. RemarkNameInfo carries a field of the
     * same name, and nothing here keeps the two in step.
     */
    public String getFriendNotes() {
        return friendNotes;
    }

    public void setFriendNotes(String friendNotes) {
        this.friendNotes = friendNotes;
    }

    public int getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(int ageRange) {
        this.ageRange = ageRange;
    }

    public String getAgeRangeText() {
        return ageRangeText;
    }

    public void setAgeRangeText(String ageRangeText) {
        this.ageRangeText = ageRangeText;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getConstellation() {
        return constellation;
    }

    public void setConstellation(int constellation) {
        this.constellation = constellation;
    }

    public String getConstellationText() {
        return constellationText;
    }

    public void setConstellationText(String constellationText) {
        this.constellationText = constellationText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEducationText() {
        return educationText;
    }

    public void setEducationText(String educationText) {
        this.educationText = educationText;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public String getHeadDecorationImg() {
        return headDecorationImg;
    }

    public void setHeadDecorationImg(String headDecorationImg) {
        this.headDecorationImg = headDecorationImg;
    }

    public String getHeadDecorationSvg() {
        return headDecorationSvg;
    }

    public void setHeadDecorationSvg(String headDecorationSvg) {
        this.headDecorationSvg = headDecorationSvg;
    }

    /**
     * Returns 0 when setId was never called, because the field is a primitive long rather than a
     * nullable Long.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgPathOfHeadwear() {
        return imgPathOfHeadwear;
    }

    public void setImgPathOfHeadwear(String imgPathOfHeadwear) {
        this.imgPathOfHeadwear = imgPathOfHeadwear;
    }

    public int getNewWaitSeatStatus() {
        return newWaitSeatStatus;
    }

    public void setNewWaitSeatStatus(int newWaitSeatStatus) {
        this.newWaitSeatStatus = newWaitSeatStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public int getRealPersonAuthentication() {
        return realPersonAuthentication;
    }

    public void setRealPersonAuthentication(int realPersonAuthentication) {
        this.realPersonAuthentication = realPersonAuthentication;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSvgPathOfHeadwear() {
        return svgPathOfHeadwear;
    }

    public void setSvgPathOfHeadwear(String svgPathOfHeadwear) {
        this.svgPathOfHeadwear = svgPathOfHeadwear;
    }

    public int getWeightValue() {
        return weightValue;
    }

    public void setWeightValue(int weightValue) {
        this.weightValue = weightValue;
    }

    public List<ShowImageInfoBean> getImgVOS() {
        return imgVOS;
    }

    /**
     * Stores the given list reference without copying, so this object and the caller share one
     * list; passing null makes getImgVOS return null.
     */
    public void setImgVOS(List<ShowImageInfoBean> imgVOS) {
        this.imgVOS = imgVOS;
    }

    public List<UserTag> getTagList() {
        return tagList;
    }

    /**
     * Stores the tag list by reference as well, so adding to or clearing the passed list later
     * changes what getTagList returns.
     */
    public void setTagList(List<UserTag> tagList) {
        this.tagList = tagList;
    }
}
