/*
 * Carries a user's guard level, together with image URLs and SVGA paths for the bubble, headwear
 * and notice decorations, and moves them through a Parcel. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them. CREATOR is the entry point Android uses to
 * rebuild instances from a Parcel.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable

class UserGuardInfoBean() : Parcelable{
    //装饰气泡图片Url
    var decorationOfBubbleImg = ""
    //装饰头饰图片Url
    var decorationOfHeadwearImg = ""
    //装饰气泡SVGA路径
    var svgPathOfBubble = ""
    //装饰头饰SVGA路径
    var svgPathOfHeadwear = ""
    //守护等级
    var guardType = 0
    //守护开通时候推送的图片
    var imgPathOfNotice = ""
    //守护开通时候推送的SVGA路径
    var svgPathOfNotice = ""


    /**
     * A null string read from the Parcel becomes an empty string, so every String field stays
     * non-null after unparceling.
     */
    constructor(parcel: Parcel) : this() {
        decorationOfBubbleImg = parcel.readString() ?: ""
        decorationOfHeadwearImg = parcel.readString() ?: ""
        svgPathOfBubble = parcel.readString() ?: ""
        svgPathOfHeadwear = parcel.readString() ?: ""
        guardType = parcel.readInt()
        imgPathOfNotice = parcel.readString() ?: ""
        svgPathOfNotice = parcel.readString() ?: ""

    }

    /**
     * Any change to this write order needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(decorationOfBubbleImg)
        parcel.writeString(decorationOfHeadwearImg)
        parcel.writeString(svgPathOfBubble)
        parcel.writeString(svgPathOfHeadwear)
        parcel.writeInt(guardType)
        parcel.writeString(imgPathOfNotice)
        parcel.writeString(svgPathOfNotice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserGuardInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserGuardInfoBean {
            return UserGuardInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<UserGuardInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
