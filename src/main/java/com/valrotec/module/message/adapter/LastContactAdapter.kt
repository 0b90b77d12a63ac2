/*
 * Shows recent contacts as avatars; tapping one finishes the current top activity and opens a
 * private chat with that contact.
 */
package com.valrotec.module.message.adapter

import android.util.Log
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.LastContactItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.message.R

class LastContactAdapter(
    list:  MutableList<LastContactItem>) : BaseQuickAdapter<LastContactItem, BaseViewHolder>(
    R.layout.rv_last_contact_item, list){
    override fun convert(holder: BaseViewHolder, item: LastContactItem) {
        holder.getView<ImageView>(R.id.civPortrait).apply {
            setOnClickListener {
                Log.d("onClick","${ConfigManager.userId};${ConfigManager.userInfo?.rcUserCode}")
                // The top activity is finished before the router opens the chat, so the chat does
                // not stack on top of it.
                ActivityHelper.getTopActivity()?.finish()
                // The target is the tapped contact's id and rcUserCode, while nickname and age
                // range come from the signed-in user's ConfigManager profile; a missing ageRange
                // is sent as 0.
                PageRouterManager.getIns().jumpPrivateChat(
                    item.userId.toString(),
                    item.rcUserCode,
                    ConfigManager.userInfo?.nickname,
                    ConfigManager.userInfo?.ageRange ?:0
                )
            }
            GlideWrapper.load(item.headImg, this)
        }
    }
}
