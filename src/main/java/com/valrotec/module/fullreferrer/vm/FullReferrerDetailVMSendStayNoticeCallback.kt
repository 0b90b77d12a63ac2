/*
 * Sets ConfigManager.hasSendWelcomeNotice once RongIM reports the message sent. Attach and error
 * events are ignored, so a failed send leaves the flag unchanged.
 */
package com.valrotec.module.fullreferrer.vm

import com.valrotec.android.tl.common.datastore.ConfigManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class FullReferrerDetailVMSendStayNoticeCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message?) {

    }

    override fun onSuccess(message: Message?) {
        ConfigManager.hasSendWelcomeNotice = true
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {}
}
