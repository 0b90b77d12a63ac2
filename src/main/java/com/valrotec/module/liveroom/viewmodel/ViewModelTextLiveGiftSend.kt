/*
 * Supplies the gift-send screen with the user's balance and the gift list through LiveData.
 * getUserBalance fetches the balance, posts it as a whole-number string, and writes it back into
 * the stored user info. getPageConfig serves the gift list from the shared GlobalGiftObj cache
 * when the cache has entries; otherwise it requests the list and fills the cache. jumpChargePage
 * forwards to the charge-page router, with an empty string and 0 as defaults.
 */
package com.valrotec.module.liveroom.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.liveroom.util.GlobalGiftObj

class ViewModelTextLiveGiftSend : BaseViewModel() {
    var fromRcUserCode = ""
    var toRcUserCode = ""
    var toNickname = ""
    var userBalanceLiveData = MutableLiveData<String>()
    var pageConfigLiveData = MutableLiveData<List<GiftResponseData>>()

    fun jumpChargePage(anchorUserId: String?, sceneSourceType: Int?) {
        PageRouterManager.getIns().jumpChargePage(anchorUserId ?: "",sceneSourceType ?: 0)
    }

    override fun init() {

    }

    fun getUserBalance() {
        UserRepository.getIns().getUserBalance(object : MoreResponseCallback<Float> {
            override fun onFail(response: MoreResponse<Float>) {

            }

            override fun onSuccess(response: MoreResponse<Float>) {
                // Non-success replies are dropped without notice, just like failures reaching the
                // empty onFail.
                if (!HttpCode.isSuccessCode(response.code)) {
                    return
                }
                val balance = response.data ?: 0F
                // toInt truncates, so a balance of 12.9 is posted as "12", while the stored user
                // info keeps 12.9.
                userBalanceLiveData.postValue(balance.toInt().toString())
                val userInfo = ConfigManager.userInfo
                userInfo?.balance = balance
                ConfigManager.userInfo = userInfo
            }
        })
    }

    /**
     * 获取礼物等页面配置
     * 这里判断，如果是空的才去请求接口，如果不是空的直接赋值数据
     */
    fun getPageConfig() {
        if (GlobalGiftObj.textLiveGiftListData.isNotEmpty()) {
            // On a cache hit no request is made, and the same list object held by GlobalGiftObj is
            // posted.
            pageConfigLiveData.postValue(GlobalGiftObj.textLiveGiftListData)
            return
        }
        WalletRepository.getIns().getGiftList2("1", object : MoreResponseCallback<List<GiftResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                val body = response.data
                if (body == null){
                    return
                } else{
                    // Only a non-null body is posted and cached. An empty list is cached too, but
                    // the isNotEmpty check treats it as a miss, so the next call requests again.
                    pageConfigLiveData.postValue(body)
                    GlobalGiftObj.textLiveGiftListData = body
                }
            }
        })
    }

}
