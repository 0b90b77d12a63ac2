/*
 * Shows the screen routed at PAGE_NO_USER with an untitled top bar. The top bar and the status bar
 * spacer are tinted the same pale yellow, so they read as one band. The layout is bound to
 * NoUserViewModel through BR.noUserViewModel.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Color
import android.view.View
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityNoUserBinding
import com.valrotec.module.user.viewmodel.NoUserViewModel

@Route(path = RouterPath.PAGE_NO_USER)
class NoUserActivity :
    BaseActivity<ActivityNoUserBinding, NoUserViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_no_user
    }

    override fun getBindingVariable(): Int {
        return BR.noUserViewModel
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar("")
        mBinding.includeTopBar.topBar.setBackgroundColor(Color.parseColor("#FEFBBE"))
        mBinding.statusBarView.setBackgroundColor(Color.parseColor("#FEFBBE"))
        // Set visible explicitly so the tinted spacer shows above the top bar.
        mBinding.statusBarView.visibility = View.VISIBLE
        initListener()
    }

    private fun initListener() {

    }
}
