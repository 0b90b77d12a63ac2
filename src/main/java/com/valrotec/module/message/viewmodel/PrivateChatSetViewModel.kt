/*
 * Loads and stores the user's private call settings, including the call price options, the
 * do-not-disturb flag and the free call time, and exposes results to the screen through LiveData.
 * Each request goes through CallRepository or SystemRepository with a callback. A non-success code
 * in those callbacks either ends the request with no change or is sent to onFail. mIsNotDisturb
 * and mFreeCallTime keep the last confirmed value, and onFail reposts it so an observer can fall
 * back to it when a change fails. The price option lists are filled by getPrivateChatCallCharge,
 * and the setXxxSelectPrice methods then mark one entry in them.
 */
package com.valrotec.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PrivateChatFreeBean
import com.valrotec.android.tl.common.bean.PrivateChatSetFeeBean
import com.valrotec.android.tl.common.constant.CallType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.CallRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.response.DictData
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.ToastUtils

class PrivateChatSetViewModel : BaseViewModel() {

    override fun init() {
    }

    val freeList: MutableList<PrivateChatFreeBean> = arrayListOf()

    var audioPrice = 0
    var videoPrice = 0

    val audioPriceLiveData = MyMutableLiveData<Int>()
    val videoPriceLiveData = MyMutableLiveData<Int>()
    val isNotDisturbLiveData = MyMutableLiveData<Boolean>()

    /**
     * This stays null until the server reports a value or a set call ends. A null value tells
     * getMyVideoCallFeeSetting that no value has been loaded yet.
     */
    var mIsNotDisturb: Boolean? = null
    val freeCallTimeLiveData = MyMutableLiveData<Int>()
    var mFreeCallTime: Int? = null

    var callVoiceData: MutableList<DictData> = arrayListOf()
    var callVideoData: MutableList<DictData> = arrayListOf()
    /**
     * This posts 1 only as a signal that callVoiceData and callVideoData have been refilled. The
     * value itself carries no data.
     */
    val getCallSetLiveData = MutableLiveData<Int>()

    fun setAudioFee(liaoMoney: Int) {
    }

    fun setVideoCallFee(liaoMoney: Int) {

    }

    fun getPrivateChatCallCharge() {
        SystemRepository.getListSystemDict("private_chat_call_charge",
            object : MoreResponseCallback<List<DictData>> {
                override fun onSuccess(response: MoreResponse<List<DictData>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Both lists are cleared and refilled only on a success code. A failed
                        // request leaves the previous options in place.
                        callVoiceData.clear()
                        callVideoData.clear()
                        response.data?.also {
                            callVoiceData.addAll(it)
                        }
                        response.data?.also {
                            // addAll copies references, so both lists hold the same DictData
                            // objects. A selection marked through one list is therefore also seen
                            // through the other.
                            callVideoData.addAll(it)
                        }
                        // One shared "更多" entry is appended last to both lists, so in each list it
                        // follows all the server options.
                        val more = DictData()
                        more.isMore = true
                        more.dictName = "更多"
                        callVoiceData.add(more)
                        callVideoData.add(more)
                        getCallSetLiveData.postValue(1)
                    }
                }

                override fun onFail(response: MoreResponse<List<DictData>>) {
                    super.onFail(response)
                }
            })
    }

    /**
     * Returns -1 when the id is null or not a number. For example, "123" gives 123 and "abc" gives
     * -1.
     */
    private fun safeConvertIdToLong(userId: String?): Long {
        return try {
            userId?.toLong() ?: -1
        } catch (e: Exception) {
            -1
        }
    }

    fun getMyVideoCallFeeSetting() {
        CallRepository.getIns().getMyCallFeeSetting(
            safeConvertIdToLong(ConfigManager.userId),
            CallType.CALL_TYPE_VIDEO_CALL,
            object : MoreResponseCallback<PrivateChatSetFeeBean> {
                override fun onSuccess(response: MoreResponse<PrivateChatSetFeeBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Only the do-not-disturb flag is read from the response, and only while
                        // mIsNotDisturb is still null. A value already set by setDoNotDisturb is
                        // not overwritten by a later fetch.
                        if (response.data != null && mIsNotDisturb == null) {
                            response.data?.also { bean ->
                                bean.doNotDisturb?.also {
                                    // A doNotDisturb value of 1 gives true, and any other value,
                                    // such as 0, gives false.
                                    mIsNotDisturb = it.toInt() == 1
                                    isNotDisturbLiveData.postValue(mIsNotDisturb)
                                }
                            }
                        }
                    }
                }

                override fun onFail(response: MoreResponse<PrivateChatSetFeeBean>) {
                    super.onFail(response)
                }
            })
    }

    fun setVoiceSelectPrice(voicePrice: Int) {
        callVoiceData?.also {
            for (dictData in it) {
                // The entry whose dictKey equals the price is marked, and every other entry is
                // cleared. If no key matches, nothing is selected. For example, a price of 30
                // selects only the entry with dictKey 30.
                dictData.isSelect = dictData.dictKey == voicePrice
            }
        }
    }

    fun setVideoSelectPrice(voicePrice: Int) {
        callVideoData?.also {
            for (dictData in it) {
                dictData.isSelect = dictData.dictKey == voicePrice
            }
        }
    }

    fun setDoNotDisturb(doNotDisturb: Int) {
        CallRepository.getIns().setDoNotDisturb(doNotDisturb, object :
            MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // A non-success code is routed to onFail, so the toast and the rollback logic
                // exist in one place.
                if (!HttpCode.isSuccessCode(response.code)) {
                    onFail(response)
                    return
                }
                mIsNotDisturb = doNotDisturb == 1
                isNotDisturbLiveData.postValue(doNotDisturb == 1)
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
                ToastUtils.show("设置失败")
                // When no value was ever confirmed, the fallback is false. The previous value is
                // then reposted so that an observer can restore it.
                if (mIsNotDisturb == null) {
                    mIsNotDisturb = false
                }
                isNotDisturbLiveData.postValue(mIsNotDisturb)
            }
        })
    }

    fun setFreeCallTime(freeCallTime: Int) {
        CallRepository.getIns()
            .setFreeCallTime(freeCallTime, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        onFail(response)
                        return
                    }
                    mFreeCallTime = freeCallTime
                    freeCallTimeLiveData.postValue(mFreeCallTime)
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                    // If no free call time was ever confirmed, this falls back to 0, then reposts
                    // the last value so an observer can restore it after the failed change.
                    if (mFreeCallTime == null) {
                        mFreeCallTime = 0
                    }
                    freeCallTimeLiveData.postValue(mFreeCallTime)
                    ToastUtils.show("设置失败")
                }
            })
    }

    fun getSystemDictByCallFee() {
        SystemRepository.getListSystemDict("pri_answerfee_time",
            object : MoreResponseCallback<List<DictData>> {
                override fun onSuccess(response: MoreResponse<List<DictData>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        freeList.clear()
                        // Each dictionary entry becomes a PrivateChatFreeBean built from its
                        // dictKey and dictName. No LiveData is posted, so callers must read
                        // freeList later. A failed request leaves the list as it was.
                        response.data?.forEach {
                            freeList.add(PrivateChatFreeBean(it.dictKey, it.dictName))
                        }
                    }
                }

                override fun onFail(response: MoreResponse<List<DictData>>) {
                    super.onFail(response)
                }
            })
    }
}
