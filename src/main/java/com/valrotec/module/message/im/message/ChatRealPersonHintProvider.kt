/*
 * Displays a real-person verification prompt inside a private chat and lets the user start
 * verification from it. The prompt text is read from the message's tlExtra JSON. A tap on
 * tv_real_auth records a statistics event and broadcasts a request over EventBus instead of
 * navigating itself.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.valrotec.android.tl.common.event.privatechat.ClickReSendWhenNoAuthenticationEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.module.imkit.custommsg.data.ChatRealPersonHintData
import com.valrotec.module.imkit.custommsg.official.ChatRealPersonHintMsg
import com.valrotec.module.message.R
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ChatRealPersonHintProvider : BaseNotificationMessageItemProvider<ChatRealPersonHintMsg>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false, so attaching the row is left to the list.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_real_person_hint, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ChatRealPersonHintMsg
    }

    override fun getSummarySpannable(context: Context?, t: ChatRealPersonHintMsg?): Spannable {
        return SpannableString("[真人认证提示]")
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: ChatRealPersonHintMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        try {
            // tlExtra holds a JSON object whose "data" member carries the hint, for example
            // {"data":{"msg":"..."}}. getString returns a nested object as its JSON text, so Gson
            // can parse data whether it arrives as a string or as an object.
            val jsonObject = JSONObject(t?.tlExtra)
            if (jsonObject.has("data")){
                val data = jsonObject.getString("data")
                val hintData = GsonHelper.fromJson(data, ChatRealPersonHintData::class.java)
                holder?.setText(R.id.tv_content, hintData?.msg)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        val realAuthTextView = holder?.getView<TextView>(R.id.tv_real_auth)
        // The listener is set again on every bind, so a recycled row always runs the current
        // bind's handler.
        realAuthTextView?.setOnClickListener {

            StatisticHelper.statistics(
                "realperson_now"
            ) { it["fromView"] = "privatechat" }

            // This is a plain post, not a sticky one, so only subscribers registered at click time
            // receive it.
            EventBus.getDefault().post(ClickReSendWhenNoAuthenticationEvent())
        }
    }

}
