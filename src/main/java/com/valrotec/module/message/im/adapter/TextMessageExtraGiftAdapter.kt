/*
 * Shows gift shortcuts under a text message, each with its image and its price in 聊币. A tap first
 * records a "reward" statistics event with fixed fields plus the gift's name and price. It then
 * posts a ClickMessageExtraGiftItemEvent with the tapped gift on the default EventBus, for
 * whichever subscriber is registered to act on it.
 */
package com.valrotec.module.message.im.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.privatechat.MessageGiftBean
import com.valrotec.android.tl.common.event.privatechat.ClickMessageExtraGiftItemEvent
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.greenrobot.eventbus.EventBus

class TextMessageExtraGiftAdapter(data: MutableList<MessageGiftBean>) : BaseQuickAdapter<MessageGiftBean, BaseViewHolder>(R.layout.rv_text_message_extra_gift, data) {
    override fun convert(holder: BaseViewHolder, item: MessageGiftBean) {
        // The price is converted with toInt before display, so the label shows a whole number
        // followed by 聊币.
        holder.setText(R.id.tvMoney, item.liaoMoney.toInt().toString() + "聊币")
        holder.getView<ImageView>(R.id.ivGift).load(item.imgPath)
        holder.itemView.setOnClickListener {
            // The statistics call runs before the event is posted, so every tap is recorded even
            // when no subscriber handles the event.
            StatisticHelper.statistics("reward") {
                it["rewardType"] = "shortcut"
                it["giftName"] = item.name
                it["liaoMoney"] = item.liaoMoney.toInt().toString()
                it["fromView"] = "privatechat"
                it["action"] = "click"
            }
            EventBus.getDefault().post(ClickMessageExtraGiftItemEvent(item))
        }
    }
}
