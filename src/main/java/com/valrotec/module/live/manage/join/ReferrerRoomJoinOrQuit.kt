/*
 * Sends the join and leave requests for a referrer room through ReferrerRepository and turns each
 * server reply into one callback on OnJoinRoomCallBack or OnQuitRoomCallBack. The public
 * joinReferrerRoom and quitReferrerRoom choose a preview or a detail request from isPreview, and
 * the private handlers then branch on the response code. The only shared state this code touches
 * is RoomManager.instance.currentRoomChannelName. It is set to the channel on a successful join
 * and set to an empty string on a successful quit, so it follows confirmed replies, not requests.
 */
package com.valrotec.module.live.manage.join

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.live.manage.OnJoinRoomCallBack
import com.valrotec.module.live.manage.OnQuitRoomCallBack
import com.valrotec.module.liveroom.manager.RoomManager

/**
 * Holds no state of its own, and every result arrives asynchronously through the callback passed
 * to each call.
 */
class ReferrerRoomJoinOrQuit {

    companion object {
        /**
         * Built on first access under a lock, so concurrent first callers get the same instance.
         */
        val instance: ReferrerRoomJoinOrQuit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReferrerRoomJoinOrQuit() }
    }

    /**
     * Preview and detail leaves use different endpoints, and only the detail reply carries a typed
     * body, which is why the preview path passes null to onQuitReferrerApiSuccess.
     */
    fun quitReferrerRoom(channelName: String, isPreview: Boolean, onQuitRoomCallBack: com.valrotec.module.live.manage.OnQuitRoomCallBack) {
        if (isPreview) {
            quitPreviewReferrerRoom(channelName, onQuitRoomCallBack)
        } else {
            quitDetailReferrerRoom(channelName, onQuitRoomCallBack)
        }
    }

    private fun quitDetailReferrerRoom(channelName: String, onQuitRoomCallBack: com.valrotec.module.live.manage.OnQuitRoomCallBack) {
        ReferrerRepository.MYSELF.quitRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    LogUtils.debugLogD("quitRoom", "详情 天聊接口退出房间成功")
                    // Cleared only after the server confirms the leave, so a rejected or failed
                    // leave keeps the channel recorded as current.
                    RoomManager.instance.currentRoomChannelName = ""
                    onQuitRoomCallBack.onQuitReferrerApiSuccess(response)
                } else {
                    LogUtils.debugLogD("quitRoom", "详情 天聊接口退出房间失败")
                    // A reply with a non-success code reports onFail, while a transport failure in
                    // the onFail override below reports onNetFail, so the caller can tell the two
                    // apart.
                    onQuitRoomCallBack.onFail()
                }
            }

            override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                super.onFail(response)
                LogUtils.debugLogD("quitRoom", "详情 天聊接口退出房间失败")
                onQuitRoomCallBack.onNetFail()
            }
        })
    }

    private fun quitPreviewReferrerRoom(channelName: String, onQuitRoomCallBack: com.valrotec.module.live.manage.OnQuitRoomCallBack) {
        // Typed as Any because the body of this reply is never read; only its code decides the
        // outcome.
        ReferrerRepository.MYSELF.previewExitReferrerRoom(channelName, object : MoreResponseCallback<Any> {

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    LogUtils.debugLogD("quitRoom", "预览 天聊接口退出房间成功")
                    RoomManager.instance.currentRoomChannelName = ""
                    onQuitRoomCallBack.onQuitReferrerApiSuccess(null)
                } else {
                    LogUtils.debugLogD("quitRoom", "预览 天聊接口退出房间失败")
                    onQuitRoomCallBack.onFail()
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
                LogUtils.debugLogD("quitRoom", "预览 天聊接口退出房间失败")
                onQuitRoomCallBack.onNetFail()
            }
        })
    }

    /**
     * localJoinTime plays no part in choosing the path; it is written onto the returned room data
     * so that the caller receives it together with the server reply.
     */
    fun joinReferrerRoom(channelName: String, isPreview: Boolean, localJoinTime: Long, onJoinRoomCallBack: OnJoinRoomCallBack) {
        when {
            isPreview -> {
                joinPreviewRoom(channelName, localJoinTime, onJoinRoomCallBack)
            }
            else -> {
                joinDetailRoom(channelName, localJoinTime, onJoinRoomCallBack)
            }
        }
    }

    /**
     * 天聊接口进入预览
     */
    private fun joinPreviewRoom(
            channelName: String,
            localJoinTime: Long,
            onJoinRoomCallBack: OnJoinRoomCallBack) {
        ReferrerRepository.MYSELF.previewJoinRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {

            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                log("test bug", "previewJoinTLRoom ${response.data?.channelName} onSuccess")
                // The ban code is tested first, so a ban reply is handled as a ban whatever its
                // data holds.
                if (response.code == HttpCode.CODE_CHAT_ROOM_BAN) {
                    //进入封禁页
                    var isCurrentUserBan = false
                    if (response.data != null) {
                        val data = response.data
                        // The ban page opens only when the userId in the reply equals the
                        // logged-in user; for any other user onLiveBan receives false and no page
                        // opens.
                        if (data != null && ConfigManager.userId == data.userId) {
                            isCurrentUserBan = true
                            PageRouterManager.getIns().goBanReferrerPage(data.channelName, data.nicknameOfRoom,
                                data.avatarImgOfRoom, data.userId, data.banEndTimeText)
                        }
                    }
                    onJoinRoomCallBack.onLiveBan(isCurrentUserBan)
                } else if (response.code == 2010) {
                    //直播结束
                    onJoinRoomCallBack.onLiveEnd()
                } else if (HttpCode.isSuccessCode(response.code) && response.data!=null) {
                    //进入房间
                    RoomManager.instance.currentRoomChannelName = channelName
                    // Written into the response object itself, so the same object passed to
                    // onJoinReferrerRoomApiSuccess carries the caller's timestamp.
                    response.data?.localJoinTime = localJoinTime

                    onJoinRoomCallBack.onJoinReferrerRoomApiSuccess(response.data)
                } else {
                    // Covers a success code with a null body as well as any code not matched
                    // above.
                    onJoinRoomCallBack.onFail()
                }
            }

            override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                super.onFail(response)
                onJoinRoomCallBack.onNetFail()
            }
        })
    }

    /**
     * 天聊接口进入房间
     */
    private fun joinDetailRoom(
            channelName: String,
            localJoinTime: Long,
            onJoinRoomCallBack: OnJoinRoomCallBack) {
        ReferrerRepository.MYSELF.joinRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {

            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                // Called before any branch, so every server reply clears the joining state,
                // whatever its code.
                RoomManager.instance.resetTLJoining()
                log("test bug", "joinTLRoom ${response.data?.channelName} onSuccess")
                // The detail path tests code 2020 before the ban code and sends it to
                // onIsBlackList with the server message, or with the fixed text when msg is null.
                if (response.code == 2020) {
                    //已被拉黑
                    onJoinRoomCallBack.onIsBlackList(response.msg ?: "已被拉黑，无法进入该直播间")
                } else if (response.code == HttpCode.CODE_CHAT_ROOM_BAN) {
                    //进入封禁页
                    var isCurrentUserBan = false
                    if (response.data != null) {
                        val data = response.data
                        if (data != null) {
                            if (ConfigManager.userId == data.userId) {
                                isCurrentUserBan = true
                                PageRouterManager.getIns().goBanReferrerPage(data.channelName, data.nicknameOfRoom,
                                    data.avatarImgOfRoom, data.userId, data.banEndTimeText)
                            } else {
                                isCurrentUserBan = false
                            }
                        }
                    }
                    onJoinRoomCallBack.onLiveBan(isCurrentUserBan)
                } else if (response.code == 2010) {
                    //直播结束
                    onJoinRoomCallBack.onLiveEnd()
                } else if (HttpCode.isSuccessCode(response.code) && response.data!=null) {
                    val data = response.data
                    // A room with roomType 1 is accepted only when versionOfInterface is exactly
                    // 3. For example, roomType 1 with version 2 shows a toast and calls onFail
                    // without setting the current channel, while roomType 0 passes with any
                    // version.
                    if (data?.roomType == 1 && data?.versionOfInterface != 3) {
                        toast("新旧版本不兼容，请观看其它直播间")
                        onJoinRoomCallBack.onFail()
                    } else {
                        //进入房间
                        RoomManager.instance.currentRoomChannelName = channelName
                        response.data?.let {
                            it.localJoinTime = localJoinTime
                            try {
                                // Takes the HTTP Date header as the server time of the join; if
                                // the header is absent, or reading it throws, remoteJoinTime keeps
                                // its previous value.
                                response.headers?.getDate("Date")?.let { itM ->
                                    it.remoteJoinTime = itM.time
                                }
                            } catch (e: java.lang.Exception) {

                            }

                        }
                        onJoinRoomCallBack.onJoinReferrerRoomApiSuccess(response.data)
                    }
                } else if (response.code==2026){
                    // Code 2026 goes through onIsBlackList with a fixed message, so the caller
                    // shows it in the same way as code 2020.
                    onJoinRoomCallBack.onIsBlackList("主播忙线中，请先私聊留言")
                }else {
                    // Unlike the preview path, any remaining code, including a success code with
                    // null data, ends in onNetFail rather than onFail.
                    onJoinRoomCallBack.onNetFail()
                }
            }

            override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                super.onFail(response)
                onJoinRoomCallBack.onNetFail()
            }
        })
    }
}
