/*
 * Maps the numeric change type of a wallet flow record to the description text shown for it: the
 * Int codes live in the companion object and getDesc looks one up.
 */
package com.valrotec.android.tl.common.constant

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl_common.R

/**
 * 变动类型，这里是流水记录的字段，这里决定对应的流水描述
 */
class FlowType{

    companion object {

        // 提现
        const val WITHDRAW = 1
        // 送礼物
        const val EXPENDITURE_SEND_GIFT = 2
        // 聊天室礼物收益
        const val INCOME_CHATROOM_GIFT = 3
        // 语音创建收益
        const val INCOME_VOICE = 4
        // 朋友圈礼物获取收益
        const val INCOME_MOMENT_GIFT = 5
        // 新人红包
        const val RED_PACKET_NEWER = 6
        // 使用新人红包支出
        const val EXPENDITURE_FROM_NEWER_RED_PACKET=7
        // 支付宝充值
        const val RECHARGE_BY_ALI_PAY = 8
        // 微信充值
        const val RECHARGE_BY_WECHAT = 9
        // 苹果支付
        const val RECHARGE_BY_IPHONE = 10
        // 收取私聊礼物收益
        const val INCOME_PRIVATE_CHAT_GIFT = 11
        // 签到红包
        const val RED_PACKET_SIGN = 12
        // 完善个人信息
        const val RED_PACKET_FINISH_PERSONAL_INFO = 13
        // 发朋友圈
        const val RED_PACKET_POST_MOMENTS = 14
        // 邀请好友
        const val RED_PACKET_INVITE_FRIENDS = 15

        /**
         * Only the five red packet codes (6, 12, 13, 14, 15) get text, read from string resources
         * through App.context; every other code, including WITHDRAW's 1, returns an empty string.
         * For example getDesc(12) gives red_packet_sign and getDesc(9) gives "".
         */
        fun getDesc(type: Int): String {
            return when(type) {
                RED_PACKET_NEWER -> App.context.getString(R.string.red_packet_newer)
                RED_PACKET_SIGN -> App.context.getString(R.string.red_packet_sign)
                RED_PACKET_FINISH_PERSONAL_INFO -> App.context.getString(R.string.red_packet_finish_personal_info)
                RED_PACKET_POST_MOMENTS -> App.context.getString(R.string.red_packet_post_moment)
                RED_PACKET_INVITE_FRIENDS -> App.context.getString(R.string.red_packet_invite_friend)
                else -> ""
            }
        }
    }
}
