/*
 * Holds a read-only room summary whose fields default to empty or zero, so callers may pass only
 * some of them.
 */
package com.valrotec.android.tl.common.bean.referrer

class RoomInfoBean(
    val userId: String = "",
    val status: Int = 0,
    val roomType: Int = 0,
    val objectType: Int = 0,
    val nicknameOfRoom: String = "",
    val channelName: String = "",
    val avatarImgOfRoom: String = ""
)
