/*
 * Holds values only, with no logic: numbers default to 0, and text and object fields default to
 * null.
 */
package com.valrotec.android.tl.common.http.response

import com.valrotec.android.tl.common.bean.chatcircle.DynamicSendGiftInfoBean

/**
 * A comment on a moment, with its replies.
 */
class GetCommentResponse {
    var id: Long = 0L
    var userId: Long = 0L
    var dynamicUserId: Long = 0L
    var userDynamicCommentId: Long = 0L
    var topParentId: Long = 0L
    var parentId: Long = 0L
    var content: String? = null
    var createTime: String? = null
    var commentType: Int = 0
    var likesNum: Int = 0
    var likesStatus: Int = 0
    var likesNumText: String? = null
    var commentNumOfUser: Int = 0
    var beRepliedUserNickname: String? = null
    var shengMoneyText: String? = null
    var giftImg: String? = null
    var giftName: String? = null
    var giftNum: Int = 0
    /**
     * Unlike the other ids, this one is nullable, so a missing value reads as null instead of 0.
     */
    var userDynamicId: Long? = null
    var rcCode: String? = null
    var sendGiftInfo: DynamicSendGiftInfoBean? = null
    /**
     * Replies are nested as this same type, so a thread can be any depth; null means no list was
     * filled in.
     */
    var comments: MutableList<GetCommentResponse>? = null
    var avatarImg: String? = null
    var nickname: String? = null
    var sex: Int = 0
    var ageRange: Int = 0
    var ageRangeText: String? = null
    var province: String? = null
    var city: String? = null
    var constellation: Int = 0
    var constellationText: String? = null
}
