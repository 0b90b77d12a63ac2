/*
 * Carries one hasDynamic flag, which defaults to true, and makes it Parcelable. writeToParcel
 * stores the flag as a single byte, and the parcel constructor reads that byte back.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class CircleChatTipsResponse() : Parcelable {
    var hasDynamic: Boolean = true

    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads back as true, so the 1 or 0 from writeToParcel round-trips
        // exactly.
        hasDynamic = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (hasDynamic) 1 else 0)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CircleChatTipsResponse> {
        override fun createFromParcel(parcel: Parcel): CircleChatTipsResponse {
            return CircleChatTipsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CircleChatTipsResponse?> {
            return arrayOfNulls(size)
        }
    }


}
