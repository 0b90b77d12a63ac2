/*
 * Lists gift records in two modes set by giftType before binding. A value of 1 shows received
 * gifts with the sender's name and a "+…声浪" amount. Any other value shows sent gifts as "我", with
 * a coloured "送给 receiver gift" line and a "-…聊币" amount. Both modes show the record date reduced
 * to yyyy-MM-dd.
 */
package com.valrotec.module.liveroom.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.ReferrerSendGiftBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.module.liveroom.R

class GiftListAdapter: BaseQuickAdapter<ReferrerSendGiftBean, BaseViewHolder>(
    R.layout.item_referrer_gift_list) {

    //类型（1：收礼记录，2：送礼记录）
    var giftType = 1

    override fun convert(holder: BaseViewHolder, item: ReferrerSendGiftBean) {
        if (giftType == 1) {
            holder.getView<ImageView>(R.id.ivAvatar).load(item.sendAvatarImg)
            holder.getView<ImageView>(R.id.ivGiftImg).load(item.giftImg)
            // Sender nickname is cut by StringUtils at 16; the receiver name below is cut at 10.
            holder.setText(R.id.tvUserName, StringUtils.getStringBytesNum(item.sendNickname, 16))

            holder.setText(R.id.tvGiftName, item.giftName)
            holder.setText(R.id.tvNum, "x${item.giftNum}")
            holder.setText(R.id.tvLiaoMoney, "+${item.liaoMoney}声浪")
        } else {
            // Sent mode still loads sendAvatarImg into the avatar view.
            holder.getView<ImageView>(R.id.ivAvatar).load(item.sendAvatarImg)
            holder.getView<ImageView>(R.id.ivGiftImg).load(item.giftImg)
            holder.setText(R.id.tvUserName, "我")
            // The three %s slots take the colours passed below, in order. Percent signs in the
            // name and the gift name are doubled to keep them literal, e.g. gift "100%" becomes
            // "100%%" and shows as "100%".
            val str = "<font color=%s>送给</font><font color=%s>${"${StringUtils.getStringBytesNum(item.receiveNickname, 10)}".replace("%", "%%")}</font><font color=%s>${"${item.giftName}".replace("%", "%%")}</font>"
            StringUtils.setColorText(
                holder.getView(R.id.tvSendText),
                str,
                "#666769",
                "#FF7B21",
                "#666769"
            )
            holder.setText(R.id.tvNum, "x${item.giftNum}")
            holder.setText(R.id.tvLiaoMoney, "-${item.liaoMoney}聊币")
        }
        holder.setText(
            R.id.tvDate, TimeUtils.formatTime(item.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))
    }
}
