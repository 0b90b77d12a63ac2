/*
 * Writes the server reply to an apply request back into MultiInteractViewModel. On a success code
 * it records the paid amount, copies the anonymous flag and nickname, and sets clickApply. It then
 * branches on data.status: 2 clears the applied state, and any other status marks the user as in
 * the apply list. Code 1002 opens the charge page, and every other code shows the server message.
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

class MultiInteractViewModelAddApplyCallback(
    private val liaoMoney: Int,
    private val viewModel: MultiInteractViewModel,
    private val context: Context
) : MoreResponseCallback<ApplyResultBean> {

    override fun onSuccess(response: MoreResponse<ApplyResultBean>) {

        //1002 余额不足
        if (HttpCode.isSuccessCode(response.code)) {
            //总支出扣费成功
            if (liaoMoney > 0) {
                // Only a positive amount is added to the expense total, so a free apply leaves the
                // total unchanged.
                UserLabelUtil.instance.addExpenseLiaoMoney(liaoMoney)
            }
            LogUtils.d("addApply userInfo.name response.data?.anonymous:${response.data?.anonymous}")
            viewModel.anonymous = response.data?.anonymous ?: 0

            viewModel.anonymousNick = response.data?.nickname.toString()

            log(" setApplyIsWait:isApply response.data?.status ${response.data?.status}")
            viewModel.clickApply = true
            //1等待 2成功
            if (response.data?.status == 1) {
                viewModel.applySuccessToast()
                ReferrerQueueUserDialog(
                    context, viewModel.channelName, viewModel.roomType
                ).show()
            }

            // Status 1 also falls into the else branch, so a waiting user ends with amIInApplyList
            // and isApplyLiveData both true. A null data or status gives the same result.
            if (response.data?.status == 2) {
                if (viewModel.isEmotionPourOut) {
                    toast("连线成功")
                } else
                    toast("连线成功")
                viewModel.amIInApplyList = false
                viewModel.isApplyLiveData.postValue(false)
            } else {
                viewModel.amIInApplyList = true
                viewModel.isApplyLiveData.postValue(true)
            }
        } else if (response.code == 1002) {
            toast(ResUtils.getString(R.string.no_money_toast))
            PageRouterManager.getIns()
                .jumpChargePage()
        } else {
            toast(response.msg)
        }
    }
}
