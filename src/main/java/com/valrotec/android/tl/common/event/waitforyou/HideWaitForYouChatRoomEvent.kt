package com.valrotec.android.tl.common.event.waitforyou

/**
 * 设置等你来语聊房的开场和聊天界面的隐藏和显示
 */
class HideWaitForYouChatRoomEvent (
	//默认情况下都要进去就显示
	val isShow: Boolean? = true,
	//是否已加入
	val isHasJoin: Boolean ? = false
) {
}
