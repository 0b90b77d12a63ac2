/*
 * Host screen for TaFragment. init creates the fragment, passes it the view model's from value and
 * places it in fragmentContainer. The activity keeps a reference to it so activity results can be
 * forwarded.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.content.Intent
import android.os.Bundle
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityUserBinding
import com.valrotec.module.user.fragment.TaFragment
import com.valrotec.module.user.viewmodel.UserActivityViewModel

@Route(path = RouterPath.PAGE_USER_USER_INFO)
class UserInfoActivity : BaseActivity<ActivityUserBinding, UserActivityViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_user
    }

    override fun getBindingVariable(): Int {
        return BR.userActivityVM
    }

    var userFragment: TaFragment? = null

    override fun init() {
        userFragment = TaFragment.newInstance()
        userFragment?.also {
            // Set before the commit so the fragment has it when its lifecycle starts; a null from
            // becomes an empty string.
            it.from = mViewModel.from ?: ""
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, userFragment!!)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result that reaches the activity is passed on, whatever its request code. Before
        // init has created the fragment, the safe call does nothing.
        userFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
