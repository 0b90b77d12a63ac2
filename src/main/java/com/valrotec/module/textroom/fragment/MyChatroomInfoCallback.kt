/*
 * Handles the reply to a lookup of the user's own relay room before joining a chatroom. On success
 * it clears JoinChatroomHelper's in-progress flag and caches the data. It then either lets the
 * event proceed at once or, if that room is live, asks for confirmation and quits it through the
 * fragment. Failures show the server message as a toast.
 */
package com.valrotec.module.textroom.fragment

import android.app.Activity

import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.util.JoinChatroomHelper

class MyChatroomInfoCallback(private val event: JoinChatroomHelper.JoinChatroomEvent, private val activity: Activity, private val fragment: TextLiveRoomFragment) : MoreResponseCallback<MyReferrerRoomResponse> {

    override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
        // 我的转播间数据获取成功, 存入仓库, 标识为没在查询数据
        JoinChatroomHelper.requestIng = false
        JoinChatroomHelper.myRoomLiveData = response.data

        if (response.data == null) {
            // 没开直播，允许操作
            event.onQuitSuccess(null)
            return
        }

        // Only status 1 with objectType other than 2 counts as live; for example, status 1 with
        // objectType 2 goes to the else branch and proceeds.
        if (response.data?.status == 1 && response.data?.objectType != 2) {
            // 正在直播中，确认后退出直播间
            if (!activity.isFinishing) {
                val dialog = ReferrerConfirmDialog(activity, "你正在直播中，是否结束直播？")
                dialog.setTitleTextSize(18f)
                dialog.show()
                dialog.setOnConfirmListener {
                    // An empty name is passed when channelName is null, and the same event is
                    // handed on.
                    fragment.quitTLChatroom(response.data?.channelName ?: "", event)
                }
            }
        } else {
            // 没开直播，允许操作
            event.onQuitSuccess(null)
        }
    }

    override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
        super.onFail(response)
        response.msg.toast()
    }
}
