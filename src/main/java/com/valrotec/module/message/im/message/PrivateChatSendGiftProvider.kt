/*
 * Renders an in-chat notification that suggests sending a gift and lets the user pick one and send
 * it. The item shows the coin, balance and score views only for received messages. It parses the
 * message's tlExtra JSON, reads its "data" value into PrivateChatSendGiftData, and fills the
 * labels and a four-column gift grid. Each bind creates its own giftBean, which starts as a copy
 * of the first gift and is replaced on every grid tap. The present button reads that giftBean and
 * posts a PrivateChatGiftEvent on EventBus, so whatever subscribes to that event does the actual
 * sending.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.PrivateChatGiftEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.imkit.custommsg.PrivateChatSendGiftMsg
import com.valrotec.module.imkit.custommsg.data.PrivateChatSendGiftData
import com.valrotec.module.message.R

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PrivateChatSendGiftProvider : BaseNotificationMessageItemProvider<PrivateChatSendGiftMsg>() {
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PrivateChatSendGiftMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // The content is taken from uiMessage.message, not from the parameter t.
        val msg = uiMessage?.message?.content as PrivateChatSendGiftMsg
        // Both branches set all three views because ViewHolders are reused. Without the else
        // branch, a sent message could keep the visibility left by an earlier received one.
        if (uiMessage?.messageDirection == Message.MessageDirection.RECEIVE) {
            holder?.setVisible(R.id.ivCoin, true)
            holder?.setVisible(R.id.tvBalance, true)
            holder?.setVisible(R.id.tvScore, true)
        } else {
            holder?.setVisible(R.id.ivCoin, false)
            holder?.setVisible(R.id.tvBalance, false)
            holder?.setVisible(R.id.tvScore, false)
        }
        log("礼物墙消息extra = ${msg.tlExtra}")
        // If tlExtra is not valid JSON, or a later step throws, the exception is caught at the end
        // of this block. The item then keeps only the visibility set above.
        try {
            val jsonObj = JSONObject(msg.tlExtra)
            // When "data" is absent, no text, grid or click listener is set in this bind.
            if (jsonObj.has("data")){
                // The "data" value is read as a string and parsed a second time with Gson. The
                // result may be null, which is why every later access uses ?.
                val data = GsonHelper.fromJson(jsonObj.getString("data"), PrivateChatSendGiftData::class.java)
                holder?.setText(R.id.tvLabel, data?.guideGiftRemarks)
                // The balance comes from the current user in ConfigManager, not from the message.
                // toInt truncates it, so 12.9 shows as 12, and a missing user or balance shows
                // "0".
                holder?.setText(R.id.tvBalance, "剩余聊币：${ConfigManager.userInfo?.balance?.toInt() ?: "0"}")
                holder?.setText(R.id.tvScore, "好感分：${data?.favorableScore ?: 0}")
                // This call overwrites the text set a few lines above with the same remarks. When
                // guideGiftRemarks is null, it uses the fixed fallback text instead.
                holder?.setText(R.id.tvLabel, data?.guideGiftRemarks
                    ?: "Tα很想成为你的知心朋友。\n送个小礼物，给对方一个猝不及防的感动？")
                val giftRv = holder?.getView<RecyclerView>(R.id.rvGift)
                // A new layout manager and GiftAdapter are created on every bind, so the grid
                // always shows this message's list.
                val gridLayoutManager = GridLayoutManager(holder?.context, 4)
                giftRv?.layoutManager = gridLayoutManager
                val giftAdapter = GiftAdapter()
                giftRv?.adapter = giftAdapter
                // The first gift is preselected and its data copied into giftBean
                val giftBean = PrivateChatSendGiftData.GiftBean()
                // The isSelect flags are written into the parsed list itself, so the adapter can
                // draw the highlight. With a null or empty list, giftBean.id stays null and the
                // present button does nothing.
                data?.giftList?.onEachIndexed { index, giftBean1 ->
                    if (index == 0) {
                        giftBean1.isSelect = true
                        giftBean.id = giftBean1.id
                        giftBean.name = giftBean1.name
                        giftBean.imgPath = giftBean1.imgPath
                        giftBean.svgPath = giftBean1.svgPath
                        giftBean.liaoMoney = giftBean1.liaoMoney
                        giftBean.mp4Path = giftBean1.mp4Path
                        giftBean.mp4Width = giftBean1.mp4Width
                        giftBean.mp4High= giftBean1.mp4High
                        giftBean.mp4Alpha = giftBean1.mp4Alpha
                        giftBean.mp4Show = giftBean1.mp4Show
                        giftBean.specialEffects = giftBean1.specialEffects
                    } else {
                        giftBean1.isSelect = false
                    }
                }
                giftAdapter.setList(data?.giftList)
                // A tap first clears every flag, then marks the tapped position and resubmits the
                // same list so the adapter redraws. It then copies that gift into giftBean. For
                // example, tapping position 2 leaves only index 2 selected and sets giftBean.id to
                // that gift's id.
                giftAdapter.setOnItemClickListener { _, _, position ->
                    data?.giftList?.forEach {
                        it.isSelect = false
                    }
                    data?.giftList?.get(position)?.isSelect = true
                    giftAdapter.setList(data?.giftList)
                    val bean = data?.giftList?.get(position) ?: return@setOnItemClickListener
                    giftBean.id = bean.id
                    giftBean.name = bean.name
                    giftBean.imgPath = bean.imgPath
                    giftBean.svgPath = bean.svgPath
                    giftBean.liaoMoney = bean.liaoMoney
                    giftBean.mp4Path = bean.mp4Path
                    giftBean.mp4Width = bean.mp4Width
                    giftBean.mp4High= bean.mp4High
                    giftBean.mp4Alpha = bean.mp4Alpha
                    giftBean.mp4Show = bean.mp4Show
                    giftBean.specialEffects = bean.specialEffects
                }
                // This reads giftBean when the button is clicked, so it sends the latest
                // selection. liaoMoney and specialEffects are truncated by toInt.
                holder?.setOnClickListener(R.id.tvPresentGift){
                  if (giftBean.id == null) return@setOnClickListener

                    // Null coin cost becomes 0 and null paths become empty strings; a null
                    // specialEffects becomes 0.
                    EventBus.getDefault().post(
                        PrivateChatGiftEvent(
                            giftBean.id!!,
                            giftBean.liaoMoney?.toInt() ?:0,
                            giftBean.imgPath,
                            giftBean.svgPath ?:"",
                            giftBean.name,
                            giftBean.mp4Path?:"",
                            giftBean.mp4Width,
                            giftBean.mp4High,
                            giftBean.mp4Alpha,
                            giftBean.mp4Show,
                            giftBean.specialEffects?.toInt() ?: 0,
                            )
                    )
                }
            }
        } catch (e:Exception) {
            // The error is only printed; nothing in the item is reset.
            e.printStackTrace()
        }

    }


    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatSendGiftMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatSendGiftMsg?
    ): Spannable {
        return SpannableString("可以给ta送个小礼物哦")
    }

    /**
     * The parent must be non-null because of !!. The view is inflated unattached (false) and
     * wrapped in a ViewHolder with the parent's context.
     */
    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_private_chat_send_gift, parent, false)
        return ViewHolder(parent.context, view)
    }
}
