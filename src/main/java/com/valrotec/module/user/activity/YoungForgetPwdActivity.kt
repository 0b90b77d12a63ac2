/*
 * Resets the teen-mode password using a phone number and a code requested through the view model.
 * initView configures the phone and code inputs, and the code field's option button calls
 * sendCode. The confirm button checks the four-character password, then the phone, then the code,
 * and stops at the first failure with a toast. It then builds a TeenModelResetPwd with the stored
 * user id and hands it to the view model.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.TeenModelResetPwd
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityYoungForgetPwdBinding
import com.valrotec.module.user.viewmodel.YoungForgetPwdViewModel
import com.valrotec.module.login.R as LoginR

@Route(path = RouterPath.PAGE_YOUNG_PASSWORD)
class YoungForgetPwdActivity : BaseActivity<ActivityYoungForgetPwdBinding, YoungForgetPwdViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_young_forget_pwd
    }

    override fun getBindingVariable(): Int {
        return BR.youngPasswordViewModel
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar("")
        initView()
    }

    private fun initView() {
        mBinding.etPhone.setLabel(getString(LoginR.string.login_edit_text_area_code))
        mBinding.etPhone.setLabelIcon(LoginR.drawable.ic_et_phone)
        mBinding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The phone input is numeric and capped at 11 characters, and the code input below is
        // capped at 6.
        mBinding.etPhone.setMaxLen(11)
        mBinding.etPhone.setHint(getString(LoginR.string.login_edit_text_hint_input_phone))
        mBinding.etCode.setHint(getString(LoginR.string.login_edit_text_hint_input_code))
        mBinding.etCode.setMaxLen(6)
        mBinding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.etCode.setOption(getString(LoginR.string.login_edit_text_send_code), object : ClickListener() {
            override fun click(v: View?) {
                // sendCode receives both input views themselves rather than their text.
                mViewModel.sendCode(mBinding.etCode, mBinding.etPhone)
            }
        })
        mBinding.etCode.setLabel(getString(LoginR.string.login_edit_text_code))
        mBinding.etCode.showLabelIcon(false)
        //确认提交
        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // The password must be exactly 4 characters; any other length stops submission
                // before the phone and code are checked.
                if (mBinding.verifyCodeEditText.inputValue.length != 4) {
                    ToastUtils.show("请输入完整的密码")
                    return
                }
                val password = mBinding.verifyCodeEditText.inputValue
                val code: String = mBinding.etCode.getContent()
                val input: String? = mBinding.etPhone.getContent()
                // TextUtils.isEmpty is also true for null, so input is non-null past this check
                // and the `!!` below cannot throw.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show(App.Companion.getContext().getString(LoginR.string.login_edit_text_hint_input_phone))
                    return
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(App.Companion.getContext().getString(LoginR.string.login_edit_text_hint_input_code))
                    return
                }
                // The user id comes from the stored configuration, not from the form.
                val userId = ConfigManager.userId
                // The same password value fills two of the constructor's arguments.
                val resetPwd = TeenModelResetPwd(password, userId, password, input!!, code)
                mViewModel.resetPasswordForTeenModel(this@YoungForgetPwdActivity, resetPwd)
            }
        })
    }
}
