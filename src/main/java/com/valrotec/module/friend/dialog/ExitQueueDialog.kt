/*
 * Centered confirmation dialog for leaving a queue. Exit dismisses the dialog first and then calls
 * the host's listener. Cancel logs a statistics event and only dismisses.
 */
package com.valrotec.module.friend.dialog

import com.valrotec.android.tl.common.dialog.base.AbsSlideVMCenterDialog
import com.valrotec.module.friend.R
import com.valrotec.module.friend.databinding.DialogFriendExitQueueBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

class ExitQueueDialog :
    AbsSlideVMCenterDialog<DialogFriendExitQueueBinding, ExitQueueDialogVM>() {

    /**
     * Set by the host before showing. When it is left null, Exit only closes the dialog.
     */
    var exitListener: OnExitQueueListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_friend_exit_queue
    }

    override fun initView() {
        mBinding.tvExit.setOnClickListener {
            dismiss()
            exitListener?.onExit()
        }

        mBinding.tvCancel.setOnClickListener {
            StatisticHelper.statistics("tab_valrotec_privatechat_exit_cancel")
            dismiss()
        }
    }

    interface OnExitQueueListener{

        fun onExit()

    }

}
