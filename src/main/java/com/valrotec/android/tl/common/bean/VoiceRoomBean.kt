/*
 * Holds a voice room's host and room details and carries them through a Parcel. CREATOR rebuilds
 * instances with the Parcel constructor, which reads in the order writeToParcel writes.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class VoiceRoomBean() : Parcelable {
    var hostUserId = 0L
    var hostNickname: String = ""
    var hostAvatar: String = ""
    var roomCode: String = ""
    var roomName: String = ""
    var topic: String = ""

    /**
     * Calling toString on a nullable read turns a null string into the literal text "null", not an
     * empty string, so these fields never become null.
     */
    constructor(parcel: Parcel) : this() {
        hostUserId = parcel.readLong()
        hostNickname = parcel.readString().toString()
        hostAvatar = parcel.readString().toString()
        roomCode = parcel.readString().toString()
        roomName = parcel.readString().toString()
        topic = parcel.readString().toString()
    }

    /**
     * hostUserId goes first as a Long, and the five Strings follow in the same order the
     * constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(hostUserId)
        parcel.writeString(hostNickname)
        parcel.writeString(hostAvatar)
        parcel.writeString(roomCode)
        parcel.writeString(roomName)
        parcel.writeString(topic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomBean> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomBean {
            return VoiceRoomBean(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomBean?> {
            return arrayOfNulls(size)
        }
    }
}
