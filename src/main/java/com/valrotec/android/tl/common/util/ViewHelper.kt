/*
 * Builds a standalone item view for one position by creating and binding a fresh ViewHolder
 * outside the RecyclerView's recycling, so the returned view is detached and not on screen.
 */
package com.valrotec.android.tl.common.util

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Description: 关于RecyclerViewAdapter的扩展
 */
/**
 * 在RecyclerView中取出某一个position的item
 */
fun RecyclerView.Adapter<*>.getRecyclerViewItem(recyclerView: RecyclerView?, position: Int): View? {
    if (recyclerView == null || recyclerView.layoutManager == null) {
        return null
    }
    // Positions at or beyond itemCount give null; a negative position is not checked here.
    if (recyclerView.adapter == null || position >= recyclerView.adapter!!.itemCount) {
        return null
    }
    // Uses recyclerView.adapter, not the receiver, to create and bind the holder.
    val viewHolder: RecyclerView.ViewHolder = recyclerView.adapter!!.createViewHolder(
        recyclerView, recyclerView.adapter!!.getItemViewType(position)
    )
    @Suppress("UNCHECKED_CAST")
    (recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(viewHolder, position)
    val params = viewHolder.itemView.layoutParams
    // The layoutParams are used without a null check, so the item view must already have them.
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    viewHolder.itemView.layoutParams = params
    return viewHolder.itemView
}
