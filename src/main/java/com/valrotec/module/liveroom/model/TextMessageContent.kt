/*
 * Text content that sets layoutType to the text type on creation.
 */
package com.valrotec.module.liveroom.model

class TextMessageContent(
    /** 消息文本 */
    var msg: String,
) : TLReferrerShowMessageContent() {

    init {
        layoutType = MESSAGE_ITEM_TYPE_TEXT
    }

}
