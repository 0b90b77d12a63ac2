/*
 * Row for the current user's messages of an unrecognized type; it supplies only a layout and an
 * item view type, with no binding of its own.
 */
package com.valrotec.module.message.im.groupchat

import com.valrotec.module.message.R

/**
 * 右边自己发送的未知消息
 */
class GroupChatRightUnknownProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int = R.layout.provider_group_chat_right_unknown
    override val itemViewType: Int get() {
        return -2
    }
}
