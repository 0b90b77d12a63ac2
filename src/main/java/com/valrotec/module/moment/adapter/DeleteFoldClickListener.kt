package com.valrotec.module.moment.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.GetCommentResponse

/**
 * The fold bar after a reply was deleted from a fully opened list: folds like
 * FoldSubLevelClickListener.
 */
class DeleteFoldClickListener(
    recyclerView: RecyclerView,
    adapter: CommentDialogAdapter,
    item: GetCommentResponse,
    tvLoadMore: TextView,
    holder: BaseViewHolder
) : FoldSubLevelClickListener(recyclerView, adapter, item, tvLoadMore, holder)
