/*
 * Mutable holder for a private-chat like push; every field starts empty or zero until assigned.
 */
package com.valrotec.android.tl.common.bean

class PushTypePrivateChatLike {
    var userId: Long =0//点赞人ID
    var avatarImg: String = ""
    var nickname: String = ""
    var ageRange = 0
    var constellation = 0
    var province: String = ""
    var city: String = ""
    var rcUserCode: String = ""
}
