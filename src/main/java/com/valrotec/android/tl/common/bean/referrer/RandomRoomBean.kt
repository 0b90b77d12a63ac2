/*
 * Pairs objectType with two nullable rooms, both null by default.
 */
package com.valrotec.android.tl.common.bean.referrer

/**
 * 随机匹配
 */

class RandomRoomBean {
    var objectType: Int = 0
    var referrerRoom: ReferrerRoomResponse? = null
    var textChatRoom: MyReferrerRoomResponse? = null
}
