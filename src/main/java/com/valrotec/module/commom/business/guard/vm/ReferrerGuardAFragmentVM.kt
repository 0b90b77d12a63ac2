/*
 * Runs a guard purchase screen for the fixed guard type 1 on top of ReferrerGuardBaseVM.
 * paySettings is filled from outside. getSelectItem marks a single option, and postPayGuard sends
 * that option's id together with the scene and guarded user that getBundle stored. The result goes
 * to postPayGuardLiveData as the chosen item on success, or as null on failure. Response code 1002
 * goes to toRechargeCoinLiveData instead, so getBundle and a selection must come before
 * postPayGuard.
 */
package com.valrotec.module.commom.business.guard.vm

import android.text.TextUtils
import com.valrotec.android.tl.common.bean.pay.PayOrderBean
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.ReferrerMedalUtil
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.umeng.statistics.StatisticHelper

class ReferrerGuardAFragmentVM : ReferrerGuardBaseVM() {
    /**
     * The selection is stored in each item's isSelect flag, not in a separate index.
     */
    var paySettings: MutableList<GuardPayItem> = ArrayList<GuardPayItem>()

    override fun init() {}

    /**
     * 获取守护类型
     */
    fun getGuardType() {
        // The type is fixed at 1. The response is cached in guardTypeBean and posted on
        // getGuardTypeLiveData.
        getGuardType(1)
    }

    /**
     * 选中的item
     *
     * @param position
     * @return
     */
    fun getSelectItem(position: Int): GuardPayItem {
        paySettings?.forEach {
            it.isSelect = false
        }
        paySettings!![position].isSelect = true
        return paySettings!![position]
    }

    /**
     * 点亮守护
     */
    fun postPayGuard() {
        var guardId = ""
        var selectItem: GuardPayItem? = null
        // If several items were flagged, the last one wins. The chosen item's id must be non-null,
        // or the !! throws.
        paySettings?.forEach {
            if (it.isSelect) {
                selectItem = it
                guardId = it.id!!
            }
        }
        // Neither a missing selection nor an empty id sends a request. The user gets a toast
        // instead.
        if (TextUtils.isEmpty(guardId)) {
            ToastUtils.show("未选中类型")
            return
        }
        // The analytics event is sent only when getBundle supplied fromView. Its name is fromView
        // plus a fixed suffix.
        if (fromView != null) {
            StatisticHelper.statistics(fromView + "_Click_to_Light") { map ->
                map["packageName"] = selectItem?.name
                map["action"] = "click"
            }
        }
        ReferrerRepository.MYSELF.postPayGuard(guardId, sceneSourceType, beGuardedUserId, null, object : MoreResponseCallback<PayOrderBean> {
            override fun onSuccess(response: MoreResponse<PayOrderBean>) {
                // onSuccess can still carry an error code, so the code is checked here.
                if (HttpCode.isSuccessCode(response.code)) {
                    // The medal is recorded only when both channelName and the item's guardType
                    // are non-null.
                    channelName?.let {
                        selectItem?.guardType?.let { it1 ->
                            ReferrerMedalUtil.addMadel(it,
                                    it1
                            )
                        }
                    }
                    postPayGuardLiveData.postValue(selectItem)
                } else if (response.code == 1002) {
                    toRechargeCoinLiveData.postValue(1002)
                } else {
                    // Null tells observers the purchase failed. The server message is shown when
                    // present, otherwise the fixed text.
                    postPayGuardLiveData.postValue(null)
                    toast(if (!TextUtils.isEmpty(response.msg)) response.msg else "点亮失败")
                }
            }

            // A transport failure is reported the same way as a non-success code.
            override fun onFail(response: MoreResponse<PayOrderBean>) {
                postPayGuardLiveData.postValue(null)
                toast(if (!TextUtils.isEmpty(response.msg)) response.msg else "点亮失败")
            }
        })
    }
}
