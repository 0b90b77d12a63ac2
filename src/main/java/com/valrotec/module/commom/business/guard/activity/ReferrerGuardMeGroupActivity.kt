/*
 * Shows three guard ranking lists as tabs in a ViewPager2, each tab a
 * ReferrerGuardGroupListFragment that gets its own guardType from 1 to 3. init shows a loading
 * indicator and requests the guard settings and the list total. The tabs are built only when the
 * settings LiveData emits. tabStatisticList pairs each tab position with a statistics name; that
 * name is used as the fragment's fromView and as the event recorded from the tab bar callback.
 */
package com.valrotec.module.commom.business.guard.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.ActivityReferrerMyGuardGroupBinding
import com.valrotec.module.commom.business.guard.fragment.ReferrerGuardGroupListFragment
import com.valrotec.module.commom.business.guard.vm.ReferrerMyGuardGroupActivityVM
import com.valrotec.module.umeng.statistics.StatisticHelper

@Route(path = RouterPath.REFERRER_GUARD_ME_GROUP)
class ReferrerGuardMeGroupActivity :
    BaseActivity<ActivityReferrerMyGuardGroupBinding, ReferrerMyGuardGroupActivityVM>() {
    override fun getLayoutId(): Int = R.layout.activity_referrer_my_guard_group

    override fun getBindingVariable(): Int = BR.mViewModel

    /**
     * The order must match the fragments and tab titles in initTab: index 0 is "守护榜", 1 is "大哥守护榜"
     * and 2 is "女神守护榜".
     */
    val tabStatisticList: List<String> = listOf("tab_my_Protect_me_GuardianList","tab_my_Protect_me_BigBrotherGuardianList","tab_my_Protect_me_GoddessGuardianList")

    override fun init() {
        initView()
        initObserve()
        showLoading()
        mViewModel.getGuardSetting()
        mViewModel.getGuardListTotal()
    }

    fun initObserve(){
        // Each emission hides the loading indicator and builds the tabs again, creating a new
        // fragment list and adapter each time.
        mViewModel.getGuardSettingLiveData.observe(this) {
            dismissLoading()
            initTab()
        }
    }

    private fun initTab() {
        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(ReferrerGuardGroupListFragment().apply {
            arguments = Bundle().apply {
                putInt("guardType", 1)
                putBoolean("isLiveRoom", false)
                putString("fromView",tabStatisticList[0])
            }
        })
        fragmentList.add(ReferrerGuardGroupListFragment().apply {
            arguments = Bundle().apply {
                putInt("guardType", 2)
                putBoolean("isLiveRoom", false)
                putString("fromView",tabStatisticList[1])
            }
        })
        fragmentList.add(ReferrerGuardGroupListFragment().apply {
            arguments = Bundle().apply {
                putInt("guardType", 3)
                putBoolean("isLiveRoom", false)
                putString("fromView",tabStatisticList[2])
            }
        })

        mBinding.viewPager2.adapter = PagerAdapter(mContext as FragmentActivity, fragmentList)
        // With three pages and a limit of 3, every tab's fragment stays alive while the user
        // switches between tabs.
        mBinding.viewPager2.offscreenPageLimit = 3

        mBinding.tabLayout.setupViewPager2(mBinding.viewPager2, arrayListOf("守护榜", "大哥守护榜", "女神守护榜"), 0)
        {
            // The callback's Int is used as an index, so it must stay within 0..2; for example, 2
            // records "tab_my_Protect_me_GoddessGuardianList".
            StatisticHelper.statistics(tabStatisticList[it])
        }
    }

    fun initView() {

    }
}
