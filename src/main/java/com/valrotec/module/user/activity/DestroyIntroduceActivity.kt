/*
 * Shows the account cancellation introduction screen. Confirm opens a CancellationTipsDialog only
 * when the agreement checkbox is ticked, and cancel closes the screen. The service link fetches
 * the cancellation notice URL by type and opens it in a web view titled with the view model's
 * destroyTitle, which init asks the view model to update. The screen listens for
 * DestroyAccountEvent and closes itself when the event reports success.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.view.View
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.event.DestroyAccountEvent
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityDestroyIntroduceBinding
import com.valrotec.module.user.dialog.CancellationTipsDialog
import com.valrotec.module.user.viewmodel.DestroyIntroduceViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 注销介绍
 */
@Route(path = RouterPath.PAGE_DESTROY_INTRODUCE)
class DestroyIntroduceActivity :
    BaseActivity<ActivityDestroyIntroduceBinding, DestroyIntroduceViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_destroy_introduce
    }

    override fun getBindingVariable(): Int {
        return BR.destroyIntroduceViewModel
    }

    /**
     * Returning true opts this screen into event bus delivery, which onReceiveDestroyAccountEvent
     * below depends on.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(ResUtils.getString(R.string.cancel_account_text13))
        initListener()
        // destroyTitle is read later by the service link handler as the web page title.
        mViewModel.updateDestroyTitle()
    }

    private fun initListener() {
        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // An unticked agreement stops here with a toast, so the tips dialog is never
                // opened without the box checked.
                if (!mBinding.cbAgree.isChecked) {
                    ToastUtils.show(ResUtils.getString(R.string.cancel_account_text12))
                    return
                }
                CancellationTipsDialog(this@DestroyIntroduceActivity).show()
            }
        })
        mBinding.tvCancel.setOnClickListener { finish() }
        mBinding.tvService.setOnClickListener {
            //注销协议
            CoroutineHelper.IO.launch {
                // The lookup by the fixed type key runs inside an IO coroutine rather than
                // directly in the click handler.
                val url = TempConfigUrl.getUrlFromSystemByType("cancellation_notice")
                WebViewUtils.jump(mViewModel.destroyTitle, url)
            }
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread; an event with success false
     * leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDestroyAccountEvent(event: DestroyAccountEvent) {
        if (event.success) finish()
    }

}
