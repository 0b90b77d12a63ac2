package com.valrotec.android.tl.common.event.referrer

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse

/**
 * 关闭房间成功后，通知主页面显示关闭房间按钮
 */
class CloseRoomSuccessEvent(val data: ReferrerRoomResponse?)
