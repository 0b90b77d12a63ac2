package com.valrotec.module.moment.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.event.LoadMoreCommentEvent
import com.valrotec.android.tl.common.http.response.GetCommentResponse

import org.greenrobot.eventbus.EventBus

/**
 * "Open more replies": swaps the bar for the loading animation and asks the dialog for the next
 * page of this comment's replies. The event carries the row position as dynamicId (the dialog
 * rebinds that row with the page) and the number of replies already shown.
 */
class LoadMoreFoldClickListener(
    private val childBottom: LinearLayout,
    private val loadMoreAnim: LinearLayout,
    private val recyclerView: RecyclerView,
    private val adapter: CommentDialogAdapter,
    private val item: GetCommentResponse
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentSize = (recyclerView.adapter as? CommentSubLevelAdapter)?.data?.size ?: 0
        childBottom.visibility = View.GONE
        loadMoreAnim.visibility = View.VISIBLE
        EventBus.getDefault().post(
            LoadMoreCommentEvent(
                adapter.getItemPosition(item).toLong(),
                item.id,
                currentSize,
                item.commentNumOfUser
            )
        )
    }
}
