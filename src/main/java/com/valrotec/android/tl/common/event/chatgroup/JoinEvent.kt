package com.valrotec.android.tl.common.event.chatgroup

// 加入
class JoinEvent
