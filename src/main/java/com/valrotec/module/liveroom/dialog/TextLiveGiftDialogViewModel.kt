/*
 * Loads the gift list and the user's balance for a gift dialog and publishes both through
 * LiveData. When objectType is 2, it reuses the list cached in GlobalGiftObj and only asks the
 * wallet repository when that cache is empty, filling the cache on success. Any other type always
 * asks the referrer repository, passing role. Results arrive in callbacks, so observers get values
 * later. A response without a success code shows its message as a toast instead.
 */
package com.valrotec.module.liveroom.dialog

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.ReferrerGiftResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.liveroom.adapter.ReferrerGiftItemAdapter
import com.valrotec.module.liveroom.util.GlobalGiftObj

class TextLiveGiftDialogViewModel: BaseViewModel() {

    val adapter: ReferrerGiftItemAdapter by lazy { ReferrerGiftItemAdapter() }
    //选中礼物
    var selectedGift: GiftItem? = null
    /**
     * Starts at 0f, so observers show zero until getBalance answers.
     */
    val balanceLiveData = MutableLiveData(0f)
    val pageConfigLiveData = MutableLiveData<List<ReferrerGiftResponse>>()
    /**
     * Sent as the first argument of the referrer gift-list request, so set it before calling
     * getPageConfig with a type other than 2.
     */
    var role: String = ""
    override fun init() {

    }

    fun getPageConfig(objectType: Int) {
        if(objectType == 2){
            // An empty cached list counts as not cached; if the server returns an empty list,
            // every call fetches again.
            if (GlobalGiftObj.giftListData.isNotEmpty()){
                pageConfigLiveData.postValue(GlobalGiftObj.giftListData)
            }else{
                WalletRepository.getIns().getGiftList("1",object :
                    MoreResponseCallback<List<ReferrerGiftResponse>> {
                    override fun onSuccess(response: MoreResponse<List<ReferrerGiftResponse>>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            // Posts the data even when it is null.
                            pageConfigLiveData.postValue(response.data)
                            // Only non-null data replaces the shared cache; a null result leaves
                            // the old cache in place.
                            response.data?.run {
                                GlobalGiftObj.giftListData = this
                            }
                        }else{
                            ToastUtils.show(response.msg)
                        }
                    }
                })
            }
        }else{
            ReferrerRepository.MYSELF.getGiftList(role, object :
                MoreResponseCallback<List<ReferrerGiftResponse>> {
                override fun onSuccess(response: MoreResponse<List<ReferrerGiftResponse>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        pageConfigLiveData.postValue(response.data)
                    }else{
                        ToastUtils.show(response.msg)
                    }
                }
            })
        }
    }

    fun getBalance(){
        UserRepository.getIns().getUserBalance(object : MoreResponseCallback<Float> {
            override fun onSuccess(response: MoreResponse<Float>) {
                // A null response or null data leaves the balance unchanged, and no toast is shown
                // here.
                response?.data?.run {
                    balanceLiveData.value = this.toFloat()
                }
            }
        })
    }

}
