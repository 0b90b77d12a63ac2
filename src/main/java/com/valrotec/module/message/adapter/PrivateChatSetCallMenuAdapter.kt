/*
 * Shows call menu options from dictionary entries, one row per entry. Each row has the entry's
 * name, an arrow when isMore is set, and a background that reflects isSelect.
 */
package com.valrotec.module.message.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.DictData
import com.valrotec.module.message.R

class PrivateChatSetCallMenuAdapter(mData: MutableList<DictData>) :
    BaseQuickAdapter<DictData, BaseViewHolder>(R.layout.item_private_chat_set_call_menu, mData) {

    override fun convert(holder: BaseViewHolder, item: DictData) {
        val tvAudioFree = holder.getView<TextView>(R.id.tvAudioFree)
        val llFree = holder.getView<LinearLayout>(R.id.llFree)

        tvAudioFree.text = item.dictName

        val beFree = R.drawable.bg_private_chat_set_audio_select_true
        val unFree = R.drawable.bg_private_chat_set_audio_select_false

        // setGone hides the arrow without leaving space for entries that have no further options.
        holder.setGone(R.id.ivMore, !item.isMore)
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection look.
        if (item.isSelect) {
            llFree.setBackgroundResource(beFree)
        }else{
            llFree.setBackgroundResource(unFree)
        }
    }
}
