/*
 * Handles the server reply to a join-queue request in a full-referrer room. It copies the reply's
 * anonymity and status fields into FullReferrerDetailVM and posts to isApplyLiveData whether the
 * user is still waiting in the apply list. A success code records the spent liaoMoney. Code 1002
 * shows a no-money toast and opens the charge page, and any other code shows the server message.
 */
package com.valrotec.module.fullreferrer.vm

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
 * description: 连线
 */
class FullReferrerDetailVMAddApplyCallback(private val liaoMoney: Int,
                                           private val viewModel: FullReferrerDetailVM,
                                           private val context: Context) : MoreResponseCallback<ApplyResultBean> {

    /**
     * A transport failure only gets the default handling and leaves the view model untouched.
     */
    override fun onFail(response: MoreResponse<ApplyResultBean>) {
        super.onFail(response)
    }

    override fun onSuccess(response: MoreResponse<ApplyResultBean>) {
        val code = response.code
        if (HttpCode.isSuccessCode(code)) {
            // Only a positive amount is added to the user's expense total, so zero or negative
            // values are skipped.
            if (liaoMoney > 0) {
                UserLabelUtil.instance.addExpenseLiaoMoney(liaoMoney)
            }
            LogUtils.d("addApply userInfo.name response.data?.anonymous:" + response.data?.anonymous)
            // A missing data object or a missing anonymous field leaves anonymous at 0.
            viewModel.anonymous = response.data?.anonymous ?: 0
            // In Kotlin, toString on a null nickname gives the text "null", so anonymousNick is
            // never null.
            viewModel.anonymousNick = response.data?.nickname.toString()

            log(" setApplyIsWait:isApply response.data?.status ${response.data?.status}")
            // clickApply is set on every success code, whatever the status is.
            viewModel.clickApply = true
            if (response.data?.status == 1) {
                viewModel.applySuccessToast()
                ReferrerQueueUserDialog(context, viewModel.channelName, viewModel.roomType).show()
            }
            // Status 1 also falls through to the "still in apply list" branch below
            if (response.data?.status == 2) {
                if (viewModel.isEmotionPourOut()) {
                    "连线成功".toast()
                } else {
                    "连线成功".toast()
                }
                // With status 2 the user is marked as out of the apply list. postValue lets this
                // run on any thread, and observers receive the value on the main thread.
                viewModel.amIInApplyList = false
                viewModel.isApplyLiveData.postValue(false)
            } else {
                viewModel.amIInApplyList = true
                viewModel.isApplyLiveData.postValue(true)
            }
        } else if (code == 1002) {
            ResUtils.getString(R.string.no_money_toast).toast()
            PageRouterManager.getIns().jumpChargePage()
        } else {
            response.msg.toast()
        }
    }

}
