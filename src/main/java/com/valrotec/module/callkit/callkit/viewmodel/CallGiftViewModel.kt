/*
 * Gift and balance data for the call screen. Each method sends one repository request and hands
 * the outcome to a LiveData that the UI observes. It uses postValue, which accepts calls from any
 * thread. giveKnapsackGift pairs the raw response with the gift that was sent, and getUserBalance
 * also writes the balance into ConfigManager's cached user info.
 */
package com.valrotec.module.callkit.callkit.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.ReferrerGiftResponse
import com.valrotec.android.tl.common.bean.wallet.KnapsackResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.calllib.common.TLCallMediaType

class CallGiftViewModel : BaseViewModel() {
    val pageConfigLiveData = MutableLiveData<List<ReferrerGiftResponse>>()
    val knapsackLiveData = MutableLiveData<ArrayList<KnapsackResponse>>()
    val giveKnapsackLiveData = MutableLiveData<GiveKnapsackBean>()
    var userBalanceLiveData = MutableLiveData<String>()

    fun getKnapsackGift() {
        WalletRepository.getIns()
            .getKnapsackGift(object : MoreResponseCallback<ArrayList<KnapsackResponse>> {
                override fun onSuccess(response: MoreResponse<ArrayList<KnapsackResponse>>) {
                    // A failure code shows the server message as a toast and posts nothing.
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }
                    knapsackLiveData.postValue(response.data)
                }

                override fun onFail(response: MoreResponse<ArrayList<KnapsackResponse>>) {
                    super.onFail(response)
                }
            })
    }

    fun giveKnapsackGift(
        receiverUserId: Long,
        giftItem: GiftItem,
        callType: TLCallMediaType? = null
    ) {
        // AUDIO sends operation code 12; any other type, or a null callType, sends 11.
        val oprcode = if (callType == TLCallMediaType.AUDIO) {
            12
        } else {
            11
        }
        WalletRepository.getIns().giveKnapsackGift(
            receiverUserId,
            giftItem.giftId,
            oprcode,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // Posted on every success callback whatever the response code, so the observer
                    // has to check response.code.
                    giveKnapsackLiveData.postValue(GiveKnapsackBean(response, giftItem))
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            })
    }

    fun getUserBalance() {
        UserRepository.getIns().getUserBalance(object : MoreResponseCallback<Float> {
            override fun onSuccess(response: MoreResponse<Float>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    return
                }
                // Null data counts as 0, and the posted text drops the fraction, e.g. 12.7 becomes
                // "12".
                val balance = response.data ?: 0F
                userBalanceLiveData.postValue(balance.toInt().toString())
                val userInfo = ConfigManager.userInfo;
                // If no user info is cached, this stays null and null is written back.
                userInfo?.balance = balance.toFloat()
                ConfigManager.userInfo = userInfo
            }

            // Failures leave both the balance LiveData and the cache unchanged.
            override fun onFail(response: MoreResponse<Float>) {
            }
        })
    }

    override fun init() {

    }

    /**
     * Carries the response together with its gift so the observer knows which gift the result
     * belongs to.
     */
    class GiveKnapsackBean(val response: MoreResponse<Any>, val giftItem: GiftItem) {

    }
}
