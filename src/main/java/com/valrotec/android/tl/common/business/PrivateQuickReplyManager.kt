/*
 * Keeps the last quick-reply message sent in a private chat and a stored hide flag for each
 * target. Setting the message stores true for that target. If a blocked message has the same
 * messageId, it is posted to blockLiveData and the flag is reset to false.
 */
package com.valrotec.android.tl.common.business

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.util.ExecutorHelper

import io.rong.imlib.model.Message

object PrivateQuickReplyManager {
    private var privateQuickReplyMessage: Message? = null
    val blockLiveData: MutableLiveData<Message> = MutableLiveData()
    /**
     * Built once when the object is first used, so a later change to ConfigManager.userId does not
     * alter the key unless this is reassigned.
     */
    var HIDE_PRIVATE_QUICK_REPLY = ConfigManager.userId + "_HIDE_PRIVATE_QUICK_REPLY_"


    @Synchronized
    fun setPrivateQuickReplyMessage(message: Message?, targetRcUserCode: String) {
        this.privateQuickReplyMessage = message
        save(true, targetRcUserCode)
    }


    /**
     * 快捷回复消息被拦截时通知并清除隐藏标记
     */
    @Synchronized
    fun onBlock(messageBeBlocked: Message?) {
        if (messageBeBlocked == null || privateQuickReplyMessage == null) return
        if (messageBeBlocked.messageId == privateQuickReplyMessage!!.messageId) {
            blockLiveData.postValue(messageBeBlocked)
            // Clears the flag under the blocked message's targetId, not the target given to
            // setPrivateQuickReplyMessage.
            save(false, messageBeBlocked.targetId)
        }
    }

    /**
     * The write is handed to cacheExecutor, so it may land after the synchronized caller returns.
     */
    private fun save(hide: Boolean, targetRcUserCode: String) = ExecutorHelper.cacheExecutor.execute {
        DataStore.putBoolean(HIDE_PRIVATE_QUICK_REPLY + targetRcUserCode, hide)
    }

    fun getHideFlag(targetRcUserCode: String): Boolean {
        return DataStore.getBoolean(HIDE_PRIVATE_QUICK_REPLY + targetRcUserCode, false)
    }
}
