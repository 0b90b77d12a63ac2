/*
 * Holds one recommended-user record that mixes private fields, reached through getters and
 * setters, with public fields that callers read and write directly and that have no accessors.
 * Boxed Integer fields read as null when unset, while the primitive ones read as 0.
 */
package com.valrotec.android.tl.common.http.response;

import com.valrotec.android.tl.common.bean.UserTag;

import java.util.List;

public class RecommendNewFriendResponseData {

    private List<ShowImageInfoBean> imgVOS;
    private Integer ageRange;
    private String ageRangeText;
    private String avatarImg;
    /**
     * callType, channelName, newWaitSeatStatus, onlineStatus, svgPathOfHeadwear, tagList and
     * waitSeatStatus are public with no getter or setter, so code that goes through accessors
     * cannot reach them and must use the field itself.
     */
    public int callType;
    public String channelName;
    private String city;
    /**
     * ageRange and constellation are Integer here, unlike the int fields of the same names in
     * PrivateChatFriendResponseData, so unboxing one that was never set throws
     * NullPointerException.
     */
    private Integer constellation;
    private String constellationText;
    /**
     * id is a String here, whereas PrivateChatFriendResponseData keeps it as a long.
     */
    private String id;
    public int newWaitSeatStatus;
    private String nickname;
    public int onlineStatus;
    private String rcUserCode;
    private int sex;
    public String svgPathOfHeadwear;
    public List<UserTag> tagList;
    public int waitSeatStatus;

    /**
     * userLabel holds a UserPrivilegeResponseData reference that is stored and returned as the
     * same object, with null meaning none was set.
     */
    private UserPrivilegeResponseData userLabel;

    public List<ShowImageInfoBean> getImgVOS() {
        return imgVOS;
    }

    public void setImgVOS(List<ShowImageInfoBean> imgVOS) {
        this.imgVOS = imgVOS;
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

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public UserPrivilegeResponseData getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(UserPrivilegeResponseData userLabel) {
        this.userLabel = userLabel;
    }
}
