/*
 * Logs each stage of sending a RongIM message (attached, sent, and failed with its error code) and
 * changes no state.
 */
package com.valrotec.module.fullreferrer.vm

import com.valrotec.android.tl.common.util.LogUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class FullReferrerDetailVMSendFlowMessageCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message?) {
        LogUtils.d("onAttached message:" + message)
    }

    override fun onSuccess(message: Message?) {
        LogUtils.d("onSuccess message:" + message)
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        LogUtils.d("onError message:" + message)
        LogUtils.d("onError errorCode:" + errorCode)
    }
}
