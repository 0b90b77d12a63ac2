/*
 * Carries one user's profile, account and session fields, and moves them between Android
 * components through Parcelable. The Parcel constructor and writeToParcel must visit the same
 * fields in the same order with the same encodings, because a Parcel is read by position. Nullable
 * boxed numbers go as a presence byte followed by the value only when present, strings go
 * directly, and booleans go as either a byte or an int. Ten fields, among them guardAvatarImg,
 * userLabel, userInfoTagVOS, onlineStatus and the start/end/ban/timeUnit group, are never written,
 * so a copy rebuilt by CREATOR holds their initial values.
 */
package com.valrotec.android.tl.common.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrotec.android.tl.common.bean.UserTag;

import java.util.List;

public class PersonInfoData implements Parcelable {

    /**
     * Starts at 0, and nickname and rcUserCode start empty, only for objects made with the
     * no-argument constructor; the Parcel constructor overwrites all three, so id becomes null if
     * null was written and the strings become null if null was written.
     */
    private Long id=0L;
    private String nickname="";
    private String rcUserCode="";
    private Integer sex;
    private Integer constellation;
    /**
     * Defaults to 0, but like id it is overwritten when read from a Parcel, and it can become null
     * there.
     */
    private Integer ageRange=0;
    private Integer education;
    private Integer occupation;
    private Integer friendsPurpose;
    private Integer marriageStatus;
    private String wxOpenid;
    private String wxUnionid;
    private String wxNickname;
    private String signature;
    /**
     * Primitive, so it defaults to 0; in the parcel it sits after rcRoomCode near the end, not
     * beside the other numeric fields.
     */
    private int agoraUid;
    private String avatarImg;
    private String city;
    private String code;
    private String province;
    private String address;
    private String chatRoomName;
    private Long createSystemAdminId;
    private String createSystemTime;
    private String createTime;
    private Integer deleted;
    private String district;
    private String iosCode;
    private String password;
    private String phone;
    private String qqOpenid;
    private String rcUserToken;
    private Integer registerType;
    private Integer status;
    private String tlToken;
    private String town;
    private Long updateSystemAdminId;
    private String updateSystemTime;
    private String updateTime;
    private String ageRangeText;
    private Integer version;
    private Integer personalApprove;
    private boolean hasInviteeRecord;
    private String hometownProvince;
    private String hometownCity;
    private String birthday;
    private String constellationText;
    /**
     * isUnregister treats only the value 1 as true; 0, the default, and every other value give
     * false.
     */
    private int action;
    private String tlNickname;
    private String weChatNickname;
    /**
     * A primitive float written with writeFloat, so it is never null and defaults to 0.0.
     */
    private float balance;
    private String rcRoomCode;
    /**
     * This public field and the next two are not in the parcel, so a copy rebuilt from a Parcel
     * has null here and 0 in the two ints.
     */
    public List<String> guardAvatarImg;
    public int wholeWebGuardType;
    public int newWaitSeatStatus;
    /**
     * Not parcelled, like userInfoTagVOS below, so both come back null after a Parcel round trip
     * even when they were set on the sender.
     */
    private UserPrivilegeResponseData userLabel;
    private List<UserTag> userInfoTagVOS;
    /**
     * Public and not parcelled, so a rebuilt copy always reads 0 here.
     */
    public int onlineStatus;
    /**
     * Parcelled as an int 1 or 0, unlike hasInviteeRecord which uses a byte; the reader must call
     * readInt at this position to stay aligned.
     */
    private boolean inWishList = false;
    /**
     * startTime, endTime and banRemark start as empty strings and timeUnit starts at -1; none of
     * the four is parcelled, so a rebuilt copy returns to exactly these values.
     */
    private String startTime = "";
    private String endTime = "";
    private String banRemark = "";
    private int timeUnit = -1;
    private String friendNotes = "";
    private int kpiUser;


    /**
     * Leaves every field at its initializer value: id 0, nickname, rcUserCode and the four
     * ban-period strings empty, timeUnit -1, and the rest null, false or 0.
     */
    public PersonInfoData() {
    }

    /**
     * Runs after the field initializers and replaces their values field by field, in the exact
     * order writeToParcel writes. It is protected so subclasses such as LoginResponseData can
     * reach it through super(in).
     */
    protected PersonInfoData(Parcel in) {
        avatarImg = in.readString();
        city = in.readString();
        code = in.readString();
        // A presence byte of 0 means the writer stored no int, so no int is read and the field
        // becomes null. For example, constellation 5 was written as byte 1 then int 5; reading
        // byte 1 leads to readInt returning 5.
        if (in.readByte() == 0) {
            constellation = null;
        } else {
            constellation = in.readInt();
        }
        if (in.readByte() == 0) {
            // Here id can become null even though its initializer is 0L, so callers of getId must
            // allow for null on a rebuilt copy.
            id = null;
        } else {
            id = in.readLong();
        }
        nickname = in.readString();
        province = in.readString();
        if (in.readByte() == 0) {
            sex = null;
        } else {
            sex = in.readInt();
        }
        signature = in.readString();
        rcUserCode = in.readString();
        if (in.readByte() == 0) {
            ageRange = null;
        } else {
            ageRange = in.readInt();
        }
        if (in.readByte() == 0) {
            education = null;
        } else {
            education = in.readInt();
        }
        if (in.readByte() == 0) {
            occupation = null;
        } else {
            occupation = in.readInt();
        }
        if (in.readByte() == 0) {
            friendsPurpose = null;
        } else {
            friendsPurpose = in.readInt();
        }
        if (in.readByte() == 0) {
            marriageStatus = null;
        } else {
            marriageStatus = in.readInt();
        }
        wxOpenid = in.readString();
        wxUnionid = in.readString();
        wxNickname = in.readString();
        address = in.readString();
        chatRoomName = in.readString();
        if (in.readByte() == 0) {
            createSystemAdminId = null;
        } else {
            createSystemAdminId = in.readLong();
        }
        createSystemTime = in.readString();
        createTime = in.readString();
        if (in.readByte() == 0) {
            deleted = null;
        } else {
            deleted = in.readInt();
        }
        district = in.readString();
        iosCode = in.readString();
        password = in.readString();
        phone = in.readString();
        qqOpenid = in.readString();
        rcUserToken = in.readString();
        if (in.readByte() == 0) {
            registerType = null;
        } else {
            registerType = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        tlToken = in.readString();
        town = in.readString();
        if (in.readByte() == 0) {
            updateSystemAdminId = null;
        } else {
            updateSystemAdminId = in.readLong();
        }
        updateSystemTime = in.readString();
        updateTime = in.readString();
        ageRangeText = in.readString();
        if (in.readByte() == 0) {
            version = null;
        } else {
            version = in.readInt();
        }
        if (in.readByte() == 0) {
            personalApprove = null;
        } else {
            personalApprove = in.readInt();
        }
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        hasInviteeRecord = in.readByte() != 0;
        hometownProvince = in.readString();
        hometownCity = in.readString();
        birthday = in.readString();
        constellationText = in.readString();
        // A primitive int read with no presence byte, matching the plain writeInt on the writing
        // side.
        action = in.readInt();
        tlNickname = in.readString();
        weChatNickname = in.readString();
        balance = in.readFloat();
        rcRoomCode = in.readString();
        agoraUid = in.readInt();
        // Only 1 gives true; any other int, including corrupt input, falls to false.
        if (in.readInt() == 1) {
            inWishList = true;
        } else {
            inWishList = false;
        }
        friendNotes = in.readString();
        // The last value read. A new field must be appended at the same position in both this
        // constructor and writeToParcel, or every later read shifts.
        kpiUser = in.readInt();
    }

    public String getAvatarImg() {
        // The only getter here that turns null into an empty string; every other getter returns
        // null exactly as stored.
        return avatarImg == null ? "" : avatarImg;
    }

    public List<UserTag> getUserInfoTagVOS() {
        return userInfoTagVOS;
    }

    public void setUserInfoTagVOS(List<UserTag> userInfoTagVOS) {
        this.userInfoTagVOS = userInfoTagVOS;
    }

    public int getAgoraUid() {
        return agoraUid;
    }

    public void setAgoraUid(int agoraUid) {
        this.agoraUid = agoraUid;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getConstellation() {
        return constellation;
    }

    public void setConstellation(Integer constellation) {
        this.constellation = constellation;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getRcUserCode() {
        return rcUserCode;
    }

    public void setRcUserCode(String rcUserCode) {
        this.rcUserCode = rcUserCode;
    }

    public Integer getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(Integer ageRange) {
        this.ageRange = ageRange;
    }

    public Integer getEducation() {
        return education;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public Integer getOccupation() {
        return occupation;
    }

    public void setOccupation(Integer occupation) {
        this.occupation = occupation;
    }

    public Integer getFriendsPurpose() {
        return friendsPurpose;
    }

    public void setFriendsPurpose(Integer friendsPurpose) {
        this.friendsPurpose = friendsPurpose;
    }

    public Integer getMarriageStatus() {
        return marriageStatus;
    }

    public void setMarriageStatus(Integer marriageStatus) {
        this.marriageStatus = marriageStatus;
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

    public String getWxNickname() {
        return wxNickname;
    }

    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChatRoomName() {
        return chatRoomName;
    }

    public void setChatRoomName(String chatRoomName) {
        this.chatRoomName = chatRoomName;
    }

    public Long getCreateSystemAdminId() {
        return createSystemAdminId;
    }

    public void setCreateSystemAdminId(Long createSystemAdminId) {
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

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getIosCode() {
        return iosCode;
    }

    public void setIosCode(String iosCode) {
        this.iosCode = iosCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public String getRcUserToken() {
        return rcUserToken;
    }

    public void setRcUserToken(String rcUserToken) {
        this.rcUserToken = rcUserToken;
    }

    public Integer getRegisterType() {
        return registerType;
    }

    public void setRegisterType(Integer registerType) {
        this.registerType = registerType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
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

    public String getAgeRangeText() {
        return ageRangeText;
    }

    public void setAgeRangeText(String ageRangeText) {
        this.ageRangeText = ageRangeText;
    }

    public String getHometownProvince() {
        return hometownProvince;
    }

    public void setHometownProvince(String hometownProvince) {
        this.hometownProvince = hometownProvince;
    }

    public String getHometownCity() {
        return hometownCity;
    }

    public void setHometownCity(String hometownCity) {
        this.hometownCity = hometownCity;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellationText() {
        return constellationText;
    }

    public void setConstellationText(String constellationText) {
        this.constellationText = constellationText;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getPersonalApprove() {
        return personalApprove;
    }

    public void setPersonalApprove(Integer personalApprove) {
        this.personalApprove = personalApprove;
    }

    public boolean isHasInviteeRecord() {
        return hasInviteeRecord;
    }

    public void setHasInviteeRecord(boolean hasInviteeRecord) {
        this.hasInviteeRecord = hasInviteeRecord;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * Derived from action rather than stored: true only when action equals 1.
     */
    public boolean isUnregister() {
        return action == 1;
    }

    public String getTlNickname() {
        return tlNickname;
    }

    public void setTlNickname(String tlNickname) {
        this.tlNickname = tlNickname;
    }

    public String getWeChatNickname() {
        return weChatNickname;
    }

    public void setWeChatNickname(String weChatNickname) {
        this.weChatNickname = weChatNickname;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public String getRcRoomCode() {
        return rcRoomCode;
    }

    public void setRcRoomCode(String rcRoomCode) {
        this.rcRoomCode = rcRoomCode;
    }

    public UserPrivilegeResponseData getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(UserPrivilegeResponseData userLabel) {
        this.userLabel = userLabel;
    }

    public boolean getInWishList() {
        return inWishList;
    }

    public void setInWishList(boolean inWishList) {
        this.inWishList = inWishList;
    }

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

    public String getFriendNotes() {
        return friendNotes;
    }

    public void setFriendNotes(String friendNotes) {
        this.friendNotes = friendNotes;
    }


    public int getKpiUser() {
        return kpiUser;
    }

    public void setKpiUser(int kpiUser) {
        this.kpiUser = kpiUser;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatarImg);
        dest.writeString(city);
        dest.writeString(code);
        // Writes one byte 0 for null, or byte 1 followed by the int, so the reader knows whether
        // an int follows; the same pattern repeats for every boxed Integer and Long below.
        if (constellation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(constellation);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(nickname);
        dest.writeString(province);
        if (sex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sex);
        }
        dest.writeString(signature);
        dest.writeString(rcUserCode);
        if (ageRange == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ageRange);
        }
        if (education == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(education);
        }
        if (occupation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(occupation);
        }
        if (friendsPurpose == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(friendsPurpose);
        }
        if (marriageStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(marriageStatus);
        }
        dest.writeString(wxOpenid);
        dest.writeString(wxUnionid);
        dest.writeString(wxNickname);
        dest.writeString(address);
        dest.writeString(chatRoomName);
        if (createSystemAdminId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createSystemAdminId);
        }
        dest.writeString(createSystemTime);
        dest.writeString(createTime);
        if (deleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deleted);
        }
        dest.writeString(district);
        dest.writeString(iosCode);
        dest.writeString(password);
        dest.writeString(phone);
        dest.writeString(qqOpenid);
        dest.writeString(rcUserToken);
        if (registerType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(registerType);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(tlToken);
        dest.writeString(town);
        if (updateSystemAdminId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updateSystemAdminId);
        }
        dest.writeString(updateSystemTime);
        dest.writeString(updateTime);
        dest.writeString(ageRangeText);
        if (version == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(version);
        }
        if (personalApprove == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(personalApprove);
        }
        // Encoded as a single byte, 1 for true and 0 for false, read back with readByte() != 0.
        dest.writeByte((byte) (hasInviteeRecord ? 1 : 0));
        dest.writeString(hometownProvince);
        dest.writeString(hometownCity);
        dest.writeString(birthday);
        dest.writeString(constellationText);
        dest.writeInt(action);
        dest.writeString(tlNickname);
        dest.writeString(weChatNickname);
        dest.writeFloat(balance);
        dest.writeString(rcRoomCode);
        dest.writeInt(agoraUid);
        // Written as a full int instead of a byte, which the reader mirrors with readInt() == 1.
        if (inWishList) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }
        dest.writeString(friendNotes);
        // The final write; it must stay paired with the final read of kpiUser in the Parcel
        // constructor.
        dest.writeInt(kpiUser);
    }

    /**
     * Always rebuilds a plain PersonInfoData through the Parcel constructor, and newArray returns
     * an array of the requested size filled with nulls.
     */
    public static final Creator<PersonInfoData> CREATOR = new Creator<PersonInfoData>() {
        @Override
        public PersonInfoData createFromParcel(Parcel in) {
            return new PersonInfoData(in);
        }

        @Override
        public PersonInfoData[] newArray(int size) {
            return new PersonInfoData[size];
        }
    };
}
