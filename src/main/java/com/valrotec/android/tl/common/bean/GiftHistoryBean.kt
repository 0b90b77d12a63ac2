/*
 * Immutable record of one past gift, with every field nullable.
 */
package com.valrotec.android.tl.common.bean

data class GiftHistoryBean(
    val belongTo: Int?,
    val belongToId: String?,
    val createTime: String?,
    val free: Int?,
    val giftId: String?,
    val giftImg: String?,
    val giftName: String?,
    val giftNum: Int?,
    val id: String?,
    val liaoMoney: Double?,
    val onlineStatus: Int? = 1,
    val receiveUserId: String?,
    val sendAvatarImg: String?,
    val sendNickname: String?,
    val sendUserCode: String?,
    val sendUserId: String?,
    val updateTime: String?
)
