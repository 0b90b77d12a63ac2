/*
 * Wraps a list of recommended users so it can be passed in a Parcel. writeToParcel writes the list
 * as a typed list, and CREATOR rebuilds the object through the Parcel constructor, which reads the
 * list back.
 */
package com.valrotec.android.tl.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.valrotec.android.tl.common.bean.SubscribeRecommendBean

class DynamicRecommendUserResponse() : Parcelable {
    var userInfoVOS: MutableList<SubscribeRecommendBean> = ArrayList()

    constructor(parcel: Parcel) : this() {
        // A null list from the parcel becomes an empty list, so userInfoVOS is never null.
        userInfoVOS = parcel.createTypedArrayList(SubscribeRecommendBean.CREATOR) ?: arrayListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(userInfoVOS)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicRecommendUserResponse> {
        override fun createFromParcel(parcel: Parcel): DynamicRecommendUserResponse {
            return DynamicRecommendUserResponse(parcel)
        }

        override fun newArray(size: Int): Array<DynamicRecommendUserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
