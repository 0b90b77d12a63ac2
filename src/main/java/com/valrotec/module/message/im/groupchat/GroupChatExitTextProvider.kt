/*
 * Binds the exit-group notice with the layout provider_group_chat_exit. It parses the
 * GroupChatExitMsg extra with Gson, highlights the sender nickname in "#F4B100", and appends the
 * other-user content.
 */
package com.valrotec.module.message.im.groupchat

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.GroupChatExtraData
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.HandleViewManager
import com.valrotec.module.imkit.custommsg.GroupChatExitMsg
import com.valrotec.module.message.R


class GroupChatExitTextProvider : BaseGroupChatItemProvider() {


    override val itemViewType: Int get() = 15

    override val layoutId: Int get() {
        return R.layout.provider_group_chat_exit
    }

    /**
     * The time is handled before parsing, so it shows even when the extra lacks a sender.
     */
    override fun convert(helper: BaseViewHolder, item: CustomMessage) {

        val exitMsg = item.message?.content as? GroupChatExitMsg ?: return
        handleTime(helper, item)
        val textData = helper.getView<TextView>(R.id.gc_tv_content)
        val extraData = GsonHelper.fromJson(
            exitMsg.getTLExtra(),
            GroupChatExtraData::class.java
        )
        // A null extra, data, fromUserContent or user all stop binding here.
        val user = extraData?.data?.fromUserContent?.user ?: return
        val nickName = user.nickname ?: ""

        val content = extraData?.data?.otherUserContent?.content ?: ""
        HandleViewManager.heightLineText(
            nickName,
            "#F4B100",
            "$content",
            textData
        )

    }

}
