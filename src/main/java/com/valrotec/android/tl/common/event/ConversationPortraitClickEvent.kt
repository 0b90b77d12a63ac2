package com.valrotec.android.tl.common.event

import android.content.Context
import io.rong.imlib.model.Conversation

//会话头像点击事件-消息列表
class ConversationPortraitClickEvent(val context: Context, val conversationType: Conversation.ConversationType, val targetRcUserCode: String)
