/*
 * Holds one mutable mute flag, which must be supplied when constructing an instance.
 */
package com.valrotec.android.tl.common.event.chatroom

class VoiceRoomMuteEvent(var isMute: Boolean)
