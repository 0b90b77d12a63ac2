/*
 * Carries a recommended user's profile fields, a recommendation text and an online flag, and
 * copies them through a Parcel so they can pass between Android components. A Parcel stores values
 * by position, not by name. So writeToParcel and the Parcel constructor must list the fields in
 * the same order and use the same read and write type for each. CREATOR rebuilds instances through
 * that constructor.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class UserPushRecommendBean constructor():Parcelable {

    /** 推荐语内容   */
    var pushContent: String? = ""
    /**
     * 用户信息数据
     */
    var ageRange = -1
    var avatarImg: String? = ""
    var code: String? = ""
    var constellation = -1
    /**
     * createSystemAdminId and id are Longs, so they travel with writeLong and readLong; an Int
     * call in their place would shift every later field.
     */
    var createSystemAdminId:Long = 0
    var createSystemTime: String? = ""
    var createTime: String? = ""
    var deleted = 0
    var friendsPurpose = 0
    var id:Long = 0
    var marriageStatus = 0
    var nickname: String? = ""
    var phone: String? = ""
    var rcUserCode: String? = ""
    var realName: String? = ""
    var registerType = 0
    var sex = 0
    /** 状态   */
    var status = 0
    var updateTime: String? = ""
    var userEnterprise = 0
    var userMechanism = 0
    var userPersonal = 0
    /** 是否在线  */
    var onlineStatus = 0
    var version = 0
    var province: String? = ""
    var city: String? = ""

    /**
     * The String fields keep null if null was written, because no fallback is applied here.
     * pushContent and onlineStatus are read last, to match writeToParcel rather than the
     * declaration order.
     */
    constructor(parcel: Parcel) : this() {
        ageRange = parcel.readInt()
        avatarImg = parcel.readString()
        code = parcel.readString()
        constellation = parcel.readInt()
        createSystemAdminId = parcel.readLong()
        createSystemTime = parcel.readString()
        createTime = parcel.readString()
        deleted = parcel.readInt()
        friendsPurpose = parcel.readInt()
        id = parcel.readLong()
        marriageStatus = parcel.readInt()
        nickname = parcel.readString()
        phone = parcel.readString()
        rcUserCode = parcel.readString()
        realName = parcel.readString()
        registerType = parcel.readInt()
        sex = parcel.readInt()
        status = parcel.readInt()
        updateTime = parcel.readString()
        userEnterprise = parcel.readInt()
        userMechanism = parcel.readInt()
        userPersonal = parcel.readInt()
        version = parcel.readInt()
        province = parcel.readString()
        city = parcel.readString()
        // pushContent is declared first but travels near the end of the Parcel, after city.
        pushContent = parcel.readString()
        onlineStatus = parcel.readInt()
    }

    /**
     * A new field needs its write here and its read at the same position in the Parcel
     * constructor; otherwise each later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ageRange)
        parcel.writeString(avatarImg)
        parcel.writeString(code)
        parcel.writeInt(constellation)
        parcel.writeLong(createSystemAdminId)
        parcel.writeString(createSystemTime)
        parcel.writeString(createTime)
        parcel.writeInt(deleted)
        parcel.writeInt(friendsPurpose)
        parcel.writeLong(id)
        parcel.writeInt(marriageStatus)
        parcel.writeString(nickname)
        parcel.writeString(phone)
        parcel.writeString(rcUserCode)
        parcel.writeString(realName)
        parcel.writeInt(registerType)
        parcel.writeInt(sex)
        parcel.writeInt(status)
        parcel.writeString(updateTime)
        parcel.writeInt(userEnterprise)
        parcel.writeInt(userMechanism)
        parcel.writeInt(userPersonal)
        parcel.writeInt(version)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(pushContent)
        parcel.writeInt(onlineStatus)
    }

    /**
     * Zero means the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPushRecommendBean> {
        override fun createFromParcel(parcel: Parcel): UserPushRecommendBean {
            return UserPushRecommendBean(parcel)
        }

        override fun newArray(size: Int): Array<UserPushRecommendBean?> {
            return arrayOfNulls(size)
        }
    }

}
