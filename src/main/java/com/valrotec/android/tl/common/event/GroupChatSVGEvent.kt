package com.valrotec.android.tl.common.event

/**
 * 群聊SVG播放事件，有svg实体文件的
 */
class GroupChatSVGEvent constructor(var svgPath: String)
