/*
 * Holds one like record from an HTTP response and passes it between Android components by writing
 * its fields into a Parcel and reading them back through the CREATOR companion.
 */
package com.valrotec.android.tl.common.http.response

import android.os.Parcel
import android.os.Parcelable

class LikeResponse() : Parcelable {
    var likesNumText: String = ""
    var version: String = ""
    var likesStatus: Int = 0
    var id: Long = 0
    var deleted: Int = 0
    var updateTime: String = ""
    var createTime: String = ""
    var content: String = ""
    var userId: Long = 0
    var imagePath: String = ""
    var likesNum: Int = 0

    /**
     * Reads fields in exactly the order writeToParcel writes them, not the order they are
     * declared, so a mismatch would put values into the wrong fields; a null string read back
     * becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this() {
        content = parcel.readString().toString()
        createTime = parcel.readString().toString()
        deleted = parcel.readInt()
        id = parcel.readLong()
        imagePath = parcel.readString().toString()
        likesNum = parcel.readInt()
        likesStatus = parcel.readInt()
        updateTime = parcel.readString().toString()
        userId = parcel.readLong()
        version = parcel.readString().toString()
        likesNumText = parcel.readString().toString()
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeInt(deleted)
        parcel.writeLong(id)
        parcel.writeString(imagePath)
        parcel.writeInt(likesNum)
        parcel.writeInt(likesStatus)
        parcel.writeString(updateTime)
        parcel.writeLong(userId)
        parcel.writeString(version)
        parcel.writeString(likesNumText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android runtime finds it as the static field it uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<LikeResponse> {
        override fun createFromParcel(parcel: Parcel): LikeResponse {
            return LikeResponse(parcel)
        }

        override fun newArray(size: Int): Array<LikeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
