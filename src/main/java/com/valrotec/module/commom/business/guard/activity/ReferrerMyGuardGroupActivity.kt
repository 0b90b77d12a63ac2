/*
 * Builds a screen with two swipeable tabs that open through the router path. init first wires the
 * back button and status-bar padding, then puts two fragments into a ViewPager2 and links it to
 * the tab strip. Tab titles and fragments are matched by position in their two lists.
 */
package com.valrotec.module.commom.business.guard.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.ActivityReferrerMyGuardGroupBinding
import com.valrotec.module.commom.business.guard.fragment.GuardMyFragment
import com.valrotec.module.commom.business.guard.fragment.MyGuardFragment
import com.valrotec.module.commom.business.guard.vm.ReferrerMyGuardGroupActivityVM

@Route(path = RouterPath.REFERRER_MY_GUARD_GROUP)
class ReferrerMyGuardGroupActivity :
    BaseActivity<ActivityReferrerMyGuardGroupBinding, ReferrerMyGuardGroupActivityVM>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_referrer_my_guard_group
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    /**
     * initView runs before initTab, so the header is ready before the pager gets its adapter.
     */
    override fun init() {
        initView()
        initTab()
    }

    fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        adaptStatusBarView(mBinding.statusBarView)
    }

    private fun initTab() {
        // Labels line up with mFragmentList by index: the first goes with GuardMyFragment and the
        // second with MyGuardFragment, so reordering one list means reordering the other.
        val tabData = arrayListOf("守护我的", "我守护的")
        val mFragmentList: MutableList<Fragment> =
            mutableListOf(
                GuardMyFragment(),
                MyGuardFragment()
            )
        val mPagerAdapter =
            PagerAdapter(mContext as FragmentActivity, mFragmentList)
        mBinding.viewPager2.adapter = mPagerAdapter
        // A limit of 3 is more than the two pages, so neither fragment is released while the other
        // one is shown.
        mBinding.viewPager2.offscreenPageLimit = 3

        mBinding.tabLayout.setupViewPager2(
            mBinding.viewPager2,
            tabData,
            0,
        ) {

        }
    }
}
