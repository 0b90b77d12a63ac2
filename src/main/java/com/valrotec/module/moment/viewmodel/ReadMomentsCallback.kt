/*
 * Callback for the read report. Success is ignored, and failure uses MoreResponseCallback's
 * default onFail.
 */
package com.valrotec.module.moment.viewmodel

import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

class ReadMomentsCallback : MoreResponseCallback<Any> {
    override fun onSuccess(response: MoreResponse<Any>) {
        // 上报成功了就不处理了，上报失败暂时也没处理
    }

}
