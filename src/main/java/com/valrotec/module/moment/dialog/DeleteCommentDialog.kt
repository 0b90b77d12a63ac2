/*
 * Confirms and deletes one comment or reply by its id. Tapping delete sends the request through
 * UserRepository. On a success code it posts a ReplyDeleteEvent carrying the list position and the
 * id, so subscribers can drop that row, then dismisses the dialog and shows the server message.
 * Any other outcome only shows the message and leaves the dialog open, so the user can retry or
 * cancel.
 */
package com.valrotec.module.moment.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.ReplyDeleteEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.moment.R
import com.valrotec.module.moment.databinding.DialogDeleteCommentBinding
import org.greenrobot.eventbus.EventBus

/**
 * position is used only to fill the ReplyDeleteEvent.
 */
class DeleteCommentDialog(
    ctx: Context, var userDynamicCommentId: Long,
    var position: Int
) :
    AbsBindingBottomDialog<DialogDeleteCommentBinding>(ctx) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_comment
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        mBinding.deleteBtn.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                deleteCommentOrReply(userDynamicCommentId)
            }
        })
        mBinding.cancelBtn.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                dismiss()
            }
        })
    }

    /**
     * The parameter shadows the property of the same name; the only call passes that property.
     */
    private fun deleteCommentOrReply(userDynamicCommentId: Long) {
        UserRepository.getIns().deleteCommentOrReply(userDynamicCommentId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // A response delivered to onSuccess can still carry a non-success code; that
                    // case is handled like a failure.
                    if (HttpCode.isSuccessCode(response.code)) {
                        // The event is posted before dismiss, so listeners update the list while
                        // the dialog is still showing.
                        EventBus.getDefault()
                            .post(ReplyDeleteEvent(position, userDynamicCommentId))
                        dismiss()
                        ToastUtils.show(response.msg)
                    } else {
                        ToastUtils.show(response.msg)
                    }

                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show(response.msg)
                }

            })
    }
}
