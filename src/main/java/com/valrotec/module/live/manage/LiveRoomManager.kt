/*
 * Keeps track of one live room at a time, for referrer rooms and text-live rooms, using three
 * shared companion slots: the current room, the join in progress and a single queued join request.
 * Every join goes through joinRoom, which drops duplicates, stores the request in the queue, and
 * then either quits the current room first or starts the join. joinRoomTask moves the queued
 * request into the in-progress slot with a local timestamp, and a success result is kept only if
 * its channel and timestamp still match that slot. Each join or quit result calls
 * onReCheckHasWait, which clears the in-progress slot and starts whatever is still queued, so the
 * latest request wins. The slots are plain mutable fields with no locking.
 */
package com.valrotec.module.live.manage

import android.content.Context
import android.text.TextUtils
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.live.manage.join.ReferrerRoomJoinOrQuit
import com.valrotec.module.live.manage.join.TextLiveRoomJoinOrQuit
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.rtcroom.RtcManager

private const val TAG = "LiveRoomManager"
private const val TAG2 = "LiveRoomManager2"

class LiveRoomManager {

    companion object {
        /**
         * All state lives in the companion object, so every instance, not only this lazily built
         * one, reads and writes the same three slots.
         */
        val instance: LiveRoomManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LiveRoomManager() }

        /**
         * Set only by a join success that passes the match check, and cleared by every quit
         * result, success or failure.
         */
        var mCurrentRoom: RoomJoinState? = null
        /**
         * quitCurrentRoomTask overwrites this slot's timestamp and status, so a later success
         * response for it can no longer match.
         */
        var mJoiningRoom: RoomJoinState? = null
        /**
         * A one-slot queue: a newer joinRoom call replaces it, and its stored callback is the one
         * onReCheckHasWait uses later.
         */
        var mWaitJoinRoom: RoomJoinState? = null

    }


    /**
     * 预览房间 加入入口
     */
    fun joinPreviewRoom(
        context: Context,
        referrerRoom: ReferrerRoomResponse,
        onJoinRoomCallBack: OnJoinRoomCallBack
    ) {
        log(TAG2, "joinPreviewRoom")
        // Preview and detail joins share one path; the flag is part of the duplicate key and is
        // passed on to the join API.
        joinRoom(context, true, referrerRoom, onJoinRoomCallBack)
    }

    /**
     * 详情房间 加入入口
     */
    fun joinDetailRoom(
        context: Context,
        referrerRoom: ReferrerRoomResponse,
        onJoinRoomCallBack: OnJoinRoomCallBack
    ) {
        log(TAG2, "joinDetailRoom")
        joinRoom(context, false, referrerRoom, onJoinRoomCallBack)
    }

    /**
     * 离开房间
     */
    fun quitRoom(
        context: Context,
        channelName: String,
        isPreview: Boolean,
        onQuitRoomCallBack: OnQuitRoomCallBack? = null
    ) {
        log(TAG2, "quitRoom")

        // The call returns early when a room is current and its channel differs.
        if (mCurrentRoom != null && mCurrentRoom?.referrerRoom?.channelName != channelName) {
            // 防止错误的调用结束退出
            // 防止错误的调用结束退出,房间不一致
            log(TAG, "quitRoom 条件不一致 不执行退出")
            return
        }
        log(TAG, "quitRoom== mCurrentRoom: $mCurrentRoom")
        log(TAG, "quitRoom== mCurrentRoom quitRoomApiStatus :${mCurrentRoom?.quitRoomApiStatus}")
        // If a quit is already running, this call returns and the given callback is never invoked.
        if (mCurrentRoom != null) {
            if (mCurrentRoom?.quitRoomApiStatus != STATUS_QUITING) {

                log(TAG, "quitRoom 正在执行退出")
                quitCurrentRoomTask(context, onQuitRoomCallBack = onQuitRoomCallBack)
            } else {
                log(TAG, "quitRoom 未执行退出")
            }
        } else {
            // With no current room, the early check above always passes, whatever channelName is,
            // and both success callbacks fire with a null response.
            log(TAG, "quitRoom 直接返回成功")
            //成功回调
            onQuitRoomCallBack?.onQuitTextApiSuccess()
            onQuitRoomCallBack?.onQuitReferrerApiSuccess(null)
        }
    }

    private fun joinRoom(
        context: Context,
        joinTypeIsPreview: Boolean,
        waitJoinRoom: ReferrerRoomResponse?,
        onJoinRoomCallBack: OnJoinRoomCallBack
    ) {
        log(TAG, "joinRoom: 加入流程 joinTypeIsPreview:$joinTypeIsPreview")
        // A missing user id returns without calling any callback.
        if (TextUtils.isEmpty(ConfigManager.userId)) {
            log(TAG, "joinRoom: 加入流程 用户信息不全:$joinTypeIsPreview")
            return
        }

        if (waitJoinRoom == null || TextUtils.isEmpty(waitJoinRoom.channelName)) {
            //直播房间信息异常，不允许加入,回调加入失败
            log(TAG, "joinRoom: 加入流程 回退了:")
            //如果直播房间信息信息异常，则反馈加入失败回调
            onJoinRoomCallBack.onFail()
            return
        }
        //避免重复加入，持续重复抖动
        //1.在等待的state和当前一致
        if (mWaitJoinRoom != null // 在等待的state和当前一致
            && mWaitJoinRoom?.isPreview == joinTypeIsPreview
            && mWaitJoinRoom?.referrerRoom?.channelName == waitJoinRoom.channelName
        ) {
            // 如果已经在等待加入信息中，则无需重复加入
            log(TAG, "joinRoom: 加入流程 避免重复加入 回退相同等待:")
            return
        }
        //2.加入中的信息是和当前一致

        if (mJoiningRoom != null && mJoiningRoom?.isPreview == joinTypeIsPreview && mJoiningRoom?.referrerRoom?.channelName == waitJoinRoom.channelName) {
            // 如果已经在加入中，则无需重复加入
            log(TAG, "joinRoom: 加入流程 避免重复加入 等待的 与 增加加入的:")
            return
        }
        // 重置队列为当前的参数
        log(TAG, "joinRoom: 加入流程 开始 :")
        // Replaces any older queued request, so that request's callback is never called.
        mWaitJoinRoom = RoomJoinState().apply {
            this.referrerRoom = waitJoinRoom
            this.isPreview = joinTypeIsPreview
            this.myOnJoinRoomCallBack = onJoinRoomCallBack
        }
        //检查当前退出状态，如果在退出，就回退继续

        if (mCurrentRoom != null) {
            // While the current room is quitting, nothing more happens here; the quit result calls
            // onReCheckHasWait, which picks up this queued request.
            if (mCurrentRoom?.quitRoomApiStatus != STATUS_QUITING) {
                log(TAG, "joinRoom: 加入流程 先走退出")
                // This callback is used only if the quit fails while nothing is queued. After a
                // successful quit, the callback stored in the queue drives the join.
                quitCurrentRoomTask(context, onJoinRoomCallBack)
            } else {
                log(TAG, "joinRoom: 加入流程 未退出")

            }
        } else {
            log(TAG, "joinRoom: 加入流程 直接走加入")
            // A join may still be in progress here; joinRoomTask replaces mJoiningRoom with a new
            // timestamp, so the older response fails the match check.
            joinRoomTask(context, onJoinRoomCallBack)
        }


    }

    private fun quitCurrentRoomTask(
        context: Context,
        onJoinRoomCallBack: OnJoinRoomCallBack? = null,
        onQuitRoomCallBack: OnQuitRoomCallBack? = null
    ) {
        //先退出音视频
        RtcManager.instance()?.leaveChannel()
        //清空正在加入的队列
        mJoiningRoom?.localJoinTime = 0
        // With the timestamp set to 0 and the status set to quitting, a success response still
        // pending for this join cannot pass the check in joinRoomTask.
        mJoiningRoom?.joinRoomApiStatus = STATUS_QUITING
        //发起退出
        val channelName = mCurrentRoom?.referrerRoom?.channelName ?: return
        // Marking the room as quitting makes quitRoom, joinRoom and onReCheckHasWait skip starting
        // a second quit.
        mCurrentRoom?.quitRoomApiStatus = STATUS_QUITING
        TLChatroomManager.myself.quitChatroom(channelName)
        quitCurrentRoomApi(mCurrentRoom!!, object : OnQuitRoomCallBack {
            override fun onQuitTextApiSuccess() {
                // mCurrentRoom is cleared before onReCheckHasWait so that a queued join goes
                // straight to joinRoomTask and does not start another quit.
                mCurrentRoom = null
                log(TAG, "quitRoom  执行退出 onQuitTextApiSuccess")
                onReCheckHasWait(context)
                //成功回调
                onQuitRoomCallBack?.onQuitTextApiSuccess()
            }

            override fun onQuitReferrerApiSuccess(response: MoreResponse<ReferrerRoomResponse>?) {
                mCurrentRoom = null
                log(TAG, "quitRoom  执行退出 onQuitReferrerApiSuccess")
                onReCheckHasWait(context)
                //成功回调
                onQuitRoomCallBack?.onQuitReferrerApiSuccess(response)
            }

            override fun onFail() {
                mCurrentRoom = null
                // Read before onReCheckHasWait, because joinRoomTask clears the queue. When a join
                // was queued, that join reports its own result, so the caller is told of the
                // failure only when nothing was waiting.
                val hasWait = mWaitJoinRoom != null
                onReCheckHasWait(context)
                if (!hasWait) onJoinRoomCallBack?.onFail()
                onQuitRoomCallBack?.onFail()
            }

            override fun onNetFail() {
                // Handled the same way as onFail above, but reports a network failure.
                mCurrentRoom = null
                val hasWait = mWaitJoinRoom != null
                onReCheckHasWait(context)
                if (!hasWait) onJoinRoomCallBack?.onNetFail()
                onQuitRoomCallBack?.onNetFail()
            }

        })

    }


    private fun joinRoomTask(context: Context, onJoinRoomCallBack: OnJoinRoomCallBack) {
        // Returns silently and leaves the queued request in place.
        if (ConfigManager.userInfo == null) {
            return
        }
        val myReferrerRoom = mWaitJoinRoom?.referrerRoom ?: return
        if (TextUtils.isEmpty(myReferrerRoom.channelName)) {
            onJoinRoomCallBack.onFail()
            return
        }

        // The timestamp works as a token: the join API gets it, and the response's localJoinTime
        // must equal it for the result to be accepted.
        val localJoinTime = System.currentTimeMillis()
        mJoiningRoom = RoomJoinState().apply {
            this.referrerRoom = myReferrerRoom
            this.isPreview = mWaitJoinRoom!!.isPreview
            this.joinRoomApiStatus = STATUS_JOINING
            this.localJoinTime = localJoinTime
        }
        val isPreview = mJoiningRoom!!.isPreview
        val channelName = mJoiningRoom!!.referrerRoom!!.channelName
        val objectType = mJoiningRoom!!.referrerRoom!!.objectType
        //正式加入流程
        mWaitJoinRoom = null
        log(TAG2, "joinRoomTask")
        joinRoomApi(context, isPreview, channelName, objectType, mJoiningRoom?.localJoinTime!!,
            object : OnJoinRoomCallBack {
                override fun onJoinReferrerRoomApiSuccess(response: ReferrerRoomResponse?) {
                    //综合先后情况判断是否加入
                    //本地加入的时间戳，后台返回的时间戳，房间名称，加入状态
                    if (mJoiningRoom != null && mJoiningRoom?.joinRoomApiStatus == STATUS_JOINING
                        && mJoiningRoom?.referrerRoom?.channelName == response?.channelName
                        && mJoiningRoom?.localJoinTime == response?.localJoinTime
                    ) {
                        log(TAG2, "onJoinReferrerRoomApiSuccess ")
                        // The new current room starts with the default quit status, so a later
                        // quit is allowed.
                        mCurrentRoom = RoomJoinState().apply {
                            this.isPreview = isPreview
                            this.referrerRoom = mJoiningRoom?.referrerRoom
                        }
                        // Status 2 is written to mJoiningRoom just before onReCheckHasWait sets it
                        // to null.
                        setJoinStatus(myReferrerRoom.channelName, 2)
                        onReCheckHasWait(context)
                        onJoinRoomCallBack.onJoinReferrerRoomApiSuccess(response)
                    } else {
                        // In this branch no callback fires, and mJoiningRoom and the queue are
                        // left unchanged.
                        log(TAG2, "onJoinTextLiveApiSuccess 但数据有问题")
                        log(TAG2, "localJoinTime: ${mJoiningRoom?.localJoinTime == response?.localJoinTime}")
                        log(TAG2, " mJoiningRoom?.joinRoomApiStatus：${mJoiningRoom?.joinRoomApiStatus}")
                        log(TAG2, " channelName 是否相同：${mJoiningRoom?.referrerRoom?.channelName == response?.channelName}")
                    }

                }

                override fun onJoinTextLiveApiSuccess(infoBean: TextChatRoomInfoBean?) {
                    if (mJoiningRoom != null && mJoiningRoom?.joinRoomApiStatus == STATUS_JOINING
                        && mJoiningRoom?.referrerRoom?.channelName == infoBean?.channelName
                        && mJoiningRoom?.localJoinTime == infoBean?.localJoinTime
                    ) {
                        log(TAG2, "onJoinTextLiveApiSuccess ")
                        mCurrentRoom = RoomJoinState().apply {
                            this.isPreview = isPreview
                            this.referrerRoom = mJoiningRoom?.referrerRoom
                        }
                        setJoinStatus(myReferrerRoom.channelName, 2)
                        onReCheckHasWait(context)
                        onJoinRoomCallBack.onJoinTextLiveApiSuccess(infoBean)
                    } else {
                        log(TAG2, "onJoinTextLiveApiSuccess 但数据有问题")
                        log(TAG2, "localJoinTime: ${mJoiningRoom?.localJoinTime == infoBean?.localJoinTime}")
                        log(TAG2, "infoBean.localJoinTime: ${infoBean?.localJoinTime}")
                        log(TAG2, "mJoiningRoom.localJoinTime: ${mJoiningRoom?.localJoinTime}")
                        log(TAG2, " mJoiningRoom?.joinRoomApiStatus：${mJoiningRoom?.joinRoomApiStatus}")
                        log(TAG2, " channelName 是否相同：${mJoiningRoom?.referrerRoom?.channelName == infoBean?.channelName}")

                    }

                }

                // Failure results skip the match check: status -1 is set, the queue is checked
                // again, and the caller is told, even for an older join.
                override fun onFail() {
                    setJoinStatus(myReferrerRoom.channelName, -1)
                    onReCheckHasWait(context)
                    onJoinRoomCallBack.onFail()
                }

                override fun onNetFail() {
                    setJoinStatus(myReferrerRoom.channelName, -1)
                    onReCheckHasWait(context)
                    onJoinRoomCallBack.onNetFail()
                }

                override fun onIsBlackList(msg: String) {
                    setJoinStatus(myReferrerRoom.channelName, -1)
                    onReCheckHasWait(context)
                    onJoinRoomCallBack.onIsBlackList(msg)
                }

                override fun onLiveEnd() {
                    setJoinStatus(myReferrerRoom.channelName, -1)
                    onReCheckHasWait(context)
                    onJoinRoomCallBack.onLiveEnd()
                }

                override fun onLiveBan(isAnchor: Boolean) {
                    setJoinStatus(myReferrerRoom.channelName, -1)
                    onReCheckHasWait(context)
                    onJoinRoomCallBack.onLiveBan(isAnchor)
                }
            }
        )
    }

    /**
     * This is called after every join or quit outcome. It drops the in-flight join and starts the
     * queued one, if any, with the callback stored at queue time, quitting the current room first.
     */
    private fun onReCheckHasWait(context: Context) {
        //重置加入中的场的状态
        mJoiningRoom = null
        //如果有等待加入的房间，继续加入
        log(TAG, "quitRoom onReCheckHasWait:  $mWaitJoinRoom")
        if (mWaitJoinRoom != null) {
            // The callback stored at queue time is used. joinRoom always sets it, which the !!
            // relies on.
            val onJoinRoomCallBack = mWaitJoinRoom!!.myOnJoinRoomCallBack!!
            if (mCurrentRoom != null) {
                // If a quit is already running, its result calls this method again and the queued
                // join runs then.
                if (mCurrentRoom?.quitRoomApiStatus != STATUS_QUITING) {
                    quitCurrentRoomTask(context, onJoinRoomCallBack)
                }
            } else {
                joinRoomTask(context, onJoinRoomCallBack)
            }
        }
    }

    private fun setJoinStatus(channelName: String?, status: Int) {
        log("setJoinStatus: channelName: $channelName")
        // Changes only the in-progress join and only when its non-empty channel equals
        // channelName. Any other input, or a null slot, does nothing.
        if (mJoiningRoom != null && mJoiningRoom?.referrerRoom != null && !TextUtils.isEmpty(mJoiningRoom?.referrerRoom?.channelName) && mJoiningRoom?.referrerRoom?.channelName == channelName) {
            mJoiningRoom!!.joinRoomApiStatus = status
        }
    }

    private fun joinRoomApi(
        context: Context,
        joinTypeIsPreview: Boolean,
        joinChannelName: String?,
        objectType: Int,
        localJoinTime: Long,
        onJoinRoomCallBack: OnJoinRoomCallBack
    ) {
        // Returns without calling the callback, so mJoiningRoom stays in the joining state until
        // another call replaces or clears it.
        if (ConfigManager.userInfo == null) {
            return
        }
        // objectType 1 goes to the referrer join, 2 goes to the text-live join, and any other
        // value fails at once. A null channel is passed on as an empty string.
        when (objectType) {
            1 -> {
                ReferrerRoomJoinOrQuit.instance
                    .joinReferrerRoom(joinChannelName ?: "", joinTypeIsPreview, localJoinTime, onJoinRoomCallBack)
            }

            2 -> {
                TextLiveRoomJoinOrQuit.instance
                    .joinTextLiveRoom(joinChannelName ?: "", joinTypeIsPreview, localJoinTime, onJoinRoomCallBack)
            }

            else -> {
                onJoinRoomCallBack.onFail()
            }
        }
    }

    private fun quitCurrentRoomApi(
        roomJoin: RoomJoinState,
        onQuitRoomCallBack: OnQuitRoomCallBack
    ) {
        // Chooses the quit API by the room's object-type constants. If the channel is null, the
        // let is skipped and no callback fires.
        if (roomJoin.referrerRoom?.objectType == ReferrerRoomResponse.ROOM_OBJECT_TYPE_REFERRER) {
            roomJoin.referrerRoom?.channelName?.let { quitReferrerRoom(it, onQuitRoomCallBack) }
        } else if (roomJoin.referrerRoom?.objectType == ReferrerRoomResponse.ROOM_OBJECT_TYPE_TEXT_LIVE) {
            roomJoin.referrerRoom?.channelName?.let { quitTextLiveRoom(it, onQuitRoomCallBack) }
        } else {
            onQuitRoomCallBack.onFail()
        }
    }

    /**
     * 离开推荐人房间
     */
    private fun quitReferrerRoom(channelName: String, onQuitRoomCallBack: OnQuitRoomCallBack) {
        // The current room's preview flag is passed to the quit call. With no current room, the
        // quit reports failure.
        if (mCurrentRoom != null) {
            mCurrentRoom?.let {
                ReferrerRoomJoinOrQuit.instance
                    .quitReferrerRoom(channelName, it.isPreview, onQuitRoomCallBack)
            }
        } else {
            onQuitRoomCallBack.onFail()
        }
    }

    /**
     * 离开图文直播间
     */
    private fun quitTextLiveRoom(channelName: String, onQuitRoomCallBack: OnQuitRoomCallBack) {
        if (null != mCurrentRoom) {
            // Works like quitReferrerRoom, using the text-live join/quit helper.
            TextLiveRoomJoinOrQuit.instance
                .quitTextLiveRoom(channelName, mCurrentRoom!!.isPreview, onQuitRoomCallBack)
        } else {
            onQuitRoomCallBack.onFail()
        }
    }


    /**
     * 判断当前状态是否在这个房间
     */

    fun hasInThisRoom(channelName: String, isPreview: Boolean): Boolean {
        // True only when a non-empty channelName equals the current room's channel and the preview
        // flag also matches. A room that is only being joined or queued does not count.
        return TextUtils.isEmpty(channelName).not() && mCurrentRoom?.referrerRoom?.channelName == channelName
                && mCurrentRoom != null
                && isPreview == mCurrentRoom?.isPreview
    }


}
