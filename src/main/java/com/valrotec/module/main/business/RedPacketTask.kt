/*
 * Drives the new-user red packet flow for a screen. After super.initObserver, the view model's
 * newer-user LiveData is watched. A null value shows the tips popup at the anchor bound by
 * bindRedPacketTipsWith and posts a TeenModelEvent. A non-null value starts a 3 second timer that
 * opens the red packet popup on the main thread. The popups are built in initView, so that must
 * run before any value arrives. Confirming in the popup records a statistic, hides it and calls
 * the confirm callback.
 */
package com.valrotec.module.main.business

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.GenderSelectedEvent
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.event.RedPacketIconHide
import com.valrotec.android.tl.common.event.TeenModelEvent
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.viewmodel.RedPacketViewModel
import com.valrotec.module.login.permission.PermissionBaseTask
import com.valrotec.module.main.R
import com.valrotec.module.main.ui.dialog.RedPacketTipsPopupWindow
import com.valrotec.module.main.ui.window.RedPacketPopWindow
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedPacketTask(private val ctx: Context,
                    db: ViewDataBinding,
                    vm: ViewModel,
                    val clickListener: ClickListener? = null) : PermissionBaseTask(ctx, db, vm) {


    private var ctxRef = WeakReference(ctx)
    private var redPacketViewModel: RedPacketViewModel = RedPacketViewModel()
    private var redPacketDialogPopWindow: RedPacketPopWindow? = null

    /**
     * Set once the popup is shown. Nothing here clears it, so each task instance shows the popup
     * at most once.
     */
    private var mIsShowDialog = false
    private var anchorView: WeakReference<View>? = null
    private var redPacketTips : RedPacketTipsPopupWindow? = null
    private var disposable: Disposable? = null

    override fun initView() {
        super.initView()
        initDialog()
    }

    override fun initObserver() {
        super.initObserver()

        redPacketViewModel.redPacketNewerLD.observeForever { newer ->
            if (newer == null) {
                showRedPacketTips()
                EventBus.getDefault().post(TeenModelEvent(operateType = 1))
            } else {
                // Cancels any timer still pending from an earlier value, so only the latest value
                // opens the popup.
                destroyDisposable()
                // Show the red packet dialog after a 3 second delay
                disposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        // The timer has fired, so disposing it here just drops the finished
                        // subscription.
                        destroyDisposable()
                        showRedPacketDialog(newer)
                    }
            }

        }

    }

    private fun destroyDisposable() {
        disposable?.let { if (!it.isDisposed) { it.dispose() } }
    }

    override fun initData() {
        super.initData()
    }

    private fun initDialog() {
        // If the context has been collected, initialization stops and the popups stay null, which
        // makes the later ?. calls no-ops.
        redPacketTips = RedPacketTipsPopupWindow(ctxRef.get() ?: return)
        redPacketDialogPopWindow = RedPacketPopWindow(ctxRef.get() ?: return)
        redPacketDialogPopWindow?.setOnclickListener{ view ->
            when (view.id) {
                R.id.tvConfirm -> {
                    StatisticHelper.statistics("BT_NEW_USER_RED_PACKET"){
                        it["action"] = "receive"
                    }
                    redPacketDialogPopWindow?.hide()
                    clickListener?.onClickConfirm()
                    // Also cancels any timer still pending for a newer value.
                    destroyDisposable()
                }
            }
        }
    }



    private fun showRedPacketDialog(redPacketNewer: RedPacketWelfareResponseData.BaseRedPacket ) {
        // ctx must be an Activity, and a finishing one gets no popup.
        if ((ctx as Activity).isFinishing) return
        if (mIsShowDialog) return
        // The amount is truncated to a whole number, e.g. 2.9 becomes 2, and a missing value shows
        // 0.
        val i = redPacketNewer.liaoMoney?.toInt() ?:0
        redPacketDialogPopWindow?.updateMoneyTv(i)
        // Without a top activity the method returns before setting mIsShowDialog, so a later value
        // can still try to show the popup.
        redPacketDialogPopWindow?.show(ActivityHelper.getTopActivity()?.window?.decorView?:return)
        mIsShowDialog = true

    }

    /**
     * 暂不可用
     */
    @Deprecated("暂不可用")
    fun showRedPacketDialogAt() {
    }

    private fun showRedPacketTips()  {
        // Does nothing until bindRedPacketTipsWith has stored an anchor that is still alive.
        val anchorRef = anchorView ?: return
        val anchor = anchorRef.get() ?: return
        redPacketTips?.performAnimation(anchor)
    }

    fun bindRedPacketTipsWith(view: View) {
        this.anchorView = WeakReference(view)
    }




    /**
     * A signed-out user counts as having a gender. A signed-in user without stored info counts as
     * not having one; otherwise only MALE or FEMALE count.
     */
    private fun isSettingGender(): Boolean {
        var userSettingGender = true
        if (ConfigManager.isLogin) {
            val personInfo = ConfigManager.userInfo ?: return false
            userSettingGender = personInfo.sex == GenderType.MALE || personInfo.sex == GenderType.FEMALE
        }
        return userSettingGender
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLoginEvent(event: LoginEvent) {
        if (event.success) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketIconHide(event : RedPacketIconHide) {
        redPacketTips?.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGenderSelected(event: GenderSelectedEvent) {
    }


    /**
     * Callback for the popup. onClickConfirm runs after the confirm button hides it.
     */
    interface ClickListener {
        fun onClickConfirm()
        fun onClickClose()
    }

}
