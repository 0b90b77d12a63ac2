/*
 * Swaps in a new provider manager holding only PrivateConversationListItemProvider, so this
 * conversation list builds its rows with that provider.
 */
package com.valrotec.module.base.adapter

import com.valrotec.module.base.adapter.provider.PrivateConversationListItemProvider

import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.widget.adapter.ProviderManager

class LiveRoomPrivateChatAdapter : ConversationListAdapter() {

    init {//改变会话列表item的adapter
        // The manager is replaced before anything is added, so only the provider added below is
        // registered on it.
        mProviderManager = ProviderManager<BaseUiConversation>()
        mProviderManager.addProvider(PrivateConversationListItemProvider())
    }
}
