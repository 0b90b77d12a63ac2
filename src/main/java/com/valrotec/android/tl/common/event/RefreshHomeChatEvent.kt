package com.valrotec.android.tl.common.event

/**
 *
 * Description: 刷新首页聊天列表入口
 */
class RefreshHomeChatEvent
