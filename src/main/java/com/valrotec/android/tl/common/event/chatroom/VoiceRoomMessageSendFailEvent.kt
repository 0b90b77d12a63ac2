/*
 * Keeps the MessageContent given at construction, and the reference cannot be reassigned.
 */
package com.valrotec.android.tl.common.event.chatroom

import io.rong.imlib.model.MessageContent

class VoiceRoomMessageSendFailEvent(val messageContent: MessageContent)
