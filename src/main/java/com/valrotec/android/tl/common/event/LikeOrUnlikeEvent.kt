/*
 * Event built from moment id, like status, count and message; extra fields are set after
 * construction.
 */
package com.valrotec.android.tl.common.event

/**
 * 发送聊点赞/取消点赞事件
 */
class LikeOrUnlikeEvent constructor(var momentId: Long, var likesStatus: Int, var likesNum: Int, var msg: String) {
    var imgPath = ""

    var chatCircleContent = ""

    var likeByReward = false

    /**
     * 聊圈主人的融云id，这并不是发点赞消息的人的userId
     */
    var rcUserCodeOfMoment = ""

}
