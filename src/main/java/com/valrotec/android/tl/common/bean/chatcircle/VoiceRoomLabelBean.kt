/*
 * Holds a voice room label's title, avatar list, entry title, fire count and room code, and can be
 * passed through an Android Parcel.
 */
package com.valrotec.android.tl.common.bean.chatcircle

import android.os.Parcel
import android.os.Parcelable

class VoiceRoomLabelBean() : Parcelable {
    var title: String? = ""
    var avatar: List<String> = ArrayList()
    var enterTitle: String? = ""
    var fireNumber: Int? = 0
    var roomCode: String? = ""

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and falls back to an empty
     * list if the parcel yields no avatar list.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        avatar = parcel.createStringArrayList() ?: ArrayList()
        enterTitle = parcel.readString()
        // readValue paired with writeValue keeps a null fireNumber as null, which readInt and
        // writeInt could not do.
        fireNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        roomCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(avatar)
        parcel.writeString(enterTitle)
        parcel.writeValue(fireNumber)
        parcel.writeString(roomCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomLabelBean> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomLabelBean {
            return VoiceRoomLabelBean(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomLabelBean?> {
            return arrayOfNulls(size)
        }
    }
}
