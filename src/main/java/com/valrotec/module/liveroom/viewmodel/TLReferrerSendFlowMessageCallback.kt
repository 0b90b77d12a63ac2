/*
 * Send callback for RongIM messages that acts on no result: attachment, success and error are each
 * only written to the debug log, with the error code logged separately.
 */
package com.valrotec.module.liveroom.viewmodel

import com.valrotec.android.tl.common.util.LogUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class TLReferrerSendFlowMessageCallback : IRongCallback.ISendMessageCallback{
    override fun onAttached(message: Message?) {
        LogUtils.d("onAttached message:$message")
    }

    override fun onSuccess(message: Message?) {
        LogUtils.d("onSuccess message:$message")
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        LogUtils.d("onError message:$message")
        LogUtils.d("onError errorCode:$errorCode")
    }
}
