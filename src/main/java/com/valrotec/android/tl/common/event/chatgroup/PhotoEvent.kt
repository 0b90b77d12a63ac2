package com.valrotec.android.tl.common.event.chatgroup

/**
 * 全屏查看图片或者视频
 */
class PhotoEvent(val isDelete: Boolean, val position: Int)
