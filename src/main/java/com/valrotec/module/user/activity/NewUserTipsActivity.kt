/*
 * Shows the new-user tips layout bound to NewUserTipsViewModel, and its only setup is sizing the
 * status bar spacer.
 */
package com.valrotec.module.user.activity

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityNewUserTipsBinding

class NewUserTipsActivity :
    BaseActivity<ActivityNewUserTipsBinding, NewUserTipsViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_new_user_tips
    }

    override fun getBindingVariable(): Int {
        return BR.newUserTipsVM
    }

    override fun init() {
        // The spacer is given the system status bar height, so the content below it starts under
        // the status bar.
        ViewHelper.setViewHeight(
            mBinding.statusBarView,
            DisplayHelper.getStatusBarHeight(this)
        )
    }

}
