/*
 * Bundles the recommendation lists of one response with two integer index values and makes them
 * Parcelable. The constructor reads the two ints and then the friend and voice-room lists in
 * exactly the order writeToParcel writes them. Each list element is rebuilt through its own
 * class's CREATOR.
 */
package com.valrotec.android.tl.common.http.response

import android.os.Parcel
import android.os.Parcelable

class CCListResponse() : Parcelable {
    var userDynamicVOS: MutableList<MomentItemResponse>? = mutableListOf()
    var userInfoVOS: MutableList<CCListRecommendFriendData>? = mutableListOf()
    var chatRoomVOS: MutableList<CCListRecommendVoiceRoomData>? = mutableListOf()
    var chatRoomRecommendIndex = 0
    var userRecommendIndex = 0

    constructor(parcel: Parcel) : this() {
        chatRoomRecommendIndex = parcel.readInt()
        userRecommendIndex = parcel.readInt()
        // createTypedArrayList returns null when a null list was written, and the nullable list
        // types allow that.
        userInfoVOS = parcel.createTypedArrayList(CCListRecommendFriendData)
        chatRoomVOS = parcel.createTypedArrayList(CCListRecommendVoiceRoomData)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatRoomRecommendIndex)
        parcel.writeInt(userRecommendIndex)
        parcel.writeTypedList(userInfoVOS)
        parcel.writeTypedList(chatRoomVOS)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCListResponse> {
        override fun createFromParcel(parcel: Parcel): CCListResponse {
            return CCListResponse(parcel)
        }

        override fun newArray(size: Int): Array<CCListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
