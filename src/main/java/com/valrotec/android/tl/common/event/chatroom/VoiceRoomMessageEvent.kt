/*
 * Holds one RongCloud MessageContent that is non-null but can be replaced.
 */
package com.valrotec.android.tl.common.event.chatroom

import io.rong.imlib.model.MessageContent

class VoiceRoomMessageEvent(var message: MessageContent)
