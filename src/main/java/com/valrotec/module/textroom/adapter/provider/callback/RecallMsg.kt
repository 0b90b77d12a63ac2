/*
 * Carries the details passed to recallMsg in the click callback; message is optional and defaults
 * to null.
 */
package com.valrotec.module.textroom.adapter.provider.callback

import io.rong.imlib.model.Message

data class RecallMsg(
    var channelName: String,
    var fromUserId: String,
    var messageUID: String,
    var sentTime: Long,
    var isAdmin: Boolean,
    var message: Message? = null
)
