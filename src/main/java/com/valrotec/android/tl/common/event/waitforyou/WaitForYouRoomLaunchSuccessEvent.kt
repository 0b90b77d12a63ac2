package com.valrotec.android.tl.common.event.waitforyou

/**
 * 等你来开启的事件
 */
class WaitForYouRoomLaunchSuccessEvent {
}
