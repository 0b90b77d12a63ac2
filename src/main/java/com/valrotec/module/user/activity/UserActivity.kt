/*
 * Host screen that places a UserFragment, created with newInstance(false), in fragmentContainer;
 * the user content comes from that fragment.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityUserBinding
import com.valrotec.module.user.fragment.UserFragment
import com.valrotec.module.user.viewmodel.UserActivityViewModel

@Route(path = RouterPath.PAGE_USER_FRAGMENT)
class UserActivity : BaseActivity<ActivityUserBinding, UserActivityViewModel>(){

    override fun getLayoutId(): Int {
        return R.layout.activity_user
    }

    override fun getBindingVariable(): Int {
        return BR.userActivityVM
    }

    override fun init() {
        val fragment = UserFragment.newInstance(false)
        supportFragmentManager.beginTransaction()
        .replace(R.id.fragmentContainer, fragment)
        .commit()
    }

    companion object {

        /**
         * Compile-time constants reachable as UserActivity.KEY_ACTIVITY_USER_ENABLE_REFRESH and
         * UserActivity.REQUEST_CODE_CHOOSE (23).
         */
        const val KEY_ACTIVITY_USER_ENABLE_REFRESH = "key_activity_usr_enable_refresh"
        const val REQUEST_CODE_CHOOSE = 23;
    }
}
