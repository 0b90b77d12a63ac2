/*
 * Loads the guard configuration into the shared ConfigManager.mGuardSettingList cache and fetches
 * the current user's guard total, and reports both through LiveData. getGuardSetting only goes to
 * the network when the cache is empty, so one successful load serves every later call. The
 * settings LiveData carries only a status, 1 for ready and 0 for a failed request, so observers
 * read mGuardSettingList themselves after seeing 1.
 */
package com.valrotec.module.commom.business.guard.vm

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData

class GuardMyFragmentVM : BaseViewModel() {

    val getGuardSettingLiveData = MyMutableLiveData<Int>()
    val getGuardCountLiveData = MyMutableLiveData<Long>()

    override fun init() {}

    /**
     * 查询守护配置
     */
    fun getGuardSetting() {
        // A successful response with null data leaves the list empty but still posts 1, so the
        // next call fetches again.
        if (ConfigManager.mGuardSettingList.isEmpty()) {
            ReferrerRepository.MYSELF.getGuardSetting(object : MoreResponseCallback<MutableList<GuardSettingItem>> {
                override fun onSuccess(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    // Clearing before addAll replaces the cache instead of appending, so entries
                    // are not duplicated if two requests overlap.
                    ConfigManager.mGuardSettingList.clear()
                    response.data?.let {
                        ConfigManager.mGuardSettingList.addAll(it)
                    }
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
        // The count is posted only when data is non-null, so observers keep the last total when a
        // response has no data.
        ReferrerRepository.MYSELF.getGuardListTotal(ConfigManager.userId,object : MoreResponseCallback<Long> {
            override fun onSuccess(response: MoreResponse<Long>) {
                response.data?.let {
                    getGuardCountLiveData.postValue(it)
                }
            }
        })
    }
}
