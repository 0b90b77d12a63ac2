/*
 * Extra payload for a message: a type string, raw data text, and inner shapes for a gift card and
 * chat-ban status.
 */
package com.valrotec.android.tl.common.bean

class BaseTLExtra {
    var type: String = ""

    inner class TwinkleListGiftMsgCardBean {
        var imgPath: String =""
        var remark: String =""
        var specialEffects: Int =1
        var num: Int =0
        var ranking: Int =0
        var giftCount: Int =1
        var giftSvgPath: String=""
    }

    companion object{
        /**
         * Known value that the type field may hold.
         */
        const val EXTRA_TYPE_SYSTEM_CHAT_FRIEND_PUSH = "SYSTEM_CHAT_FRIEND_PUSH"

    }

    var data: String = ""


    inner class PrivateChatBanSpeakingBean {
        var status: Int = 1
    }
}
