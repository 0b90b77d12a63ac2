/*
 * Holds one room's descriptive details and counters as a mutable data class, with several counts
 * kept beside a separately supplied text form of the same figure.
 */
package com.valrotec.android.tl.common.bean.referrer

/**
 * Only the sheng money and watching fields have defaults, so every other property must be passed;
 * equals, hashCode and copy cover all properties, and changing any var changes their results.
 */
data class RoomBaseInfoBean(
    var applySeatType: Int,
    var audienceNum: Int,
    var audienceNumText: String,
    var channelName: String,
    var createTime: String,
    var deleted: Int,
    var des: String,
    var endTime: String,
    var fansNum: Int,
    var handClapNum: Int,
    var handClapNumCurrent: Int,
    var handClapNumCurrentText: String,
    var handClapNumText: String,
    var shengMoney: Long = 0,
    var shengMoneyText: String = "0",
    var shengMoneyGiftCurrent: Int = 0,
    var shengMoneyRewardCurrent: Int = 0,
    var id: String,
    var joinTime: String,
    var roomName: String,
    var sort: Int,
    var startTime: String,
    var status: Int,
    var theme: String,
    var updateSystemTime: String,
    var updateTime: String,
    var userId: String,
    var onlineUserNum: Int,
    var rankingUserAvatar: List<String>,
    var latestUserAvatar: List<String>?,
    var audienceNumCurrentText: String?,
    var watchingUserNum: Int? = 0,
    var watchedUserNumText: String? = "0",

    )
