package com.valrotec.android.tl.common.http.response

/**
 *  Describe:评论回复
 */
data class PostCommentResponse(
    var content: String,
    var createTime: String,
    var deleted: Int,
    var dynamicUserId: Long,
    var id: Long,
    var readStatus: Int,
    var sort: Int,
    var status: Int,
    var updateSystemAdminId: Long,
    var updateSystemTime: String,
    var updateTime: String,
    var updateUserId: Long,
    var userDynamicId: Long,
    var userId: Long,
    var topParentId: Long,
    var parentId: Long,
    var likesNum: Int,
    var liaoMoney: Double,
    var giftNum: Int,
    var giftName: String,
    var giftImg: String,
    var giftId: Long,
    var commentNum: Int,
    var commentType: Int,
    var beRepliedUserId: Long
)
