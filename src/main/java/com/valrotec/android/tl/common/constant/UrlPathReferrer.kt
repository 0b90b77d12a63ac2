package com.valrotec.android.tl.common.constant

/**
 * 地址引用类
 */
object UrlPathReferrer {
    /**
     * 获取排队中的新朋友
     */
    const val GET_WAITING_SEAT_LIST =
        "/valrotec-user/user/privateChatWaitingSeat/getPrivateChatList"


    /**
     * 获取排队中的所有新朋友列表数量
     */
    const val GET_NEW_CHAT_FRIEND_LIST =
        "/valrotec-user/user/privateChatWaitingSeat/getNewChatmatesList"
}
