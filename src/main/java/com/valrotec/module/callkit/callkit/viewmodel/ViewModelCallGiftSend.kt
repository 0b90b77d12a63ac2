/*
 * Backs in-call gift sending by holding the recipient's identifiers and loading the gift catalogue
 * and the user's balance. It hands gift sends and recharge navigation to shared managers. Callers
 * must assign toNickname, toRcUserCode and toUserId before sendGift or jumpChargePage, because
 * those methods read the fields directly and the fields start empty. Network results arrive
 * through callbacks and are published with postValue. The balance is also written back into
 * ConfigManager's stored user info.
 */
package com.valrotec.module.callkit.callkit.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.giftmanager.GiftManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.GiftSendRequestBean
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils

class ViewModelCallGiftSend : BaseViewModel() {

    companion object {
    }
    /**
     * Passed unchanged to both the charge page and the gift send, so one value tags both flows.
     */
    var sceneSourceType: Int = 2
    var fromRcUserCode: String = ""
    var toRcUserCode: String = ""
    var toNickname: String = ""
    var toUserId: String = ""
    /**
     * Holds the balance as whole-number text; getUserBalance truncates the float before posting.
     */
    var userBalanceLiveData: MutableLiveData<String> = MutableLiveData()
    var pageConfigLiveData = MutableLiveData<MoreResponse<List<GiftResponseData>>>()
    private val chargePageParams: Map<String, Any> by lazy { mutableMapOf<String, Any>() }
    private val giftSendRequestBean: GiftSendRequestBean by lazy { GiftSendRequestBean() }

    override fun init() {

    }

    fun jumpChargePage() {
        PageRouterManager.getIns().jumpChargePage(toUserId, sceneSourceType)
    }

    fun getUserBalance() {
        UserRepository.getIns().getUserBalance(object: MoreResponseCallback<Float> {
            override fun onSuccess(response: MoreResponse<Float>) {
                if (!HttpCode.isSuccessCode(response.code)) return
                // A successful response with null data becomes a zero balance. toInt truncates
                // toward zero, so 12.9 is posted as "12".
                val balance:Float = response.data ?: 0f
                userBalanceLiveData.postValue(balance.toInt().toString())
                // The stored user info is read, patched and then reassigned, which routes the
                // change through ConfigManager's userInfo setter. If no user info exists,
                // mUserInfo stays null and null is assigned back.
                val mUserInfo = ConfigManager.userInfo
                mUserInfo?.balance = balance
                ConfigManager.userInfo = mUserInfo
            }
            override fun onFail(response: MoreResponse<Float>) {
            }

        })
    }

    /**
     * Delegates to GiftManager with the recipient fields held on this view model. The method posts
     * no result of its own, so the displayed balance changes only after a separate getUserBalance
     * call.
     */
    fun sendGift(giftItem: GiftItem) {
        GiftManager.sendPrivateChatGift(
            toNickname,
            toRcUserCode,
            giftItem,
            toUserId,
            sceneSourceType
        )
    }

    fun getPageConfig() {
        val requestBean = PageRequestBean()
        // Requests a single page, page 0, with a page size of 8.
        requestBean.currentPage = 0
        requestBean.pageSize = 8
        SystemRepository.getPrivateChatGift(requestBean, object:MoreResponseCallback<List<GiftResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                // On a non-success code, the server message is shown as a toast and
                // pageConfigLiveData keeps its previous value. On success, the whole response,
                // including code and message, is posted, so observers unwrap data themselves.
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                pageConfigLiveData.postValue(response)
            }
            override fun onFail(response: MoreResponse<List<GiftResponseData>>) {
                // Failures are shown the same way, as a toast of the response message.
                ToastUtils.show(response.msg)
            }
        })
    }

}
