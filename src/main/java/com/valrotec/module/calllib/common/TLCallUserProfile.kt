/*
 * Describes one call participant's camera, microphone, video view and media state, and implements
 * Cloneable and Parcelable.
 */
package com.valrotec.module.calllib.common

import android.os.Parcel
import android.os.Parcelable
import android.view.SurfaceView

class TLCallUserProfile() : Parcelable, Cloneable {

    /**
     * JvmName gives Java callers isCameraDisabled() instead of getCameraDisabled().
     */
    @get:JvmName("isCameraDisabled")
    var cameraDisabled: Boolean = false//是否关闭摄像头
    @get:JvmName("isMicDisabled")
    var micDisabled: Boolean = false//是否关闭麦克风

    var userId: String? = null//id
    var videoView: SurfaceView? = null//view
    @get:JvmName("drawed")
    var drawed: Boolean = false//是否绘制完成
    var mediaType: TLCallMediaType? = null//音视频类型
    var mediaId: String? = null

    constructor(parcel: Parcel) : this() {

    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TLCallUserProfile> {
        override fun createFromParcel(parcel: Parcel): TLCallUserProfile {
            return TLCallUserProfile(parcel)
        }

        override fun newArray(size: Int): Array<TLCallUserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
