package com.valrotec.android.tl.common.http.request

/**
 * 离开聊天室请求，无参数
 */
class LeaveChatRoomRequestBean
