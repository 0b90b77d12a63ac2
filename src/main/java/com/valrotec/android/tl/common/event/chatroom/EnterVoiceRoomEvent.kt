package com.valrotec.android.tl.common.event.chatroom

//返回主页时通知语音房UI更新
class EnterVoiceRoomEvent
