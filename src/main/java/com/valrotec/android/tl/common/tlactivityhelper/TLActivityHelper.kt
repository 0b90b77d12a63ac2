/*
 * Answers which screens are open or on top, and builds the intents that open the private chat or
 * main screen. The screen checks pass simple activity names to ActivityHelper, except the
 * waiting-room check, which reads a ConfigManager flag. getCallListenerClassName and
 * getCallListenerIntent make the same choice: true picks the private chat and false picks the main
 * activity.
 */
package com.valrotec.android.tl.common.tlactivityhelper

import android.content.Intent
import android.os.Bundle

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.manager.ActivityHelper

import io.rong.imlib.model.Conversation

import java.util.Locale

object TLActivityHelper {

    /**
     * Each check passes the simple class name, not the fully qualified name that the intent
     * builders below use.
     */
    fun isInVoiceRoom(): Boolean = ActivityHelper.contain("VoiceRoomActivity")
    fun isTextChatActivityAtTop(): Boolean = ActivityHelper.isAtTop("PrivateMessageActivity")
    fun containPrivateMessage(): Boolean = ActivityHelper.contain("PrivateMessageActivity")
    fun isInReferrer(): Boolean = ActivityHelper.contain("ReferrerActivity")

    /**
     * 判断是否在等你
     */
    fun isInWaitForYou(): Boolean {
        return ConfigManager.amIInWaitingYouRoom
    }

    /**
     * 判断闪聊界面是否在顶部
     */
    fun isInFlashChatActivity(): Boolean = ActivityHelper.isAtTop("FlashChatActivity")

    /**
     * 构建打开私聊界面的Intent
     */
    fun getTextChatActivityIntent(
        nickname: String,
        rcUserCode: String,
        userId: String,
        ageRangeId: Int,
        code: Int? = 0,
        userPortrait: String? = null
    ): Intent {
        val moduleMessageActivityName = getTextChatActivityClassName()
        // The single-string Intent constructor sets the action, so the class name is used as an
        // action string rather than as an explicit component.
        val intent = Intent(moduleMessageActivityName)
        val bundle = Bundle().apply {
            putString("MESSAGE_TEXT_CHAT_NICKNAME", nickname)
            putString("targetId", rcUserCode)
            putString("MESSAGE_TEXT_CHAT_USER_ID", userId)
            putInt("MESSAGE_TEXT_CHAT_AGE_RANGE_ID", ageRangeId)
            // The conversation type is sent as the name of PRIVATE, lowercased with the device
            // default locale.
            putString(
                "ConversationType",
                Conversation.ConversationType.PRIVATE.getName().lowercase(Locale.getDefault())
            )
        }
        intent.putExtras(bundle)
        return intent
    }

    fun getCallListenerClassName(isTextChatListener: Boolean): String {
        return if (isTextChatListener) getTextChatActivityClassName() else "com.valrotec.module.main.ui.MainActivity"
    }

    fun getCallListenerIntent(
        isTextChatListener: Boolean, nickname: String,
        rcUserCode: String,
        userId: String,
        ageRangeId: Int,
        code: Int,
        userPortrait: String
    ): Intent {
        return if (isTextChatListener) {
            getTextChatActivityIntent(
                nickname,
                rcUserCode,
                userId,
                ageRangeId,
                code,
                userPortrait
            )
        } else {
            // Unlike the true branch, this intent carries no extras.
            Intent("com.valrotec.module.main.ui.MainActivity")
        }
    }

    fun getTextChatActivityClassName(): String {
        return "com.valrotec.module.message.activity.PrivateMessageActivity"
    }
}
