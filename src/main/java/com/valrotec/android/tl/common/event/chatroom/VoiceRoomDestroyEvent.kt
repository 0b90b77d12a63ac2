package com.valrotec.android.tl.common.event.chatroom

//有主播关闭语音
class VoiceRoomDestroyEvent
