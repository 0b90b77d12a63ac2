package com.valrotec.module.moment.adapter

import android.view.View

import com.valrotec.android.tl.common.event.ReplyCommentEvent
import com.valrotec.android.tl.common.http.response.GetCommentResponse
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.moment.R

import org.greenrobot.eventbus.EventBus

/**
 * "Reply" under a top-level comment: asks the dialog to open the input aimed at this comment. A
 * blank nickname means the user no longer exists, so a toast is shown instead.
 */
class ReplyFixClickListener(
    private val item: GetCommentResponse,
    private val adapter: CommentDialogAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = item.nickname ?: ""
        if (name.isBlank()) {
            ToastUtils.show(ResUtils.getString(R.string.toast_user_not_exit))
            return
        }
        EventBus.getDefault()
            .post(ReplyCommentEvent(name.replace("\n", ""), item.id, adapter.getItemPosition(item)))
    }
}
