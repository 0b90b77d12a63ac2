/*
 * Binds admin rows: each row shows an avatar, a nickname and a dot-joined profile line, and the
 * cancel-admin button is registered so its taps reach the adapter's child-click listener.
 */
package com.valrotec.module.textroom.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.textchat.TextChatAdminBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R

/**
 *@ClassName AdminListAdapter
 */
class AdminListAdapter(data: MutableList<TextChatAdminBean>) :
    BaseQuickAdapter<TextChatAdminBean, BaseViewHolder>(
        R.layout.item_admin_list, data
    ) {

    init {
        addChildClickViewIds(R.id.tvCancelAdmin)
    }

    override fun convert(holder: BaseViewHolder, item: TextChatAdminBean) {
        val civPortrait = holder.getView<ImageView>(R.id.civPortrait)
        civPortrait.load(item.avatarImg)
        holder.setText(R.id.tvNickname, item.nickname)
        // Each non-empty field after the first is preceded by a middle dot; with sexText "F", city
        // "Paris" and the rest empty, the line reads "F·Paris".
        val sb = StringBuffer()
        if (!TextUtils.isEmpty(item.sexText)) {
            sb.append(item.sexText)
        }
        if (!TextUtils.isEmpty(item.ageRangeText)) {
            sb.append("·").append(item.ageRangeText)
        }
        if (!TextUtils.isEmpty(item.city)) {
            sb.append("·").append(item.city)
        }
        if (!TextUtils.isEmpty(item.constellationText)) {
            sb.append("·").append(item.constellationText)
        }
        holder.setText(R.id.tvUserInfo, sb)
    }
}
