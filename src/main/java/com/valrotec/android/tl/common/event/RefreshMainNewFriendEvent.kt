package com.valrotec.android.tl.common.event

/**
 * @ClassName: RefreshMainNewFriendEvent
 * @Description:刷新新的通讯录入口
 */
class RefreshMainNewFriendEvent(val isNeedRefresh: Boolean)
