/*
 * Reports how leaving a room ended: success for a referrer room or a text room, an API failure, or
 * a network failure.
 */
package com.valrotec.module.live.manage

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

interface OnQuitRoomCallBack {

    fun onQuitReferrerApiSuccess(response: MoreResponse<ReferrerRoomResponse>?)

    fun onQuitTextApiSuccess()

    /**
     * 调用退出的Api失败
     */
    fun onFail()

    /**
     * 调用退出的Api网络失败
     */
    fun onNetFail()

}
