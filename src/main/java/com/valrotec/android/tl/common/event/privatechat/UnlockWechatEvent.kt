/*
 * Event wrapping an optional io.rong.imlib Message, null unless one is passed.
 */
package com.valrotec.android.tl.common.event.privatechat

import io.rong.imlib.model.Message

class UnlockWechatEvent(
    val message: Message? = null
)
