/*
 * Groups a tag category name with its list of UserTag items for transport through a Parcel.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class UserTagBean(var userTagCategoryName: String?, var userTags: List<UserTag>?) :
    Parcelable {

    /**
     * createTypedArrayList uses UserTag's CREATOR to rebuild each element that writeTypedList
     * wrote; a list written as null comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(UserTag)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userTagCategoryName)
        parcel.writeTypedList(userTags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTagBean> {
        override fun createFromParcel(parcel: Parcel): UserTagBean {
            return UserTagBean(parcel)
        }

        override fun newArray(size: Int): Array<UserTagBean?> {
            return arrayOfNulls(size)
        }
    }

}
