/*
 * Open base for message contents; layoutType selects the list item type, 0 until set.
 */
package com.valrotec.module.liveroom.model

open class TLReferrerShowMessageContent {
    companion object {
        /**
         * 列表类型
         */
        /** 文本类型  */
        const val MESSAGE_ITEM_TYPE_TEXT = 1
    }

    /** 列表类型 */
    var layoutType = 0
}
