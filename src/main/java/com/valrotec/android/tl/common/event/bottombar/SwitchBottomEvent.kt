package com.valrotec.android.tl.common.event.bottombar

/**
 * 切换BottomNavigation点击事件
 */
class SwitchBottomEvent(lastSelectedPosition: Int, currentSelectedPosition: Int)
