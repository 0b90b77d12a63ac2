/*
 * A Parcelable holding a content string and an optional nested WelcomeUserDetailData, which it
 * writes inline through writeParcelable.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class WelcomeFromDetailData() : Parcelable {
    var content: String? = ""
    var user: WelcomeUserDetailData? = null

    /**
     * The content is read first and then the user, matching writeToParcel. A null content
     * round-trips as null, not as the empty-string default.
     */
    constructor(parcel: Parcel) : this() {
        content = parcel.readString()
        user = parcel.readParcelable(WelcomeUserDetailData::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeParcelable(user, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object, named CREATOR, to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WelcomeFromDetailData> {
        override fun createFromParcel(parcel: Parcel): WelcomeFromDetailData {
            return WelcomeFromDetailData(parcel)
        }

        override fun newArray(size: Int): Array<WelcomeFromDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
