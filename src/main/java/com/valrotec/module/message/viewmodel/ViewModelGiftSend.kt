/*
 * Backs a private-chat gift panel: it fetches the user's balance and two gift catalogues, sends
 * gifts, and opens the charge page. Callers set the recipient fields (toUserId, toRcUserCode,
 * toNickname) before sending or charging. Both catalogue fetches publish into one LiveData, and
 * results are posted so that observers on the UI receive them. Failed requests show the server
 * message as a toast, except the balance fetch, which stays silent.
 */
package com.valrotec.module.message.viewmodel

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
import com.valrotec.module.umeng.statistics.StatisticHelper

class ViewModelGiftSend : BaseViewModel() {
    /**
     * Passed unchanged to both the charge-page jump and the gift send.
     */
    val sceneSourceType = 2

    var fromRcUserCode = ""
    var toRcUserCode = ""
    var toNickname = ""
    var toUserId = ""
    /**
     * Holds the balance as a whole-number string, not a float.
     */
    var userBalanceLiveData = MutableLiveData<String>()

    //单聊礼物列表
    var privateChatGiftListLiveData =
        MutableLiveData<MoreResponse<MutableList<GiftResponseData>>?>()


    private val chargePageParams: MutableMap<String, Any> by lazy {
        mutableMapOf()
    }

    private val giftSendRequestBean: GiftSendRequestBean by lazy {
        GiftSendRequestBean()
    }

    /**
     * Records a "recharge" statistic tagged as private chat before routing, so each jump is
     * counted even if navigation does nothing.
     */
    fun jumpChargePage() {

        StatisticHelper.statistics("recharge") {
            it.put("fromView", "privatechat")
            it.put("rechargeScene", "privatechat")
        }

        PageRouterManager.getIns().jumpChargePage(toUserId, sceneSourceType)
    }

    //获取用户余额
    fun getUserBalance() {
        UserRepository.getIns().getUserBalance(object : MoreResponseCallback<Float?> {
            override fun onSuccess(response: MoreResponse<Float?>) {
                // On a non-success code or on failure nothing is posted, so observers keep the
                // last balance.
                if (!HttpCode.isSuccessCode(response.code)) return

                // A null balance is treated as zero rather than skipped.
                val balance = response.data ?: 0f

                // toInt truncates, so 12.9 is shown as "12".
                userBalanceLiveData.postValue(balance.toInt().toString())

                // Writes the fresh balance back into the cached user info so other readers see it;
                // a null user info stays null.
                val userInfo = ConfigManager.userInfo
                userInfo?.let { bean ->
                    bean.balance = balance
                }
                ConfigManager.userInfo = userInfo
            }

            override fun onFail(response: MoreResponse<Float?>) {
            }
        })
    }

    /**
     * Uses the recipient fields as they are now, so they must be set before the call.
     */
    fun sendGift(giftItem: GiftItem) {
        GiftManager.sendPrivateChatGift(toNickname, toRcUserCode, giftItem, toUserId, sceneSourceType)
    }

    //获取单聊礼物
    fun getPrivateChatGiftList() {

        // Requests page 1 with 300 entries, so the whole catalogue is expected in one request with
        // no further paging.
        val requestBean = PageRequestBean()
        requestBean.currentPage = 1
        requestBean.pageSize = 300


        SystemRepository.getPrivateChatGift(
            requestBean,
            object :
                MoreResponseCallback<List<GiftResponseData>> {

                override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }
                    // The list is only cast to the LiveData's mutable element type, so observers
                    // receive the response object itself.
                    @Suppress("UNCHECKED_CAST")
                privateChatGiftListLiveData.postValue(response as MoreResponse<MutableList<GiftResponseData>>)
                }

                override fun onFail(response: MoreResponse<List<GiftResponseData>>) {
                    ToastUtils.show(response.msg)
                }
            }
        )
    }

    /**
     * Posts into the same LiveData as the private-chat list, so whichever response arrives last is
     * the one observers see.
     */
    fun getLimitedTimeGifts() {
        SystemRepository.getLimitedTimeGifts(object :
            MoreResponseCallback<List<GiftResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                @Suppress("UNCHECKED_CAST")
                privateChatGiftListLiveData.postValue(response as MoreResponse<MutableList<GiftResponseData>>)
            }

            override fun onFail(response: MoreResponse<List<GiftResponseData>>) {
                ToastUtils.show(response.msg)
            }
        }, )
    }

    override fun init() {}

    companion object
}
