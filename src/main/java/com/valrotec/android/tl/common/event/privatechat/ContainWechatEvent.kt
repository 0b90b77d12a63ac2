package com.valrotec.android.tl.common.event.privatechat

/**
 * 包含微信名事件
 */
class ContainWechatEvent
