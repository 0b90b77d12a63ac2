/*
 * Binds one row of a wished-gift push list: avatar, nickname, a "助力" coin line, and a nested
 * horizontal list of gift images. The images come from a comma-separated path string, and the
 * private GiftAdapter only loads each kept path into its image view.
 */
package com.valrotec.module.base.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.WishedGiftListPushBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R

class PushListAdapter(data: MutableList<WishedGiftListPushBean>) :
    BaseQuickAdapter<WishedGiftListPushBean, BaseViewHolder>(
        R.layout.rv_wished_gift_push_list_item,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: WishedGiftListPushBean) {
        holder.getView<ImageView>(R.id.civPortrait).load(item.avatarImg)
        holder.setText(R.id.tvNickname, item.nickname)
        holder.setText(R.id.tvCoin, "助力 " + item.liaoMoney)
        if (item.giftImgPath.split(",").isNotEmpty()) {
            val list = item.giftImgPath.split(",").toMutableList()
            val recyclerView = holder.getView<RecyclerView>(R.id.rvGiftList)
            val dataList: MutableList<String> = mutableListOf()
            // At most the first three paths are kept, so "a,b,c,d" becomes [a, b, c] and "a,b"
            // stays [a, b].
            if (list.size > 3) {
                dataList.addAll(list.subList(0, 3))
            } else {
                dataList.addAll(list)
            }
            // The kept paths are then shown in reverse, so [a, b, c] is displayed c, b, a from
            // left to right.
            dataList.reverse()
            // A fresh adapter and horizontal layout manager are set on every bind, replacing
            // whatever a recycled row held.
            val adapter = GiftAdapter(dataList)
            recyclerView.adapter = adapter
            val layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
        }
    }

    private class GiftAdapter(giftList: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_item_push_gift, giftList) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.ivGift).load(item)
        }

    }

}
