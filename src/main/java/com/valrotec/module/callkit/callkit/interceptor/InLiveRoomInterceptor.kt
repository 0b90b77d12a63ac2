/*
 * Blocks a call with a toast while TLActivityHelper.isInReferrer is true, using a different
 * message when ConfigManager.amILiving is set; otherwise the chain continues.
 */
package com.valrotec.module.callkit.callkit.interceptor

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.tlactivityhelper.TLActivityHelper
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.calllib.common.TLCallMediaType

/**
 * @description: 在直播间的拦截器
 */
class InLiveRoomInterceptor(private val callType: TLCallMediaType) : CallInterceptorImpl() {
    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)
        // Only VIDEO and AUDIO get a word, and any other type yields an empty string, so the toast
        // names no media kind.
        val typeMsg = if (callType == TLCallMediaType.VIDEO) "视频" else if (callType == TLCallMediaType.AUDIO) "语音" else ""
        if (TLActivityHelper.isInReferrer()) {
            if (ConfigManager.amILiving) {
                ToastUtils.show("您正在直播中，无法${typeMsg}通话")
            } else {
                ToastUtils.show("在直播间，无法${typeMsg}通话")
            }
        } else {
            chain.startChain()
        }
    }
}
