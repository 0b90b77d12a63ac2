/*
 * Saves the room code from a successful chat-room reply into ConfigManager.rcRoomCode and then
 * posts a MyRoomInfoEvent on the default EventBus. Non-success codes, null data and failures
 * change nothing and post no event.
 */
package com.valrotec.module.login.ui.viewmodel

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.chatroom.MyRoomInfoEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.response.MyChatRoomResponseData

import org.greenrobot.eventbus.EventBus

internal class MyChatRoomInfoSaveCallback : MoreResponseCallback<MyChatRoomResponseData> {

    override fun onSuccess(response: MoreResponse<MyChatRoomResponseData>) {
        if (!HttpCode.isSuccessCode(response.code)) {
            return
        }
        response.data?.let {
            // A null rcCode is stored as an empty string, and the event is still posted.
            ConfigManager.rcRoomCode = it.rcCode ?: ""
            // 发布通知已保存
            EventBus.getDefault().post(MyRoomInfoEvent())
        }
    }

    override fun onFail(response: MoreResponse<MyChatRoomResponseData>) {
    }
}
