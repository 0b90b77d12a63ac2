/*
 * Holds one record of string and integer values as read-only properties, and adds no logic beyond
 * what Kotlin generates for a data class.
 */
package com.valrotec.android.tl.common.bean

/**
 * Every property is nullable and has no default, so a caller must pass every value, even if only
 * as null, and must check for null on each read; the generated equals, hashCode and copy cover all
 * of the properties.
 */
data class CommentMeBean(
    val ageRange: Int?,
    val ageRangeText: String?,
    val avatarImg: String?,
    val beRepliedUserId: String?,
    val city: String?,
    val code: String?,
    val commentNum: Int?,
    val commentType: Int?,
    val constellationText: String?,
    val content: String?,
    val createTime: String?,
    val deleted: Int?,
    val district: String?,
    val dynamicUserId: String?,
    val id: String?,
    val imgPath: String?,
    val likesNum: Int?,
    val nickname: String?,
    val onlineStatus: Int?,
    val parentId: String?,
    val province: String?,
    val rcCode: String?,
    val readStatus: Int?,
    val sex: Int?,
    val sexText: String?,
    val sort: Int?,
    val status: Int?,
    val topParentId: String?,
    val updateTime: String?,
    val uploadType: Int?,
    val userDeleted: Int?,
    val userDynamicId: String?,
    val userId: String?
)
