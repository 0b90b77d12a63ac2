/*
 * Defines follow status codes 0 to 3 and maps each to its display label.
 */
package com.valrotec.android.tl.common.constant

import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R

object FollowStatus2 {

    //关注状态(0:未关注; 1:回关; 2:已关注; 3:互相关注)
    val UNFOLLOW = 0
    val FOLLOWED = 2

    val RE_FOLLOW = 1

    val EACH_FOLLOW = 3

    /**
     * Each of the four codes gets a string through ResUtils.getString and anything else returns
     * ""; for example 1 (RE_FOLLOW) gives friend_item_status_back_to_customs.
     */
    fun getFollowName(status: Int): String {
        return when (status) {
            UNFOLLOW -> ResUtils.getString(R.string.friend_item_status_attention)
            FOLLOWED -> ResUtils.getString(R.string.friend_item_status_followed)
            RE_FOLLOW -> ResUtils.getString(R.string.friend_item_status_back_to_customs)
            EACH_FOLLOW -> ResUtils.getString(R.string.friend_item_status_interconnected)
            else -> ""
        }
    }

}
