package com.valrotec.android.tl.common.bean.textchat

/**
 * num and numText are separate, so set both on update.
 */
data class TextChatRoomLikeBean(
//            "num": "点赞数量",
    var num: Int = 0,
//            "numText": 点赞数文本"
    var numText: String = "",

)
