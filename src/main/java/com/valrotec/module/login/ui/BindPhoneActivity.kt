/*
 * Phone-binding screen. The confirm button moves on to SMS binding only when the agreement box is
 * ticked; otherwise a toast asks for consent. Leaving by the back arrow or by system back posts a
 * failed login result.
 */
package com.valrotec.module.login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.login.BR
import com.valrotec.module.login.R
import com.valrotec.module.login.databinding.ActivityBindPhoneBinding
import com.valrotec.module.login.ui.viewmodel.BindPhoneViewModel

/**
 * 绑定手机页
 *
 */
@Route(path = RouterPath.PAGE_LOGIN_QUICK_BIND_PHONE)
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel>() {

    override fun getLayoutId() = R.layout.activity_bind_phone

    override fun getBindingVariable() = BR.bindPhoneViewModel

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView, getColor(com.valrotec.android.tl_common.R.color.alpha))
        // This call comes before the click listeners are set, so the extras are in place before
        // the user can confirm.
        mViewModel.initExtra(intent)

        mBinding.btnConfirm.setOnClickListener {
            if (mBinding.checkboxAgree.isChecked) {
                mViewModel.jumpSmsBindingActivity()
                // Closing here takes this page out of the back stack, and no failure result is
                // posted on this path.
                finish()
                return@setOnClickListener
            }
            ToastUtils.show(com.valrotec.android.tl_common.R.string.toast_login_un_check_privacy)
        }

        // finish() does not go through onBackPressed, so this listener has to post the failure
        // itself.
        mBinding.ivBack.setOnClickListener {
            finish()
            //返回-返回上一页登录失败
            mViewModel.postLoginResult(false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        //返回-返回上一页登录失败
        mViewModel.postLoginResult(false)
    }
}
