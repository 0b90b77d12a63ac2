/*
 * Like state codes: 1 when liked, 0 when not.
 */
package com.valrotec.android.tl.common.constant

class LikeStatusType {

    companion object {

        // 点赞
        const val LIKE = 1

        // 取消点赞
        const val UNLIKE = 0
    }
}
