package com.valrotec.module.message.im.provider

import io.rong.imkit.conversationlist.provider.BaseConversationProvider

/**
 * Base of the message module's own conversation rows (e.g. the friend-follow row): IMKit's default
 * row binding, with the layout, the conversations it takes (isItemViewType) and the extra binding
 * left to the subclass.
 */
abstract class TLBaseConversationProvider : BaseConversationProvider()
