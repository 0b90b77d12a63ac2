package com.valrotec.android.tl.common.bean.user

/**
 * Read pass first; extraType and msgTips explain a rejection when pass is 0.
 */
class PrivateChatVideoAudioResponse {
    /**
     * 是否可以进行私聊: 1通过 0不能私聊
     */
    var pass: Int = 0

    /**
     * 私聊对象类型: 3 用户 4 机器人用户
     */
    var targetType: Int = 0

    /**
     * 拒绝标记 1信令失败
     * 2已有私聊(上次私聊结束才能再次私聊)
     * 3佣金比例低
     * 4已有附加表情文字(对方在匹配界面不能进行私聊)
     * 5被拒(一方点击取消后才能再次申请
     * 6聊天时长不足
     */
    var extraType: Int = 0

    /**
     * 失败提示语
     */
    var msgTips: String = ""
}
