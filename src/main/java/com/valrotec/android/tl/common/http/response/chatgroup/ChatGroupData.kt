/*
 * Holds values only; isCheck starts false and every number starts at 0, so an unset sex or
 * ageRange reads as 0.
 */
package com.valrotec.android.tl.common.http.response.chatgroup

/**
 * An ultra group in the group list.
 */
class ChatGroupData {
    var id: Long = 0L
    var groupName: String? = null
    var rcGroupCode: String? = null
    var isCheck: Boolean = false
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var publishNum: Int = 0
    var sex: Int = 0
    var ageRange: Int = 0
}
