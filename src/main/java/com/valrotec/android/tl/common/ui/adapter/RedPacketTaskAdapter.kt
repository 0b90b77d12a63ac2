/*
 * Binds red-packet task rows in a list. BaseRedPacketAdapter's convert runs first, and this class
 * supplies it the status, name and money view ids. Then it hides the divider on the last row,
 * picks an icon and a rounded background colour by task type, and shows the coin amount for every
 * type except 16. An exception thrown while binding is printed and leaves the row partly bound.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.graphics.Color
import android.widget.RelativeLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData.RedPacketTask
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R

class RedPacketTaskAdapter(data: MutableList<RedPacketTask>) :
    BaseRedPacketAdapter<RedPacketTask>(R.layout.rv_red_packet_item, data) {
    override fun getStatusViewId(): Int {
        return R.id.iv_status
    }

    override fun getNameViewId(): Int {
        return R.id.fix_fill_info
    }

    override fun getMoneyViewId(): Int {
        return R.id.coin_num
    }

    override fun convert(holder: BaseViewHolder, item: RedPacketTask) {
        super.convert(holder, item)
        try {
            // The divider is hidden only on the last row: with 5 items, position 4 equals
            // itemCount - 1.
            holder.setGone(
                R.id.view_divider,
                holder.adapterPosition == itemCount - 1
            )
            // The corner radius is 21dp converted to pixels. The when block below adds a solid
            // colour to this same builder before it is built.
            val drawableCreator = DrawableCreator.Builder()
                .setCornersRadius(
                    DisplayHelper.dip2px(21)
                        .toFloat()
                )

            // A type outside 8, 9, 10, 16 and 17 matches no branch. The recycled view then keeps
            // its previous icon, and the background is built with no solid colour.
            when (item.type) {
                8 -> {
                    holder.setImageResource(R.id.iv_icon, R.drawable.ic_reward_improve_info)
                    drawableCreator.setSolidColor(Color.parseColor("#F8D9D9"))
                }

                9 -> {
                    holder.setImageResource(R.id.iv_icon, R.drawable.ic_reward_publish_dynamic)
                    drawableCreator.setSolidColor(Color.parseColor("#DDEEFF"))
                }

                10 -> {
                    holder.setImageResource(R.id.iv_icon, R.drawable.ic_reward_invite)
                    drawableCreator.setSolidColor(Color.parseColor("#F8D9D9"))
                }

                16 -> {
                    holder.setImageResource(R.id.iv_icon, R.drawable.ic_reward_comment)
                    drawableCreator.setSolidColor(Color.parseColor("#FFE3FF"))
                }

                17 -> {
                    holder.setImageResource(R.id.iv_icon, R.drawable.ic_reward_upload_pic)
                    drawableCreator.setSolidColor(Color.parseColor("#FBF1BD"))
                }
            }

            holder.getView<RelativeLayout>(R.id.rl_icon).background = drawableCreator.build()
            // 评论类型隐藏红包币数量
            holder.setGone(
                R.id.llCoinNum,
                item.type == 16
            )

            // A null liaoMoney shows "0". Type 16 is skipped because its coin layout is hidden
            // just above.
            if (item.type != 16) {
                holder.setText(getMoneyViewId(), (item.liaoMoney?.toInt() ?: 0).toString())
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
