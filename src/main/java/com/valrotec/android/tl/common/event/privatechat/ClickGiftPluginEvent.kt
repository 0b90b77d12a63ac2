package com.valrotec.android.tl.common.event.privatechat

/**
 * 私聊加号插件礼物点击事件
 */
class ClickGiftPluginEvent
