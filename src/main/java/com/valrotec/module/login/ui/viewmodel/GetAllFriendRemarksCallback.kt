/*
 * Writes the friend remark names from the server into the local database for the current user. It
 * then continues the chain by asking LoginViewModel to check the recommended-user follow list,
 * passing checkCallBack along so that it fires at the end.
 */
package com.valrotec.module.login.ui.viewmodel

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.response.RemarkNameInfo

class GetAllFriendRemarksCallback(private val checkCallBack: () -> Unit) : MoreResponseCallback<List<RemarkNameInfo>> {
    override fun onSuccess(response: MoreResponse<List<RemarkNameInfo>>) {
        if (HttpCode.isSuccessCode(response.code)) {
            // A null data skips the loop.
            val data = response.data
            data?.forEach {
                // notesUserId is turned into text through a string template before it goes to the
                // database helper.
                DBHelper.updateRemarkFriendNameInfo(ConfigManager.userId, "${it.notesUserId}", it.friendNotes)
            }
        }
        // This also runs when the code is not a success code, so a failed remark sync does not
        // stop the chain.
        LoginViewModel.checkRecommendUserFollowList(checkCallBack)
    }

    override fun onFail(response: MoreResponse<List<RemarkNameInfo>>) {
        super.onFail(response)
        LoginViewModel.checkRecommendUserFollowList(checkCallBack)
    }

}
