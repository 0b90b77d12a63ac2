package com.valrotec.module.moment.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.GetCommentResponse

/**
 * "Put away" on a fully opened reply list: keeps the first three replies and turns the bar back
 * into the load-more bar (initLoadMore labels it with the number of hidden replies and puts the
 * load-more listener back).
 */
open class FoldSubLevelClickListener(
    private val recyclerView: RecyclerView,
    private val adapter: CommentDialogAdapter,
    private val item: GetCommentResponse,
    private val tvLoadMore: TextView,
    private val holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val subLevelAdapter = recyclerView.adapter as? CommentSubLevelAdapter ?: return
        if (subLevelAdapter.data.size > FOLD_SIZE) {
            val kept = ArrayList(subLevelAdapter.data.subList(0, FOLD_SIZE))
            subLevelAdapter.data.clear()
            subLevelAdapter.data.addAll(kept)
            subLevelAdapter.notifyDataSetChanged()
        }
        adapter.initLoadMore(holder, item)
        tvLoadMore.requestLayout()
    }

    companion object {
        /** Replies shown under a folded comment. */
        const val FOLD_SIZE = 3
    }
}
