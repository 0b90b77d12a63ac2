/*
 * Fetches gift lists and backpack gifts for a live room and hands each result to the view through
 * LiveData via postValue, so observers, not return values, carry the results. Object type 2 reads
 * the wallet gift list through a process-wide cache, other object types query by role, and
 * backpack gifts are both listed and given through the wallet repository.
 */
package com.valrotec.module.liveroom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.ReferrerGiftResponse
import com.valrotec.android.tl.common.bean.wallet.KnapsackResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.liveroom.util.GlobalGiftObj

class LiveRoomGiftViewModel : BaseViewModel() {
    val pageConfigLiveData = MutableLiveData<List<ReferrerGiftResponse>>()
    val knapsackLiveData = MutableLiveData<ArrayList<KnapsackResponse>>()
    val giveKnapsackLiveData = MutableLiveData<GiveKnapsackBean>()

    override fun init() {
    }

    fun getPageConfig(objectType: Int, role: String) {
        // Type 2 uses the wallet gift list, cached in GlobalGiftObj
        if (objectType == 2) {
            // An empty cached list counts as not cached, so the list is requested again; a
            // non-empty cache is posted and no request is made.
            if (GlobalGiftObj.giftListData.isNotEmpty()) {
                pageConfigLiveData.postValue(GlobalGiftObj.giftListData)
                return
            }
            WalletRepository.getIns().getGiftList("1", object : MoreResponseCallback<List<ReferrerGiftResponse>> {
                override fun onSuccess(response: MoreResponse<List<ReferrerGiftResponse>>) {
                    // On a failure code the server message is shown as a toast and nothing is
                    // posted or cached.
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }
                    pageConfigLiveData.postValue(response.data)
                    // Only a non-null list replaces the cache; a null success body is still posted
                    // to the LiveData but leaves the cache as it was.
                    if (response.data != null) {
                        GlobalGiftObj.giftListData = response.data!!
                    }
                }
            })
        } else {
            // Every other object type fetches by role on each call, with no caching.
            ReferrerRepository.MYSELF.getGiftList(role, object : MoreResponseCallback<List<ReferrerGiftResponse>> {
                override fun onSuccess(response: MoreResponse<List<ReferrerGiftResponse>>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }
                    pageConfigLiveData.postValue(response.data)
                }
            })
        }
    }

    fun getKnapsackGift() {
        WalletRepository.getIns().getKnapsackGift(object : MoreResponseCallback<ArrayList<KnapsackResponse>> {
            override fun onSuccess(response: MoreResponse<ArrayList<KnapsackResponse>>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                knapsackLiveData.postValue(response.data)
            }
        })
    }

    /**
     * sceneSourceType defaults to 0 when omitted, and only the gift id of giftItem is sent to the
     * server.
     */
    fun giveKnapsackGift(receiverUserId: Long, giftItem: GiftItem, sceneSourceType: Int = 0) {
        WalletRepository.getIns().giveKnapsackGift(receiverUserId, giftItem.giftId, sceneSourceType, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                // The result is posted whatever its code, paired with the gift that was sent, so
                // the observer must check response.code itself to tell success from failure.
                giveKnapsackLiveData.postValue(GiveKnapsackBean(response, giftItem))
            }
        })
    }

    class GiveKnapsackBean(val response: MoreResponse<Any>, val giftItem: GiftItem)
}
