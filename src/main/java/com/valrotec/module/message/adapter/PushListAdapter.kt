/*
 * Lists supporters of a wish gift list. Each row shows an avatar, a nickname, the amount
 * contributed and a horizontal strip of gift images. On each bind the strip gets a new private
 * GiftAdapter and layout manager, fed with at most the first three gift image paths from the
 * record list.
 */
package com.valrotec.module.message.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishedGiftListPushBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

class PushListAdapter(data: MutableList<PrivateWishedGiftListPushBean>) :
    BaseQuickAdapter<PrivateWishedGiftListPushBean, BaseViewHolder>(
        R.layout.rv_wished_gift_push_list_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: PrivateWishedGiftListPushBean) {
        val civPortrait = holder.getView<ImageView>(R.id.civPortrait)
        civPortrait.load(item.avatarImg)
        holder.setText(R.id.tvNickname, item.nickname)
        holder.setText(R.id.tvCoin, "助力 ${item.liaoMoney}")
        // A null or empty record list leaves the nested list as it was.
        item.recordList?.let { list ->
            if(list.isNotEmpty()){
                val rvGiftList = holder.getView<RecyclerView>(R.id.rvGiftList)
                val tempList = mutableListOf<String>()
                val giftPathList = mutableListOf<String>()
                list.forEach { tempList.add(it.giftImgPath) }
                // Only the first three paths are kept: with five records, entries 0 to 2 are
                // shown.
                if (tempList.size > 3) {
                    giftPathList.addAll(tempList.subList(0, 3))
                } else {
                    giftPathList.addAll(tempList)
                }
                tempList.reverse()
                rvGiftList.adapter = GiftAdapter(giftPathList)
                // The layout manager is horizontal and not reversed, so gifts appear left to right
                // in record order.
                rvGiftList.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            }
        }

    }

    /**
     * Nested adapter that loads one gift image for each path string.
     */
    private class GiftAdapter(giftList: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_item_push_gift, giftList) {
        override fun convert(
            holder: BaseViewHolder,
            item: String
        ) {
            val view = holder.getView<ImageView>(R.id.ivGift)
            view.load(item)
        }
    }
}
