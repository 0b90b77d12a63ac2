/*
 * Handles the reply to an apply request in a multi-interact room. On a success code it adds the
 * spent liao money to the expense total, copies the anonymous flag and nickname into the view
 * model, and sets the view model's apply flags and LiveData from the returned status. Code 1002
 * sends the user to the charge page, and any other code shows the server message. onFail only
 * defers to the default handling.
 */
package com.valrotec.module.multiinteract.viewmodel

import android.content.Context

import com.valrotec.android.tl.common.bean.referrer.ApplyResultBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.dialog.ReferrerQueueUserDialog

/**
 * 添加申请接口的回调
 */
class AddApplyCallback(
    private val liaoMoney: Int,
    private val vm: MultiInteractDetailVM,
    private val context: Context
) : MoreResponseCallback<ApplyResultBean> {

    override fun onFail(response: MoreResponse<ApplyResultBean>) {
        super.onFail(response)
    }

    override fun onSuccess(response: MoreResponse<ApplyResultBean>) {
        if (HttpCode.isSuccessCode(response.code)) {
            // Only positive amounts are added to the expense total, so a free apply of 0 leaves it
            // unchanged.
            if (liaoMoney > 0) {
                UserLabelUtil.instance.addExpenseLiaoMoney(liaoMoney)
            }
            LogUtils.d("addApply userInfo.name response.data?.anonymous:${response.data?.anonymous}")
            // If the data body is missing, the anonymous flag falls back to 0.
            vm.anonymous = response.data?.anonymous ?: 0
            vm.anonymousNick = response.data?.nickname.toString()
            log(" setApplyIsWait:isApply response.data?.status ${response.data?.status}")
            vm.clickApply = true
            // Status 1 shows the success toast and opens the queue dialog for this channel and
            // room type. It then reaches the else branch below, so the user is marked as waiting
            // in the apply list. Status 2 clears that mark, and any other status, or missing data,
            // also sets it.
            if (response.data?.status == 1) {
                vm.applySuccessToast()
                ReferrerQueueUserDialog(context, vm.channelName,vm.roomType).show()
            }
            if (response.data?.status == 2) {
                if(vm.isEmotionPourOut()){
                    "连线成功".toast()
                }
                else {
                    "连线成功".toast()
                }
                vm.amIInApplyList = false
                vm.isApplyLiveData.postValue(false)
            } else {
                vm.amIInApplyList = true
                vm.isApplyLiveData.postValue(true)
            }
        } else if (response.code == 1002) {
            // 余额不足，跳转充值页
            ResUtils.getString(R.string.no_money_toast).toast()
            PageRouterManager.getIns().jumpChargePage()
        } else{
            response.msg.toast()
        }
    }


}
