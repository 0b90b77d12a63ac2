package com.valrotec.android.tl.common.bean.referrer

// 副播队列 人气榜
data class OnlineUserBean(
    var avatarImg: String,
    var id: String,
    var liaoMoney: Int?,
    var liaoMoneyCurrent: Int?,
    var nickname: String,
    var onlineStatus: Int,
    var referrerRoomId: String,
    var ageRangeText: String,
    var city: String,
    var constellationText: String,
    var sexText: String,
    var anonymous: Int, //是否匿名 0 否 1是匿名
    var userId: String,
    var ranking: Int?
)
