/*
 * Holds one recommended voice room and moves it through a Parcel. The parcel order is set by the
 * constructor and writeToParcel, not by the order the fields are declared in, so any edit must
 * change both methods together.
 */
package com.valrotec.android.tl.common.http.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable voice-room entry. Reads and writes must follow the same order: topic, todayVitality,
 * rcCode, onlineUserAvatarImg.
 */
class CCListRecommendVoiceRoomData() : Parcelable {
    var topic: String? = ""
    var onlineUserAvatarImg = mutableListOf<String>()
    var rcCode: String? = ""
    var todayVitality = 0

    constructor(parcel: Parcel) : this() {
        topic = parcel.readString()
        todayVitality = parcel.readInt()
        rcCode = parcel.readString()
        // readStringList fills the list that already exists, which is why the field starts as an
        // empty mutable list instead of null.
        parcel.readStringList(onlineUserAvatarImg)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topic)
        parcel.writeInt(todayVitality)
        parcel.writeString(rcCode)
        parcel.writeStringList(onlineUserAvatarImg)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCListRecommendVoiceRoomData> {
        override fun createFromParcel(parcel: Parcel): CCListRecommendVoiceRoomData {
            return CCListRecommendVoiceRoomData(parcel)
        }

        override fun newArray(size: Int): Array<CCListRecommendVoiceRoomData?> {
            return arrayOfNulls(size)
        }
    }
}
