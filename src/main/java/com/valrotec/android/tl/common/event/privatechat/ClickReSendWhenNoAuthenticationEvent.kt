package com.valrotec.android.tl.common.event.privatechat

/**
 * 点击未认证用户重新发送事件
 */
class ClickReSendWhenNoAuthenticationEvent
