package com.valrotec.module.moment.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.GetCommentResponse

/**
 * The fold bar after a reply was inserted into a fully opened list: folds like
 * FoldSubLevelClickListener.
 */
class InsertFoldClickListener(
    recyclerView: RecyclerView,
    adapter: CommentDialogAdapter,
    item: GetCommentResponse,
    tvLoadMore: TextView,
    holder: BaseViewHolder
) : FoldSubLevelClickListener(recyclerView, adapter, item, tvLoadMore, holder)
