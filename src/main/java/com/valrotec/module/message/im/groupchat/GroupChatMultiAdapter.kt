/*
 * Multi-type RecyclerView adapter for the group chat list, built on BaseProviderMultiAdapter. The
 * init block registers one provider for each kind of message row. getItemType returns the itemType
 * stored on each CustomMessage, and the adapter uses that value to pick the provider whose
 * itemViewType matches it, for example 0 for the incoming text row and 17 for the notification
 * row.
 */
package com.valrotec.module.message.im.groupchat

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class GroupChatMultiAdapter : BaseProviderMultiAdapter<CustomMessage>() {

    init {
        addItemProvider(GroupChatLeftTextProvider())
        addItemProvider(GroupChatRightTextProvider())
        addItemProvider(GroupChatWelcomeTextProvider())
        addItemProvider(GroupChatExitGroupTextProvider())
        addItemProvider(GroupChatLeftSendGiftProvider())
        addItemProvider(GroupChatRightSendGiftProvider())
        addItemProvider(GroupChatLeftImageProvider())
        addItemProvider(GroupChatRightImageProvider())
        addItemProvider(GroupChatLeftVideoProvider())
        addItemProvider(GroupChatRightVideoProvider())
        addItemProvider(GroupChatLeftVoiceProvider())
        addItemProvider(GroupChatRightVoiceProvider())
        addItemProvider(GroupChatLeftGifProvider())
        addItemProvider(GroupChatRightGifProvider())
        addItemProvider(GroupChatExitTextProvider())
        addItemProvider(GroupChatRemoveTextProvider())
        addItemProvider(GroupChatNotificationTextProvider())
        addItemProvider(GroupChatLeftUnknownProvider())
        addItemProvider(GroupChatRightUnknownProvider())
        addItemProvider(GroupChatLeftContactCardProvider())
        addItemProvider(GroupChatRightContactCardProvider())
        addItemProvider(GroupChatWarnTipsProvider())
    }

    /**
     * No mapping happens here: a CustomMessage whose itemType matches none of the registered
     * providers is not redirected to an unknown row.
     */
    override fun getItemType(data: List<CustomMessage>, position: Int): Int {
        return data[position].itemType
    }
}
