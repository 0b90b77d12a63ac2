/*
 * Binds followed rooms with avatar, nickname and a running wave animation. A null avatar loads an
 * empty string.
 */
package com.valrotec.module.liveroom.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.FollowRoomBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.module.liveroom.R

class FollowRoomAdapter : BaseQuickAdapter<FollowRoomBean, BaseViewHolder>(
    R.layout.item_referrer_follow_room) {

    override fun convert(holder: BaseViewHolder, item: FollowRoomBean) {
        // rView is made visible on every bind, regardless of the item.
        holder.setVisible(R.id.rView, true)
        holder.getView<ImageView>(R.id.mAvatar).load(item.avatar ?: "")
        holder.setText(R.id.tvNickname, item.nickname)
        // start is called on every bind, including rebinds of recycled holders.
        holder.getView<WaveView>(R.id.waveView).start()
    }
}
