package com.valrotec.android.tl.common.event.waitforyou

import com.valrotec.android.tl.common.bean.referrer.CreateWaitForYouResponse

/**
 * 初始化开场页面等相关数据
 */
class InitWaitForYouChatRoomEvent (
		val createWaitForYouResponse: CreateWaitForYouResponse
) {
}
