/*
 * Callbacks for taps on a seat's microphone, camera, camera orientation and portrait.
 */
package com.valrotec.module.liveroom.callback

interface ReferredSeatEvent {
    /**
     *主播麦克风点击
     */
    fun onMicClick()

    /**
     *主播摄像头点击
     */
    fun onCameraClick()

    fun onSeatCameraOrientationClick()

    /**
     *主播头像点击
     */
    fun onPortraitClick(userId: String?)
}
