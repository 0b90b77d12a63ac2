/*
 * Wraps a single WelcomeFromData so it can be passed as a Parcelable, and a null data is written
 * and read back as null.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class GroupChatExtraData() : Parcelable {
    
    var data: WelcomeFromData? = null
    
    constructor(parcel: Parcel) : this() {
        // The class loader of WelcomeFromData lets the parcel create that nested type when
        // unpacking.
        data = parcel.readParcelable(WelcomeFromData::class.java.classLoader)
    }
    
    companion object CREATOR : Parcelable.Creator<GroupChatExtraData> {
        override fun createFromParcel(parcel: Parcel): GroupChatExtraData? {
            return GroupChatExtraData(parcel)
        }
        
        override fun newArray(size: Int): Array<GroupChatExtraData?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }
    
    override fun describeContents(): Int = 0
}
