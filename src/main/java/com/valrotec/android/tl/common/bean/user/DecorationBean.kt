/*
 * Makes a decoration record and its nested pair of image paths Parcelable. Each class's Parcel
 * constructor must read its fields in exactly the order its writeToParcel writes them: the nested
 * info and then the avatar in the outer class, and the image path and then the svg path in the
 * nested class.
 */
package com.valrotec.android.tl.common.bean.user

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils

/**
 * 装饰框
 */
class DecorationBean(): Parcelable {
    var decorationInfo: DecorationInfo? = null
    var avatarImg: String = ""

    constructor(parcel: Parcel) : this() {
        // The nested info is read first to match writeToParcel, since swapping the two reads would
        // misalign the parcel stream.
        this.decorationInfo = ParcelUtils.readFromParcel(parcel, DecorationInfo::class.java);
        this.avatarImg = ParcelUtils.readFromParcel(parcel);
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(parcel, decorationInfo);
        ParcelUtils.writeToParcel(parcel, avatarImg);
    }

    override fun describeContents(): Int {
        return 0;
    }

    class DecorationInfo(): Parcelable {
        var imgPath: String = ""
        var svgPath: String = ""

        constructor(parcel: Parcel) : this() {
            // A null string read from the parcel becomes empty, which keeps both fields non-null.
            this.imgPath = parcel.readString() ?: ""
            this.svgPath = parcel.readString() ?: ""
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgPath)
            parcel.writeString(svgPath)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This object is named CREATOR so the Android framework can find it when it rebuilds
         * instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<DecorationInfo> {
            override fun createFromParcel(parcel: Parcel): DecorationInfo {
                return DecorationInfo(parcel)
            }

            override fun newArray(size: Int): Array<DecorationInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<DecorationBean> {
        override fun createFromParcel(parcel: Parcel): DecorationBean {
            return DecorationBean(parcel)
        }

        override fun newArray(size: Int): Array<DecorationBean?> {
            return arrayOfNulls(size)
        }
    }

}
