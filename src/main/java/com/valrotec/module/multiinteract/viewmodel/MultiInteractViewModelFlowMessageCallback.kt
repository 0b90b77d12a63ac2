/*
 * Serves as the send callback for a RongIM message and only logs each stage. It changes no state
 * and returns no result to the sender.
 */
package com.valrotec.module.multiinteract.viewmodel

import com.valrotec.android.tl.common.util.LogUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MultiInteractViewModelFlowMessageCallback : IRongCallback.ISendMessageCallback{
    override fun onAttached(message: Message?) {
        LogUtils.d("onAttached message:${message}")
    }

    override fun onSuccess(message: Message?) {
        LogUtils.d("onSuccess message:${message}")
    }

    /**
     * Errors are logged, but they are neither retried nor passed on.
     */
    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        LogUtils.d("onError message:${message}")
        LogUtils.d("onError errorCode:${errorCode}")
    }
}
