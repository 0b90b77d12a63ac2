/*
 * Fieldless class, so an instance holds no data besides its type.
 */
package com.valrotec.android.tl.common.event.chatroom

class VoiceRoomInfoUpdateEvent
