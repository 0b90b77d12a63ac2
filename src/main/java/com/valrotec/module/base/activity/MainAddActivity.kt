/*
 * Hosts two tabs, going live and posting content, in a ViewPager2 whose pages come from the view
 * model's fragment list. init reads the intent into the view model first, then builds the pages
 * and the tab bar, and requests the chat room info last. The theme observer is registered after
 * the live page is built, so it can forward values to it. The starting tab comes from the saved
 * ConfigManager.lastAddPage unless the wait-room case forces one, and each page change writes the
 * position back.
 */
package com.valrotec.module.base.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.ViewPage2Manger
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.base.fragment.BaseMainAddFragment
import com.valrotec.module.base.fragment.CreateContentFragment
import com.valrotec.module.base.fragment.LaunchLiveFragment
import com.valrotec.module.base.viewmodel.MainAddViewModel
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ActivityMainAddBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.rong.imkit.utils.StatusBarUtil

@Route(path = RouterPath.PAGE_HOME_ADD)
class MainAddActivity :
    BaseActivity<ActivityMainAddBinding, MainAddViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_main_add
    }

    override fun getBindingVariable(): Int {
        return BR.mainAddViewModel
    }

    /**
     * Kept outside the view model's list so the theme observer can reach the live page directly.
     */
    private var launchLiveFragment: BaseMainAddFragment<*, *>? = null
    private var createContentFragment: BaseMainAddFragment<*, *>? = null

    override fun init() {
        // Runs first because initViewPager passes mViewModel.response to new pages, and
        // initTabLayout reads response and isSelectWaitRoom to choose the start tab.
        mViewModel.initBundle(intent)
        initViewPager()
        initTabLayout()
        mBinding.ivClose.setOnClickListener { finish() }
        // A null theme is passed on as an empty string; nothing happens while the live page is
        // absent.
        mViewModel.themeLiveData.observe(this) {
            launchLiveFragment?.setTheme(it ?: "")
        }
        mViewModel.getMyChatRoomInfo()
    }

    private fun initViewPager() {
        // The pages the system recreated with this page are the ones the pager shows again: they
        // are taken back and given the shared cover, and the list is built anew.
        launchLiveFragment = supportFragmentManager.fragments.filterIsInstance<LaunchLiveFragment>().firstOrNull()
            ?.also { it.roomCoverLiveData = mViewModel.roomCoverLiveData }
            ?: BaseMainAddFragment.getInstance(0, mViewModel.response, mViewModel.roomCoverLiveData)
        createContentFragment = supportFragmentManager.fragments.filterIsInstance<CreateContentFragment>().firstOrNull()
            ?.also { it.roomCoverLiveData = mViewModel.roomCoverLiveData }
            ?: BaseMainAddFragment.getInstance(1, mViewModel.response, mViewModel.roomCoverLiveData)

        ViewHelper.setMarginTop(mBinding.tabContainer, UiUtils.getStatusHeight(this))
        // Cleared first so a list that already holds pages never ends up with duplicate entries.
        mViewModel.mFragmentList.clear()
        mViewModel.mFragmentList.add(launchLiveFragment!!)
        mViewModel.mFragmentList.add(createContentFragment!!)
        mViewModel.pagerAdapter = PagerAdapter(this, mViewModel.mFragmentList)
        mBinding.viewPager.adapter = mViewModel.pagerAdapter!!
        // The limit equals the page count (2), so both pages stay created while the other one is
        // shown.
        mBinding.viewPager.offscreenPageLimit = mViewModel.mFragmentList.size
    }

    private fun initTabLayout() {
        var lastAddPage: Int? = ConfigManager.lastAddPage
        if (mViewModel.isSelectWaitRoom) {
            //如果是选择等待房间，就直接定位发聊圈
            lastAddPage = 1
        }
        // With no saved page (null or -1), the live tab (0) is chosen only when response has
        // status 1 and objectType 2; otherwise the post tab (1) is chosen. For example, a null
        // response gives 1.
        if (lastAddPage == null || lastAddPage == -1) {
            var addNum = 1
            if (mViewModel.response != null && mViewModel.response!!.status == 1 && mViewModel.response!!.objectType == 2) {
                addNum = 0

            }
            lastAddPage = addNum
        }

        mBinding.tabLayout.setupViewPager2(
            mBinding.viewPager,
            arrayListOf(
                "开直播",
                "发聊圈"
            ), lastAddPage!!
        ) { position ->
            when (position) {
                0 -> {
                    //开直播
                    StatisticHelper.statistics("tab_plus_live")
                }
                1 -> {
                    //发聊圈
                    StatisticHelper.statistics("tab_plus_dynamic")
                }
            }

            // These lines run inside the selection callback, so the tab colours are set again
            // after each reported position.
            mBinding.tabLayout.textSelectColor = resources.getColor(R.color.white)
            mBinding.tabLayout.textUnselectColor = resources.getColor(R.color.color_white_50)
        }

        // Adds a 34 dp gap, converted to pixels, to the right of the first tab title.
        ViewHelper.setMarginRight(
            mBinding.tabLayout.getTitleView(0),
            DisplayHelper.dip2px(
                34
            )
        )

        StatusBarUtil.setStatusBarDarkTheme(this, false)

        //viewpager2 滑动敏感度
        with(ViewPage2Manger) { mBinding.viewPager.initViewPager2Sensitivity() }

        // Saves each selected position so the next opening starts on the same tab, unless the
        // wait-room case overrides it.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                ConfigManager.lastAddPage = position
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
