/*
 * A send callback for Rong IM messages that only logs each stage: the attached message, the sent
 * message, or the failed message with its error code. It keeps no state and triggers nothing else.
 */
package com.valrotec.module.multiinteract.viewmodel

import com.valrotec.android.tl.common.util.LogUtils

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendFlowMessageCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message) {
        LogUtils.d("onAttached message:$message")
    }

    override fun onSuccess(message: Message) {
        LogUtils.d("onSuccess message:$message")
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        LogUtils.d("onError message:$message")
        LogUtils.d("onError errorCode:$errorCode")
    }
}
