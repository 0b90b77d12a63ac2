package com.valrotec.android.tl.common.bean.privatechat

/**
 * A quick reply template of the private chat.
 */
class QuickReplyBean {
    var id: Long = 0L
    var content: String? = null
    var templateType: Int = 0
    var sendPersonNum: Int = 0
}
