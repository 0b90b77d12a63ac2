package com.valrotec.android.tl.common.event

/**
 *
 * Description: 通知刷新好友列表
 */
class RefreshFriendListEvent
