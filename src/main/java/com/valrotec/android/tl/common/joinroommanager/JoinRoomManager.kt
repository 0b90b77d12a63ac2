/*
 * Holds one lazily created instance for room joining. join shows a toast, and a private helper
 * tells the user the host is busy, using a modal dialog over the top activity when it can and a
 * toast otherwise.
 */
package com.valrotec.android.tl.common.joinroommanager

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.dialog.CommonConfirmDialog
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast


class JoinRoomManager private constructor(){
    companion object {
        /**
         * Created on first access; lazy's default mode synchronizes initialization, so all threads
         * get the same instance.
         */
        val myself: JoinRoomManager by lazy { JoinRoomManager() }
    }

    private var isJoining = false


    private fun showBusyDialog(referrerRoomResponse: ReferrerRoomResponse?) {
        var show = false
        val topActivity = ActivityHelper.getTopActivity()
        // The dialog needs an activity that is neither finishing nor destroyed, and the response's
        // ids for the private-chat jump. If either is missing, show stays false and the toast
        // below is used instead.
        if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed && referrerRoomResponse != null) {
            val confirmDialog = CommonConfirmDialog(
                topActivity,
                "主播忙线中，请先私聊留言"
            )
            confirmDialog.setCancel(false)
            confirmDialog.setConfirm(
                true,
                "私聊留言",
            )
            confirmDialog.setOnConfirmListener {
                PageRouterManager.getIns().jumpPrivateChat(
                    referrerRoomResponse.userId, referrerRoomResponse.rcUserCodeOfRoom,
                    referrerRoomResponse.nicknameOfRoom,
                    -1
                )
            }
            confirmDialog.setMyCancelable(false)
            confirmDialog.show()
            show = true
        }
        if (!show) {
            ToastUtils.show("主播忙线中，请先私聊留言")
        }
    }

    /**
     * @param channelName  房间号
     */
    fun join(channelName: String, joinListener: JoinListener? = null) {
        toast("无法加入候席")
    }

}
