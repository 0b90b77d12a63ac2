/*
 * Data class for a user's charm value, with nickname and avatar strings, all nullable.
 */
package com.valrotec.android.tl.common.bean

data class Charm(
    var charmValue: Int?,
    var userId: String?,
    var nickname: String?,
    var avatarImg: String?,
    var avatarImgX1: String?
)
