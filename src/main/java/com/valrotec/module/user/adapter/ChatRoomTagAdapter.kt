/*
 * Shows chat room tags as checkable rows labelled "#name", with each check state mirroring the
 * item's selected flag.
 */
package com.valrotec.module.user.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.user.R

class ChatRoomTagAdapter(
    list: MutableList<ChatRoomTagItem>
) : BaseQuickAdapter<ChatRoomTagItem, BaseViewHolder>(
    R.layout.item_chat_room_tag,
    list
) {

    init {
        // Registers the tag view so taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.tvTagName)
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoomTagItem) {
        holder.setText(R.id.tvTagName, "#${item.name}")
        // Set on every bind so a recycled CheckBox never keeps the previous item's state.
        holder.getView<CheckBox>(R.id.tvTagName).isChecked = item.selected
    }

}
