/*
 * Handles the reply to a close-room request. On a success code it clears the current room channel
 * name through RoomManager and reports 1 to the optional callback. On a non-success code or a
 * failed request it reports 0 instead.
 */
package com.valrotec.module.liveroom.viewmodel

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.liveroom.manager.RoomManager

class TLReferrerCloseRoomCallback(
    private val callback: ((closeRoomSuc: Int) -> Unit)?
) : MoreResponseCallback<ReferrerRoomResponse>
{
    override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>){
        if (HttpCode.isSuccessCode(response.code)) {
            // The reset happens before the callback fires, so code inside the callback already
            // sees the cleared channel name.
            RoomManager.getInstance().resetCurrentRoomChannelName()
            callback?.invoke(1)
            LogUtils.debugLogD("quitRoom", "天聊接口退出房间成功")
        } else {
            callback?.invoke(0)
            LogUtils.debugLogD("quitRoom", "天聊接口退出房间失败")
        }
    }
    override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
        // Base failure handling runs first, then 0 is reported, the same as the non-success
        // branch.
        super.onFail(response)
        callback?.invoke(0)
        LogUtils.debugLogD("quitRoom", "天聊接口退出房间失败")
    }
}
