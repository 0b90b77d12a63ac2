/*
 * Shows the subscribed-moments list as the single page of a ViewPager2 that cannot be swiped, with
 * the page list and adapter kept in SubscribeViewModel. Nothing is built in init. The pager is set
 * up on the first resume that finds the lazy-load flag set, so the child page is created only once
 * the fragment is actually shown.
 */
package com.valrotec.module.main.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.main.BR
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.FragmentSubscribeBinding
import com.valrotec.module.main.ui.viewmodel.SubscribeViewModel

@Route(path = RouterPath.PAGE_SUBSCRIBE_FRAGMENT)
class SubscribeFragment : BaseFragment<FragmentSubscribeBinding, SubscribeViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_subscribe
    }

    override fun getBindingVariable(): Int {
        return BR.subscribeViewModel
    }

    override fun init() {
        initObverse()
    }

    private fun initView() {
        // Each call appends to the view model's list, so running initView twice would add a second
        // moment page. The flag check in onResume keeps it to one run.
        mViewModel.mFragmentList.add(PageRouterManager.getIns().newMomentFragment(MomentPostBy.SUBSCRIBE.ordinal, "tab_dynamic") as Fragment)
        mViewModel.pagerAdapter = PagerAdapter(requireActivity(), mViewModel.mFragmentList)
        mBinding.viewPager2.adapter = mViewModel.pagerAdapter!!
        // The limit equals the page count (1 here), so every page stays attached rather than being
        // recreated.
        mBinding.viewPager2.offscreenPageLimit = mViewModel.mFragmentList.size
        mBinding.viewPager2.isUserInputEnabled = false // 是否禁止滑动
        mBinding.viewPager2.setCurrentItem(0, false)
    }

    private fun switchPageByIndex(index: Int) {
        mBinding.viewPager2.setCurrentItem(index, false)
    }


    override fun onResume() {
        super.onResume()
        LogUtils.d("t_onResume :  SubscribeFragment")
        if (isNeedLazyLoadData()) {
            // The flag is cleared before initView, so a later resume does not add the page again.
            setNeedLazyLoadData(false)
            initView()

        }
    }


    private fun initObverse() {

    }


}
