/*
 * A Parcelable holding two nullable strings, a nickname and an rcUserCode, which are written and
 * read in a fixed order.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class WelcomeUserDetailData() : Parcelable {

    var nickname: String? = ""
    var rcUserCode: String? = ""

    /**
     * Both strings must be read in writeToParcel's order, nickname and then rcUserCode. If the
     * order were swapped, the two values would trade places.
     */
    constructor(parcel: Parcel) : this() {
        nickname = parcel.readString()
        rcUserCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(rcUserCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WelcomeUserDetailData> {
        override fun createFromParcel(parcel: Parcel): WelcomeUserDetailData {
            return WelcomeUserDetailData(parcel)
        }

        override fun newArray(size: Int): Array<WelcomeUserDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
