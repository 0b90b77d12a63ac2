/*
 * Integer codes, 0 to 2, that choose which relationship list is meant.
 */
package com.valrotec.android.tl.common.constant

class UserRelationshipListType {
    companion object {
        //关注列表
        const val FOLLOW = 0
        //粉丝列表
        const val FANS = 1
        //傍友列表
        const val EACH_FOLLOW = 2
    }
}
