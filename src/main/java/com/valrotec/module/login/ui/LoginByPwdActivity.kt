/*
 * Password login screen: init wires up the phone and password fields, the privacy view and the
 * buttons, and hands a login click to the view model. Text watchers on both fields keep the login
 * button enabled only while both hold text. A successful LoginEvent starts a polling task that
 * closes this page once MainActivity is on top. Leaving through back or the top bar reports a
 * failed login result instead, and finish cancels the polling task so it stops with the page.
 */
package com.valrotec.module.login.ui

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.event.UpdatePasswordEvent
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.PollingTask
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl_common.R as CommonR
import com.valrotec.module.login.BR
import com.valrotec.module.login.R
import com.valrotec.module.login.databinding.ActivityLoginByPwdBinding
import com.valrotec.module.login.ui.viewmodel.LoginByPwdViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_LOGIN_LOGIN_BY_PWD)
class LoginByPwdActivity: BaseActivity<ActivityLoginByPwdBinding, LoginByPwdViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_login_by_pwd

    override fun getBindingVariable(): Int = BR.loginByPwdViewModel

    override fun enableEventBus(): Boolean = true

    override fun init() {
        initExtra()
        adaptStatusBarView(mBinding.statusBarView)
        // The top bar's back action reports a failed login result through the view model, the same
        // way onBackPressed does.
        initTopBar(getString(R.string.login_pwd_page_title)) {
            mViewModel.postLoginResult(false)
        }

        mBinding.etPhone.setLabel(getString(R.string.login_edit_text_area_code))
        mBinding.etPhone.setLabelIcon(R.drawable.ic_et_phone)
        mBinding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Phone input is numeric only and capped at 11 characters.
        mBinding.etPhone.setMaxLen(11)
        mBinding.etPhone.setHint(getString(R.string.login_edit_text_hint_input_phone))

        mBinding.etPassword.setLabel(getString(R.string.login_pwd_edit_text_label_pwd))
        mBinding.etPassword.setLabelIcon(R.drawable.ic_et_password)
        mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        // setInputPassword runs after the input type is set, so whatever it applies is layered on
        // top of that type.
        mBinding.etPassword.setInputPassword()
        mBinding.etPassword.setHint(getString(R.string.login_edit_text_hint_input_password))

        mBinding.loginPrivacyView.setPrivacyOtherColor(CommonR.color.black)
        mBinding.loginPrivacyView.setPrivacyColor(CommonR.color.color_FF6C1E)

        mBinding.btnLogin.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                StatisticHelper.statistics("BT_LOGIN") {
                    it["action"] = "password"
                }
                // The view model receives the fields and privacy view themselves rather than their
                // text, so validation happens there.
                mViewModel.login(
                    this@LoginByPwdActivity,
                    mBinding.etPhone,
                    mBinding.etPassword,
                    mBinding.loginPrivacyView
                )
            }
        })

        // One map is shared by every click on the forget password button, and each click
        // overwrites the phone entry with the field's current content.
        val params = mutableMapOf<String, Any>()
        mBinding.btnForgetPassword.setOnClickListener {
            params["RETRIEVE_PWD_PHONE"] = mBinding.etPhone.getContent()
            PageRouterManager.getIns()
                .navigate("/user/RetrievePasswordActivity", params)
        }

        // Sets the initial button state once, because the watchers below only react to later
        // edits.
        updateBtnLoginUi()
        mBinding.etPassword.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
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
        // Falls back to false when the extra is absent or the intent is null.
        mViewModel.checkedAgreePrivacy = intent?.getBooleanExtra("LOGIN_CHECKED_PRIVACY", false) ?: false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and reports that login did not complete.
        mViewModel.postLoginResult(false)
    }

    private fun updateBtnLoginUi() {
        var enabled = false
        // Both fields must be non-empty, e.g. phone "138" with an empty password leaves the button
        // disabled and grey.
        if (mBinding.etPassword.getContent().isNotEmpty()) {
            if (mBinding.etPhone.getContent().isNotEmpty()) {
                enabled = true
            }
        }
        mBinding.btnLogin.isEnabled = enabled
        val textColor = if (enabled) {
            getColor(CommonR.color.black)
        } else {
            getColor(CommonR.color.color_7B7B7B)
        }
        mBinding.btnLogin.setTextColor(textColor)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLoginEvent(e: LoginEvent) {
        // The loading dialog is dismissed on any outcome, but only success starts closing the
        // page; on failure the user stays here to retry.
        dismissLoading()
        if (e.success) {
            mFinishTask.start()
        }
    }

    override fun finish() {
        super.finish()
        // Cancelling here stops the polling however the page closes, including through the task's
        // own delayed finish.
        mFinishTask.cancel()
    }

    // Closes this page shortly after MainActivity has come to the top
    private val mFinishTask = object : PollingTask(this) {
        // Polls until the top activity's simple class name is exactly "MainActivity".
        override fun condition(): Boolean {
            val activity = ActivityHelper.getTopActivity()
            return activity?.javaClass?.simpleName == "MainActivity"
        }

        override fun execute() {
            // Waits 500 ms after the condition is met before closing this page.
            postDelay({
                finish()
            }, 500)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUpdatePasswordEvent(e: UpdatePasswordEvent) {
        // Puts the phone number carried by the event into the phone field.
        mBinding.etPhone.setContent(e.phone)
    }
}
