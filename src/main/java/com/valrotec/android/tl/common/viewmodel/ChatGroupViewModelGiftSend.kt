/*
 * Sends a gift from one user code to another and keeps the shown balance up to date. sendGift
 * first compares the balance cached in ConfigManager with the gift price. If the balance is too
 * low, it opens the recharge page and sends nothing. After a successful send, getUserBalance
 * fetches the new balance, posts it as a whole-number string and writes it back into
 * ConfigManager. getPageConfig loads the first 8 gifts and posts the whole response.
 * fromRcUserCode and toRcUserCode must be set before sendGift, because they go into the request
 * exactly as they are.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.ChatGroupGiftSendItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.GiftSendRequestBean
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.http.response.SendGiftResponseData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils

class ChatGroupViewModelGiftSend : BaseViewModel() {
    var fromRcUserCode = ""
    var toRcUserCode = ""
    var toNickname = ""
    /**
     * Holds the balance as text with no fractional part, as produced by getUserBalance.
     */
    var userBalanceLiveData = MutableLiveData<String>()
    var pageConfigLiveData = MutableLiveData<MoreResponse<List<GiftResponseData>>>()

    companion object{

    }


    /**
     * The same map is reused for each navigation and cleared before it is filled.
     */
    private val chargePageParams: MutableMap<String, Any> by lazy {
        mutableMapOf()
    }

    /**
     * One request object is shared by all sends. Its fields are overwritten on every sendGift
     * call.
     */
    private val giftSendRequestBean: GiftSendRequestBean by lazy {
        GiftSendRequestBean()
    }


    override fun init() {
    }

    fun jumpChargePage() {
        chargePageParams.clear()
        // A missing user or balance becomes 0.0, passed as a Double under the restChatCoin key.
        chargePageParams.put("restChatCoin", (ConfigManager.userInfo?.balance ?: 0).toDouble())
        PageRouterManager.getIns().navigate("/user/RechargeCoinActivity", chargePageParams)
    }

    //获取用户余额
    fun getUserBalance() {
        UserRepository.getIns().getUserBalance(object : MoreResponseCallback<Float> {
            override fun onSuccess(response: MoreResponse<Float>) {
                if (!HttpCode.isSuccessCode(response.code)) return
                val userInfo = ConfigManager.userInfo
                // Missing data counts as 0f, so the UI shows "0" and the cached balance is set to
                // 0.
                var data = response.data ?: 0f
                // toInt truncates toward zero, so a balance of 12.7f is shown as "12".
                userBalanceLiveData.postValue(data.toInt().toString())
                userInfo?.let {
                    it.balance = data
                }
                // The updated object is assigned back to ConfigManager. When no user is cached,
                // null is assigned.
                ConfigManager.userInfo = userInfo
            }

            override fun onFail(response: MoreResponse<Float>) {

            }
        })
    }

    //发送礼物
    fun sendGift(giftItem: ChatGroupGiftSendItem) {
        val restChatCoin = ConfigManager.userInfo?.balance ?: 0f
        // Example: a balance of 5f with a price of 10 shows a toast, opens recharge and returns. A
        // balance equal to the price is allowed through.
        if (restChatCoin < giftItem.price) {
            ToastUtils.show("余额不足")
            jumpChargePage()
            return
        }
        giftSendRequestBean.giftId = giftItem.giftId.toLong()
        giftSendRequestBean.fromUserCode = fromRcUserCode
        giftSendRequestBean.toUserCode = toRcUserCode
        GiftRepository.privateChatSendGift(
            giftSendRequestBean,
            object : MoreResponseCallback<SendGiftResponseData> {
                override fun onSuccess(response: MoreResponse<SendGiftResponseData>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }
                    // The balance is fetched again from the server rather than reduced locally by
                    // the price.
                    getUserBalance()
                }

                override fun onFail(response: MoreResponse<SendGiftResponseData>) {
                    ToastUtils.show(response.msg)
                }
            })
    }

    //获取礼物列表
    fun getPageConfig() {
        // A new request is built on every call, so this always asks for page 0 with 8 items.
        val pageRequestBean = PageRequestBean().apply {
            currentPage = 0
            pageSize = 8
        }
        SystemRepository.getPrivateChatGift(pageRequestBean,
            object : MoreResponseCallback<List<GiftResponseData>> {
                override fun onSuccess(response: MoreResponse<List<GiftResponseData>>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }
                    // The whole response is posted, so observers must read data from it
                    // themselves.
                    pageConfigLiveData.postValue(response)
                }

                override fun onFail(response: MoreResponse<List<GiftResponseData>>) {
                    ToastUtils.show(response.msg)
                }
            })
    }




}
