/*
 * Renders saved bank cards with bank name, remark, masked number, logo and background, and passes
 * taps by list position to an optional ListItemListener.
 */
package com.valrotec.module.user.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.BankCardInfoBean
import com.valrotec.module.user.R
import com.valrotec.module.user.listener.ListItemListener

class BankCardAdapter : BaseQuickAdapter<BankCardInfoBean, BaseViewHolder>(
    R.layout
        .item_bank_card
) {
    var mListItemListener: ListItemListener? = null
    override fun convert(holder: BaseViewHolder, item: BankCardInfoBean) {
        holder.setText(R.id.bank_card_name, item.bankName)
        holder.setText(R.id.bank_card_type, item.bankRemark ?: "")
        // Only the last four characters are kept: for 6222020012345678, substring(12, 16) gives
        // 5678 and the text becomes **** **** **** 5678.
        holder.setText(
            R.id.card_num,
            "**** **** **** " + item.bankCardNum.substring(
                item.bankCardNum.length - 4,
                item.bankCardNum.length
            )
        )
        Glide.with(context).load(item.bankLogoPath)
            .placeholder(R.drawable.ic_add_bank_card)
            .into(holder.getView<ImageView>(R.id.bank_card_logo))

        Glide.with(context).load(item.bankBackground)
            .placeholder(R.drawable.bg_bank_card)
            .into(holder.getView<ImageView>(R.id.bank_card_bg))

        holder.itemView.setOnClickListener {
            // The position is looked up through getItemPosition when the tap happens, not at bind
            // time.
            mListItemListener?.clickItem(getItemPosition(item))
        }
    }

}
