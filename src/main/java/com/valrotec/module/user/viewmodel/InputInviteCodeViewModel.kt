/*
 * Provides the tip text for the invite-code screen. It first formats the tip with an empty amount,
 * then formats it again with the name of a system dictionary entry once that entry loads.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.response.SystemDictValueResponseData

class InputInviteCodeViewModel : BaseViewModel() {

    val liaoMoneyLiveData = MutableLiveData<String>()

    override fun init() {
        // Formatting with an empty string lets the tip show before the dictionary value arrives.
        liaoMoneyLiveData.value = context.getString(com.valrotec.module.user.R.string.input_invite_code_tips, "")
    }

    fun getLiaoMoneyInfo() {
        SystemRepository.getSystemDictValue("invitee_liao_money",
            object : MoreResponseCallback<SystemDictValueResponseData> {
                override fun onSuccess(response: MoreResponse<SystemDictValueResponseData>) {
                    val data = response.data
                    if (data != null) {
                        // The entry's dictName fills the tip's placeholder. Null data, or a failed
                        // request, leaves the empty-amount text in place.
                        liaoMoneyLiveData.value = context.getString(com.valrotec.module.user.R.string.input_invite_code_tips, data.dictName)
                    }
                }

                override fun onFail(response: MoreResponse<SystemDictValueResponseData>) {

                }
            })
    }
}
