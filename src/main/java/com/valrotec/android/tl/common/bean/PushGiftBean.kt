package com.valrotec.android.tl.common.bean

/**
 * Gift push payload. mp4Alpha defaults to -1, meaning loop forever, and any value of 1 or more is
 * a play count. specialEffects defaults to 1, so effects show unless the payload sends 0. mp4Show
 * has no default and must always be present.
 */
data class PushGiftBean(
    /**
     * 赠送人头像
     */
    val fromUserAvatarImg:String,
    /**
     * 赠送人id
     */
    val fromUserId:Long,
    /**
     * 赠送人昵称
     */
    val fromUserNickname:String,
    /**
     * 礼物名称
     */
    val giftName:String,
    /**
     * 礼物数量
     */
    val giftCount:Int,
    /**
     * 礼物图片
     */
    val giftImg:String,
    /**
     * 送礼时间
     */
    val sendTime:String,
    /**
     * 被赠送人头像
     */
    val toUserAvatarImg:String,
    /**
     * 被赠送人id
     */
    val toUserId:Long,
    /**
     * 被赠送人昵称
     */
    val toUserNickname:String,
    /**
     * id
     */
    val userGiftMessageId:Long,
    /**
     * 背景svg
     */
    val svgPath:String,
    /**
     * mp4 高
     */
    val mp4High:Int,
    /**
     * 定宽
     */
    val mp4Width:Int,
    /**
     * mp4动画
     */
    val mp4Path:String,
    /**
     * mp4动画显示轮数（>=1）,-1代表循环播放
     */
    val mp4Alpha:Int=-1,
    /**
     * mp4动画是否显示 0 不显示 1显示
     */
    val mp4Show:Int,
    /**
     * 显示是否有特效 0 不显示1显示
     */
    val specialEffects:Int=1
)
