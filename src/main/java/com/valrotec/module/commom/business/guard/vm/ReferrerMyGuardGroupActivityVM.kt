/*
 * Serves the current user's own guard group screen with two independent requests. getGuardSetting
 * makes sure ConfigManager.mGuardSettingList is filled and posts 1 to getGuardSettingLiveData when
 * the list is ready or 0 when the fetch failed. getGuardListTotal posts the guard count for
 * ConfigManager.userId to getGuardCountLiveData. Neither call waits on the other.
 */
package com.valrotec.module.commom.business.guard.vm

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData

class ReferrerMyGuardGroupActivityVM: BaseViewModel() {
    val getGuardSettingLiveData = MyMutableLiveData<Int>()
    /**
     * 守护总数
     */
    val getGuardCountLiveData = MyMutableLiveData<Long>()
    override fun init() {

    }

    fun getGuardSetting(){
        if(ConfigManager.mGuardSettingList.isEmpty()){
            ReferrerRepository.MYSELF.getGuardSetting(object : MoreResponseCallback<MutableList<GuardSettingItem>>{
                override fun onSuccess(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    ConfigManager.mGuardSettingList.clear()
                    val data = response.data
                    if(data!=null){
                        ConfigManager.mGuardSettingList.addAll(data)
                    }
                    // Posts 1 even when the payload was null, so observers may find the settings
                    // list empty.
                    getGuardSettingLiveData.postValue(1)
                }

                override fun onFail(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    getGuardSettingLiveData.postValue(0)
                }
            })
        }else{
            // The cached list answers at once, with no network call.
            getGuardSettingLiveData.postValue(1)
        }
    }

    /**
     * 获取守护数量
     */
    fun getGuardListTotal(){
        // Counts guards of the signed-in user from ConfigManager.userId; with no onFail override,
        // a failure leaves getGuardCountLiveData unchanged.
        ReferrerRepository.MYSELF.getGuardListTotal(ConfigManager.userId,object : MoreResponseCallback<Long>{
            override fun onSuccess(response: MoreResponse<Long>) {
                val data = response.data
                data?.let {
                    getGuardCountLiveData.postValue(it.toLong())
                }
            }
        })
    }

}
