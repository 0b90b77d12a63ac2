/*
 * Looks up another user's voice and video call fees and whether the current user's call earnings
 * are unlocked, publishing the results through LiveData. getHisFee fires two independent requests
 * whose callbacks may finish in either order. Each callback writes only its own LiveData with
 * postValue, so they can be delivered on any thread. -1 marks an unknown or failed fee throughout.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.CallWalletBean
import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.constant.CallType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.CallRepository

class CallChargingViewModel : BaseViewModel() {

    val hasUnlock = MutableLiveData<Boolean>()

    /**
     * Voice fee, taken from liaoMoney with toInt. It starts at -1, and a failure, an error code or
     * null data sets it back to -1.
     */
    val feeLiveData = MutableLiveData<Int>(-1)

    val videoFeeLiveData = MutableLiveData<Int>(-1)

    var friendUserId: String = ""

    val enoughForCall = MutableLiveData<Boolean>()

    var walletBean: CallWalletBean? = CallWalletBean()

    override fun init() {}

    /**
     * 查询他人接听费率
     */
    fun getHisFee(friendUserId: String) {
        // The parameter shadows the friendUserId property, which this method leaves untouched.
        CallRepository.getIns()
            .getCallFeeSetting(safeConvertIdToLong(friendUserId), CallType.CALL_TYPE_VOICE_CALL,
                object : MoreResponseCallback<FeeListBean> {
                    override fun onFail(response: MoreResponse<FeeListBean>) {
                        feeLiveData.postValue(-1)
                    }

                    override fun onSuccess(response: MoreResponse<FeeListBean>) {
                        if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                            val bean = response.data!!
                            feeLiveData.postValue(bean.liaoMoney.toInt())
                        } else {
                            feeLiveData.postValue(-1)
                        }
                    }
                })
        // Same handling for the video call type; the result goes only to videoFeeLiveData.
        CallRepository.getIns()
            .getCallFeeSetting(safeConvertIdToLong(friendUserId), CallType.CALL_TYPE_VIDEO_CALL,
                object : MoreResponseCallback<FeeListBean> {
                    override fun onFail(response: MoreResponse<FeeListBean>) {
                        videoFeeLiveData.postValue(-1)
                    }

                    override fun onSuccess(response: MoreResponse<FeeListBean>) {
                        if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                            val bean = response.data!!
                            videoFeeLiveData.postValue(bean.liaoMoney.toInt())
                        } else {
                            videoFeeLiveData.postValue(-1)
                        }
                    }
                })
    }

    /**
     * Any parse failure, such as an empty or non-numeric id, yields -1, and that value is still
     * sent to the fee request.
     */
    private fun safeConvertIdToLong(userId: String): Long {
        return try {
            userId.toLong()
        } catch (e: Exception) {
            -1
        }
    }

    fun hasEnoughBalanceForCall() {
    }

    /**
     * 检测我的通话收益是否解锁
     */
    fun hasCallPrivilege() {
        CallRepository.getIns().hasCallPrivilege(object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // Code 1019 is checked before the generic success test, and either result is
                // stored both in ConfigManager.hasUnlockCall and in hasUnlock. Other codes and
                // network failures leave both untouched, so hasUnlock holds no value until a
                // recognised response arrives.
                if (1019 == response.code) {
                    // 通话订单功能未开通
                    ConfigManager.hasUnlockCall = false
                    hasUnlock.postValue(false)
                } else if (HttpCode.isSuccessCode(response.code)) {
                    ConfigManager.hasUnlockCall = true
                    hasUnlock.postValue(true)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
            }
        })
    }
}
