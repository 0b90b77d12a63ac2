/*
 * Holds one chat room's users, counters, timestamps and text settings as a single immutable value,
 * with no behaviour beyond what a Kotlin data class generates.
 */
package com.valrotec.android.tl.common.bean

/**
 * Every property is a non-null val, so the generated equals, hashCode, toString and copy cover all
 * of them; times and id lists stay plain strings and are not parsed here.
 */
data class CreateChatRoomResponseBean(
    val audienceUserList: List<AudienceUser>,
    val avatarExist: Int,
    val backgroundImg: String,
    val bannedReason: String,
    val blackUserIds: String,
    val chatRoomName: String,
    val clapCount: Int,
    val createTime: String,
    val createUserId: String,
    val deleted: Int,
    val endTime: String,
    val giftCount: Int,
    val id: String,
    val maximizationList: List<Maximization>,
    val newUser: NewUser,
    val notice: String,
    val rcCode: String,
    val realUserCount: Int,
    val remark: String,
    val roomMoney: Int,
    val rootUser: RootUser,
    val rootUserId: String,
    val status: Int,
    val tagIds: String,
    val topic: String,
    val type: Int,
    val updateTime: String,
    val userCount: Int,
    val wheatUserList: List<WheatUser>
)
