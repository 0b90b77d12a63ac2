/*
 * Describes one moment image by its url and size, with width and height kept as text. It parcels
 * its three fields as strings in a fixed order through CREATOR.
 */
package com.valrotec.android.tl.common.bean.chatcircle

import android.os.Parcel
import android.os.Parcelable

/**
 * Size of a moment image.
 */
class ImageInfo() : Parcelable {
    var imageUrl: String? = null
    var imageWidth: String? = null
    var imageHeight: String? = null

    /**
     * Reads in the order writeToParcel writes, which is url, width, height. Any mismatch would
     * swap values between fields.
     */
    constructor(parcel: Parcel) : this() {
        imageUrl = parcel.readString()
        imageWidth = parcel.readString()
        imageHeight = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(imageWidth)
        parcel.writeString(imageHeight)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo = ImageInfo(parcel)
        override fun newArray(size: Int): Array<ImageInfo?> = arrayOfNulls(size)
    }
}
