package com.valrotec.android.tl.common.event

import io.rong.imkit.conversationlist.model.BaseUiConversation

//会话删除的事件-消息列表
class ConversationDeleteClickEvent(val baseUiConversation: BaseUiConversation)
