/*
 * Handles the server reply to leaving a referrer room and reports the outcome to an optional
 * callback, with 1 for success and 0 for failure.
 */
package com.valrotec.module.fullreferrer.vm

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.liveroom.manager.RoomManager

class FullReferrerDetailVMCloseRoomCallback(private val callback: ((Int?) -> Unit?)?) : MoreResponseCallback<ReferrerRoomResponse> {

    override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
        if (HttpCode.isSuccessCode(response.code)) {
            // The stored channel name is cleared only on a success code, and before the callback
            // runs, so the callback already sees the reset state.
            RoomManager.getInstance().resetCurrentRoomChannelName()
            callback?.invoke(1)
            LogUtils.debugLogD("quitRoom", "天聊接口退出房间成功")
        } else {
            callback?.invoke(0)
            LogUtils.debugLogD("quitRoom", "天聊接口退出房间失败")
        }
    }

    /**
     * A transport failure also reports 0, after the default failure handling.
     */
    override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
        super.onFail(response)
        callback?.invoke(0)
        LogUtils.debugLogD("quitRoom", "天聊接口退出房间失败")
    }
}
