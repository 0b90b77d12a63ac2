/*
 * Completes a quit-chatroom request: on success it clears RoomManager's current channel name, then
 * passes the response data to the optional event. On failure it shows the server message as a
 * toast.
 */
package com.valrotec.module.textroom.fragment

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper

class QuitTlChatroomCallback(private val event: JoinChatroomHelper.JoinChatroomEvent?) : MoreResponseCallback<ReferrerRoomResponse>{


    override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
        // The channel name is reset before the event is notified.
        RoomManager.getInstance().resetCurrentRoomChannelName()
        event?.onQuitSuccess(response.data)
    }

    override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
        super.onFail(response)
        response.msg.toast()
    }
}
