/*
 * Row for incoming messages of view type -1, using the inherited convert with its own layout.
 */
package com.valrotec.module.message.im.groupchat

import com.valrotec.module.message.R

class GroupChatLeftUnknownProvider : BaseGroupChatItemProvider() {

    override val layoutId: Int get() {
        return R.layout.provider_group_chat_left_unknown
    }

    override val itemViewType: Int get() {
        return -1
    }
}
