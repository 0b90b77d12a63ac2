package com.valrotec.android.tl.common.event.extensionplugin

/**
 * 通过名片插件，私聊或者群聊引入名片用户的事件
 */
class ContactCardFromPluginClickEvent
