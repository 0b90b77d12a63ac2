/*
 * Carries preview size settings across Android Parcel boundaries. The no-arg constructor seeds 305
 * dp defaults, which the Parcel constructor then overwrites in the same order that writeToParcel
 * writes them.
 */
package com.valrotec.android.tl.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.valrotec.android.tl.common.util.DisplayHelper

class AnchorPreviewBean() : Parcelable {
    /**
     * 主播视频预览框高度， 默认使用305.f
     * 由于使用到[DisplayHelper] 因此暂不加上.f
     */
    var anchorPreviewHeight = DisplayHelper.dip2px(305).toFloat()

    //是否显示长语聊房视频预览
    var showLongAnchorPreview = 0

    /**
     * Kept in whole pixels, unlike the float height, so it is parceled with writeInt.
     */
    var anchorPreviewWidth = DisplayHelper.dip2px(305)

    constructor(parcel: Parcel) : this() {
        anchorPreviewHeight = parcel.readFloat()
        showLongAnchorPreview = parcel.readInt()
        anchorPreviewWidth = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(anchorPreviewHeight)
        parcel.writeInt(showLongAnchorPreview)
        parcel.writeInt(anchorPreviewWidth)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AnchorPreviewBean> {
        override fun createFromParcel(parcel: Parcel): AnchorPreviewBean {
            return AnchorPreviewBean(parcel)
        }

        override fun newArray(size: Int): Array<AnchorPreviewBean?> {
            return arrayOfNulls(size)
        }
    }
}
