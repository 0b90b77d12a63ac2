package com.valrotec.android.tl.common.event.chatroom

// 在音视频页面 才弹出房间更新提示, 如果本身不在房间里面, 直接更新我的房间页面...
class NotifyMainUpdateNeedResumeEnterRoomEvent
