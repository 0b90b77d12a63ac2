package com.valrotec.android.tl.common.event.extensionplugin

/**
 * 通过名片插件，私聊或者群聊推荐名片的事件
 */
class ContactCardToPluginClickEvent
