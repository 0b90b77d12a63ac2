/*
 * Pairs another user's id with an operation code taken from the companion constants.
 */
package com.valrotec.android.tl.common.http.request

class FavorableScoreRequestBean {
    /**
     * Set this to OPERATION_CARD or OPERATION_AVATAR, because the default 0 matches neither.
     */
    var operation = 0
    var otherUserId: Long = 0

    companion object {
        /**
         * 卡片
         */
        const val OPERATION_CARD = 1

        /**
         * 头像
         */
        const val OPERATION_AVATAR = 2
    }
}
