/*
 * Parcelable holder for a speaking-ban flag and its time, written to and read from a Parcel in one
 * fixed order.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class IsBanSpeakingResponse : Parcelable {

    var banned = false // 是否禁言

    var bannedTime: Long = 0L // 禁言时间

    constructor()

    constructor(parcel: Parcel) : this() {
        // Reads in the same order writeToParcel writes: the flag byte, then the time; any nonzero
        // byte means banned.
        banned = parcel.readByte() != 0.toByte()
        bannedTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (banned) 1 else 0)
        parcel.writeLong(bannedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<IsBanSpeakingResponse> {
        override fun createFromParcel(parcel: Parcel): IsBanSpeakingResponse {
            return IsBanSpeakingResponse(parcel)
        }

        override fun newArray(size: Int): Array<IsBanSpeakingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
