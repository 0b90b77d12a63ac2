/*
 * Shows a "left the group chat" notice. The sender's nickname is highlighted in a fixed yellow and
 * followed by the other-user content text, both parsed from the message's JSON extra. It also
 * binds the timestamp through the base class's handleTime instead of calling super.convert.
 */
package com.valrotec.module.message.im.groupchat

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.GroupChatExtraData
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.HandleViewManager
import com.valrotec.module.imkit.custommsg.GroupChatExitMsg
import com.valrotec.module.message.R

/**
 * Description:退出群聊
 */


class GroupChatExitGroupTextProvider : BaseGroupChatItemProvider() {


    /**
     * Declares view type 15, the same value that GroupChatExitTextProvider declares.
     */
    override val itemViewType: Int get() = 15

    override val layoutId: Int get() {
        return R.layout.provider_group_chat_exit
    }

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {

        // Any other content type binds nothing, not even the time.
        val exitMsg = item.message?.content as? GroupChatExitMsg ?: return
        handleTime(helper, item)
        val textData = helper.getView<TextView>(R.id.gc_tv_content)
        val extraData = GsonHelper.fromJson(
            exitMsg.getTLExtra(),
            GroupChatExtraData::class.java
        )
        // Without a sender user the text view is left as it was, with the time already bound.
        val user = extraData?.data?.fromUserContent?.user ?: return
        val nickName = user.nickname ?: ""

        val content = extraData?.data?.otherUserContent?.content ?: ""
        // The content defaults to an empty string, so only the highlighted nickname may appear.
        HandleViewManager.heightLineText(
            nickName,
            "#F4B100",
            "$content",
            textData
        )

    }

}
