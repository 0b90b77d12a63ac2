package com.valrotec.android.tl.common.http.response.chatgroup

/**
 * Mutable user record whose managers list nests more records of the same type and starts empty;
 * ageRange starts at -1 rather than zero.
 */
class UltraGroupListManagerData() {
    var userId = 0L
    var avatarImg: String? = ""
    var nickname: String? = ""
    var code: String? = ""
    var rcUserCode: String? = ""
    var ageRange = -1
    var managers : List<UltraGroupListManagerData> = ArrayList()
}
