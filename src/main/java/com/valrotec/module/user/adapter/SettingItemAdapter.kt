/*
 * Renders settings rows from SettingItemViewModel observables: name, optional icon and text color,
 * and a description that, when present, replaces the icon and may add its own icon. Clicks go to
 * the view model's onItemClick, except the COMMENT_APP row, which opens a reward tips dialog
 * instead and sets isHasClickToCommentApp when the dialog reports the comment action. Payload
 * refreshes rebind the whole row.
 */
package com.valrotec.module.user.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.dialog.CommentAppRewardTipsDialog
import com.valrotec.android.tl.common.dialog.OnCommentAppCallBack
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.user.R
import com.valrotec.module.user.enum_.SettingItem
import com.valrotec.module.user.viewmodel.SettingItemViewModel

/**
 * 设置项的config列表
 */
class SettingItemAdapter(list: MutableList<SettingItemViewModel>) :
    BaseQuickAdapter<SettingItemViewModel, BaseViewHolder>(R.layout.rv_setting_item, list) {


    //是否已经点击过评价了
    var isHasClickToCommentApp = false

    override fun convert(holder: BaseViewHolder, item: SettingItemViewModel) {

        holder.setText(R.id.tv_item_name, item.itemName.get())

        item.itemIcon.get()?.run {
            holder.setImageResource(R.id.iv_icon, this)
        }

        // A null textColor leaves whatever color the recycled view already had.
        when (item.textColor.get()) {
            null -> {
            }
            else -> {
                holder.setTextColor(R.id.tv_item_name, item.textColor.get()!!)
            }
        }

        getItemId(getItemPosition(item))
        log("SettingItemAdapter", item.description)
        holder.setText(R.id.tv_desc, item.description)
        holder.setVisible(R.id.tv_desc, !TextUtils.isEmpty(item.description))
        // Description and icon exclude each other: a non-empty description shows tv_desc and hides
        // iv_icon, and an empty one does the reverse.
        holder.setVisible(R.id.iv_icon, TextUtils.isEmpty(item.description))
        holder.setTextColor(R.id.tv_desc, item.descTextColor)

        // descIcon 0 means no icon, and the icon is also hidden when there is no description; for
        // example, descIcon set with an empty description shows no ivDescIcon.
        var isShowDescIcon = item.descIcon != 0 && !TextUtils.isEmpty(item.description)
        holder.setVisible(R.id.ivDescIcon, isShowDescIcon)
        if (isShowDescIcon) {
            holder.setImageResource(R.id.ivDescIcon, item.descIcon)
        }

        holder.itemView.setOnClickListener {
            if (item.settingItem == SettingItem.COMMENT_APP) {
                //评价APP
                var dialog = CommentAppRewardTipsDialog(context)
                dialog.onCommentAppCallBack = (object : OnCommentAppCallBack {
                    override fun toCommentApp() {
                      isHasClickToCommentApp = true
                    }
                })
                dialog.show()

            } else {
                item.onItemClick(item)
            }
        }

    }

    //局部刷新时同样刷新描述
    override fun convert(holder: BaseViewHolder, item: SettingItemViewModel, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            convert(holder, item)
            holder.setText(R.id.tv_desc, item.description)
        }
    }
}
