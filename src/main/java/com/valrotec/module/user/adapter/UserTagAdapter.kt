package com.valrotec.module.user.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.UserTag
import com.valrotec.module.user.R

/**
 * 用户标签列表. The row layout is chosen by the screen (profile editor, own page, other's page).
 * A UserTag with neither name nor userTagName is the "add tag" entry the own page appends: it
 * shows only iv_add_tag.
 */
class UserTagAdapter(layoutResId: Int) : BaseQuickAdapter<UserTag, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: UserTag) {
        // The name of the tag itself wins; userTagName is the fallback, as on the tag editor.
        val text = if (TextUtils.isEmpty(item.name)) item.userTagName else item.name
        val isAddEntry = TextUtils.isEmpty(text)
        holder.setText(R.id.tv_tag, text ?: "")
        holder.setGone(R.id.tv_tag, isAddEntry)
        holder.getViewOrNull<android.view.View>(R.id.iv_add_tag)?.visibility =
            if (isAddEntry) android.view.View.VISIBLE else android.view.View.GONE
    }
}
