/*
 * Builds an in-app notice for an incoming Rong IM message and hands it to PrivateChatMsgDialog,
 * anchored to the top activity's decor view. show takes the portrait and title from the sender in
 * private chats or from cached group info in group chats, and a push title can override the title.
 * The body comes from the text or, for other notification types, from MessageSummary, and group
 * bodies get a shortened sender nickname in front. A non-empty push content replaces that body,
 * and showDialogIfNeeded then decides whether to display it.
 */
package com.valrotec.android.tl.common.util

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.PrivateChatMsgDialog
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.tlactivityhelper.TLActivityHelper
import io.rong.imkit.notification.RongNotificationManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

object CustomNewMsgNoticeUtils {

    /**
     * Nothing is shown when isLaunchJustNow is true, and any exception while building the notice
     * is printed and swallowed.
     */
    fun show(isLaunchJustNow: Boolean, context: Context, privateChatMsgDialog: PrivateChatMsgDialog?, msg: Message) {
        try {
            val content = msg.content
            if (!isLaunchJustNow) {
                var portraitUri : Uri? = null
                var title = ""
                var strContent = ""


                if (msg.conversationType == Conversation.ConversationType.PRIVATE) {
                    portraitUri = msg.content.userInfo.portraitUri
                    title = msg.content.userInfo.name
                    privateChatMsgDialog?.conversationType = Conversation.ConversationType.PRIVATE
                } else if (msg.conversationType == Conversation.ConversationType.GROUP) {
                    val groupUserInfo = RongUserInfoManager.getInstance().getGroupInfo(msg.targetId)
                    // With no cached group info, the title stays empty and the portrait null, and
                    // the dialog keeps the conversationType and groupId from an earlier call.
                    if (groupUserInfo != null) {
                        portraitUri = groupUserInfo.portraitUri
                        title = groupUserInfo.name
                        privateChatMsgDialog?.conversationType = Conversation.ConversationType.GROUP
                        privateChatMsgDialog?.groupId = groupUserInfo.id
                    }

                }

                val pushConfig = msg.messagePushConfig
                // A non-empty pushTitle replaces the title from either branch.
                if (pushConfig != null && !TextUtils.isEmpty(pushConfig.pushTitle)) {
                    title = pushConfig.pushTitle
                }

                // A missing portrait is passed as an empty string.
                privateChatMsgDialog?.setPortrait(portraitUri?.toString() ?: "")
                privateChatMsgDialog?.setTitle(title)
                if (content is TextMessage){
                    // A body is built only while ConfigManager.newMsgNoticeAppAlive is true;
                    // otherwise no notice is shown.
                    if(ConfigManager.newMsgNoticeAppAlive) {
                        val msgContent = content.content
                        if (msg.conversationType == Conversation.ConversationType.PRIVATE) { // 未做单聊昵称显示
                            strContent = msgContent
                        } else if (msg.conversationType == Conversation.ConversationType.GROUP) { // 如果通知内容是群聊就拼接群聊昵称
                            val groupUserInfo = RongUserInfoManager.getInstance().getGroupInfo(msg.targetId)
                            // Without cached group info the body stays empty, yet the dialog is
                            // still shown unless push content fills it.
                            if (groupUserInfo != null) {

                                strContent = "${formatNicknameLessThan5(msg.content.userInfo.name)}:$msgContent"
                            }
                        }

                        if (pushConfig != null) {
                            if (!TextUtils.isEmpty(pushConfig.pushContent)) {
                                strContent = pushConfig.pushContent
                            }
                        }
                        showDialogIfNeeded(strContent, msg, privateChatMsgDialog)
                    }

                }else if(RongNotificationManager.getInstance().types.contains(msg.objectName)){
                    // Non-text messages reach here only when their objectName is among
                    // RongNotificationManager's types, and all others show nothing.
                    if(ConfigManager.newMsgNoticeAppAlive) {
                        if (msg.conversationType == Conversation.ConversationType.PRIVATE) { // 未做单聊昵称显示

                            strContent = MessageSummary.getMessageSummary(msg)
                        } else if (msg.conversationType == Conversation.ConversationType.GROUP) { // 如果通知内容是群聊就拼接群聊昵称
                            val groupUserInfo = RongUserInfoManager.getInstance().getGroupInfo(msg.targetId)
                            if (groupUserInfo != null) {

                                strContent = "${formatNicknameLessThan5(msg.content.userInfo.name)}:${MessageSummary.getMessageSummary(msg)}"
                            }
                        }

                        if (pushConfig != null) {
                            if (!TextUtils.isEmpty(pushConfig.pushContent)) {
                                strContent = pushConfig.pushContent
                            }
                        }
                        showDialogIfNeeded(strContent, msg, privateChatMsgDialog)
                    }

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDialogIfNeeded(noticeContent: String, msg: Message, privateChatMsgDialog: PrivateChatMsgDialog?) {
        // Group notices are dropped while TLActivityHelper reports that the flash chat screen is
        // active.
        if (msg.conversationType == Conversation.ConversationType.GROUP && TLActivityHelper.isInFlashChatActivity()) return
        if (privateChatMsgDialog != null) {
            val fromUserId = msg.senderUserId
            // If there is no top activity or decor view, the notice is dropped silently.
            ActivityHelper.getTopActivity()?.window?.decorView?.let {
                privateChatMsgDialog.show(fromUserId, noticeContent, it)
            }
        }
    }

    /**
     * Example: "ABCDEFG" becomes "ABCDE...", while a name of five characters or fewer is returned
     * unchanged.
     */
    private fun formatNicknameLessThan5(nickname: String): String {
        var formatNickname = nickname
        if (nickname.length > 5) {
            formatNickname = formatNickname.substring(0, 5) + "..."
        }
        return formatNickname
    }
}
