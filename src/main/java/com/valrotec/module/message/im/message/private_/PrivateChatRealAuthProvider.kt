/*
 * Renders the notice that the other party has completed real-person authentication, using the base
 * class's layout-driven notification rendering with a fixed layout and a fixed summary.
 */
package com.valrotec.module.message.im.message.private_

import android.content.Context

import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatRealAuthMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.message.base.TLNotificationMessageProvider

import io.rong.imlib.model.MessageContent

class PrivateChatRealAuthProvider : TLNotificationMessageProvider<PrivateChatRealAuthMessage>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatRealAuthMessage
    }

    override fun getLayoutRes() = R.layout.item_message_extra_friend_real_authentication_tips

    /**
     * The summary is constant and ignores both arguments.
     */
    override fun getStringSummarySpannable(context: Context?, message: PrivateChatRealAuthMessage?): String {
        return "对方已完成真人认证，真实社交，无虚假骚扰！"
    }
}
