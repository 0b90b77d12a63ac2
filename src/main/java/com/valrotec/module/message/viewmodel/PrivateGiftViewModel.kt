/*
 * Handles gift data for a private chat: it loads the user's knapsack gifts, gives one of them to
 * another user, and fetches the user's balance. Each request runs through WalletRepository or
 * UserRepository, and its result is posted to a LiveData field for the screen to observe. The
 * balance fetch also writes the new balance into the user info cached by ConfigManager.
 */
package com.valrotec.module.message.viewmodel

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

class PrivateGiftViewModel : BaseViewModel() {

    override fun init() {

    }

    val pageConfigLiveData = MutableLiveData<List<ReferrerGiftResponse>>()
    val knapsackLiveData = MutableLiveData<ArrayList<KnapsackResponse>>()
    val giveKnapsackLiveData = MutableLiveData<GiveKnapsackBean>()

    // 用户总余额
    var userBalanceLiveData = MutableLiveData<String>()

    /**
     * Pairs the server response with the gift that was given, so an observer knows which gift a
     * result belongs to and can check the response code itself.
     */
    class GiveKnapsackBean(val response: MoreResponse<Any>?, val giftItem: GiftItem)

    fun getKnapsackGift() {
        WalletRepository.getIns().getKnapsackGift(object : MoreResponseCallback<ArrayList<KnapsackResponse>> {
            override fun onSuccess(response: MoreResponse<ArrayList<KnapsackResponse>>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    // On a non-success code the server message is shown and knapsackLiveData is
                    // not updated. A success posts response.data, which may be null.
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

    fun giveKnapsackGift(receiverUserId: Long, giftItem: GiftItem) {
        WalletRepository.getIns().giveKnapsackGift(
            receiverUserId,
            giftItem.giftId,
            2,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // This posts on every onSuccess call, whatever the response code; onFail posts
                    // nothing.
                    giveKnapsackLiveData.postValue(GiveKnapsackBean(response, giftItem))
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            })
    }

    /**
     * 获取用户总余额
     */
    fun getUserBalance() {
        UserRepository.getIns().getUserBalance(object : MoreResponseCallback<Float> {
            override fun onSuccess(response: MoreResponse<Float>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    return
                }
                // Missing data counts as a balance of 0. The posted text drops the fraction, so
                // 12.7 becomes "12".
                val balanceTotal = response.data ?: 0F
                // LiveData回调 余额
                userBalanceLiveData.postValue(balanceTotal.toInt().toString())
                val userInfo = ConfigManager.userInfo
                // The cached user info keeps the full float balance and is written back through
                // ConfigManager.userInfo. When no user info is cached, no balance is set.
                userInfo?.balance = balanceTotal
                ConfigManager.userInfo = userInfo
            }

            // A failure leaves userBalanceLiveData and the cached user info unchanged.
            override fun onFail(response: MoreResponse<Float>) {
            }
        })
    }
}
