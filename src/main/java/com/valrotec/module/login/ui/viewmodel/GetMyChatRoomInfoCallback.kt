/*
 * Copies the channel name from the referrer room reply into ConfigManager.agoraChannelName. A null
 * data leaves the stored value as it was. Failures get only the default onFail handling, and no
 * callback resumes anything.
 */
package com.valrotec.module.login.ui.viewmodel

import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

internal class GetMyChatRoomInfoCallback : MoreResponseCallback<MyReferrerRoomResponse> {

    override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
        response.data?.let {
            ConfigManager.agoraChannelName = it.channelName
        }
    }

    override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
        super.onFail(response)
    }
}
