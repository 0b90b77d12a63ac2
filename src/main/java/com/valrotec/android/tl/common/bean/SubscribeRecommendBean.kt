/*
 * Carries one recommended user and can be passed between components as a Parcelable. writeToParcel
 * writes the six fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A user recommended for subscription in the moment feed.
 */
class SubscribeRecommendBean() : Parcelable {
    var id: Long = 0L
    var avatarImg: String? = null
    var nickname: String? = null
    var title: String? = null
    var rcUserCode: String? = null
    var subscribe: Boolean = false

    /**
     * Reads must follow writeToParcel's order exactly, since reordering or adding a field on one
     * side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        avatarImg = parcel.readString()
        nickname = parcel.readString()
        title = parcel.readString()
        rcUserCode = parcel.readString()
        subscribe = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(avatarImg)
        parcel.writeString(nickname)
        parcel.writeString(title)
        parcel.writeString(rcUserCode)
        // The Boolean travels as a byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (subscribe) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubscribeRecommendBean> {
        override fun createFromParcel(parcel: Parcel): SubscribeRecommendBean = SubscribeRecommendBean(parcel)
        override fun newArray(size: Int): Array<SubscribeRecommendBean?> = arrayOfNulls(size)
    }
}
