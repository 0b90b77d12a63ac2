package com.valrotec.module.message.bean

import com.valrotec.android.tl.common.bean.GiftItem

/**
 * One gift of the private chat / group chat gift pages, built from a GiftResponseData;
 * GiftItem's [isSelected] marks the gift chosen on its page.
 */
class PrivateChatGiftSendItem : GiftItem()
