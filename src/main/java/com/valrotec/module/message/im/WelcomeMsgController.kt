/*
 * Keeps private-chat welcome messages showing the current wording. insertWelcomeMsg places a
 * WelcomeMsg on the friend's side of the chat. replaceOldWelcomeMsgIfNeeded rewrites, in place,
 * messages that carry one of four older plain-text wordings or are a WelcomeMsg.
 * getSummarySpannable builds the conversation-list preview with emoji converted by
 * AndroidEmoji.ensure.
 */
package com.valrotec.module.message.im

import android.text.Spannable
import android.text.SpannableString

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.imkit.custommsg.WelcomeMsg
import com.valrotec.module.message.R

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

object WelcomeMsgController {
    /**
     * Read from resources once, when the object is first used; reassigning it changes the text
     * used by replacement and summaries, but not insertWelcomeMsg, which reads the resource again.
     */
    @JvmField
    var LATEST_WELCOME_MSG: String = ResUtils.getString(R.string.private_chat_welcome_latest)

    /**
     * 插入欢迎信
     */
    @JvmStatic
    fun insertWelcomeMsg(friendRcUserCode: String) {
        val welcomeMsgContent = WelcomeMsg.obtain(App.context.getString(R.string.private_chat_welcome_latest))
        TLIMMessageViewModel.myself.insertAtTheirSide(welcomeMsgContent, friendRcUserCode)
    }

    /**
     * 用于兼容旧欢迎信替换为新欢迎信
     */
    @JvmStatic
    fun replaceOldWelcomeMsgIfNeeded(msgContent: MessageContent) {
        // The two checks cannot both match, since one needs a TextMessage and the other a
        // WelcomeMsg; any other content is left as it is.
        if (matchOldWelcomeMsg(msgContent)) {
            (msgContent as TextMessage).content = LATEST_WELCOME_MSG
        } else if (matchNewWelcomeMsg(msgContent)) {
            (msgContent as WelcomeMsg).textMessage = TextMessage.obtain(LATEST_WELCOME_MSG)
        }
    }

    /**
     * 旧版欢迎信
     */
    private fun matchOldWelcomeMsg(msgContent: MessageContent): Boolean {
        // Only an exact match with one of the four resource strings counts, so text that differs
        // by even one character is not treated as a welcome message.
        return msgContent is TextMessage && (
                ResUtils.getString(R.string.private_chat_welcome_old) == msgContent.content
                        || ResUtils.getString(R.string.private_chat_welcome) == msgContent.content
                        || ResUtils.getString(R.string.private_chat_welcome_v2) == msgContent.content
                        || ResUtils.getString(R.string.private_chat_welcome_v3) == msgContent.content)
    }

    /**
     * 新版欢迎信
     */
    private fun matchNewWelcomeMsg(msgContent: MessageContent): Boolean {
        return msgContent is WelcomeMsg
    }

    @JvmStatic
    fun getSummarySpannable(msgContent: MessageContent): Spannable {
        var spannable: Spannable
        // A WelcomeMsg always previews as the latest wording whatever it stores, while an
        // old-format text previews with its own stored text; for other content the message text is
        // used, or an empty string when it is null.
        spannable = if (matchNewWelcomeMsg(msgContent)) {
            SpannableString(AndroidEmoji.ensure(LATEST_WELCOME_MSG))
        } else if (matchOldWelcomeMsg(msgContent)) {
            SpannableString(AndroidEmoji.ensure((msgContent as TextMessage).content))
        } else {
            val textMessage = msgContent as TextMessage
            SpannableString(AndroidEmoji.ensure(LATEST_WELCOME_MSG))
            SpannableString(AndroidEmoji.ensure(textMessage.content ?: ""))
        }
        return spannable
    }
}
