/*
 * Closes the user's own live referrer room, after a confirmation, before opening another room, and
 * leaves rooms through the server. jumpWithCloseBefore hands a callback to quitMyTLChatroom, which
 * either calls back at once or fetches the user's room through getMyChatroomInfo. A room that is
 * live and not text-live raises a confirm dialog, and its confirm button runs quitTLChatroom,
 * which calls the same callback. The callback navigates to the target page only when more than 500
 * ms have passed since the last navigation. The singleton's three fields are shared by every
 * caller.
 */
package com.valrotec.module.liveroom.util

import android.app.Activity
import android.content.Context

import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.rtcroom.RtcManager

/**
 * join chatroom help
 */
object JoinChatroomHelper {

    /**
     * Set before the fetch and cleared in both fetch callbacks; while it is true, quitMyTLChatroom
     * returns without calling back, so a second jump made during a fetch is dropped.
     */
    var requestIng = false
    /**
     * Starts as an empty non-null object, so the first quit check always fetches; once a fetch
     * stores null data, later calls skip the network and call back at once.
     */
    var myRoomLiveData: MyReferrerRoomResponse? = MyReferrerRoomResponse()
    var lastQuitTime = 0L

    /**
     * 先关闭[channelNameWantedQuit] 房间，再进入[channelNameWantedGoIn]
     */
    fun jumpWithCloseBefore(
        channelNameWantedQuit: String,
        channelNameWantedGoIn: String,
        activity: Activity?,
        preview: Boolean,
        listResponseBean: ReferrerRoomResponse?,
        currentPosition: Int = 0
    ) {
        activity?.let {
            quitMyTLChatroom(object : JoinChatroomEvent {
                override fun onQuitSuccess(tlChatroomInfo: ReferrerRoomResponse?) {
                    // 500ms 内有跳转则直接屏蔽
                    if (checkLastQuit()) {
                        // Stamped before navigating, so with lastQuitTime 1000 a second success at
                        // 1400 gives 400, which is not over 500, and is ignored.
                        lastQuitTime = System.currentTimeMillis()
                        PageRouterManager.getIns()
                            .goReferrerPage(
                                preview,
                                channelNameWantedGoIn,
                                listResponseBean,
                                currentPosition,
                                true
                            )
                    }
                }

            }, it)
        }
    }

    /**
     * With lastQuitTime still 0, the first call always passes.
     */
    private fun checkLastQuit() = System.currentTimeMillis() - lastQuitTime > 500L

    /**
     * 退出房间的回调
     */
    interface JoinChatroomEvent {
        /**
         * 退出房间成功
         *
         * @param tlChatroomInfo null表示不进行退出
         */
        fun onQuitSuccess(tlChatroomInfo: ReferrerRoomResponse?)
    }

    /**
     * 退出现有的厅聊房间
     */
    private fun quitMyTLChatroom(joinChatroomEvent: JoinChatroomEvent, activity: Activity) {
        // 如果用户没有房间，则直接回调
        if (myRoomLiveData == null) {
            joinChatroomEvent.onQuitSuccess(null)
            return
        }

        // 防止重复请求
        if (requestIng) return

        requestIng = true
        getMyChatroomInfo(joinChatroomEvent, activity)
    }

    // 如果是在直播中则弹出窗口
    private fun getMyChatroomInfo(joinChatroomEvent: JoinChatroomEvent, activity: Activity) {
        ReferrerRepository.MYSELF.getMyReferrerRoom(object :
            MoreResponseCallback<MyReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                // Cleared before branching, so a fetch that shows the dialog still unlocks further
                // requests.
                requestIng = false
                myRoomLiveData = response.data
                if (response.data == null){
                    joinChatroomEvent.onQuitSuccess(null)
                }else{
                    // In this branch the callback fires only after the user confirms and the quit
                    // request returns, so a dismissed dialog leads to no navigation.
                    if (response.data?.status == ReferrerRoomResponse.STATUS_LIVE && response.data?.objectType != ReferrerRoomResponse.ROOM_OBJECT_TYPE_TEXT_LIVE) {
                        // On a finishing activity no dialog is shown and the callback never fires.
                        if (!activity.isFinishing) {
                            ReferrerConfirmDialog(activity, "\u4f60\u6b63\u5728\u76f4\u64ad\u4e2d\uff0c\u662f\u5426\u7ed3\u675f\u76f4\u64ad\uff1f").apply {
                                setTitleTextSize(18f)
                                show()
                                setOnConfirmListener { quitTLChatroom(response.data?.channelName ?: "",joinChatroomEvent) }
                            }
                        }
                    } else {
                        joinChatroomEvent.onQuitSuccess(null)
                    }
                }


            }

            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
                // The callback is not called here, so a failed fetch ends the pending jump without
                // navigation.
                requestIng = false
            }
        })

    }

    /**
     * 退出厅聊房间
     */
    fun quitTLChatroom(
        channelName: String,
        joinChatroomEvent: JoinChatroomEvent?
    ) {
        ReferrerRepository.MYSELF.quitRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                // Local current-room state is reset only when the server reports success.
                RoomManager.getInstance().resetCurrentRoomChannelName()

                joinChatroomEvent?.onQuitSuccess(response.data)
            }

            override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                super.onFail(response)
                // Failure still calls back, so the caller goes on, for example navigating, even
                // though the quit request failed.
                joinChatroomEvent?.onQuitSuccess(response.data)
            }
        })
    }

    fun joinTLChatroom(channelName: String, joinChatroomEvent: JoinChatroomEvent?) {
    }

    /**
     * The caller's event fires before the chatroom and RTC channel are left; ctx acts only as a
     * gate, and when it is null only the server quit happens.
     */
    fun quitAllRoom(channelName: String,ctx: Context?,event: JoinChatroomEvent?=null) {
        quitTLChatroom(channelName,object :JoinChatroomEvent{
            override fun onQuitSuccess(tlChatroomInfo: ReferrerRoomResponse?) {
                event?.onQuitSuccess(tlChatroomInfo)
                ctx?.let {
                    TLChatroomManager.myself.quitChatroom(channelName)
                    RtcManager.instance()?.leaveChannel()
                }
            }
        })
    }

}
