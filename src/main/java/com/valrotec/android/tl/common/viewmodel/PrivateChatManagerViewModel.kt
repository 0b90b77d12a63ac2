/*
 * Holds the current user's own voice and video call fees and the list of fees to choose from,
 * reading and writing them through CallRepository callbacks. For each call type, a fetch fills a
 * LiveData for observers and a nullable detail field. A successful update fills those same two and
 * also saves the whole-number amount in ConfigManager. The fee list starts as one zero entry and
 * both LiveData start at zero fees, so observers see a value before any reply arrives. A failed
 * update only shows a toast and changes no state.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.constant.CallType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.CallRepository
import com.valrotec.android.tl.common.util.ToastUtils

/**
 * 私信管理 viewmodel
 */
class PrivateChatManagerViewModel : BaseViewModel() {

    val imageTextConfigViewModel = ImageTextConfigViewModel.myself

    // 自己设置的音频聊天费用
    val myCallFeeLiveData = MutableLiveData<FeeListBean>(FeeListBean(0f, 0f))

    // 自己设置的视频聊天费用
    val myVideoCallFeeLiveData = MutableLiveData<FeeListBean>(FeeListBean(0f, 0f))

    // 通用聊天费用设置列表
    val feeList = mutableListOf<FeeListBean>(FeeListBean(0f, 0f))

    // 自己设置的音频聊天费用详细信息
    var mySettingFeeBean: FeeListBean? = null

    // 自己设置的视频聊天费用详细信息
    var myVideoSettingFeeBean: FeeListBean? = null

    override fun init() {

    }

    /**
     * feeList is replaced only on a success code with non-empty data. A null, empty or failed
     * reply keeps the previous contents, including the starting zero entry. feeList is a plain
     * list with no observers, so screens must read it again themselves.
     */
    fun getSettingList() {
        CallRepository.getIns().getSettingFeeList(object : MoreResponseCallback<List<FeeListBean>?> {
            override fun onFail(response: MoreResponse<List<FeeListBean>?>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<List<FeeListBean>?>) {

                if (HttpCode.isSuccessCode(response.code) && response.data?.isNotEmpty() == true) {
                    feeList.clear()
                    feeList.addAll(response.data!!)
                }
            }

        })
    }

    /**
     * Only a success code changes state. A non-success code and a transport failure both show the
     * same failure toast and leave the previous video fee in place.
     */
    fun setVideoCallFee(feeListBean: FeeListBean) {
        val money = feeListBean.liaoMoney
        CallRepository.getIns().setFee(money, CallType.CALL_TYPE_VIDEO_CALL, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show("设置成功")
                    // 设置成功
                    myVideoCallFeeLiveData.postValue(feeListBean)
                    myVideoSettingFeeBean = feeListBean
                    // toInt truncates the Float amount, so 2.9 is saved as 2.
                    ConfigManager.videoCallFeeSetting = feeListBean.liaoMoney.toInt()
                } else {
                    ToastUtils.show("设置失败")
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("设置失败")
            }

        })
    }

    /**
     * 设置音频收费
     * 设置成功 liveData  postValue toast
     * 设置失败 toast
     */
    fun setFee(feeListBean: FeeListBean) {
        // Only liaoMoney is sent to the server; the whole bean is kept locally once the call
        // succeeds.
        val money = feeListBean.liaoMoney
        CallRepository.getIns().setFee(
            money,
            CallType.CALL_TYPE_VOICE_CALL,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show("设置成功")
                        // 设置成功
                        myCallFeeLiveData.postValue(feeListBean)
                        mySettingFeeBean = feeListBean
                        ConfigManager.callFeeSetting = feeListBean.liaoMoney.toInt()
                    } else {
                        ToastUtils.show("设置失败")
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show("设置失败")
                }

            }
        )
    }


    /**
     * 获取自己设置的语音聊天费用
     */
    fun getMyCallFeeSetting() {
        // The stored user id is parsed to Long first, and a null or unparsable id is sent as -1
        // rather than stopping the request.
        CallRepository.getIns().getCallFeeSetting(safeConvertIdToLong(ConfigManager.userId), CallType.CALL_TYPE_VOICE_CALL, object : MoreResponseCallback<FeeListBean?> {
            override fun onFail(response: MoreResponse<FeeListBean?>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<FeeListBean?>) {
                // A success code with null data changes nothing. Unlike setFee, this path never
                // writes ConfigManager.callFeeSetting.
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    myCallFeeLiveData.postValue(response.data)
                    mySettingFeeBean = response.data
                }
            }

        })
    }

    // 此处强制转为 long类型 , 一旦转换失败 返回 -1
    private fun safeConvertIdToLong(userId: String?): Long {
        // A null id makes the !! throw, which the catch also turns into -1. For example, "12345"
        // gives 12345, while "abc" or null gives -1.
        return try {
            userId!!.toLong()
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * Video counterpart of getMyCallFeeSetting, filling the video LiveData and the video detail
     * field instead.
     */
    fun getMyVideoCallFeeSetting() {
        CallRepository.getIns().getCallFeeSetting(safeConvertIdToLong(ConfigManager.userId), CallType.CALL_TYPE_VIDEO_CALL, object : MoreResponseCallback<FeeListBean?> {
            override fun onFail(response: MoreResponse<FeeListBean?>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<FeeListBean?>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    myVideoCallFeeLiveData.postValue(response.data)
                    myVideoSettingFeeBean = response.data
                }
            }
        })
    }
}
