/*
 * Carries a RongCloud GIFMessage together with a read-only user code string.
 */
package com.valrotec.android.tl.common.event

import io.rong.message.GIFMessage

class SendGifEvent(
    val gifMsg: GIFMessage,
    val rcUserCode: String
)
