/*
 * Always shows CallLockOrUnlockDialog and never lets the chain continue itself; the dialog's voice
 * and video callbacks are forwarded to the optional OnClickCall. The activity is held through a
 * WeakReference, and each dialog is built once and reused on later intercepts, with its fee list
 * refreshed from feeListBean every time.
 */
package com.valrotec.module.callkit.callkit.interceptor

import androidx.appcompat.app.AppCompatActivity
import com.valrotec.android.tl.common.bean.CallWalletBean
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.callkit.callkit.dialog.CallLockOrUnlockDialog
import com.valrotec.module.callkit.callkit.dialog.DialogUnlockRecharge
import java.lang.ref.WeakReference

/**
 * @description: 被锁拦截器
 */
class LockInterceptor(activity: AppCompatActivity,
                      private val friendNickname: String = "",
                      private val friendRcUserCode: String = "",
                      private val friendUserId: String = "",
                      private val ageRangeId: Int = 0,
                      private val feeListBean: List<PayFeeListBean>,
                      private val clickCall:OnClickCall? = null) : CallInterceptorImpl() {

    /**
     * Built on the first showUnlockDialog while the activity is alive; if the activity is gone
     * then, it stays null.
     */
    private var callLockOrUnlockDialog: CallLockOrUnlockDialog? = null

    private var dialogUnlockRecharge: DialogUnlockRecharge? = null

    /**
     * Weak so the interceptor does not keep the activity alive; every use checks get() for null.
     */
    private var activityRef: WeakReference<AppCompatActivity>

    init {
        activityRef = WeakReference(activity)
    }

    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)
        // startChain is never called here, so the call proceeds only through the dialog listeners
        // and OnClickCall.
        showUnlockDialog()
    }

    private fun showLockDialog() {
        ToastUtils.show(DisplayHelper.dip2px(-20).toFloat(), "音视频通话权限，需要解锁哦")
        if (dialogUnlockRecharge == null) {
            val activity: AppCompatActivity? = activityRef.get()
            activity?.let { dialogUnlockRecharge = DialogUnlockRecharge(it) }
        }
        dialogUnlockRecharge?.setFriendUserId(friendUserId)
        // toMutableList gives the dialog a new copy on each show, so the dialog works on a copy
        // and not on the constructor's list.
        dialogUnlockRecharge?.feeList = feeListBean.toMutableList()
        // The comparison is also false when the dialog is null, so nothing is shown if the
        // activity was already gone.
        if (dialogUnlockRecharge?.isShowing == false) {
            dialogUnlockRecharge?.show()
        }
    }


    private fun showUnlockDialog() {
        if (callLockOrUnlockDialog == null) {
            val activity: AppCompatActivity? = activityRef.get()
            activity?.let { callLockOrUnlockDialog = CallLockOrUnlockDialog(friendNickname, friendRcUserCode, friendUserId, ageRangeId, it) }
        }
        callLockOrUnlockDialog?.feeList = feeListBean.toMutableList()

        // Listeners are reassigned on every show; with clickCall null they run but do nothing.
        callLockOrUnlockDialog?.listener = {
            clickCall?.onStartVoiceCall(it)
        }
        callLockOrUnlockDialog?.videoListener = {
            clickCall?.onStartVideoCall(it)
        }
        // The !! relies on WeakReference: once cleared it never returns the activity again, so a
        // live activity here means the dialog was built above.
        activityRef.get()?.let { callLockOrUnlockDialog!!.show(it.supportFragmentManager) }
    }


    /**
     * Both methods receive the CallWalletBean from the dialog's callback, which may be null.
     */
    interface OnClickCall{
        fun onStartVideoCall(data: CallWalletBean?)
        fun onStartVoiceCall(data: CallWalletBean?)
    }
}
