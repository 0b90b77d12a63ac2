/*
 * Asks the discovery page to switch to the tab at position; the constants name indexes 0, 1 and 2.
 */
package com.valrotec.android.tl.common.event.media

/**
 * TL媒体-发现页更新tab事件
 */
class TLTabChangeEvent(val position: Int) {
    companion object {
        //0-动态列表
        const val POSITION_TL_TAB_MOMENT = 0
        //1-剧场列表
        const val POSITION_TL_TAB_REFERRER = 1
        //2-私聊列表
        const val POSITION_TL_TAB_PRIVATE_CHAT = 2
    }
}
