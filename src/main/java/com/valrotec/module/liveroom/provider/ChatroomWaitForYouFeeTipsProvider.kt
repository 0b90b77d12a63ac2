/*
 * Shows the waiting-room paid-chat tip. The message's extra JSON is parsed into a bean, and
 * tvContent is filled from a configurable template. When that config value is empty, a built-in
 * sentence is used instead. Any parse or bind exception is swallowed, so a bad payload leaves
 * tvContent unchanged.
 */
package com.valrotec.module.liveroom.provider

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomWaitForYouFeeTipsMessage
import com.valrotec.module.liveroom.message.bean.ChatroomWaitForYouFeeTipsMsgExtData
import io.rong.imlib.model.MessageContent

/**
 * 等候室付费聊天提示消息
 */
class ChatroomWaitForYouFeeTipsProvider(val isFullReferrerRoom: Boolean? = false) : ChatroomBaseMsgProvider<MessageContent>() {

    override val layoutId: Int
        get() {
            return R.layout.rv_chat_room_wait_for_you_fee_tips_message
        }

    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        if (item !is ChatroomWaitForYouFeeTipsMessage) return
        try {
            // The extra string carries the free minutes and the per-minute price. Malformed JSON
            // throws and is caught by the outer handler.
            val bean = Gson().fromJson<ChatroomWaitForYouFeeTipsMsgExtData>(item.extra, ChatroomWaitForYouFeeTipsMsgExtData::class.java)
            // When the bean has no data object, nothing is written to the row.
            bean.data?.let {
                var content = TempConfigUrl.getConfigByKey("chat_waittingroom_fee_tips")
                if (!TextUtils.isEmpty(content)) {
                    try {
                        // Placeholders are replaced literally and case-sensitively. For example,
                        // "{minute} min free, {liaoMoney}/min" with freeTime 3 and liaoMoney 20
                        // becomes "3 min free, 20/min".
                        content = content!!.replace("{minute}", it.freeTime.toString(), false)
                        content = content!!.replace("{liaoMoney}", it.liaoMoney.toString(), false)
                    } catch (e: Exception) {
                        log("e:$e")
                    }

                    helper.getView<TextView>(R.id.tvContent).text = content
                } else {
                    // Fallback text used when no template is configured; the same two values are
                    // interpolated directly.
                    helper.getView<TextView>(R.id.tvContent).text = "温馨提示: 该项为付费聊天服务，前${it.freeTime}分钟免费体验，音/视频聊天将消费聊币${it.liaoMoney}聊币/分"
                }
            }
        } catch (ignore: Exception) {
        }
    }

    override val itemViewType: Int
        get() {
            return 9
        }
}
