/*
 * Carries one group code as a Parcelable, written and read as a single string.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class GroupChatRemoveOwnData() : Parcelable {
    /**
     * Starts as an empty string but is nullable, since a parcel that held null reads back as null.
     */
    var rcGroupCode: String? = ""
    
    constructor(parcel: Parcel) : this() {
        rcGroupCode = parcel.readString()
    }
    
    companion object CREATOR : Parcelable.Creator<GroupChatRemoveOwnData> {
        override fun createFromParcel(parcel: Parcel): GroupChatRemoveOwnData? {
            return GroupChatRemoveOwnData(parcel)
        }
        
        override fun newArray(size: Int): Array<GroupChatRemoveOwnData?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rcGroupCode)
    }
    
    override fun describeContents(): Int = 0
}
