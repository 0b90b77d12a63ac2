/*
 * Holds one user's profile as private fields with plain getters and setters, and flattens it to
 * and from an Android Parcel so it can be passed between components. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must change together. The nested UserPrivilegeResponseData
 * travels as its own Parcelable inside the same parcel. A few fields start with non-null defaults,
 * which hold only for instances built with the no-argument constructor and are replaced by
 * whatever a parcel carries.
 */
package com.valrotec.android.tl.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrotec.android.tl.common.constant.UserAccountType;

public class UserInfoVosData implements Parcelable {

    private String address;
    private int ageRange;
    private String ageRangeText;
    private String avatarImg;
    private String birthday;
    private String chatRoomName;
    private String city;
    private String code;
    private int constellation;
    private String constellationText;
    private String createSystemAdminId;
    private String createSystemTime;
    private String createTime;
    private int deleted;
    private String description;
    private String district;
    private String education;
    private int followStatus;
    /**
     * Stored as a primitive long, so it is 0 until set; the accessors below expose it as a boxed
     * Long.
     */
    private long id;
    private String idCard;
    private int insideStaff;
    private String inviteCode;
    private String originalAvatarImg;
    private String iosCode;
    private int lastPublishDynamicTime;
    private String nickname;
    private String occupation;
    private int onlineStatus;
    private String phone;
    private String province;
    private String qqOpenid;
    /**
     * Starts as an empty string rather than null, so a freshly built instance returns a non-null
     * value here. A parcel that was written with null restores null instead.
     */
    private String rcUserCode = "";
    private String rcUserToken;
    private String realName;
    private int registerType;
    private int sex;
    private String sexText;
    /**
     * Same non-null empty default as rcUserCode, with the same loss of that default when a null is
     * read back from a parcel.
     */
    private String signature = "";
    private int status;
    private String tlToken;
    private String town;
    private long updateSystemAdminId;
    private String updateSystemTime;
    private String updateTime;
    private int userEnterprise;
    private int userMechanism;
    private int userPersonal;
    private int version;
    private String wxOpenid;
    private String wxUnionid;
    /**
     * Set from UserAccountType's normal-type constant each time an instance is built with the
     * no-argument constructor. The Parcel constructor overwrites it with the parcelled value.
     */
    private int userType = UserAccountType.INSTANCE.getTYPE_NORMAL();
    /**
     * May be null: writeParcelable records a null marker for it and readParcelable then returns
     * null, so a missing label survives a round trip.
     */
    private UserPrivilegeResponseData userLabel;
    private int agoraUid = 0;
    private String friendNotes = "";

    public UserPrivilegeResponseData getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(UserPrivilegeResponseData userLabel) {
        this.userLabel = userLabel;
    }

    public String getOriginalAvatarImg() {
        return originalAvatarImg;
    }

    public void setOriginalAvatarImg(String originalAvatarImg) {
        this.originalAvatarImg = originalAvatarImg;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChatRoomName() {
        return chatRoomName;
    }

    public void setChatRoomName(String chatRoomName) {
        this.chatRoomName = chatRoomName;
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

    /**
     * Boxes the primitive field, so the result is never null; an unset value reads as 0.
     */
    public Integer getConstellation() {
        return constellation;
    }

    /**
     * The argument is unboxed into an int field, so passing null throws NullPointerException.
     */
    public void setConstellation(Integer constellation) {
        this.constellation = constellation;
    }

    public String getConstellationText() {
        return constellationText;
    }

    public void setConstellationText(String constellationText) {
        this.constellationText = constellationText;
    }

    public String getCreateSystemAdminId() {
        return createSystemAdminId;
    }

    public void setCreateSystemAdminId(String createSystemAdminId) {
        this.createSystemAdminId = createSystemAdminId;
    }

    public String getCreateSystemTime() {
        return createSystemTime;
    }

    public void setCreateSystemTime(String createSystemTime) {
        this.createSystemTime = createSystemTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * Boxes the primitive long, so the result is never null and an unset id reads as 0.
     */
    public Long getId() {
        return id;
    }

    /**
     * Unboxed on assignment: a null argument throws NullPointerException rather than clearing the
     * id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getInsideStaff() {
        return insideStaff;
    }

    public void setInsideStaff(int insideStaff) {
        this.insideStaff = insideStaff;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getIosCode() {
        return iosCode;
    }

    public void setIosCode(String iosCode) {
        this.iosCode = iosCode;
    }

    public int getLastPublishDynamicTime() {
        return lastPublishDynamicTime;
    }

    public void setLastPublishDynamicTime(int lastPublishDynamicTime) {
        this.lastPublishDynamicTime = lastPublishDynamicTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public String getRcUserToken() {
        return rcUserToken;
    }

    public void setRcUserToken(String rcUserToken) {
        this.rcUserToken = rcUserToken;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    /**
     * Never null; the primitive field reads as 0 when nothing was set.
     */
    public Integer getSex() {
        return sex;
    }

    /**
     * Unboxed into the int field, so a null argument throws NullPointerException.
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getSexText() {
        return sexText;
    }

    public void setSexText(String sexText) {
        this.sexText = sexText;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTlToken() {
        return tlToken;
    }

    public void setTlToken(String tlToken) {
        this.tlToken = tlToken;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public long getUpdateSystemAdminId() {
        return updateSystemAdminId;
    }

    public void setUpdateSystemAdminId(long updateSystemAdminId) {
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

    public int getUserEnterprise() {
        return userEnterprise;
    }

    public void setUserEnterprise(int userEnterprise) {
        this.userEnterprise = userEnterprise;
    }

    public int getUserMechanism() {
        return userMechanism;
    }

    public void setUserMechanism(int userMechanism) {
        this.userMechanism = userMechanism;
    }

    public int getUserPersonal() {
        return userPersonal;
    }

    public void setUserPersonal(int userPersonal) {
        this.userPersonal = userPersonal;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }

    public int getAgoraUid() {
        return agoraUid;
    }

    public void setAgoraUid(int agoraUid) {
        this.agoraUid = agoraUid;
    }

    public String getFriendNotes() {
        return friendNotes;
    }

    public void setFriendNotes(String friendNotes) {
        this.friendNotes = friendNotes;
    }

    /**
     * Leaves every field at its declared default, including the empty strings and the normal user
     * type.
     */
    public UserInfoVosData() {
    }

    /**
     * Each read consumes the next value in the parcel, so the sequence must match writeToParcel
     * exactly in both order and type. For example, id and updateSystemAdminId are longs; reading
     * either one with readInt, or dropping any single line, shifts every later read and yields
     * wrong values or an exception.
     */
    public UserInfoVosData(Parcel in) {
        this.address = in.readString();
        this.ageRange = in.readInt();
        this.ageRangeText = in.readString();
        this.avatarImg = in.readString();
        this.birthday = in.readString();
        this.chatRoomName = in.readString();
        this.city = in.readString();
        this.code = in.readString();
        this.constellation = in.readInt();
        this.constellationText = in.readString();
        this.createSystemAdminId = in.readString();
        this.createSystemTime = in.readString();
        this.createTime = in.readString();
        this.deleted = in.readInt();
        this.description = in.readString();
        this.district = in.readString();
        this.education = in.readString();
        this.followStatus = in.readInt();
        this.id = in.readLong();
        this.idCard = in.readString();
        this.insideStaff = in.readInt();
        this.inviteCode = in.readString();
        this.originalAvatarImg = in.readString();
        this.iosCode = in.readString();
        this.lastPublishDynamicTime = in.readInt();
        this.nickname = in.readString();
        this.occupation = in.readString();
        this.onlineStatus = in.readInt();
        this.phone = in.readString();
        this.province = in.readString();
        this.qqOpenid = in.readString();
        // Replaces the empty-string default with whatever was written, null included.
        this.rcUserCode = in.readString();
        this.rcUserToken = in.readString();
        this.realName = in.readString();
        this.registerType = in.readInt();
        this.sex = in.readInt();
        this.sexText = in.readString();
        this.signature = in.readString();
        this.status = in.readInt();
        this.tlToken = in.readString();
        this.town = in.readString();
        this.updateSystemAdminId = in.readLong();
        this.updateSystemTime = in.readString();
        this.updateTime = in.readString();
        this.userEnterprise = in.readInt();
        this.userMechanism = in.readInt();
        this.userPersonal = in.readInt();
        this.version = in.readInt();
        this.wxOpenid = in.readString();
        this.wxUnionid = in.readString();
        // The parcelled type replaces the default set by the field initializer.
        this.userType = in.readInt();
        // The class loader of UserPrivilegeResponseData lets readParcelable load the class named
        // in the parcel and find its CREATOR.
        this.userLabel = in.readParcelable(UserPrivilegeResponseData.class.getClassLoader());
        this.agoraUid = in.readInt();
        this.friendNotes = in.readString();
    }

    /**
     * Zero means the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fields in the layout the Parcel constructor expects. writeString accepts null and
     * records it, so null strings need no extra marker here, unlike the nullable Integers in
     * UserPrivilegeResponseData.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeInt(this.ageRange);
        dest.writeString(this.ageRangeText);
        dest.writeString(this.avatarImg);
        dest.writeString(this.birthday);
        dest.writeString(this.chatRoomName);
        dest.writeString(this.city);
        dest.writeString(this.code);
        dest.writeInt(this.constellation);
        dest.writeString(this.constellationText);
        dest.writeString(this.createSystemAdminId);
        dest.writeString(this.createSystemTime);
        dest.writeString(this.createTime);
        dest.writeInt(this.deleted);
        dest.writeString(this.description);
        dest.writeString(this.district);
        dest.writeString(this.education);
        dest.writeInt(this.followStatus);
        // Must stay writeLong to pair with readLong in the constructor; a narrower write would
        // desynchronise every later field.
        dest.writeLong(this.id);
        dest.writeString(this.idCard);
        dest.writeInt(this.insideStaff);
        dest.writeString(this.inviteCode);
        dest.writeString(this.originalAvatarImg);
        dest.writeString(this.iosCode);
        dest.writeInt(this.lastPublishDynamicTime);
        dest.writeString(this.nickname);
        dest.writeString(this.occupation);
        dest.writeInt(this.onlineStatus);
        dest.writeString(this.phone);
        dest.writeString(this.province);
        dest.writeString(this.qqOpenid);
        dest.writeString(this.rcUserCode);
        dest.writeString(this.rcUserToken);
        dest.writeString(this.realName);
        dest.writeInt(this.registerType);
        dest.writeInt(this.sex);
        dest.writeString(this.sexText);
        dest.writeString(this.signature);
        dest.writeInt(this.status);
        dest.writeString(this.tlToken);
        dest.writeString(this.town);
        dest.writeLong(this.updateSystemAdminId);
        dest.writeString(this.updateSystemTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.userEnterprise);
        dest.writeInt(this.userMechanism);
        dest.writeInt(this.userPersonal);
        dest.writeInt(this.version);
        dest.writeString(this.wxOpenid);
        dest.writeString(this.wxUnionid);
        dest.writeInt(this.userType);
        // Passes the caller's flags through, so the nested object is written under the same
        // conditions as this one.
        dest.writeParcelable(this.userLabel, flags);
        dest.writeInt(this.agoraUid);
        dest.writeString(this.friendNotes);
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a parcel.
     */
    public static final Parcelable.Creator<UserInfoVosData> CREATOR = new Parcelable.Creator<UserInfoVosData>() {
        public UserInfoVosData createFromParcel(Parcel source) {
            return new UserInfoVosData(source);
        }

        // Returns an array of the requested length with every element null; the framework fills
        // it.
        public UserInfoVosData[] newArray(int size) {
            return new UserInfoVosData[size];
        }
    };

}
