package com.valrotec.android.tl.common.event.privatechat

/**
 * 显示愿望清单事件
 */
class ShowWishListDialogEvent(val fromView: String = "")
