/*
 * Holds province, city and district as a Parcelable: writeToParcel writes the three strings, and
 * the Parcel constructor reads them back in that same order.
 */
package com.valrotec.android.tl.common.http.response

import android.os.Parcel
import android.os.Parcelable

data class UserIpInfoResponse(var province: String,
                              var city: String,
                              var district: String) : Parcelable {
    /**
     * A null read becomes an empty string, so every field stays non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(province)
        writeString(city)
        writeString(district)
    }

    override fun describeContents() = 0

    /**
     * CREATOR is the companion that the Parcelable contract uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserIpInfoResponse> {
        override fun createFromParcel(parcel: Parcel): UserIpInfoResponse = UserIpInfoResponse(parcel)
        override fun newArray(size: Int): Array<UserIpInfoResponse?> = arrayOfNulls(size)
    }
}
