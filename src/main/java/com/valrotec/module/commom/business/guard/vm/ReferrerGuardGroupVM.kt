/*
 * Loads the guard group of the user this screen was opened for. getIntentData fills the target
 * user from the launching Intent. getGuardSetting then makes sure the shared
 * ConfigManager.mGuardSettingList has been fetched before getGuardGroupList runs, whether or not
 * that fetch succeeded. A refresh also re-requests the total through getGuardListTotal, which
 * posts it to getGroupTotalLiveData. The special guard returned for the target user goes into
 * mData, and getGroupLiveData carries the isRefresh flag to observers.
 */
package com.valrotec.module.commom.business.guard.vm

import android.content.Intent
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.GuardGroupUserInfoBean
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.safeConvertToLong

class ReferrerGuardGroupVM: BaseViewModel() {
    var mUserId: String?=null
    var avatar: String? = null
    var nickname: String? = null
    var sex: Int? = null
    var sceneSourceType: Int? = null
    var channelName: String? = null
    /**
     * Set to true only when the returned guard's userId equals ConfigManager.userId, and never set
     * back to false in this class, even on refresh.
     */
    var imIsGuardTa = false
    /**
     * Posts isRefresh: true means mData was emptied and refilled, false means the item was
     * appended.
     */
    val getGroupLiveData = MyMutableLiveData<Boolean>()

    /**
     * 爱豆总数
     */
    val getGroupTotalLiveData = MyMutableLiveData<Long>()
    var fromView: String? = null
    val mData = mutableListOf<GuardGroupUserInfoBean>()
    val pageSize = 20
    var mCurrentPage = 1
    var isCanLoadMore = true

    fun getIntentData(intent: Intent) {
        mUserId = intent.getStringExtra("userId")
        avatar = intent.getStringExtra("avatar")
        nickname = intent.getStringExtra("nickname")
        // Int extras default to 0 when absent, so sex and sceneSourceType are non-null after this
        // call, while missing string extras stay null.
        sex= intent.getIntExtra("sex",0)
        sceneSourceType = intent.getIntExtra("sceneSourceType",0)
        channelName = intent.getStringExtra("channelName")
        fromView = intent.getStringExtra("fromView")
    }

    override fun init() {}

    fun getGuardSetting(isRefresh: Boolean ){
        // The network fetch happens only while the shared list is empty, so a list filled earlier
        // by any screen is reused as is.
        if(ConfigManager.mGuardSettingList.isEmpty()){
            ReferrerRepository.MYSELF.getGuardSetting(object : MoreResponseCallback<MutableList<GuardSettingItem>>{
                override fun onSuccess(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    // Cleared before adding so the list holds only this response; a null payload
                    // leaves it empty, and the next call fetches again.
                    ConfigManager.mGuardSettingList.clear()
                    val data = response.data
                    if(data!=null){
                        ConfigManager.mGuardSettingList.addAll(data)
                    }
                    getGuardGroupList(isRefresh)
                }

                override fun onFail(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    // A failed settings fetch still lets the group list load.
                    getGuardGroupList(isRefresh)
                }
            })
        }else{
            getGuardGroupList(isRefresh)
        }
    }
    /**
     * 获取爱豆榜
     */
    fun getGuardGroupList(isRefresh: Boolean){
        // The total is requested only on refresh, so load-more keeps the last posted total.
        if(isRefresh){
            getGuardListTotal()
        }
        // When mUserId is null or safeConvertToLong yields null, no request is made and nothing is
        // posted.
        mUserId?.safeConvertToLong()?.let { userId ->
            ReferrerRepository.MYSELF.getSpecialGuard(userId,object : MoreResponseCallback<GuardGroupUserInfoBean> {
                override fun onSuccess(response: MoreResponse<GuardGroupUserInfoBean>) {
                    // A non-success code returns before touching mData or posting, so observers
                    // see no change.
                    if (!HttpCode.isSuccessCode(response.code)) {
                        return
                    }
                    if(isRefresh){
                        mCurrentPage = 1
                        mData.clear()
                    }else{
                        // Load-more moves the page counter forward, for example 1 to 2, although
                        // the request itself carries no page number.
                        mCurrentPage++
                    }
                    // The response is a single item, so further loading is switched off whatever
                    // arrives.
                    isCanLoadMore = false
                    val data = response.data
                    data?.let {
                        if(it.userId== ConfigManager.userId) imIsGuardTa = true
                        mData.add(it)
                    }
                    getGroupLiveData.postValue(isRefresh)
                }
            })
        }
    }

    /**
     * 获取爱豆总数
     */
    fun getGuardListTotal(){
        ReferrerRepository.MYSELF.getGuardListTotal(mUserId!!,object : MoreResponseCallback<Long>{
            override fun onSuccess(response: MoreResponse<Long>) {
                val data = response.data
                data?.let {
                    getGroupTotalLiveData.postValue(it.toLong())
                }
            }
        })
    }
}
