/*
 * A Parcelable type with no fields: writing adds nothing to the parcel and the parcel constructor
 * reads nothing back, so every restored instance is empty.
 */
package com.valrotec.android.tl.common.http.response

import android.os.Parcel
import android.os.Parcelable

class QualificationData() : Parcelable {
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualificationData> {
        override fun createFromParcel(parcel: Parcel): QualificationData {
            return QualificationData(parcel)
        }

        /**
         * Every slot in the returned array starts as null.
         */
        override fun newArray(size: Int): Array<QualificationData?> {
            return arrayOfNulls(size)
        }
    }
}
