/*
 * A mutable holder whose conversation and message start as null and whose targetRcUserCode starts
 * empty, so receivers must null-check the first two.
 */
package com.valrotec.android.tl.common.event

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class PrivateChatReplyRewardUpdateEvent {
    var conversation:Conversation?=null
    var message:Message?=null
    var targetRcUserCode:String=""

}
