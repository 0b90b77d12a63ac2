package com.valrotec.android.tl.common.event.extensionplugin

/**
 * 通过图片插件，私聊或者群聊引入图片列表的事件
 */
class ImagePluginClickEvent
