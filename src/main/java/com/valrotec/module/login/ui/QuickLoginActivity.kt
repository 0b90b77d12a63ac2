/*
 * Quick login screen that offers quick, WeChat and account login, each gated by a privacy
 * agreement. init() styles the page, puts the phone extra into the view model, and observes
 * countLiveData before calling loadData() so the count label and portrait row fill in. Each login
 * button logs a statistic, then either calls the view model at once if the privacy box is ticked,
 * or shows PrivacyPolicyDialog2 and ticks the box on confirm before calling. A successful
 * LoginEvent starts mFinishTask, whose execute() closes the page after 500 ms, and finish()
 * cancels that task.
 */
package com.valrotec.module.login.ui

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.PrivacyPolicyDialog2
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.util.PollingTask
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.login.BR
import com.valrotec.module.login.R
import com.valrotec.module.login.databinding.ActivityQuickLoginBinding
import com.valrotec.module.login.ui.viewmodel.QuickLoginViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 快速登录页面
 *
 */
@Route(path = RouterPath.PAGE_LOGIN_QUICK_LOGIN)
class QuickLoginActivity : BaseActivity<ActivityQuickLoginBinding, QuickLoginViewModel>(),
    View.OnClickListener {
    private var bitmap: Bitmap? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_quick_login
    }

    override fun getBindingVariable(): Int {
        return BR.quickLoginViewModel
    }

    override fun isDarkMode(): Boolean {
        return false
    }

    override fun init() {
        adaptStatusBarView(
            mBinding.statusBarView,
            resources.getColor(com.valrotec.android.tl_common.R.color.alpha, null)
        )

        initExtra()
        initListener()

        // 修改选中框
        mBinding.loginPrivacyView.setCheckBoxDrawable(
            resources.getDrawable(R.drawable.quick_login_privacy_check_box_botton)
        )
        // 修改隐私协议颜色
        mBinding.loginPrivacyView.setPrivacyColor(com.valrotec.android.tl_common.R.color.black)

        ConfigManager.isInitUserInfo = false

        // Every CountBean makes the count label visible and refreshes it together with the
        // portrait row; until the first value arrives the label keeps its layout visibility.
        mViewModel.countLiveData.observe(this) { data: QuickLoginViewModel.CountBean ->
            mBinding.tvChattingCount.visibility = View.VISIBLE
            mBinding.tvChattingCount.text = data.count
            mBinding.rvUserPortrait.updatePortrait(data.portraitList)
        }
        mViewModel.loadData()
    }

    /**
     * A no-op when bitmap is null or already recycled; the field is nulled after recycling, so
     * repeat calls do nothing.
     */
    private fun recycleBitmap() {
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
            bitmap = null
        }
    }

    /**
     * The phone extra goes to phoneLiveData as it is; when it is null or empty, both the phone
     * label and the support-service label are hidden (GONE), otherwise both are shown.
     */
    private fun initExtra() {
        val phone: String? = intent.getStringExtra("LOGIN_ON_KEY_LOGIN__PHONE")
        mViewModel.phoneLiveData.value = phone
        mBinding.tvPhone.visibility = if (!TextUtils.isEmpty(phone)) View.VISIBLE else View.GONE
        mBinding.tvSupportService.visibility = if (!TextUtils.isEmpty(phone)) View.VISIBLE else View.GONE
    }

    /**
     * All five views share this activity as listener and are told apart in onClick by reference.
     */
    private fun initListener() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvHelp.setOnClickListener(this)
        mBinding.btnQuickLogin.setOnClickListener(this)

        mBinding.btnWechatLogin.setOnClickListener(this)
        mBinding.btnAccountLogin.setOnClickListener(this)
    }

    /**
     * The branch is picked by identity (===) against each binding view, and any other view is
     * ignored. Each login branch records its statistic first, whether or not login goes ahead.
     */
    override fun onClick(v: View?) {
        if (v === mBinding.ivBack) {
            finish()
        } else if (v === mBinding.tvHelp) {
            ToastUtils.show("help")
        } else if (v === mBinding.btnQuickLogin) {
            StatisticHelper.statistics(
                "BT_TO_SMS_LOGIN"
            ) { map ->
                map!!.put(
                    "fromView",
                    "QuickLoginActivity"
                )
            }

            // With the box ticked, login starts at once; otherwise the dialog's confirm ticks the
            // box first, so isCheck is read after setChecked(true).
            if (mBinding.loginPrivacyView.isCheck) {
                mViewModel.handleQuickLogin(this, mBinding.loginPrivacyView.isCheck)
            } else {
                PrivacyPolicyDialog2(this, object : PrivacyPolicyDialog2.Callback {
                    override fun onClickConfirm() {
                        mBinding.loginPrivacyView.setChecked(true)
                        mViewModel.handleQuickLogin(this@QuickLoginActivity, mBinding.loginPrivacyView.isCheck)
                    }
                }).show()
            }
        } else if (v === mBinding.btnWechatLogin) {
            StatisticHelper.statistics(
                "BT_LOGIN"
            ) { map -> map!!.put("action", "wx") }

            // This is the same privacy gate as quick login, but wechatLogin takes no privacy flag.
            if (mBinding.loginPrivacyView.isCheck) {
                mViewModel.wechatLogin(this)
            } else {
                PrivacyPolicyDialog2(this, object : PrivacyPolicyDialog2.Callback {
                    override fun onClickConfirm() {
                        mBinding.loginPrivacyView.setChecked(true)
                        mViewModel.wechatLogin(this@QuickLoginActivity)
                    }
                }).show()
            }
        } else if (v === mBinding.btnAccountLogin) {
            StatisticHelper.statistics(
                "BT_TO_PASSWORD_LOGIN"
            ) { map ->
                map!!.put(
                    "fromView",
                    "QuickLoginActivity"
                )
            }

            if (mBinding.loginPrivacyView.isCheck) {
                mViewModel.handleAccountLogin(this, mBinding.loginPrivacyView.isCheck)
            } else {
                PrivacyPolicyDialog2(this, object : PrivacyPolicyDialog2.Callback {
                    override fun onClickConfirm() {
                        mBinding.loginPrivacyView.setChecked(true)
                        mViewModel.handleAccountLogin(this@QuickLoginActivity, mBinding.loginPrivacyView.isCheck)
                    }
                }).show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Runs on the main thread. Loading is dismissed for any result, but only success starts the
     * finish task, so a failed login leaves the page open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLoginEvent(event: LoginEvent) {
        dismissLoading()
        if (event.success) {
            mFinishTask.start()
        }
    }

    /**
     * condition() compares the top activity's simple class name with "MainActivity"; execute()
     * closes this page after a 500 ms delay.
     */
    private val mFinishTask = object : PollingTask(this) {
        override fun condition(): Boolean {
            return ActivityHelper.getTopActivity()?.javaClass?.simpleName == "MainActivity"
        }

        override fun execute() {
            postDelay({ this@QuickLoginActivity.finish() }, 500)
        }
    }

    /**
     * Cancels mFinishTask after every finish, whether it comes from ivBack, back or the task
     * itself, so no pending finish task is left behind.
     */
    override fun finish() {
        super.finish()
        mFinishTask.cancel()
    }

    /**
     * Frees the bitmap field, if any, once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        recycleBitmap()
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    companion object {
        const val TAG: String = "QuickLoginActivity"
    }
}
