/*
 * Adds comment interactions to a message-list fragment by attaching reply and item click handlers
 * to the view model's comment adapter in initView. A reply click posts the comment to commentBean
 * and opens an input dialog hinted with the commenter's nickname; sending non-empty text calls
 * replyComment. An item click loads the moment by the comment's userDynamicId.
 */
package com.valrotec.module.message.fragment

import androidx.databinding.ViewDataBinding
import com.valrotec.android.tl.common.bean.CommentBean
import com.valrotec.android.tl.common.dialog.InputBarDialog
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.widget.InputBar
import com.valrotec.module.message.viewmodel.ViewModelBaseFragmentComment

abstract class FragmentBaseComment<DB : ViewDataBinding, VM : ViewModelBaseFragmentComment> :
    FragmentBaseMessage<DB, VM>() {

    private var inputDialog: InputBarDialog? = null
    override fun initView() {
        super.initView()

        // If commentAdapter is null, neither handler is set and clicks do nothing; postValue
        // delivers the comment to observers asynchronously.
        mViewModel.commentAdapter?.replyClickListener = { commentBean ->
            mViewModel.commentBean.postValue(commentBean)
            onReplyClick(commentBean)
        }
        mViewModel.commentAdapter?.itemClickListener = { commentBean ->
            onItemClick(commentBean)
        }
    }



    private fun onItemClick(commentBean: CommentBean) {
        mViewModel.getMomentById(commentBean.userDynamicId)
    }

    private fun onReplyClick(commentBean: CommentBean) {
        // When the fragment has no activity, the reply click is ignored.
        activity?.let { activity ->
            @Suppress("DEPRECATION")
            val windowHeight = activity.windowManager.defaultDisplay.height
            // Each reply click builds a new dialog sized to the full display height and replaces
            // the stored reference.
            inputDialog =
                InputBarDialog(context, windowHeight, object : InputBar.InputBarListener {
                    override fun onClickSend(message: String) {
                        message?.let {
                            // isEmpty rejects only "", so whitespace-only text is still sent;
                            // empty input shows a toast and closes the dialog.
                            if (message.isEmpty()) {
                                ToastUtils.show("消息不能为空")
                                inputDialog?.dismiss()
                                return
                            }
                            mViewModel.replyComment(commentBean, it)
                        }
                    }

                    override fun onClickEmoji(): Boolean {
                        return false
                    }
                }) { }
            inputDialog?.apply {
                // A null nickname leaves the hint empty.
                this.setHintText(commentBean.nickname ?: "")
            }
            inputDialog?.show()
        }
    }
}
