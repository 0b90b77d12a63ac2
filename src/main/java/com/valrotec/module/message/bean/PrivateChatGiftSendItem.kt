package com.valrotec.module.message.bean

import com.valrotec.android.tl.common.bean.GiftItem

/**
 * One gift of the private chat / group chat gift pages, built from a GiftResponseData;
 * [isSelected] marks the gift chosen on its page.
 */
class PrivateChatGiftSendItem : GiftItem() {

    /** The same flag as [selected], under the name the gift pages use. */
    var isSelected: Boolean
        @JvmName("isSelectedFlag") get() = selected
        @JvmName("setSelectedFlag") set(value) {
            selected = value
        }
}
