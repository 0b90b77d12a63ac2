/*
 * Binds each group member row: order number, avatar, nickname and the optional age, city and
 * constellation tags with separator dots between them. It then picks which action appears (remove,
 * quit or the cross bar) from whether the row is the current user and from the manager flags. Taps
 * on those actions and on the row go to memberClickListener. Listeners are set again on every
 * bind, so recycled views always report the item they currently show.
 */
package com.valrotec.module.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R
import com.valrotec.module.message.listener.MemberClickListener

/**
 * @Description： 群用户信息适配器
 */
class MemberOperationAdapter(data: MutableList<GroupUserInfoResponseBean>) :
    BaseQuickAdapter<GroupUserInfoResponseBean, BaseViewHolder>(
        R.layout.list_item_group_chat_operation,
        data
    ) {

    // 点击监听
    var memberClickListener: MemberClickListener? = null

    override fun convert(holder: BaseViewHolder, item: GroupUserInfoResponseBean) {
        val ageTextIsNotEmpty = !item.userInfoVO?.ageRangeText.isNullOrBlank()
        val cityIsNotEmpty = !item.userInfoVO?.city.isNullOrBlank()
        val constellationIsNotEmpty = !item.userInfoVO?.constellationText.isNullOrBlank()
        // Dot 0 sits between age and city, so it shows only when both are present; with age
        // present and city blank it is hidden.
        if (ageTextIsNotEmpty && cityIsNotEmpty) { // 有年龄和城市
            holder.setGone(R.id.split_dot0, false)
        } else {
            holder.setGone(R.id.split_dot0, true)
        }
        // Dot 1 goes before the constellation and needs some tag ahead of it; with only city and
        // constellation, dot 1 shows and dot 0 is hidden.
        if (constellationIsNotEmpty && (ageTextIsNotEmpty || cityIsNotEmpty)) { // 有星座
            holder.setGone(R.id.split_dot1, false)
        } else {
            holder.setGone(R.id.split_dot1, true)
        }
        holder.setText(R.id.tv_number, item.order)
        // A null avatar is passed as an empty string, and both the placeholder and the error image
        // are the default profile photo.
        holder.getView<ImageView>(R.id.ci_avatar).load(
            item.avatarImg ?: "",
            errorImgId = R.drawable.ic_default_profile_photo,
            placeholderId = R.drawable.ic_default_profile_photo,
        )
        holder.setText(R.id.tv_nickname, item.nickname)
        holder.setText(R.id.tv_age, item.userInfoVO?.ageRangeText ?: "")
        holder.setText(R.id.tv_constellation, item.userInfoVO?.constellationText ?: "")
        holder.setText(R.id.tv_city, item.userInfoVO?.city ?: "")
        // Visibility reuses the blank checks, so whitespace-only text is set but hidden.
        holder.setGone(R.id.tv_age, !ageTextIsNotEmpty)
        holder.setGone(R.id.tv_city, !cityIsNotEmpty)
        holder.setGone(R.id.tv_constellation, !constellationIsNotEmpty)
        initOperationView(item, holder)
        initOperationListener(item, holder)
    }

    /**
     *  初始化操作按钮
     */
    private fun initOperationView(item: GroupUserInfoResponseBean, holder: BaseViewHolder) {
        // userId is turned into a string to match ConfigManager.userId. This branch is checked
        // first, so your own row always shows quit, whatever the manager flags say.
        if (item.userId.toString() == ConfigManager.userId) { // 是我自己
            holder.setGone(R.id.tv_remove, true)
            holder.setGone(R.id.v_cross_bar, true)
            holder.setGone(R.id.tv_quit, false)
        } else if (!item.meIsManager) { // 我不是管理员，不显示移除和退出按钮
            holder.setGone(R.id.tv_remove, true)
            holder.setGone(R.id.v_cross_bar, false)
            holder.setGone(R.id.tv_quit, true)
        } else if (item.isManager) { // 对方是管理员，不显示移除按钮
            holder.setGone(R.id.tv_remove, true)
            holder.setGone(R.id.v_cross_bar, false)
            holder.setGone(R.id.tv_quit, true)
        } else { // 对方是普通成员，显示移除按钮
            holder.setGone(R.id.tv_remove, false)
            holder.setGone(R.id.v_cross_bar, true)
            holder.setGone(R.id.tv_quit, true)
        }
    }

    /**
     * 初始化操作监听
     */
    private fun initOperationListener(item: GroupUserInfoResponseBean, holder: BaseViewHolder) {
        val tvRemove = holder.getView<TextView>(R.id.tv_remove)
        val tvQuit = holder.getView<TextView>(R.id.tv_quit)
        val rootView = holder.getView<View>(R.id.rootView)
        // With no listener set, these taps do nothing.
        tvRemove.setOnClickListener {
            memberClickListener?.clickRemove(item)
        }
        tvQuit.setOnClickListener {
            memberClickListener?.clickQuit(item)
        }
        rootView.setOnClickListener {
            memberClickListener?.clickItem(item)
        }
    }
}
