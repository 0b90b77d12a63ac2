/*
 * Data class event wrapping one RongCloud MessageContent, compared by that content.
 */
package com.valrotec.android.tl.common.event

import io.rong.imlib.model.MessageContent

data class IllegalPersonInfoEvent constructor(var messageContent: MessageContent)
