/*
 * Holds values only, with no logic; the class is open for extension, ids and counts default to 0,
 * and text fields default to null.
 */
package com.valrotec.android.tl.common.http.response

/**
 * An ultra group (flash chat group).
 */
open class GroupInfoResponseBean {
    var id: Long = 0L
    var rcGroupCode: String? = null
    var groupName: String? = null
    var groupAvatar: String? = null
    var groupNotice: String? = null
    var createUserId: Long = 0L
    var memberNum: Int = 0
    var avatarImg: String? = null
    var userNum: Int = 0
    var createTime: String? = null
    var effectiveTime: String? = null
}
