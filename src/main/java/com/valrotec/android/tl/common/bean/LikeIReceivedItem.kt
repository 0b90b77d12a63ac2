/*
 * Extends the received-like response with a layout type, one of the four constants below.
 */
package com.valrotec.android.tl.common.bean

import com.valrotec.android.tl.common.http.response.LikeIReceivedResponse

class LikeIReceivedItem(var itemType: Int = ONLY_TEXT) : LikeIReceivedResponse() {

    companion object {

        /**
         * 一张图片的
         */
        const val IMG_1 = 1

        /**
         * 宽视频
         */
        const val VIDEO_WIDTH = 2

        /**
         * 高视频
         */
        const val VIDEO_HEIGHT = 3


        /**
         * Default value of itemType when none is given.
         */
        const val ONLY_TEXT = 4
    }
}
