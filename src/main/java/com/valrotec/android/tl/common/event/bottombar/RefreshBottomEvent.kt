package com.valrotec.android.tl.common.event.bottombar

/**
 * 刷新底部导航Fragment
 */
class RefreshBottomEvent(val selectedPosition: Int)
