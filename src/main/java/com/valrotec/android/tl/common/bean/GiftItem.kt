/*
 * Holds one gift's details, sender and receiver info and video playback settings, and passes them
 * between Android components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so a new field must go into both at the same position.
 * sceneSourceType and isSendRedpacket are not written, so a copy rebuilt from a parcel carries
 * their defaults of 3 and false.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

open class GiftItem() : Parcelable {
    var giftId: Long = 0
    var giftName: String = ""
    var imgUrl: String = ""
    var svgaUrl = ""
    var price = 0
    var selected: Boolean = false

    /**
     * The same flag as [selected], under the name the gift list screens use.
     */
    var isSelected: Boolean
        /**
         * Explicit JVM names are needed because selected already produces setSelected for Java,
         * and this property's default setter would also be setSelected. Java callers use
         * isSelectedFlag and setIsSelectedFlag instead.
         */
        @JvmName("isSelectedFlag") get() = selected
        @JvmName("setIsSelectedFlag") set(value) {
            selected = value
        }

    var fromRcUserCode: String = ""

    var toRcUserCode: String = ""

    var fromUserAvatar: String = ""

    var fromNickname: String = ""

    var toNickname: String = ""

    var giftRemark: String = ""

    var toUserAvatar: String = ""

    var specialEffects: Int = 0

    var sceneSourceType = 3

    var isSendRedpacket = false

    var mp4Path: String = ""
    var mp4High: Int = 0
    var mp4Width: Int = 0
    var mp4Alpha = -1
    var mp4Show = -1

    var cpGiftTag: Int = 0

    /**
     * Named CREATOR so the Android framework finds the static creator field it requires to rebuild
     * single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<GiftItem> {
        override fun createFromParcel(parcel: Parcel): GiftItem {
            return GiftItem(parcel)
        }

        override fun newArray(size: Int): Array<GiftItem?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        giftId = parcel.readLong()
        giftName = parcel.readString().toString()
        imgUrl = parcel.readString().toString()
        svgaUrl = parcel.readString().toString()
        price = parcel.readInt()
        // The flag travels as one byte, written as 1 for true and 0 for false, and any nonzero
        // byte reads back as true.
        selected = parcel.readByte() != 0.toByte()

        fromRcUserCode = parcel.readString().toString()
        toRcUserCode = parcel.readString().toString()
        fromUserAvatar = parcel.readString().toString()
        fromNickname = parcel.readString().toString()
        toNickname = parcel.readString().toString()
        giftRemark = parcel.readString().toString()
        toUserAvatar = parcel.readString().toString()
        specialEffects = parcel.readInt()
        mp4Path = parcel.readString().toString()
        mp4High = parcel.readInt()
        mp4Width = parcel.readInt()
        mp4Alpha = parcel.readInt()
        mp4Show = parcel.readInt()
        cpGiftTag = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(giftId)
        parcel.writeString(giftName)
        parcel.writeString(imgUrl)
        parcel.writeString(svgaUrl)
        parcel.writeInt(price)
        parcel.writeByte(if (selected) 1 else 0)

        parcel.writeString(fromRcUserCode)
        parcel.writeString(toRcUserCode)
        parcel.writeString(fromUserAvatar)
        parcel.writeString(fromNickname)
        parcel.writeString(toNickname)
        parcel.writeString(giftRemark)
        parcel.writeString(toUserAvatar)
        parcel.writeInt(specialEffects)
        parcel.writeString(mp4Path)
        parcel.writeInt(mp4High)
        parcel.writeInt(mp4Width)
        parcel.writeInt(mp4Alpha)
        parcel.writeInt(mp4Show)
        parcel.writeInt(cpGiftTag)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
