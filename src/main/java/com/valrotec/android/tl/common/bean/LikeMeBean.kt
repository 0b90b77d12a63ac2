/*
 * User profile record in which every field is nullable, so callers must handle absent values.
 */
package com.valrotec.android.tl.common.bean

data class LikeMeBean(
    val avatarImg: String?,
    val createTime: String?,
    val nickname: String?,
    val onlineStatus: Int?,
    val rcUserCode: String?,
    val sex: Int?,
    val userId: String?
)
