package com.valrotec.android.tl.common.event.privatechat

/**
 * 私聊加号插件语音点击事件
 */
class ClickVoiceCallPluginEvent
