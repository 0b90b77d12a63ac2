package com.valrotec.module.friend.dialog

import android.os.Bundle
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMCenterDialog
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.friend.R
import com.valrotec.module.friend.databinding.DialogFriendJoinQueueSuccessBinding

/**
 * num comes in through newInstance and is kept in the arguments, so a dialog the system recreates
 * keeps it; it is shown as-is, so a caller passing 3 gets the label "第3名" with the 3 coloured
 * orange.
 */
class JoinQueueSuccessDialog :
    AbsSlideVMCenterDialog<DialogFriendJoinQueueSuccessBinding, JoinQueueSuccessDialogVM>() {

    val num: Int get() = arguments?.getInt(EXTRA_NUM) ?: 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_friend_join_queue_success
    }

    override fun initView() {
        // Without an attached context no colours can be resolved, so the rank text is left unset.
        context?.let {
            val text1 = MyLabel(title = "第", color = it.getColor(R.color.black))
            val text2 = MyLabel(title = num.toString(), color = it.getColor(R.color.color_ff7b21))
            val text3 = MyLabel(title = "名", color = it.getColor(R.color.black))
            mBinding.tvNum.setMySpannable(text1, text2, text3)
        }

        mBinding.tvISee.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val EXTRA_NUM = "num"

        fun newInstance(num: Int) = JoinQueueSuccessDialog().apply {
            arguments = Bundle().apply { putInt(EXTRA_NUM, num) }
        }
    }
}
