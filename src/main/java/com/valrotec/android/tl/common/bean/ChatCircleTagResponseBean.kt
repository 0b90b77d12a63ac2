/*
 * Carries a topic id and name, made Parcelable by hand so the object can be written to and rebuilt
 * from an Android Parcel.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class ChatCircleTagResponseBean(
    //id
    var id: Long = -1,

    //话题名称
    var topicName: String? = ""
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, the long id first and then the
     * nullable name, so both orders must change together.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(topicName)
    }

    companion object CREATOR : Parcelable.Creator<ChatCircleTagResponseBean> {
        override fun createFromParcel(source: Parcel): ChatCircleTagResponseBean {
            return ChatCircleTagResponseBean(source)
        }

        override fun newArray(size: Int): Array<ChatCircleTagResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
