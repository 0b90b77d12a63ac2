/*
 * Binds blocked-user rows the same way as the other user lists: avatar, nickname, a dot-joined
 * profile line, and a remove button routed to the child-click listener.
 */
package com.valrotec.module.textroom.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.textchat.BlackListBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R

/**
 *@ClassName BlackListAdapter
 */
class BlackListAdapter(data: MutableList<BlackListBean>) : BaseQuickAdapter<BlackListBean, BaseViewHolder>(
    R.layout.item_black_list, data
) {
    init {
        addChildClickViewIds(R.id.tvRemove)
    }

    override fun convert(holder: BaseViewHolder, item: BlackListBean) {
        val civPortrait = holder.getView<ImageView>(R.id.civPortrait)
        civPortrait.load(item.avatarImg)
        holder.setText(R.id.tvNickname, item.nickname)
        // Fields are joined in a fixed order: sex, age range, city, constellation. Only non-empty
        // ones are added, so "F" and "Leo" give "F·Leo".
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
