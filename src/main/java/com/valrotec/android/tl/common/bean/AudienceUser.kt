/*
 * Holds one user's record in a chat room as an immutable value, with nested JoinOut and Statistics
 * lists and its times kept as strings.
 */
package com.valrotec.android.tl.common.bean

/**
 * As a data class, equals, hashCode and copy() cover all 25 constructor fields, and copy() shares
 * the same list instances.
 */
data class AudienceUser(
    val appOrMini: Int,
    val avatarImg: String,
    val chatRoomId: String,
    val circle: Int,
    val createTime: String,
    val deleted: Int,
    val exitType: Int,
    val id: String,
    val joinOutList: List<JoinOut>,
    val nickname: String,
    val openMicTime: String,
    val outTime: String,
    val robotUser: Int,
    val roomRole: Int,
    val sex: Int,
    val shengMoneyGetFormat: String,
    val shengMoneySendFormat: String,
    val shutupBeginTime: String,
    val shutupEndTime: String,
    val statisticsList: List<Statistics>,
    val status: Int,
    val updateTime: String,
    val userHeadwearUrl: String,
    val userId: String,
    val wheatStatus: Int
)
