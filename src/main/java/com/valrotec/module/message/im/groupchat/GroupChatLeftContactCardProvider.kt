package com.valrotec.module.message.im.groupchat

import com.valrotec.module.message.R

/**
 * Left-side variant; binding logic comes from GroupChatContactCardProvider.
 */
class GroupChatLeftContactCardProvider : GroupChatContactCardProvider() {
    override fun getItemViewType(): Int = 2
    override fun getLayoutId(): Int = R.layout.provider_group_chat_left_contact_card


}
