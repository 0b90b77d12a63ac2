/*
 * Callbacks for paging seat photos and applying to join the mic.
 */
package com.valrotec.module.liveroom.callback

interface SeatPhotoEvent {
    /**
     *图片翻页
     */
    fun onSeatPhotosChanged(currentIndex: Int)

    /**
     *申请上麦
     */
    fun onSeatPhotosApplyLink()
}
