/*
 * Holds one profile's detail fields as nullable boxed or reference values: nickname, birthday,
 * province and city by address and by IP, height, weight, auth flags, photos and browse counts.
 * getPhotoUrlList is the only method with logic; it turns the photoUrl string into a fresh list.
 * The nested LovePhotosDTO holds one record of the lovePhotos list, with its own audit,
 * face-compare and review status fields. No method validates or adjusts values, so a null field
 * simply means it was never set.
 */
package com.valrotec.android.tl.common.http.response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Paired fields such as sex and sexText, constellation and constellationText, or income and
 * incomeText are stored independently. Nothing keeps a code and its text consistent.
 */
public class JujubeDetailResponseData {

    /**
     * Boolean rather than boolean, so it can be null. Using it directly in an if or with ! unboxes
     * it and throws NullPointerException when null.
     */
    private Boolean chatUnlock;
    private Boolean collectFlag;
    private Integer income;
    private String incomeText;
    private Integer loveCardBrowseNum;
    private Integer loveRealPersonAuth;
    private String nickname;
    private String rcUserCode;
    private Integer ranking;
    private String refreshTime;
    private String selfIntroduction;
    private Integer sex;
    private String sexText;
    private Integer status;
    /**
     * This is a Long, while LovePhotosDTO declares its field of the same name as Integer, so
     * values cannot pass between them without conversion.
     */
    private Long updateSystemAdminId;
    private String updateSystemTime;
    private String updateTime;
    /**
     * This is a Long here but a String in LovePhotosDTO, so matching a photo to this profile
     * requires converting one side.
     */
    private Long userId;
    private Integer weight;
    private Integer ageRange;
    private String ageRangeText;
    private String avatarImg;
    private String birthday;
    private String city;
    // IP地址所在区
    private String cityOfIp;
    //星座
    private Integer constellation;
    //星座
    private String constellationText;
    // 封面
    private String coverUrl;
    // 创建时间
    private String createTime;
    private Integer deleted;
    //身高 单位cm
    private Integer height;
    // 家乡城市
    private String hometownCity;
    private String hometownProvince;

    /**
     * id is a String, so compare it with equals rather than ==.
     */
    private String id;

    private Integer loveAttitude;
    private String loveAttitudeText;

    private String occupationText;
    private Integer onlineStatus;
    /**
     * Holds several addresses in one string; use getPhotoUrlList to get them as separate entries.
     */
    private String photoUrl;
    private String province;
    //IP地址所在省
    private String provinceOfIp;

    //2:商业
    private Integer occupation;



    //个人认证
    private Integer personalAuth;
    //手机号认证
    private Integer phoneAuth;
    /**
     * Both lists are held by reference and may be null. Neither getter nor setter copies them or
     * substitutes an empty list.
     */
    private List<String> loveCardBrowseAvatarImg;
    private List<LovePhotosDTO> lovePhotos;

    public Integer getPersonalAuth() {
        return personalAuth;
    }

    public void setPersonalAuth(Integer personalAuth) {
        this.personalAuth = personalAuth;
    }

    public Integer getPhoneAuth() {
        return phoneAuth;
    }

    public void setPhoneAuth(Integer phoneAuth) {
        this.phoneAuth = phoneAuth;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Boolean getChatUnlock() {
        // May return null; check before unboxing to boolean.
        return chatUnlock;
    }

    public void setChatUnlock(Boolean chatUnlock) {
        this.chatUnlock = chatUnlock;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityOfIp() {
        return cityOfIp;
    }

    public void setCityOfIp(String cityOfIp) {
        this.cityOfIp = cityOfIp;
    }

    public Boolean getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(Boolean collectFlag) {
        this.collectFlag = collectFlag;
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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getHometownCity() {
        return hometownCity;
    }

    public void setHometownCity(String hometownCity) {
        this.hometownCity = hometownCity;
    }

    public String getHometownProvince() {
        return hometownProvince;
    }

    public void setHometownProvince(String hometownProvince) {
        this.hometownProvince = hometownProvince;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public Integer getIncome() {
        return income;
    }

    public void setIncome(Integer income) {
        this.income = income;
    }

    public String getIncomeText() {
        return incomeText;
    }

    public void setIncomeText(String incomeText) {
        this.incomeText = incomeText;
    }

    public Integer getLoveAttitude() {
        return loveAttitude;
    }

    public void setLoveAttitude(Integer loveAttitude) {
        this.loveAttitude = loveAttitude;
    }

    public String getLoveAttitudeText() {
        return loveAttitudeText;
    }

    public void setLoveAttitudeText(String loveAttitudeText) {
        this.loveAttitudeText = loveAttitudeText;
    }

    public List<String> getLoveCardBrowseAvatarImg() {
        // Returns the held list itself, so adding or removing items through the result changes
        // this object.
        return loveCardBrowseAvatarImg;
    }

    public void setLoveCardBrowseAvatarImg(List<String> loveCardBrowseAvatarImg) {
        // Keeps the caller's list rather than a copy, so later changes the caller makes to it show
        // up here.
        this.loveCardBrowseAvatarImg = loveCardBrowseAvatarImg;
    }

    public Integer getLoveCardBrowseNum() {
        return loveCardBrowseNum;
    }

    public void setLoveCardBrowseNum(Integer loveCardBrowseNum) {
        this.loveCardBrowseNum = loveCardBrowseNum;
    }

    public List<LovePhotosDTO> getLovePhotos() {
        // Returns the held list, or null if none was set. Callers iterating it must check for null
        // first.
        return lovePhotos;
    }

    public void setLovePhotos(List<LovePhotosDTO> lovePhotos) {
        this.lovePhotos = lovePhotos;
    }

    public Integer getLoveRealPersonAuth() {
        return loveRealPersonAuth;
    }

    public void setLoveRealPersonAuth(Integer loveRealPersonAuth) {
        this.loveRealPersonAuth = loveRealPersonAuth;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getOccupation() {
        return occupation;
    }

    public void setOccupation(Integer occupation) {
        this.occupation = occupation;
    }

    public String getOccupationText() {
        return occupationText;
    }

    public void setOccupationText(String occupationText) {
        this.occupationText = occupationText;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    // photoUrl 以逗号分隔的多张图片地址
    public ArrayList<String> getPhotoUrlList() {
        // Builds a new list on every call, so callers may modify it without affecting photoUrl.
        ArrayList<String> list = new ArrayList<>();
        // A null photoUrl yields an empty list rather than null.
        if (photoUrl == null) {
            return list;
        }
        // split drops trailing empty strings but keeps leading and inner ones, and it does not
        // trim spaces. For example, "a,b," gives [a, b], ",a" gives ["", a], and "a, b" gives [a,
        // " b"].
        if (photoUrl.contains(",")) {
            list.addAll(Arrays.asList(photoUrl.split(",")));
        } else {
            // A value with no comma becomes a single-element list holding the whole string
            // unchanged.
            list.add(photoUrl);
        }
        return list;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceOfIp() {
        return provinceOfIp;
    }

    public void setProvinceOfIp(String provinceOfIp) {
        this.provinceOfIp = provinceOfIp;
    }

    public Integer getRanking() {
        return ranking;
    }

    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getSexText() {
        return sexText;
    }

    public void setSexText(String sexText) {
        this.sexText = sexText;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getUpdateSystemAdminId() {
        return updateSystemAdminId;
    }

    public void setUpdateSystemAdminId(Long updateSystemAdminId) {
        this.updateSystemAdminId = updateSystemAdminId;
    }

    public String getUpdateSystemTime() {
        return updateSystemTime;
    }

    public void setUpdateSystemTime(String updateSystemTime) {
        this.updateSystemTime = updateSystemTime;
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

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Static nested class, so instances need no enclosing JujubeDetailResponseData. It holds one
     * entry of lovePhotos and, like the outer class, has only plain accessors.
     */
    public static class LovePhotosDTO {
        private String auditResult;
        /**
         * The status fields and cover are Integers that can be null; compare them with equals, or
         * unbox only after a null check.
         */
        private Integer auditStatus;
        private String compareFaceResult;
        private Integer compareFaceStatus;
        private Integer cover;
        private String createTime;
        private Integer deleted;
        /**
         * id is a String here as well, separate from loveCardId, which links the photo to its card
         * by string value.
         */
        private String id;
        private String loveCardId;
        private Integer manualReviewStatus;
        private String photoUrl;
        private String remark;
        /**
         * This is an Integer, narrower than the outer class's Long field of the same name, so
         * copying an outer value into it needs a range-checked conversion.
         */
        private Integer updateSystemAdminId;
        private String updateSystemTime;
        private String updateTime;
        /**
         * This is a String, while the outer userId is a Long; compare them only after converting
         * one to the other's type.
         */
        private String userId;

        public String getAuditResult() {
            return auditResult;
        }

        public void setAuditResult(String auditResult) {
            this.auditResult = auditResult;
        }

        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getCompareFaceResult() {
            return compareFaceResult;
        }

        public void setCompareFaceResult(String compareFaceResult) {
            this.compareFaceResult = compareFaceResult;
        }

        public Integer getCompareFaceStatus() {
            return compareFaceStatus;
        }

        public void setCompareFaceStatus(Integer compareFaceStatus) {
            this.compareFaceStatus = compareFaceStatus;
        }

        public Integer getCover() {
            return cover;
        }

        public void setCover(Integer cover) {
            this.cover = cover;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoveCardId() {
            return loveCardId;
        }

        public void setLoveCardId(String loveCardId) {
            this.loveCardId = loveCardId;
        }

        public Integer getManualReviewStatus() {
            return manualReviewStatus;
        }

        public void setManualReviewStatus(Integer manualReviewStatus) {
            this.manualReviewStatus = manualReviewStatus;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Integer getUpdateSystemAdminId() {
            return updateSystemAdminId;
        }

        public void setUpdateSystemAdminId(Integer updateSystemAdminId) {
            this.updateSystemAdminId = updateSystemAdminId;
        }

        public String getUpdateSystemTime() {
            return updateSystemTime;
        }

        public void setUpdateSystemTime(String updateSystemTime) {
            this.updateSystemTime = updateSystemTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
