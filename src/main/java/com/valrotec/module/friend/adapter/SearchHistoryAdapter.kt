/*
 * Lists past search terms, with one row per string. Each row has two tap areas: the text area
 * reports the term through clickItem, and the delete area reports it through clickDelete. The
 * adapter never removes or reruns anything itself, so the listener owner must update the data and
 * notify the adapter.
 */
package com.valrotec.module.friend.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.friend.R

class SearchHistoryAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history, data) {

    /**
     * While this is null, both tap areas do nothing.
     */
    var clickListener:OnSearchHistoryClickListener?=null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_search_history_text,item)
        holder.getView<LinearLayout>(R.id.item_search_history_click_item).setOnClickListener {
            // The term string itself is passed back, so duplicate terms cannot be told apart by
            // the listener.
            clickListener?.clickItem(item)
        }
        holder.getView<LinearLayout>(R.id.item_search_history_click_delete).setOnClickListener {
            clickListener?.clickDelete(item)
        }
    }

    interface OnSearchHistoryClickListener{
        fun clickItem(text:String)
        fun clickDelete(text:String)
    }
}
