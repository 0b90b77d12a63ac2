/*
 * Holds the state behind the referrer gift dialog: the gift page configuration, the user's balance
 * and a signal for the recharge big gift pack. Each loader calls a repository and publishes the
 * result through LiveData. Some results are cached in shared objects (GlobalGiftObj,
 * BannerActiveUtil), so a second request can reuse them instead of calling the server. Callers
 * must set role before calling getPageConfig with any objectType other than 2.
 */
package com.valrotec.module.liveroom.dialog

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.RechargeBigGiftPackInBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerGiftResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.BannerActiveUtil
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.liveroom.adapter.ReferrerGiftItemAdapter
import com.valrotec.module.liveroom.util.GlobalGiftObj

class ReferrerGiftDialogViewModel : BaseViewModel() {
    override fun init() {

    }

    companion object {
        /**
         * Lives in the companion object, so every instance of this ViewModel shares the same
         * value.
         */
        var currentItem: Int = 0

    }

    var selectedGift: GiftItem? = null
    val adapter: ReferrerGiftItemAdapter by lazy {
        ReferrerGiftItemAdapter()
    }

    val balanceLiveData: MutableLiveData<Float> = MutableLiveData(0f)
    val pageConfigLiveData = MutableLiveData<List<ReferrerGiftResponse>>()
    var role: String = ""
    /**
     * objectType 2 reads the shared cache in GlobalGiftObj and only fetches when that cache is
     * empty. Any other value fetches with role on every call and caches nothing.
     */
    fun getPageConfig(objectType: Int) {
        if (objectType == 2) {
            if (GlobalGiftObj.giftListData.isNotEmpty()) {
                pageConfigLiveData.postValue(GlobalGiftObj.giftListData)
            } else {
                WalletRepository.getIns()
                    .getGiftList("1", object : MoreResponseCallback<List<ReferrerGiftResponse>> {
                        override fun onSuccess(response: MoreResponse<List<ReferrerGiftResponse>>) {
                            // On an error code the message is toasted and nothing is posted, so
                            // observers keep their last value.
                            if (!HttpCode.isSuccessCode(response.code)) {
                                ToastUtils.show(response.msg)
                                return
                            }
                            // A null data field is still posted, but the cache is only replaced by
                            // a non-null list.
                            pageConfigLiveData.postValue(response.data)
                            response.data?.let {
                                GlobalGiftObj.giftListData = it
                            }
                        }
                    })
            }
        } else {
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

    fun getBalance() {
        UserRepository.getIns().getUserBalance(object : MoreResponseCallback<Float> {
            override fun onSuccess(response: MoreResponse<Float>) {
                response.data?.let {
                    // Uses setValue rather than postValue, so it relies on this callback running
                    // on the main thread. A null data field leaves the balance at its last value,
                    // which starts at 0f.
                    balanceLiveData.value = it.toFloat()
                }
            }

        })
    }

    /**
     * The posted 1 is only a signal to look again; observers read
     * BannerActiveUtil.rechargeBigGiftPackInBean to get the actual pack.
     */
    val getBigGiftPackInBeanLiveData = MyMutableLiveData<Int>()
    fun getActiveBigGiftPack() {

        // A cached pack answers at once without a request.
        if (BannerActiveUtil.rechargeBigGiftPackInBean != null) {
            getBigGiftPackInBeanLiveData.postValue(1)
        } else {
            SystemRepository.getActiveBigGiftPack(object : MoreResponseCallback<RechargeBigGiftPackInBean> {
                override fun onSuccess(response: MoreResponse<RechargeBigGiftPackInBean>) {
                    // A failed code or null data posts nothing. Otherwise the signal is posted
                    // whether the pack is kept or cleared.
                    if (!HttpCode.isSuccessCode(response.code)) return
                    response.data?.run {
                        // A pack is kept only when status is 1 and systemActivity is set. Anything
                        // else clears the cache, so the next call asks the server again.
                        if (status == 1 && systemActivity != null) {
                            BannerActiveUtil.rechargeBigGiftPackInBean = response.data
                            getBigGiftPackInBeanLiveData.postValue(1)
                        } else {
                            BannerActiveUtil.rechargeBigGiftPackInBean = null
                            getBigGiftPackInBeanLiveData.postValue(1)
                        }
                    }
                }


            })
        }

    }


}
