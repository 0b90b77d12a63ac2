package com.valrotec.android.tl.common.constant

/**
 * desc:
 * 局部刷新的type
 */
class PartUpdateKey {
    /**
     * Each value is a payload key for a partial refresh, so keys must stay distinct. ReceiveGift
     * is empty, which no other key shares.
     */
    companion object {
        const val LIKE = "like"//点赞
        const val GIFT = "gift"//礼物
        const val BROWSE = "browse"//浏览
        const val COMMENT = "comment"//评论数
        const val PLAY_STATUS_VISIBLE ="playVisibility"//视频播放
        const val SUBSCRIBE_STATUS_VISIBLE ="subscribeVisibility"//如果是语音朋友圈包含“订阅按钮”，则不显示播放按钮
        const val UploadProgress ="UploadProgress"//上传进度
        const val Follow_Status ="Follow_Status"//关注状态更新
        const val HEAD_STATUS ="head_status"//头像状态
        const val ReceiveGift =""//收到礼物
    }
}
