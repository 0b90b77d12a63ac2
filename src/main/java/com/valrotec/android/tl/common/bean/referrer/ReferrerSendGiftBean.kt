/*
 * Holds one sent-gift record, with the sender and receiver identities, the gift's details, its
 * count, a money amount, a status and timestamps.
 */
package com.valrotec.android.tl.common.bean.referrer

/**
 * Every property is required and non-null, and the data class's equality and copy cover all of
 * them.
 */
data class ReferrerSendGiftBean(
    var belongTo: Int,
    var belongToId: String,
    var createTime: String,
    var deleted: Int,
    var free: Int,
    var giftId: String,
    var giftImg: String,
    var giftName: String,
    var giftNum: Int,
    var id: String,
    var liaoMoney: Int,
    var receiveUserId: String,
    var remark: String,
    var sendAvatarImg: String,
    var sendNickname: String,
    var sendUserId: String,
    var sendUserRcCode: String,
    var status: Int,
    var svgPath: String,
    var receiveNickname: String,
    var receiveAvatarImg: String,
    var updateTime: String,
)
