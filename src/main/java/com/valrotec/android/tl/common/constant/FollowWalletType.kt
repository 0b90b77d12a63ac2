/*
 * Lists wallet flow type codes, split into an income group and an outgoing group.
 */
package com.valrotec.android.tl.common.constant

/**
 * 收益支出流水类型
 */
class FollowWalletType{

    companion object {

        //收入
        //提现
        const val INCOME_WITHDRAW = 1
        //个人主页中收到的礼物收益
        const val INCOME_GIFT_INCOME = 3
        //发语音创建语音收益
        const val INCOME_VOICE_CREATE_INCOME = 4
        //注册得红包
        const val INCOME_REGISTER_RED_PACKET = 6
        //支付宝支付
        const val INCOME_ALIPAY = 8
        //微信支付
        const val INCOME_WECHAT_PAY = 9
        //苹果支付
        const val INCOME_APPLE_PAY = 10

        //支出
        //个人主页中使用我的聊币赠送礼物
        const val OUTCOME_SEND_GIFT_USE_MY_LIAOBI = 2
        //个人主页中使用注册红包使用礼物
        const val OUTCOME_SEND_GIFT_USE_REGISTER_RED_PACKET = 7
    }

}
