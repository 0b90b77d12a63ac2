package com.valrotec.android.tl.common.event.privatechat

/**
 * 私聊加号插件视频点击事件
 */
class ClickVideoCallPluginEvent
