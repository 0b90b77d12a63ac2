/*
 * Parcelable list of DialogTipContentResponse entries, written and rebuilt through that class's
 * CREATOR, so both classes must stay parcel-compatible.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class DialogTipResponse() : Parcelable {
    var messageTexts: MutableList<DialogTipContentResponse>? = mutableListOf()

    constructor(parcel: Parcel) : this() {
        // createTypedArrayList returns null when a null list was written, so messageTexts can be
        // null after unparceling.
        messageTexts = parcel.createTypedArrayList(DialogTipContentResponse.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(messageTexts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogTipResponse> {
        override fun createFromParcel(parcel: Parcel): DialogTipResponse {
            return DialogTipResponse(parcel)
        }

        override fun newArray(size: Int): Array<DialogTipResponse?> {
            return arrayOfNulls(size)
        }
    }

}
