/*
 * The incoming-side contact card: it reuses every binding from GroupChatContactCardProvider and
 * only sets view type 2 and the left-aligned layout.
 */
package com.valrotec.module.message.im.groupchat

import com.valrotec.module.message.R

class GroupChatLeftContactCardProvider : GroupChatContactCardProvider() {
    override val itemViewType: Int get() = 2
    override val layoutId: Int get() = R.layout.provider_group_chat_left_contact_card


}
