/*
 * Implements an SMS-code login screen: a phone field and a code field whose contents gate the
 * login button, plus a send-code option and a login button that both hand the raw input views to
 * LoginByCodeViewModel. Two view-model LiveData flags show or hide one shared loading dialog while
 * a code is sent or a login runs. A LoginEvent delivered on the main thread ends the flow: loading
 * is dismissed, and on success a polling task closes this screen once MainActivity is on top.
 * Leaving by the back key or the top-bar action posts a false login result.
 */
package com.valrotec.module.login.ui

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.util.PollingTask
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.login.BR
import com.valrotec.module.login.R
import com.valrotec.module.login.databinding.ActivityLoginByCodeBinding
import com.valrotec.module.login.ui.viewmodel.LoginByCodeViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_LOGIN_LOGIN_BY_CODE)
class LoginByCodeActivity : BaseActivity<ActivityLoginByCodeBinding, LoginByCodeViewModel>() {
    override fun getLayoutId() = R.layout.activity_login_by_code

    override fun getBindingVariable() = BR.loginByCodeViewModel

    /**
     * The send-code and login observers share this one dialog, and lazy creation means it exists
     * only after its first use.
     */
    val showLoadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    // Waits until MainActivity is on top, then closes this screen shortly after
    private val mFinishTask = object : PollingTask(this@LoginByCodeActivity) {
        override fun condition(): Boolean {
            // The check compares the simple class name as a string, so renaming that activity
            // silently stops this screen from closing; a null top activity yields false.
            return ActivityHelper.getTopActivity()?.javaClass?.simpleName == "MainActivity"
        }

        override fun execute() {
            // The finish is deferred by 500 ms rather than run at once.
            this@LoginByCodeActivity.postDelay({
                this@LoginByCodeActivity.finish()
            }, 500)
        }
    }

    override fun init() {
        initExtra()
        this.adaptStatusBarView(mBinding.statusBarView)
        this.initTopBar(getString(R.string.login_by_code)) {
            // The top-bar action posts the same false result as onBackPressed, so both exits
            // report a cancelled login.
            mViewModel.postLoginResult(false)
        }
        initObserve()
        mBinding.etPhone.setLabel(getString(R.string.login_edit_text_area_code))
        mBinding.etPhone.setLabelIcon(R.drawable.ic_et_phone)
        mBinding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The phone field is capped at 11 digits and the code field at 6 below.
        mBinding.etPhone.setMaxLen(11)
        mBinding.etPhone.setHint(getString(R.string.login_edit_text_hint_input_phone))
        mBinding.etCode.setHint(getString(R.string.login_edit_text_hint_input_code))
        mBinding.etCode.setMaxLen(6)
        mBinding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.etCode.setOption(getString(R.string.login_edit_text_send_code), object : ClickListener() {
            override fun click(v: View?) {
                mViewModel.sendCode(mBinding.etCode, mBinding.etPhone)
            }
        })
        mBinding.loginPrivacyView.setPrivacyOtherColor(com.valrotec.android.tl_common.R.color.black)
        mBinding.loginPrivacyView.setPrivacyColor(com.valrotec.android.tl_common.R.color.color_FF6C1E)
        mBinding.etCode.setLabel(getString(R.string.login_edit_text_code))
        mBinding.etCode.showLabelIcon(false)
        mBinding.btnLogin.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                StatisticHelper.statistics("BT_LOGIN") {
                    it["action"] = "sms"
                }
                mViewModel.login(
                    this@LoginByCodeActivity,
                    mBinding.etCode,
                    mBinding.etPhone,
                    mBinding.loginPrivacyView
                )
            }
        })
        // Runs once before the text watchers are attached, so the button starts disabled and grey
        // when both fields are empty.
        updateBtnLoginUi()
        mBinding.etCode.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit of either field recomputes the button state; the phone watcher below
                // does the same.
                updateBtnLoginUi()
            }

        })
        mBinding.etPhone.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBtnLoginUi()
            }

        })
    }

    private fun initExtra() {
        // A missing intent or a missing extra both leave the privacy flag false.
        mViewModel.checkedAgreePrivacy = intent?.getBooleanExtra("LOGIN_CHECKED_PRIVACY", false)
            ?: false
    }

    private fun initObserve() {
        // Both flags drive the same dialog, so a false from one dismisses it even while the other
        // is still true.
        mViewModel.getSendCodeLiveData.observe(this@LoginByCodeActivity, Observer {
            if (it) {
                showLoadingDialog.show()
            } else {
                showLoadingDialog.dismiss()
            }
        })
        mViewModel.isLoginLiveData.observe(this@LoginByCodeActivity, Observer {
            if (it) {
                showLoadingDialog.show()
            } else {
                showLoadingDialog.dismiss()
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mViewModel.postLoginResult(false)
    }

    private fun updateBtnLoginUi() {
        // Only non-emptiness is checked here, so a one-digit phone and a one-digit code already
        // enable the button; any length or format checks are left to the view model's login call.
        val enable = mBinding.etCode.getContent().isNotEmpty() && mBinding.etPhone.getContent().isNotEmpty()
        mBinding.btnLogin.isEnabled = enable
        val color = if (enable) {
            this.getColor(com.valrotec.android.tl_common.R.color.black)
        } else {
            this.getColor(com.valrotec.android.tl_common.R.color.color_7B7B7B)
        }
        mBinding.btnLogin.setTextColor(color)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLoginEvent(event: LoginEvent) {
        // Loading is dismissed for failed events too, but the screen stays open unless the event
        // reports success.
        this.dismissLoading()
        if (event.success) {
            mFinishTask.start()
        }
    }

    override fun finish() {
        super.finish()
        // Cancelling after super.finish stops the polling however the screen closes, including
        // when the task's own delayed finish runs.
        mFinishTask.cancel()
    }

    override fun enableEventBus() = true

}
