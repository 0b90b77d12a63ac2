/*
 * Handles the reply to the recommended-user follow check and always hands control back through
 * checkCallBack, on success and on failure alike.
 */
package com.valrotec.module.login.ui.viewmodel

import com.valrotec.android.tl.common.bean.user.RecommendUserData
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.internal.MMKVStore
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

internal class CheckRecommendUserFollowListCallback(
    private val checkCallBack: () -> Unit
) : MoreResponseCallback<RecommendUserData> {

    override fun onSuccess(response: MoreResponse<RecommendUserData>) {
        if (response.data?.isFollow == 1) {
            // The key includes the current userId, so userId 42 gives isClickRecommend42 and each
            // account on the device keeps its own flag. A null data counts as not followed.
            MMKVStore.putBoolean("isClickRecommend${ConfigManager.userId}", true)
        } else {
            response.data?.users
        }
        checkCallBack.invoke()
    }

    override fun onFail(response: MoreResponse<RecommendUserData>) {
        super.onFail(response)
        checkCallBack.invoke()
    }
}
