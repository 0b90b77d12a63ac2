/*
 * Parcelable holder of two int flags, both starting at zero, that are written and read in a fixed
 * order.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class StatusInGroupParams() : Parcelable {

    /**
     * JvmName makes the Java accessors getIsOfficial/setIsOfficial instead of
     * isOfficial/setOfficial.
     */
    @get:JvmName("getIsOfficial")
    @set:JvmName("setIsOfficial")
    var isOfficial = 0

    var type = 0

    /**
     * Reads must follow the write order, isOfficial first and then type; swapping either side
     * mixes up the values.
     */
    constructor(parcel: Parcel) : this() {
        isOfficial = parcel.readInt()
        type = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isOfficial)
        dest.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<StatusInGroupParams> {
        override fun createFromParcel(parcel: Parcel): StatusInGroupParams = StatusInGroupParams(parcel)

        override fun newArray(size: Int): Array<StatusInGroupParams?> = arrayOfNulls(size)
    }
}
