/*
 * Loads the guard configuration into the ConfigManager.mGuardSettingList cache shared across
 * screens, and requests the guard total for ConfigManager.userId. Settings readiness is reported
 * as a status code on getGuardSettingLiveData: 1 once the cache can be read, 0 when the request
 * fails. The list itself is never posted. The total arrives on getGuardCountLiveData only for
 * responses that carry data.
 */
package com.valrotec.module.commom.business.guard.vm

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData

class MyGuardFragmentVM : BaseViewModel() {

    val getGuardSettingLiveData = MyMutableLiveData<Int>()

    val getGuardCountLiveData = MyMutableLiveData<Long>()

    override fun init() {}

    /**
     * 查询守护配置
     */
    fun getGuardSetting() {
        // A non-empty cache short-circuits the request and reports 1 at once. An empty cache
        // triggers a fetch.
        if (ConfigManager.mGuardSettingList.isEmpty()) {
            ReferrerRepository.MYSELF.getGuardSetting(object : MoreResponseCallback<MutableList<GuardSettingItem>> {
                override fun onSuccess(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    // Replace rather than append, so a second overlapping fetch cannot leave
                    // duplicate entries.
                    ConfigManager.mGuardSettingList.clear()
                    response.data?.let {
                        ConfigManager.mGuardSettingList.addAll(it)
                    }
                    // Posted even when data was null, in which case the cache stays empty and is
                    // refetched on the next call.
                    getGuardSettingLiveData.postValue(1)
                }

                override fun onFail(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    getGuardSettingLiveData.postValue(0)
                }
            })
        } else {
            getGuardSettingLiveData.postValue(1)
        }
    }

    fun getGuardListTotal(){
        // There is no failure handling here, so a failed request leaves getGuardCountLiveData
        // unchanged.
        ReferrerRepository.MYSELF.getGuardListTotal(ConfigManager.userId,object : MoreResponseCallback<Long> {
            override fun onSuccess(response: MoreResponse<Long>) {
                response.data?.let {
                    getGuardCountLiveData.postValue(it)
                }
            }
        })
    }
}
