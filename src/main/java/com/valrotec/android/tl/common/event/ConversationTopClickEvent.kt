package com.valrotec.android.tl.common.event

import io.rong.imkit.conversationlist.model.BaseUiConversation

//会话置顶的事件-消息列表
class ConversationTopClickEvent(val baseUiConversation: BaseUiConversation, val toTop: Boolean)
