/*
 * Introductory screen for teen mode: it sets up the status bar area and a titled top bar, then its
 * confirm view opens the password screen by ARouter path and closes this page.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityYoungIntroduceBinding
import com.valrotec.module.user.viewmodel.YoungIntroduceViewModel

@Route(path = RouterPath.PAGE_YOUNG_INTRODUCE)
class YoungIntroduceActivity : BaseActivity<ActivityYoungIntroduceBinding, YoungIntroduceViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_young_introduce
    }

    override fun getBindingVariable(): Int {
        return BR.youngIntroduceViewModel
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(ResUtils.getString(R.string.teen_model_text15))
        initListener()
    }

    private fun initListener() {
        mBinding.tvConfirm.setOnClickListener {
            // This path is a literal rather than a RouterPath constant, so it has to equal the
            // route string the password activity registers, or navigation finds no target.
            ARouter.getInstance().build("/user/YoungPwdOpenActivity").navigation()
            // Finishing after navigation takes this page off the back stack, so backing out of the
            // password screen does not land here again.
            finish()
        }
    }
}
