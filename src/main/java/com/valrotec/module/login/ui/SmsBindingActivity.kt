/*
 * SMS binding screen that links a phone number to a WeChat login, using the open id and token
 * passed in the intent. init() reads those extras first. It then sets up the phone input (up to 11
 * digits) and the code input (up to 6 digits), whose send-code option and login button both hand
 * the input views to the view model. Text watchers on both inputs keep the login button enabled
 * only while both hold text. Leaving through the top bar or back posts a failed login result,
 * while a successful LoginEvent closes the page.
 */
package com.valrotec.module.login.ui

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.login.BR
import com.valrotec.module.login.R
import com.valrotec.module.login.databinding.ActivitySmsBindingBinding
import com.valrotec.module.login.ui.viewmodel.SmsBindingViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_LOGIN_SMS_BINDING)
class SmsBindingActivity : BaseActivity<ActivitySmsBindingBinding, SmsBindingViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_sms_binding
    }

    override fun getBindingVariable(): Int {
        return BR.smsBindingViewModel
    }

    override fun init() {
        initExtra()
        adaptStatusBarView(mBinding.statusBarView)
        // The top bar's back action reports a failed login, the same as onBackPressed.
        initTopBar(getString(R.string.sms_code_bind_title)) {
            mViewModel.postLoginResult(false)
        }

        mBinding.etPhone.setLabel(getString(R.string.login_edit_text_area_code))
        mBinding.etPhone.setLabelIcon(R.drawable.ic_et_phone)
        mBinding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.etPhone.setMaxLen(11)
        mBinding.etPhone.setHint(getString(R.string.login_edit_text_hint_input_phone))

        mBinding.etCode.setHint(getString(R.string.login_edit_text_hint_input_code))
        mBinding.etCode.setMaxLen(6)
        mBinding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The option hands both input views, not their text, to sendCode.
        mBinding.etCode.setOption(getString(R.string.login_edit_text_send_code)
        ) {
            mViewModel.sendCode(
                mBinding.etCode,
                mBinding.etPhone
            )
        }
        mBinding.etCode.setLabel(getString(R.string.login_edit_text_code))
        mBinding.etCode.showLabelIcon(false)

        mBinding.loginPrivacyView.setPrivacyOtherColor(com.valrotec.android.tl_common.R.color.black)
        mBinding.loginPrivacyView.setPrivacyColor(com.valrotec.android.tl_common.R.color.color_FF6C1E)

        // bind() gets the two input views and the privacy view rather than extracted strings.
        mBinding.btnLogin.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                mViewModel.bind(
                    this@SmsBindingActivity, mBinding.etCode,
                    mBinding.etPhone, mBinding.loginPrivacyView
                )
            }
        })

        // Called once before the watchers are added so the initial state matches the fields; for
        // example, both fields empty gives a disabled button with grey 7B7B7B text.
        updateBtnLoginUi()

        mBinding.etCode.getEditText().addTextChangedListener(object : TextWatcher {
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

    /**
     * Missing WeChat extras become empty strings and a missing privacy flag becomes false, so
     * these view model fields are never set to null here.
     */
    private fun initExtra() {
        mViewModel.wechatOpenId = intent.getStringExtra("LOGIN_SMS_BINDING_WECHAT_OPEN_ID")?:""
        mViewModel.wechatToken = intent.getStringExtra("LOGIN_SMS_BINDING_WECHAT_TOKEN")?:""
        mViewModel.checkedAgreePrivacy = intent?.getBooleanExtra("LOGIN_CHECKED_PRIVACY", false) ?: false
    }

    /**
     * Posts the failed result after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        mViewModel.postLoginResult(false)
    }

    /**
     * Enabled only when both inputs are non-empty, and length is not checked here, so a 1-digit
     * code with any phone enables the button. Text is black when enabled and grey otherwise.
     */
    private fun updateBtnLoginUi() {
        val isEnable =
            mBinding.etCode.getContent().isNotEmpty() && mBinding.etPhone.getContent().isNotEmpty()
        mBinding.btnLogin.setEnabled(isEnable)
        val textColor =
            if (isEnable) getColor(com.valrotec.android.tl_common.R.color.black)
            else getColor(com.valrotec.android.tl_common.R.color.color_7B7B7B)
        mBinding.btnLogin.setTextColor(textColor)
    }

    /**
     * Loading is hidden for any login result, but only success closes the page, so a failed bind
     * stays open for another try.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLoginEvent(event: LoginEvent) {
        dismissLoading()
        if (event.success) {
            finish()
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }
}
