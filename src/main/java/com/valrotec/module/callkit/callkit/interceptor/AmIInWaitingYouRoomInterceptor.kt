/*
 * Deprecated step that stops a call with a toast while ConfigManager.amIInWaitingYouRoom is true
 * and otherwise continues the chain.
 */
package com.valrotec.module.callkit.callkit.interceptor

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.calllib.common.TLCallMediaType

/**
 * 是否在候席直播间
 */
@Deprecated(message = "不再有候席直播间")
class AmIInWaitingYouRoomInterceptor(val mCallType: TLCallMediaType) : CallInterceptorImpl() {
    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)

        // Only VIDEO picks the video wording, and every other type gets the audio text.
        val message = if (mCallType == TLCallMediaType.VIDEO) "你需要结束私聊候席室，才能拨打视频" else "你需要结束私聊候席室，才能拨打语音"

        if (ConfigManager.amIInWaitingYouRoom) {
            ToastUtils.show(message)
        } else {
            chain.startChain()
        }
    }
}
