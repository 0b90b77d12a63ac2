/*
 * Extends the private chat response with an item type and a headImage that is always 0.
 */
package com.valrotec.android.tl.common.bean

import com.valrotec.android.tl.common.http.response.PrivateChatResponseBean

class HomeChatItem(
        var itemType: Int = 1
): PrivateChatResponseBean() {

    val headImage = 0

    /**
     * Named item kinds, where the default itemType of 1 matches IMG_1.
     */
    companion object {
        const val MY_WALL = 0
        const val IMG_1 = 1
        const val IMG_2 = 2
        const val IMG_3 = 3
        const val IMG_4 = 4
        const val IMG_5 = 5
        const val IMG_6 = 6
        const val VIDEO_WIDTH = 7
        const val VIDEO_HEIGHT = 8
        const val ONLY_TEXT = 9
    }
}
