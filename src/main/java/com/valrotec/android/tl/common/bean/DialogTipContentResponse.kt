/*
 * Parcelable holder of one tip entry, a numeric type plus text; the Parcel constructor must read
 * fields in the order writeToParcel writes them.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class DialogTipContentResponse() : Parcelable {
    var messageTextType: Int? = -1
    var content: String? = ""

    constructor(parcel: Parcel) : this() {
        // writeValue tags the Int, so a null type comes back as null, not the -1 default.
        messageTextType = parcel.readValue(Int::class.java.classLoader) as? Int
        content = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(messageTextType)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogTipContentResponse> {
        override fun createFromParcel(parcel: Parcel): DialogTipContentResponse {
            return DialogTipContentResponse(parcel)
        }

        override fun newArray(size: Int): Array<DialogTipContentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
