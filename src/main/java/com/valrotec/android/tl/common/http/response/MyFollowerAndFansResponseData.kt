package com.valrotec.android.tl.common.http.response

/**
 * A user in the combined follow and fan list.
 */
class MyFollowerAndFansResponseData {
    var id: Long = 0L
    var rcUserCode: String? = null
    var nickname: String? = null
    var avatarImg: String? = null
    var friendNotes: String? = null
    var firstLetter: String? = null
}
