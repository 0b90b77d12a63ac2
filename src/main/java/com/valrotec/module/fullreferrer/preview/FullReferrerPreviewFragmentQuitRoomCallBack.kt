/*
 * Passes quit-room results back to the preview fragment. Only the referrer API success reacts, by
 * posting null to the fragment view model's quitRoomLiveData so observers can respond. Text
 * success, failure and network failure are ignored.
 */
package com.valrotec.module.fullreferrer.preview

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.module.live.manage.OnQuitRoomCallBack

class FullReferrerPreviewFragmentQuitRoomCallBack(private val fragment: FullReferrerPreviewFragment) : OnQuitRoomCallBack {

    override fun onQuitTextApiSuccess() {

    }

    override fun onQuitReferrerApiSuccess(response: MoreResponse<ReferrerRoomResponse>?) {
        // postValue hands the value over to the main thread, so this callback may arrive on any
        // thread.
        fragment.mViewModel.quitRoomLiveData.postValue(null)
    }

    override fun onFail() {
    }

    override fun onNetFail() {
    }
}
