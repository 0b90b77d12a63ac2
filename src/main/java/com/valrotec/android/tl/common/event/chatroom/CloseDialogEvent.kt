package com.valrotec.android.tl.common.event.chatroom

//关闭返回的dialog
class CloseDialogEvent
