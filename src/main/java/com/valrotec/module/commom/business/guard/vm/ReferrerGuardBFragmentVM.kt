/*
 * Runs a guard purchase screen whose guard type comes from the sex field of
 * ConfigManager.userInfo, using ReferrerGuardBaseVM for the launch arguments and the shared
 * LiveData. getGuardTypeBySex sets guardType and guardTypeTips together and requests that type's
 * description. The purchase flow matches the type-1 screen: getSelectItem marks one option in
 * paySettings, and postPayGuard sends it. The outcome is posted as the chosen item, null, or code
 * 1002 for recharge. Only the analytics event name differs.
 */
package com.valrotec.module.commom.business.guard.vm

import android.text.TextUtils
import com.valrotec.android.tl.common.bean.pay.PayOrderBean
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.ReferrerMedalUtil
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.umeng.statistics.StatisticHelper

class ReferrerGuardBFragmentVM : ReferrerGuardBaseVM() {
    /**
     * Options are filled from outside. Each item's isSelect flag holds the choice.
     */
    var paySettings: MutableList<GuardPayItem> = ArrayList<GuardPayItem>()

    /**
     * Defaults to type 2 until getGuardTypeBySex reads the user's sex.
     */
    var guardType = 2
    /**
     * The label shown for guardType. It is always updated in the same branch as guardType.
     */
    var guardTypeTips = "大哥守护"

    override fun init() {}

    /**
     * 选中的item
     *
     * @param position
     * @return
     */
    fun getSelectItem(position: Int): GuardPayItem {
        // Clears every flag before marking one, so at most one item is selected afterwards. An
        // out-of-range position throws after the flags have been cleared.
        paySettings?.forEach {
            it.isSelect = false
        }
        paySettings!![position].isSelect = true
        return paySettings!![position]
    }

    /**
     * 获取守护类型
     */
    fun getGuardTypeBySex() {
        // With no userInfo, neither field changes, so the request uses the previous values, which
        // are 2 on the first call.
        val userInfo = ConfigManager.userInfo
        userInfo?.let {
            // Sex 2 maps to type 3. Any other value, null included, maps to type 2. For example,
            // sex 1 gives getGuardType(2).
            if (it.sex != null && it.sex == 2) {
                guardType = 3
                guardTypeTips = "女神守护"
            } else {
                guardType = 2
                guardTypeTips = "大哥守护"
            }
        }
        // Runs whether or not userInfo was present. The response is cached in guardTypeBean and
        // posted on getGuardTypeLiveData.
        getGuardType(guardType)
    }

    /**
     * 点亮守护
     */
    fun postPayGuard() {
        var guardId = ""
        var selectItem: GuardPayItem? = null
        // If more than one item is flagged, the last one wins. Its id must be non-null for the !!
        // to pass.
        paySettings?.forEach {
            if (it.isSelect) {
                selectItem = it
                guardId = it.id!!
            }
        }
        // An empty id stops here with a toast, and no request or analytics event is sent.
        if (TextUtils.isEmpty(guardId)) {
            ToastUtils.show("未选中类型")
            return
        }
        if (fromView != null) {
            // Sent only when fromView was set by getBundle. The event name is fromView plus this
            // screen's suffix.
            StatisticHelper.statistics(fromView + "_GiftBigBrother") { map ->
                map["packageName"] = selectItem?.name
                map["action"] = "click"
            }
        }
        ReferrerRepository.MYSELF.postPayGuard(guardId, sceneSourceType, beGuardedUserId, null, object : MoreResponseCallback<PayOrderBean> {
            override fun onSuccess(response: MoreResponse<PayOrderBean>) {
                // A callback into onSuccess still needs a success code before it counts as a
                // purchase.
                if (HttpCode.isSuccessCode(response.code)) {
                    // The medal is added only when both channelName and the selected item's
                    // guardType exist.
                    channelName?.let {
                        selectItem?.guardType?.let { it1 ->
                            ReferrerMedalUtil.addMadel(it,
                                    it1
                            )
                        }
                    }
                    postPayGuardLiveData.postValue(selectItem)
                } else if (response.code == 1002) {
                    // Code 1002 posts to the recharge LiveData only. There is no toast and no pay
                    // result.
                    toRechargeCoinLiveData.postValue(1002)
                } else {
                    // Null marks failure for observers. The toast prefers the server message over
                    // the fixed text.
                    postPayGuardLiveData.postValue(null)
                    toast(if (!TextUtils.isEmpty(response.msg)) response.msg else "点亮失败")
                }
            }

            override fun onFail(response: MoreResponse<PayOrderBean>) {
                // Network failures end the same way as error codes: a null result plus a toast.
                postPayGuardLiveData.postValue(null)
                toast(if (!TextUtils.isEmpty(response.msg)) response.msg else "点亮失败")
            }
        })
    }
}
