/*
 * Backs a guard purchase screen. It holds the purchasable GuardPayItem options and tracks the
 * chosen one through each item's isSelect flag. The selected item's id goes to ReferrerRepository
 * to create a WeChat or Alipay order. Results arrive asynchronously and are posted to LiveData
 * fields that the screen observes; some of these fields are declared here and others are inherited
 * from ReferrerGuardBaseVM. setRvData must run before any selection or payment call, because those
 * calls read paySettings.
 */
package com.valrotec.module.commom.business.guard.vm

import android.text.TextUtils

import com.valrotec.android.tl.common.bean.WechatPayBean
import com.valrotec.android.tl.common.bean.pay.PayOrderBean
import com.valrotec.android.tl.common.bean.referrer.GuardGroupTimeUserInfoBean
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast

class ReferrerGuardCFragmentVM : ReferrerGuardBaseVM() {
    /**
     * Full option list. The isSelect flags on these items are the only selection state that the
     * payment calls read.
     */
    var paySettings: MutableList<GuardPayItem> = mutableListOf()
    var currentPayItem: GuardPayItem? = null

    val postOrderLiveData: MyMutableLiveData<PayOrderBean> = MyMutableLiveData()
    val postWeChatOrderLiveData: MyMutableLiveData<WechatPayBean> = MyMutableLiveData()
    val postAliPayOrderLiveData: MyMutableLiveData<String> = MyMutableLiveData()
    /**
     * Subset the list displays, rebuilt by setIsShowAll. When collapsed, it holds at most the
     * first two options.
     */
    var showPaySettings: MutableList<GuardPayItem> = mutableListOf()
    //上传类型 4 全网大哥大 5 全网大姐大
    var guardType: Int = 4

    var guardTypeTips: String = "全网大哥大" // 用于显示在UI上


    override fun init() {
    }

    /**
     * A sex other than 2 gives type 4. When ConfigManager.userInfo is null, the previous values
     * stay unchanged. Either way, getGuardType is then called with the resulting guardType.
     */
    fun getGuardTypeBySex() {
        ConfigManager.userInfo?.let {
            if (it.sex == 2) {
                //女
                guardType = 5 //上传类型
                guardTypeTips = "全网大姐大"
            } else {
                //男
                guardType = 4 //上传类型
                guardTypeTips = "全网大哥大"
            }
        }
        getGuardType(guardType)
    }


    /**
     * Clears every flag and then sets only the one at position. position must be a valid index
     * into paySettings, or the access throws.
     */
    fun getSelectItem(position: Int): GuardPayItem {
        paySettings.forEach {
            it.isSelect = false
        }
        paySettings[position].isSelect = true
        return paySettings[position]
    }

    /**
     * Scans every item, so if several are flagged the last one wins. Returns null when none is
     * selected.
     */
    fun getSelectItem(): GuardPayItem? {
        var payItem: GuardPayItem? = null
        paySettings.forEach {
            if (it.isSelect) {
                payItem = it
            }
        }
        return payItem
    }

    /**
     * Replaces the contents of the existing list rather than the reference, so anything holding
     * paySettings sees the new data. It then preselects the first option and collapses the visible
     * list.
     */
    fun setRvData(paySettings: List<GuardPayItem>) {
        this.paySettings.clear()
        this.paySettings.addAll(paySettings)
        if (paySettings.isNotEmpty()) {
            paySettings[0].isSelect = true
        }
        setIsShowAll(false)
    }

    /**
     * Example: with five options and isAll false, showPaySettings holds options 0 and 1. With two
     * or fewer options, or with isAll true, it holds them all.
     */
    fun setIsShowAll(isAll: Boolean) {
        showPaySettings.clear()
        if (!isAll) {
            if (paySettings.size > 2) {
                showPaySettings.add(paySettings[0])
                showPaySettings.add(paySettings[1])
            } else {
                showPaySettings.addAll(paySettings)
            }
        } else {
            showPaySettings.addAll(paySettings)
        }
    }


    /**
     * 购买 大哥大/大姐大
     */
    fun postPayGuardWeChat() {
        // 确定用户选择的订单
        var guardPayItem: GuardPayItem? = null
        // An id left empty means no item is selected. A selected item whose id is null makes the
        // !! throw instead.
        var id = ""
        paySettings.forEach {
            if (it.isSelect) {
                guardPayItem = it
                id = it.id!!
            }

        }
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show("未选中类型")
            return
        }

        // On success, the chosen item is posted before the order data, and the order bean is
        // posted only when data is non-null.
        ReferrerRepository.MYSELF.postPayGuardWeChat(
            id,
            sceneSourceType,
            beGuardedUserId,
            object : MoreResponseCallback<WechatPayBean> {
                override fun onSuccess(response: MoreResponse<WechatPayBean>) {
                    postPayGuardLiveData.postValue(guardPayItem)
                    response.data?.let {
                        postWeChatOrderLiveData.postValue(it)
                    }
                }

                // A failure posts null to postPayGuardLiveData and shows the server message when
                // there is one.
                override fun onFail(response: MoreResponse<WechatPayBean>) {
                    postPayGuardLiveData.postValue(null)
                    response.msg?.let {
                        toast(it)
                    }
                }
            })
    }

    /**
     * 购买 大哥大/大姐大
     */
    fun postPayGuardAliPay() {
        // 确定用户选择的订单
        var guardPayItem: GuardPayItem? = null
        var id = ""
        paySettings.forEach {
            if (it.isSelect) {
                guardPayItem = it
                id = it.id!!
            }

        }
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show("未选中类型")
            return
        }

        // Same flow as the WeChat call, except the order arrives as a String and is posted to
        // postAliPayOrderLiveData.
        ReferrerRepository.MYSELF.postPayGuardAliPay(
            id,
            sceneSourceType,
            beGuardedUserId,
            object : MoreResponseCallback<String> {
                override fun onSuccess(response: MoreResponse<String>) {
                    postPayGuardLiveData.postValue(guardPayItem)
                    response.data?.let {
                        postAliPayOrderLiveData.postValue(it)
                    }
                }

                override fun onFail(response: MoreResponse<String>) {
                    postAliPayOrderLiveData.postValue(null)
                    response.msg?.let {
                        toast(it)
                    }
                }
            })
    }

    /**
     * 获取当前用户大哥大/大姐大的时间
     */
    fun getUserGuardCTimeInfo() {
        // Queries with the current user id and whatever guardType is set, so getGuardTypeBySex should
        // run first for the right type.
        ReferrerRepository.MYSELF.getUserGuardTimeInfo(
            "",
            guardType,
            ConfigManager.userId,
            object : MoreResponseCallback<GuardGroupTimeUserInfoBean> {
                override fun onFail(response: MoreResponse<GuardGroupTimeUserInfoBean>) {
                    super.onFail(response)
                }

                // Only non-null data is posted. A failure goes to the callback's default handling.
                override fun onSuccess(response: MoreResponse<GuardGroupTimeUserInfoBean>) {
                    response.data?.let {
                        getGuardTimeUserInfoLiveData.postValue(it)
                    }
                }
            }
        )

    }

}
