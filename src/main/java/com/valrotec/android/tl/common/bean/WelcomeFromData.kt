/*
 * A Parcelable pair of welcome details, one for the sending user and one for another user, built
 * from nested WelcomeFromDetailData objects.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class WelcomeFromData() : Parcelable {
    var fromUserContent: WelcomeFromDetailData? = null
    var otherUserContent: WelcomeFromDetailData? = null

    /**
     * Fields are read in the same order that writeToParcel writes them. If either order changed,
     * the two details would land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        fromUserContent = parcel.readParcelable(WelcomeFromDetailData::class.java.classLoader)
        otherUserContent = parcel.readParcelable(WelcomeFromDetailData::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fromUserContent, flags)
        parcel.writeParcelable(otherUserContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin names this companion CREATOR so that Android finds it when it rebuilds the object
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WelcomeFromData> {
        override fun createFromParcel(parcel: Parcel): WelcomeFromData {
            return WelcomeFromData(parcel)
        }

        override fun newArray(size: Int): Array<WelcomeFromData?> {
            return arrayOfNulls(size)
        }
    }

}
