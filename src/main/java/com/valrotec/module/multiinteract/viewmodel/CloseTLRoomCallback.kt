/*
 * Reports the result of a room-exit request through an optional Int callback. It passes 1 when the
 * server returns a success code, and 0 for an error code or a failed call.
 */
package com.valrotec.module.multiinteract.viewmodel

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.liveroom.manager.RoomManager

class CloseTLRoomCallback(private val callback: ((Int) -> Unit)?) :
    MoreResponseCallback<ReferrerRoomResponse> {

    override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
        if (HttpCode.isSuccessCode(response.code)) {
            // The current channel name is cleared before the callback runs, so the callback
            // already sees the room as left.
            RoomManager.getInstance().resetCurrentRoomChannelName()
            callback?.invoke(1)
            LogUtils.debugLogD("quitRoom", "天聊接口退出房间成功")
        } else {
            callback?.invoke(0)
            LogUtils.debugLogD("quitRoom", "天聊接口退出房间失败")
        }
    }

    override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
        super.onFail(response)
        callback?.invoke(0)
        LogUtils.debugLogD("quitRoom", "天聊接口退出房间失败")
    }
}
