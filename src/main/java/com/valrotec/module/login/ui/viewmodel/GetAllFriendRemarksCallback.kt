package com.valrotec.module.login.ui.viewmodel

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.response.RemarkNameInfo

/**
 * Stores friend remark names locally, then always moves on to the recommend-follow check, on
 * success or failure.
 */
class GetAllFriendRemarksCallback(private val checkCallBack: () -> Unit) : MoreResponseCallback<Any> {
    override fun onSuccess(response: MoreResponse<Any>) {
        if (response.code == 200) {
            // Unchecked cast: a non-null data that is not a list of RemarkNameInfo will throw
            // here; null skips the loop.
            val data = response.data as List<RemarkNameInfo>?
            data?.forEach {
                // notesUserId is turned into a string because the database key takes a String.
                DBHelper.updateRemarkFriendNameInfo(ConfigManager.userId, "${it.notesUserId}", it.friendNotes)
            }
        }
        LoginViewModel.checkRecommendUserFollowList(checkCallBack)
    }

    override fun onFail(response: MoreResponse<Any>) {
        super.onFail(response)
        LoginViewModel.checkRecommendUserFollowList(checkCallBack)
    }

}
