/*
 * Carries one recommended user's profile fields and moves them between components through an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel stores values by position, not by name. The CREATOR companion is what
 * Parcel.createTypedArrayList uses to rebuild a list of these entries.
 */
package com.valrotec.android.tl.common.http.response

import android.os.Parcel
import android.os.Parcelable

class CCListRecommendFriendData() : Parcelable {
    var ageRange = -1
    /**
     * String fields are nullable because Parcel.readString can return null.
     */
    var ageRangeText: String? = ""
    var avatarImg: String? = ""
    var city: String? = ""
    var constellation = -1
    var constellationText: String? = ""
    var id = 0L
    var nickname: String? = ""
    var rcUserCode: String? = ""
    var briefIntroduce: String? = ""
    var friendNotes: String? = ""

    /**
     * Mirrors writeToParcel field for field; swapping even one pair, such as the readLong for id
     * and the readString for nickname, would misread every value after it.
     */
    constructor(parcel: Parcel) : this() {
        ageRange = parcel.readInt()
        ageRangeText = parcel.readString()
        avatarImg = parcel.readString()
        city = parcel.readString()
        constellation = parcel.readInt()
        constellationText = parcel.readString()
        id = parcel.readLong()
        nickname = parcel.readString()
        rcUserCode = parcel.readString()
        briefIntroduce = parcel.readString()
        friendNotes = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ageRange)
        parcel.writeString(ageRangeText)
        parcel.writeString(avatarImg)
        parcel.writeString(city)
        parcel.writeInt(constellation)
        parcel.writeString(constellationText)
        parcel.writeLong(id)
        parcel.writeString(nickname)
        parcel.writeString(rcUserCode)
        parcel.writeString(briefIntroduce)
        parcel.writeString(friendNotes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCListRecommendFriendData> {
        override fun createFromParcel(parcel: Parcel): CCListRecommendFriendData {
            return CCListRecommendFriendData(parcel)
        }

        override fun newArray(size: Int): Array<CCListRecommendFriendData?> {
            return arrayOfNulls(size)
        }
    }
}
