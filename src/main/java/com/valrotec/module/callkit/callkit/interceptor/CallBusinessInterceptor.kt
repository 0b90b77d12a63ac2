/*
 * Asks the server whether a private voice or video call to friendUserId is allowed before the
 * chain continues. A pass of 0 leads to an RcImManager blacklist lookup, and the chain continues
 * only when that lookup reports neither BLACK_LIST_IN nor BLACK_LIST_QUERY_FAILED. Any other pass
 * value is mapped by extraType to a block dialog, a toast, a callback or a
 * ShowRealPersonDialogEvent, and the call stops there.
 */
package com.valrotec.module.callkit.callkit.interceptor

import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.bean.user.PrivateChatVideoAudioResponse
import com.valrotec.android.tl.common.event.ShowRealPersonDialogEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.callkit.callkit.dialog.BlockCallDialog
import com.valrotec.module.imkit.BlockMessageExtraType
import com.valrotec.module.imkit.RcImManager
import org.greenrobot.eventbus.EventBus

/**
 * 拨打之前的业务拦截
 */
class CallBusinessInterceptor constructor(
        // 类型 0:语音 1:视频
        val callType: Int,
        val friendUserId: String,
        val activity: FragmentActivity?,
        val friendRcUserCode: String,
        val callback: CallInterceptCallback? = null
) : CallInterceptorImpl() {

    /**
     * Invoked only for the real-person and target-unfollow block types, and blacklist,
     * do-not-disturb and network outcomes never reach it.
     */
    interface CallInterceptCallback {
        fun onIntercept(blockType: BlockMessageExtraType)
    }

    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)

        val friendUserId = friendUserId.safeConvertToLong()
        // An id that converts to -1 ends the step silently, with no request, no toast and no
        // further step.
        if (friendUserId != -1L) {
            // This uses a different code from the constructor: voice 0 becomes 1 and video 1
            // becomes 2, so any nonzero callType becomes 2.
            val audioOrVideo = if (callType == 0) 1 else 2
            UserRepository.getIns().isPrivateChatVideoAndAudio(friendUserId, audioOrVideo,
                    object : MoreResponseCallback<PrivateChatVideoAudioResponse> {

                        override fun onSuccess(response: MoreResponse<PrivateChatVideoAudioResponse>) {
                            val bean = response.data

                            // A success code with null data is treated the same as a failure.
                            if (HttpCode.isSuccessCode(response.code) && bean != null) {
                                handleBlockMsg(bean, chain)
                            } else {
                                "网络不稳定".toast()
                            }
                        }

                        override fun onFail(response: MoreResponse<PrivateChatVideoAudioResponse>) {
                            super.onFail(response)
                            "网络不稳定".toast()
                        }
                    }
            )
        }
    }

    /**
     * pass 为 0 时再查融云黑名单，否则按拦截类型提示
     */
    private fun handleBlockMsg(bean: PrivateChatVideoAudioResponse, chain: CallInterceptChain) {
        val type = if (callType == 0) "语音" else "视频"

        // Even when the server allows the call, the local blacklist can still block it.
        if (bean.pass == 0) {
            // 查询是否拉黑过对方：1 已拉黑，3 查询失败
            RcImManager.getIns().isTargetInBlackListWithCallback(friendRcUserCode) {
                when (it) {
                    RcImManager.BLACK_LIST_IN -> {
                        // Without an activity no dialog appears, but the chain still stops.
                        if (activity != null) {
                            BlockCallDialog(
                                    activity,
                                    "你已拉黑对方，请解除黑名单再${type}通话",
                                    "我知道了"
                            ).show()
                        }
                    }

                    RcImManager.BLACK_LIST_QUERY_FAILED -> {
                        "网络不稳定".toast()
                    }

                    else -> {
                        chain.startChain()
                    }
                }
            }
        } else {
            // An extraType that matches none of the four codes below ends silently.
            val extraType = bean.extraType
            val targetType = bean.targetType

            // The callback fires before the event is posted, and the dialog itself is left to
            // whatever handles ShowRealPersonDialogEvent.
            if (extraType == BlockMessageExtraType.PRIVATE_CHAT_REAL_PERSON.code) {
                callback?.onIntercept(BlockMessageExtraType.PRIVATE_CHAT_REAL_PERSON)
                EventBus.getDefault().post(ShowRealPersonDialogEvent())
            } else if (extraType == BlockMessageExtraType.PRIVATE_CHAT_USER_BLACKLIST.code) {

                // 1 自己拉黑对方
                // 2 对方拉黑自己
                if (targetType == 1) {
                    if (activity != null) {
                        BlockCallDialog(
                                activity,
                                "你已拉黑对方，请解除黑名单再${type}通话",
                                "我知道了"
                        ).show()
                    }
                } else {
                    // Every targetType other than 1, not only 2, shows the privacy message.
                    if (activity != null) {
                        BlockCallDialog(
                                activity,
                                "对方设置了隐私，无法与对方${type}通话",
                                "我知道了"
                        ).show()
                    }
                }
            } else if (extraType == BlockMessageExtraType.PRIVATE_CHAT_USER_TARGET_UNFOLLOW_YOU.code) {
                // Only the callback is told, and no message is shown here.
                callback?.onIntercept(BlockMessageExtraType.PRIVATE_CHAT_USER_TARGET_UNFOLLOW_YOU)
            } else if (extraType == BlockMessageExtraType.PRIVATE_CHAT_USER_DONOTDISTURB.code) {
                "对方设置了免打扰，暂不能通话".toast()
            }
        }
    }

}
