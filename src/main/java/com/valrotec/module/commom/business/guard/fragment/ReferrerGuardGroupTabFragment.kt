/*
 * Binds the tab layout to the ViewPager2 through setupViewPager2, using three fixed tab titles and
 * 0 as the third argument. All setup runs from init through initView, and nothing is set up when
 * the binding is null.
 */
package com.valrotec.module.commom.business.guard.fragment

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.FragmentReferrerGuardGroupTabBinding
import com.valrotec.module.commom.business.guard.vm.ReferrerGuardGroupTabFragmentVM

/**
 * @description  守护团
 **/
class ReferrerGuardGroupTabFragment : BaseFragment<FragmentReferrerGuardGroupTabBinding?, ReferrerGuardGroupTabFragmentVM>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_referrer_guard_group_tab
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    /**
     * No arguments are read here, so the tabs never depend on the bundle.
     */
    override fun init() {
        initView()
    }

    private fun initView(){
        mBinding?.let {
            it.tabLayout.setupViewPager2(it.viewPager2, arrayListOf("守护榜", "大哥守护榜", "女神守护榜"), 0) {

            }
        }
    }
}
