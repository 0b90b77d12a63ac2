package com.valrotec.android.tl.common.event.chatroom

//关闭返回的dialog时更新“我的房间”
class MyRoomInfoEvent
