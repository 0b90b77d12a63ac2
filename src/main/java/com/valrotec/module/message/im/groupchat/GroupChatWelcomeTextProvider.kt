package com.valrotec.module.message.im.groupchat

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.GroupChatExtraData
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.module.imkit.custommsg.GroupChatWelcomeMsg
import com.valrotec.module.message.R

/**
 * Description: 欢迎加入群聊 (a centered notice: the new member's nickname and the welcome text
 * of the message's extra).
 */
class GroupChatWelcomeTextProvider : BaseGroupChatItemProvider() {

    override val itemViewType: Int get() = CustomMessage.Welcome_Text

    override val layoutId: Int get() = R.layout.provider_group_chat_welcome

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        // Like the other notices, no avatar or bubble: only the time and the text.
        val welcomeMsg = item.message?.content as? GroupChatWelcomeMsg ?: return
        handleTime(helper, item)
        val extraData = GsonHelper.fromJson(welcomeMsg.getTLExtra(), GroupChatExtraData::class.java)
        val nickname = extraData?.data?.fromUserContent?.user?.nickname ?: ""
        val content = extraData?.data?.otherUserContent?.content ?: ""
        helper.getView<TextView>(R.id.gc_tv_content).text = nickname + content
    }
}
