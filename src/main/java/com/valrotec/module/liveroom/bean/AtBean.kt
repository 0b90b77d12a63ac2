/*
 * Carries @-mention data (name, user id, sex, index) across a Parcel. Writing uses RongCloud's
 * ParcelUtils and reading uses plain Parcel reads.
 */
package com.valrotec.module.liveroom.bean

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils

class AtBean : Parcelable {
    var mentionedName = ""
    var mentionedUserId = ""
    var index = -1
    var mentionedSex = 0

    constructor()
    /**
     * Reads must follow the write order: name, sex, then user id. index is not parcelled, so a
     * restored object keeps -1.
     */
    constructor(inter: Parcel) {
        mentionedName = inter.readString() ?: ""
        mentionedSex = inter.readInt()
        mentionedUserId = inter.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order breaks the constructor above, since it reads fields positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, mentionedName)
        ParcelUtils.writeToParcel(dest, mentionedSex)
        ParcelUtils.writeToParcel(dest, mentionedUserId)
    }

    companion object CREATOR : Parcelable.Creator<AtBean> {
        override fun createFromParcel(parcel: Parcel): AtBean {
            return AtBean(parcel)
        }

        override fun newArray(size: Int): Array<AtBean?> {
            return arrayOfNulls(size)
        }
    }

}
