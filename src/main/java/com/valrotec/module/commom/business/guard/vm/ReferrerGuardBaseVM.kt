/*
 * Holds the launch arguments and result LiveData shared by the guard purchase screens. getBundle
 * copies arguments into fields that later requests read. getGuardType fetches a type description
 * and both caches it in guardTypeBean and posts it. getUserGuardTimeInfo fetches the guarded
 * user's group and time for the current user. Both requests post only on success with non-null
 * data. Failures post nothing.
 */
package com.valrotec.module.commom.business.guard.vm

import android.os.Bundle
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.GuardGroupTimeUserInfoBean
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.bean.referrer.GuardTypeBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData

open class ReferrerGuardBaseVM : BaseViewModel() {

    override fun init() {}

    /**
     * Observers get the type description here, while guardTypeBean keeps the same value for
     * synchronous reads.
     */
    val getGuardTypeLiveData = MyMutableLiveData<GuardTypeBean>()
    /**
     * Subclasses post the purchased item here on success and null on failure.
     */
    val postPayGuardLiveData = MyMutableLiveData<GuardPayItem>()
    val getGuardTimeUserInfoLiveData = MyMutableLiveData<GuardGroupTimeUserInfoBean>()
    /**
     * Subclasses post the response code 1002 here when a purchase returns it.
     */
    val toRechargeCoinLiveData = MyMutableLiveData<Int>()
    var fromView : String? = null
    var sceneSourceType: Int? = null
    /**
     * Starts as an empty string, not null, until getBundle runs.
     */
    var beGuardedUserId: String? = ""
    var channelName: String? = null
    var guardTypeBean: GuardTypeBean? = null

    /**
     * 解析
     *
     * @param bundle
     */
    fun getBundle(bundle: Bundle) {
        // getInt returns 0 for a missing key, so after getBundle this is never null, even without
        // the argument.
        sceneSourceType = bundle.getInt("sceneSourceType")
        // getString returns null for a missing key, which replaces the empty-string default with
        // null.
        beGuardedUserId = bundle.getString("beGuardedUserId")
        channelName = bundle.getString("channelName")
        fromView = bundle.getString("fromView")
    }

    /**
     * 获取守护类型
     *
     * @param guardType
     */
    protected fun getGuardType(guardType: Int) {
        // Protected, so only subclasses choose the type. Assigning guardTypeBean before posting
        // means observers can read the field on notification.
        ReferrerRepository.MYSELF.getGuardType(guardType, object : MoreResponseCallback<GuardTypeBean> {
            override fun onSuccess(response: MoreResponse<GuardTypeBean>) {
                response.data?.let {
                    guardTypeBean = it
                    getGuardTypeLiveData.postValue(it)
                }
            }
        })
    }

    /**
     * 获取此用户的守护群和时间
     */
    fun getUserGuardTimeInfo(guardType: Int) {
        // The guard type comes from the caller, not from guardTypeBean. getBundle must run first,
        // or the default beGuardedUserId is sent.
        ReferrerRepository.MYSELF.getUserGuardTimeInfo(beGuardedUserId, guardType, ConfigManager.userId, object : MoreResponseCallback<GuardGroupTimeUserInfoBean> {
            override fun onSuccess(response: MoreResponse<GuardGroupTimeUserInfoBean>) {
                response.data?.let {
                    getGuardTimeUserInfoLiveData.postValue(it)
                }
            }
        })
    }
}
