/*
 * Holds values only; selected starts false and, like every field, can be reassigned.
 */
package com.valrotec.android.tl.common.http.response

/**
 * A recommended user to follow.
 */
class RecommendUserResponseData2 {
    var id: Long = 0L
    var rcUserCode: String? = null
    var nickname: String? = null
    var avatarImg: String? = null
    var selected: Boolean = false
}
