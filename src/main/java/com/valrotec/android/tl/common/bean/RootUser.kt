/*
 * Holds a chat room member record keyed by chatRoomId and userId; every field is read-only except
 * rootUserExit and rcUserCode, which can be reassigned.
 */
package com.valrotec.android.tl.common.bean

class RootUser(
    val avatarImg: String?,
    val chatRoomId: String,
    val createTime: String,
    val id: String,
    val nickname: String?,
    val roomRole: Int,
    val sex: Int,
    val status: Int,
    val updateTime: String,
    val userId: String,
    val wheatStatus: Int,
    /**
     * 0 不存在 1 存在
     */
    var rootUserExit: Int,
    var rcUserCode: String,
    val avatarImgWithShareMp: String?
)
