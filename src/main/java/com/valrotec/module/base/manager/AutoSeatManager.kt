/*
 * On a real room join, asks the server whether the apply modal should open for the room's user. If
 * so, it posts HANDLER_TAG_NEED to the caller's Handler after a random delay, and the Handler's
 * owner shows the dialog. onQuitRoom dismisses any open dialog and drops that pending message. It
 * needs the same Handler to cancel it. setAlreadyOpenApplyModal reports the shown modal to the
 * server and ignores the reply.
 */
package com.valrotec.module.base.manager

import android.os.Handler
import com.valrotec.android.tl.common.bean.referrer.NeedShowApplyBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.module.base.dialog.AutoSeatDialog

/**
 * 1-2分钟后弹出开座弹框
 */
class AutoSeatManager {

    fun onJoinRoom(preview: Boolean, response: ReferrerRoomResponse?, handler: Handler) {
        if (preview) {
            return
        }

        // If the response, its userId or the converted value is null, nothing is requested.
        val userId = response?.userId?.safeConvertToLong() ?: return

        ReferrerRepository.MYSELF.isNeedApplyModal(userId,
            object : MoreResponseCallback<NeedShowApplyBean> {
                override fun onSuccess(response: MoreResponse<NeedShowApplyBean>) {
                    // Needs both a success code and non-null data; any other reply schedules
                    // nothing.
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        val needOpenModal = response.data!!.needOpenModal
                        if (needOpenModal) {
                            // Picks 6 to 12 inclusive and scales it to 60,000–120,000 ms in
                            // 10-second steps; for example 9 gives 90,000 ms.
                            val delayTime = (6..12).random() * 10 * 1000L
                            handler.sendEmptyMessageDelayed(
                                HANDLER_TAG_NEED,
                                delayTime
                            )
                        }
                    }
                }
            })
    }

    fun onQuitRoom(preview: Boolean, autoSeatDialog: AutoSeatDialog?, handler: Handler) {
        if (preview) {
            return
        }

        autoSeatDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        // Without this the delayed message could still open the dialog after leaving the room.
        handler.removeMessages(HANDLER_TAG_NEED)
    }

    fun setAlreadyOpenApplyModal(userId: Long) {
        ReferrerRepository.MYSELF.setAlreadyOpenApplyModal(
            userId,
            object : MoreResponseCallback<Any> {
                // The result is not used, so a failed report goes unnoticed here.
                override fun onSuccess(response: MoreResponse<Any>) {}
            })
    }

    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so one instance is
         * shared across threads.
         */
        val myself: AutoSeatManager by lazy { AutoSeatManager() }

        /**
         * Message what-value that the Handler's owner matches to show the dialog, and that
         * onQuitRoom removes.
         */
        const val HANDLER_TAG_NEED = 1
    }
}
