package com.valrotec.android.tl.common.event

/**
 * 切换到指定页（页码从 1 开始，与 SubscribeViewModel.selectIndex 一致）
 */
class SwitchPageEvent(val index: Int)
