/*
 * Sends text chat room join and quit requests to one of two server endpoints, chosen by whether
 * the room is opened in preview mode or in full detail mode, and reports each outcome through the
 * caller's callback. Every request goes through the repository singleton. On a success code, the
 * shared RoomManager current channel name is set on join or cleared to an empty string on quit,
 * and then the callback fires. Non-success codes go to onFail, while transport failures go to
 * onNetFail after the base callback's own onFail runs.
 */
package com.valrotec.module.live.manage.join

import com.valrotec.android.tl.common.bean.textchat.TextChatRoomInfoBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.TextChatRoomRepository
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.live.manage.OnJoinRoomCallBack
import com.valrotec.module.live.manage.OnQuitRoomCallBack
import com.valrotec.module.liveroom.manager.RoomManager

import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * @describe: 文字聊天室加入相关
 */
class TextLiveRoomJoinOrQuit {

    companion object {
        /**
         * The single shared instance is created on first access, and SYNCHRONIZED makes concurrent
         * first callers get the same object. The class keeps no state of its own, because shared
         * state lives in RoomManager.
         */
        val instance: TextLiveRoomJoinOrQuit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TextLiveRoomJoinOrQuit() }
    }

    /**
     * 文字聊天室退出房间
     */
    fun quitTextLiveRoom(channelName: String, isPreview: Boolean, onQuitRoomCallBack: OnQuitRoomCallBack) {
        // The flag picks the exit endpoint: true calls the preview exit and false calls the detail
        // exit.
        if (isPreview) {
            quitPreviewTextLiveRoom(channelName, onQuitRoomCallBack)
        } else {
            quitDetailTextLiveRoom(channelName, onQuitRoomCallBack)
        }
    }

    /**
     * 文字聊天室加入房间
     */
    fun joinTextLiveRoom(
        channelName: String,
        isPreview: Boolean,
        localJoinTime: Long,
        onJoinRoomCallBack: OnJoinRoomCallBack
    ) {
        if (!isPreview) {
            joinDetailRoom(channelName, localJoinTime, onJoinRoomCallBack)
        } else {
            joinPreviewRoom(channelName, localJoinTime, onJoinRoomCallBack)
        }
    }

    /**
     * 文字聊天室退出房间
     */
    private fun quitDetailTextLiveRoom(channelName: String, onQuitRoomCallBack: OnQuitRoomCallBack) {
        // Only a success code clears the current channel, so a rejected exit leaves RoomManager
        // still holding this room's name.
        TextChatRoomRepository.INS.postTextChatRoomExit(channelName, object : MoreResponseCallback<TextChatRoomInfoBean> {

            override fun onSuccess(response: MoreResponse<TextChatRoomInfoBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    LogUtils.debugLogD("quitRoom", "详情 文字聊天室 天聊接口退出房间成功")
                    RoomManager.instance.currentRoomChannelName = ""
                    onQuitRoomCallBack.onQuitTextApiSuccess()
                } else {
                    LogUtils.debugLogD("quitRoom", "详情 文字聊天室 天聊接口退出房间失败")
                    onQuitRoomCallBack.onFail()
                }
            }

            // Transport failure path: base handling runs first through super, then onNetFail is
            // called, which is distinct from the onFail used for non-success codes. The channel
            // name is left unchanged.
            override fun onFail(response: MoreResponse<TextChatRoomInfoBean>) {
                super.onFail(response)
                LogUtils.debugLogD("quitRoom", "详情 文字聊天室 天聊接口退出房间失败")
                onQuitRoomCallBack.onNetFail()
            }
        })
    }


    /**
     * 文字聊天室预览退出房间
     */
    private fun quitPreviewTextLiveRoom(channelName: String, onQuitRoomCallBack: OnQuitRoomCallBack) {
        // The preview exit response is untyped because only its code is inspected.
        TextChatRoomRepository.INS.postTextChatRoomPreviewExit(channelName, object : MoreResponseCallback<Any?> {

            override fun onSuccess(response: MoreResponse<Any?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    LogUtils.debugLogD("quitRoom", "详情 文字聊天室 天聊接口退出房间成功")
                    RoomManager.instance.currentRoomChannelName = ""
                    onQuitRoomCallBack.onQuitTextApiSuccess()
                } else {
                    LogUtils.debugLogD("quitRoom", "预览 文字聊天室 天聊接口退出房间失败")
                    onQuitRoomCallBack.onFail()
                }
            }

            override fun onFail(response: MoreResponse<Any?>) {
                super.onFail(response)
                LogUtils.debugLogD("quitRoom", "预览 文字聊天室 天聊接口退出房间失败")
                onQuitRoomCallBack.onNetFail()
            }
        })
    }

    /**
     * 文字聊天室加入房间
     */
    private fun joinDetailRoom(channelName: String, localJoinTime: Long, onJoinRoomCallBack: OnJoinRoomCallBack) {
        TextChatRoomRepository.INS.postTextChatRoomJoin(channelName, object : MoreResponseCallback<TextChatRoomInfoBean> {
            override fun onSuccess(response: MoreResponse<TextChatRoomInfoBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // With a success code but null data, no callback is invoked and the current
                    // channel name stays as it was.
                    response.data?.let {
                        // The channel name is taken from the server's bean, not from the requested
                        // channelName argument.
                        RoomManager.instance.currentRoomChannelName = it.channelName
                        // Stamps the caller's local join time onto the server bean before handing
                        // it on.
                        it.localJoinTime = localJoinTime
                        onJoinRoomCallBack.onJoinTextLiveApiSuccess(it)
                    }
                } else if (response.code == 2013) {
                    // 2013: 被主播拉黑
                    onJoinRoomCallBack.onIsBlackList("你已被主播加入黑名单，无法进入")
                } else {
                    // For any other non-success code, the server's message is shown to the user
                    // before onFail is called; code 2013 skips this toast.
                    toast(response.msg)
                    onJoinRoomCallBack.onFail()
                }
            }

            override fun onFail(response: MoreResponse<TextChatRoomInfoBean>) {
                super.onFail(response)
                onJoinRoomCallBack.onNetFail()
            }

        })
    }

    /**
     * The preview join endpoint returns no room info, so the bean passed to the callback is built
     * locally.
     */
    private fun joinPreviewRoom(channelName: String, localJoinTime: Long, onJoinRoomCallBack: OnJoinRoomCallBack) {
        TextChatRoomRepository.INS.postTextChatRoomPreview(channelName, object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // Unlike the detail join, this uses the requested channelName, since the
                    // response carries no data.
                    RoomManager.instance.currentRoomChannelName = channelName
                    // Placeholder bean: only the channel name and local join time come from the
                    // inputs, and the other fields are zeros, empty strings and a null.
                    val textBean = TextChatRoomInfoBean(
                        0,
                        "",
                        channelName,
                        0,
                        0,
                        null,
                        "",
                        "",
                        "",
                        localJoinTime
                    )
                    onJoinRoomCallBack.onJoinTextLiveApiSuccess(textBean)
                } else {
                    // A non-success code goes straight to onFail with no toast and no blacklist
                    // check, unlike the detail join.
                    onJoinRoomCallBack.onFail()
                }
            }

            override fun onFail(response: MoreResponse<Any?>) {
                super.onFail(response)
                onJoinRoomCallBack.onNetFail()
            }

        })
    }
}
