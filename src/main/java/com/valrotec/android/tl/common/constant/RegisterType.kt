package com.valrotec.android.tl.common.constant

/**
 * desc:注册账号的方式
 */
class RegisterType {
    /**
     * The values are not contiguous, because 10 and 11 are not assigned here.
     */
    companion object {
        const val R_ONE_KEY_OR_SMS_CODE = 1//一键登录或者短信登录
        const val R_QQ = 2//qq
        const val R_WE_CHAT = 3//微信
        const val R_IPHONE = 4//苹果
        const val R_MIN_PRO = 5//小程序
        const val R_VIRTUAL = 6//特虚注册
        const val R_CHANNEL = 7//渠道服新增类型
        const val R_WE_CHAT_ASSIST = 8//微聊助手新增类型
        const val R_OFFICIAL_AD = 9//官网广告
        const val R_CHAT_CIRCLE_SUBSCRIBE = 12//聊天圈订阅消息
        const val R_CHAT_CIRCLE_GUIDE = 13//聊天圈引导注册
    }
}
