/*
 * Runs the main chat screen: a tab strip over a ViewPager2 whose one or two friend-list pages are
 * built only after the view model reports the IM-user flag. The view model's chat-info and room
 * LiveData set isLiving and ConfigManager.agoraChannelName; after an identity check, the chat-info
 * observer either opens a ban page or records a pending action in order and posts
 * QuitChatroomEvent, which onCloseRoomSuccessEvent carries out and clears. The current page index
 * is shared through the companion mCurrentItem and GlobalObj.tlTabIndex, which page callbacks, the
 * search icon, the red-packet margin and statistics all read. Each resume keeps the screen on and
 * refetches the referrer config through ReferrerConfigCallback.
 */
package com.valrotec.module.main.ui.fragment

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.bean.referrer.ReferrerConfigBean
import com.valrotec.android.tl.common.business.AnchorPreview
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.ChangeThemeEvent
import com.valrotec.android.tl.common.event.NetWorkHandlerEvent
import com.valrotec.android.tl.common.event.ReferrerListPagerChangeEvent
import com.valrotec.android.tl.common.event.RefreshMainNewFriendEvent
import com.valrotec.android.tl.common.event.RefreshNewerFragmentEvent
import com.valrotec.android.tl.common.event.media.TLTabChangeEvent
import com.valrotec.android.tl.common.event.referrer.CloseRoomSuccessEvent
import com.valrotec.android.tl.common.event.referrer.QuitChatroomEvent
import com.valrotec.android.tl.common.event.referrer.ReferrerMainFragmentStateEvent
import com.valrotec.android.tl.common.event.waitforyou.WaitForYouRoomLaunchSuccessEvent
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.response.ImUser
import com.valrotec.android.tl.common.imageloader.loadGif
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AppUtils
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.ViewPage2Manger
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.main.BR
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.FragmentMainBinding
import com.valrotec.module.main.event.MainPagerChangeEvent
import com.valrotec.module.main.ui.viewmodel.MainFragmentViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.R as UserR
import io.rong.imkit.utils.StatusBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseFragment<FragmentMainBinding, MainFragmentViewModel>() {
    override fun getLayoutId() = R.layout.fragment_main
    override fun getBindingVariable() = BR.mainVM

    /**
     * Starts with one title; initViewPager appends the second exactly when it adds the second
     * fragment, so titles and pages stay the same length for setupViewPager2.
     */
    private val tabTitleList = arrayListOf("天聊")
    /**
     * Time of the last accepted search tap, used to drop taps that come within 1000 ms of it.
     */
    var clickReferrerLiveTime: Long = 0L
    private var isLiving = false //是否在直播中
    /**
     * Pending action for onCloseRoomSuccessEvent: 0 none, 1 open the create page, 2 reopen the
     * referrer page; it is set just before QuitChatroomEvent is posted.
     */
    private var order = 0

    /**
     * Being in the companion, this index is shared by every instance and outlives each fragment,
     * which is why initViewPager derives it again from GlobalObj.TAB_TL_KEY.
     */
    companion object {
        //当前index（viewPage的 index）
        var mCurrentItem = 0
    }

    override fun enableEventBus() = true

    /**
     * Tab and page listeners are wired first; getIsImUser runs only after the imUserData observer
     * is registered, so the pager is built when the answer arrives.
     */
    override fun init() {
        ViewHelper.setMarginTop(
            mBinding.tabContainer, DisplayHelper.getStatusBarHeight(requireContext())
        )
        // The tab layout is made fully opaque 50 ms after the status-bar margin has been applied.
        mBinding.tabContainer.postDelayed({
            mBinding.tabLayout.alpha = 1f
        }, 50)
        AnchorPreview()

        initTabLayout()
        mViewModel.imUserData.observe(this) {
            initViewPager(it)
        }

        mViewModel.getIsImUser()

        // Example: status 3 with verification passed sets order 1 and posts QuitChatroomEvent;
        // when CloseRoomSuccessEvent arrives the create page opens and order returns to 0.
        mViewModel.myChatInfoLiveData.observe(this) {
            isLiving = if (it == null) {
                false
            } else {
                ConfigManager.agoraChannelName = it.channelName
                it.status == 1
            }
            if (it?.status == 1) {
                // objectType 2 goes straight to the text room without the identity check; any
                // other type must pass checkIsVerify first.
                if (it.objectType == 2) {
                    toTextLiveRoom()
                } else if (checkIsVerify()) {
                    order = 2
                    isLiving = true
                    EventBus.getDefault().post(QuitChatroomEvent())
                }
            } else {
                // An unverified user is only sent to certification; isLiving keeps the value
                // computed above and order is not changed.
                if (!checkIsVerify()) {
                    return@observe
                }
                isLiving = false
                // Status 4 opens the ban page with the room's name, avatar, user id and ban end
                // text, leaving order as it was.
                if (it != null && it.status == 4) {  //已被房主拉黑
                    PageRouterManager.getIns().goBanReferrerPage(
                        it.channelName,
                        it.nicknameOfRoom,
                        it.avatarImgOfRoom,
                        it.userId,
                        it.banEndTimeText
                    )
                } else {
                    order = 1
                    EventBus.getDefault().post(QuitChatroomEvent())
                }
            }
        }

        // Unlike the chat-info observer, this one never navigates; it only refreshes isLiving and
        // the stored channel name.
        mViewModel.myRoomLiveData.observe(this) {
            isLiving = if (it == null) {
                false
            } else {
                ConfigManager.agoraChannelName = it.channelName
                it.status == 1
            }
        }
    }

    /**
     * Returns false when ConfigManager.verifyResult is false, after showing a toast, opening the
     * certification screen and logging a statistic; callers stop on false.
     */
    private fun checkIsVerify(): Boolean {
        if (!ConfigManager.verifyResult) {
            ToastUtils.show(UserR.string.toast_verify_tip)
            ARouter.getInstance().build("/user/CertificationActivity")
                .navigation()
            StatisticHelper.statistics("id_ authentication")
            return false
        }
        return true
    }


    private fun initViewPager(imUser: ImUser) {
        // Example: TAB_TL_KEY 4 gives 1, but with only one page the check below resets it to 0;
        // keys other than 3 or 4 give 0.
        mCurrentItem = when (GlobalObj.TAB_TL_KEY) {
            2 -> 0
            3, 4 -> 1
            else -> 0
        }
        // Cleared here, so every later isNewerShowing branch in this class takes its non-newer
        // path.
        GlobalObj.isNewerShowing = false

        // The first page is always NewFriendFragment with no arguments; a second copy with type 2
        // is added only when imUserFlag is 1.
        mViewModel.mFragmentList.add(
            PageRouterManager.getIns().navigate("/friend/NewFriendFragment") as Fragment
        )

        if (imUser.imUserFlag == 1) {
            tabTitleList.add("新聊友")
            mViewModel.mFragmentList.add(
                PageRouterManager.getIns().navigate("/friend/NewFriendFragment", mutableMapOf<String, Any>().apply {
                    put("type", 2)
                }) as Fragment
            )
        }

        mViewModel.pagerAdapter = PagerAdapter(activity as FragmentActivity, mViewModel.mFragmentList)
        mBinding.viewPager.adapter = mViewModel.pagerAdapter!!

        // A limit equal to the page count keeps every page alive off screen.
        mBinding.viewPager.offscreenPageLimit = mViewModel.mFragmentList.size
        if (mCurrentItem >= mViewModel.mFragmentList.size) {
            mCurrentItem = 0
            GlobalObj.tlTabIndex = 0
        }
        // With a single page the indicator is hidden by giving it zero height.
        if (mViewModel.mFragmentList.size == 1) {
            mBinding.tabLayout.indicatorHeight = 0f
        }
        // The callback gets the chosen index; a statistic is sent only when it differs from the
        // stored index, and the stored index is then read back from the pager.
        mBinding.tabLayout.setupViewPager2(
            mBinding.viewPager,
            tabTitleList,
            mCurrentItem
        ) {
            if (mCurrentItem != it) {
                mViewModel.statisticTabData(it, false)
            }
            mCurrentItem = mBinding.viewPager.currentItem
            GlobalObj.tlTabIndex = mCurrentItem
            setTabTextColor(it)
            showRedPackageIconIfNeeded()
        }
        // The opening page is logged once with the flag set to true.
        mViewModel.statisticTabData(mCurrentItem, true)
        showSearchIcon()
        showRedPackageIconIfNeeded()
        setTabTextColor(GlobalObj.tlTabIndex)
    }

    private fun initTabLayout() {
        // The tab layout consults this interceptor; taps on a new tab do nothing here, and
        // reselects decide whether the switch goes ahead.
        mBinding.tabLayout.mInterceptorListener = object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            override fun onTabReselect(position: Int) {
                // Example: isNewerShowing false, wait-for-you room active, position 0 shows the
                // toast and stays put; position 1 switches with setCurrentTab(1, true).
                val isChatIndex = position == if (GlobalObj.isNewerShowing) {
                    1
                } else {
                    0
                }
                if (ConfigManager.amIsWaitForYouRooming && isChatIndex) {
                    toast("你需要结束私聊侯席室，才能进入聊天")
                } else {
                    mBinding.tabLayout.setCurrentTab(position, true)
                }
            }
        }
        ViewHelper.setVisible(mBinding.clAddMoment, false)

        EventBus.getDefault().post(ChangeThemeEvent(true))
        ViewPage2Manger.initViewPager2Sensitivity(mBinding.viewPager)
        // Each swipe or tab switch updates both shared indexes, resets the status bar to light
        // text, then lets setStatusColor override it.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentItem = position
                GlobalObj.tlTabIndex = mCurrentItem
                StatusBarUtil.setStatusBarDarkTheme(requireActivity(), false)

                EventBus.getDefault().post(ChangeThemeEvent(true))

                // Only the first page triggers a ReferrerListPagerChangeEvent; every page triggers
                // TLTabChangeEvent with its index.
                if (position == 0) {
                    EventBus.getDefault().post(
                        ReferrerListPagerChangeEvent()
                    )
                }
                EventBus.getDefault().post(TLTabChangeEvent(position))
                setStatusColor()
            }
        })
        mBinding.clAddMoment.setOnClickListener {
            StatisticHelper.statistics("to_dynamic_publish") { param ->
                param["fromView"] = "tab_valrotec_dynamic"
            }
            ARouter.getInstance().build("/user/CreateContentActivity").navigation()
        }
        mBinding.ivSearch.setOnClickListener {
            // Debounce: a tap within one second of the last accepted one is ignored.
            if (System.currentTimeMillis() - clickReferrerLiveTime < 1000) {
                return@setOnClickListener
            }
            clickReferrerLiveTime = System.currentTimeMillis()
            ARouter.getInstance().build("/friend/FriendAddActivity")
                .withBoolean("isSearchRoom", false)
                .navigation()

            StatisticHelper.statistics("index_search") { param ->
                param["fromView"] = "tab_valrotec_privatechat"
            }
        }

        mBinding.ivRedPacket.setOnClickListener {
            PageRouterManager.getIns().navigate("/user/RedPacketReceiveActivity")
            // Maps the current page to a statistics label; with the newer page showing there are
            // three labels, otherwise two, and any other index gives an empty label so no
            // statistic is sent.
            val fromView: String = if (GlobalObj.isNewerShowing) {
                when (mCurrentItem) {
                    0 -> "tab_valrotec_newuser"
                    1 -> "tab_valrotec_live"
                    2 -> "tab_valrotec_privatechat"
                    else -> ""
                }
            } else {
                when (mCurrentItem) {
                    0 -> "tab_valrotec_live"
                    1 -> "tab_valrotec_privatechat"
                    else -> ""
                }
            }
            if (!TextUtils.isEmpty(fromView)) {
                StatisticHelper.statistics("red_envelope_reward") { param ->
                    param["fromView"] = fromView
                }
            }
        }
    }

    /**
     * The icon sits 18 dp from the right only on the first page while the newer page shows,
     * otherwise 48 dp; the GIF is loaded only when the icon is already visible.
     */
    private fun showRedPackageIconIfNeeded() {

        if (GlobalObj.isNewerShowing) {
            if (mCurrentItem == 0) {
                ViewHelper.setMarginRight(mBinding.ivRedPacket, DisplayHelper.dip2px(18))
            } else {
                ViewHelper.setMarginRight(mBinding.ivRedPacket, DisplayHelper.dip2px(48))
            }
        } else {
            ViewHelper.setMarginRight(mBinding.ivRedPacket, DisplayHelper.dip2px(48))
        }

        if (mBinding.ivRedPacket.isVisible) {
            mBinding.ivRedPacket.loadGif(R.drawable.ic_newer_little_red_packet)
        }
    }

    /**
     * Refreshes the search icon, then applies the same selected and unselected text colors
     * whatever the position.
     */
    private fun setTabTextColor(position: Int) {

        showSearchIcon()
        mBinding.tabLayout.setTextSelectColor(
            resources.getColor(R.color.black)
        )
        mBinding.tabLayout.setTextUnselectColor(
            resources.getColor(R.color.color_black_60)
        )

    }

    /**
     * Opens the text chat room with the view model's last room response; its channel name is
     * passed as is, even when null.
     */
    private fun toTextLiveRoom() {
        PageRouterManager.getIns().goTextChatReferrerPage(
            false,
            mViewModel.referrerRoomResponse?.channelName,
            mViewModel.referrerRoomResponse,
            -1,
            false
        )
    }

    /**
     * Performs the pending action chosen by the chat-info observer and resets order to 0, so a
     * repeated close event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseRoomSuccessEvent(@Suppress("UNUSED_PARAMETER") event: CloseRoomSuccessEvent) {
        when (order) {
            1 -> {
                PageRouterManager.getIns().navigate(
                    "/referrer/CreateReferrerActivity"
                )
                order = 0
            }
            2 -> {
                PageRouterManager.getIns().goReferrerPage(
                    false,
                    ConfigManager.agoraChannelName,
                    mViewModel.referrerRoomResponse,
                    -1,
                    false
                )
                order = 0
            }
        }
    }

    /**
     * 侯席房启动成功后切换到最后一个tab
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWaitForYouRoomLaunchSuccessEvent(@Suppress("UNUSED_PARAMETER") event: WaitForYouRoomLaunchSuccessEvent) {

        // Example: with two pages index is 1; posting delays the switch until the tab layout's
        // queued work has run.
        val index = mViewModel.mFragmentList.size - 1
        mBinding.tabLayout.post {
            mBinding.tabLayout.setCurrentTab(index, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetWorkHandlerEvent(@Suppress("UNUSED_PARAMETER") event: NetWorkHandlerEvent) {
    }

    /**
     * Forwards the refresh request to whichever page is current; with the newer page absent both
     * pages get RefreshMainNewFriendEvent, and unknown indexes post nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainPagerChangeEvent(event: MainPagerChangeEvent) {
        if (GlobalObj.isNewerShowing) {
            when (mBinding.viewPager.currentItem) {
                0 -> {
                    EventBus.getDefault().post(
                        RefreshNewerFragmentEvent()
                    )
                }

                1 -> {
                    EventBus.getDefault().post(
                        ReferrerListPagerChangeEvent().apply {
                            isNeedRefresh = event.isNeedRefresh
                        }
                    )
                }

                2 -> {
                    EventBus.getDefault().post(
                        RefreshMainNewFriendEvent(event.isNeedRefresh)
                    )
                }
            }
        } else {

            when (mBinding.viewPager.currentItem) {

                0 -> {
                    EventBus.getDefault().post(
                        RefreshMainNewFriendEvent(event.isNeedRefresh)
                    )
                }

                1 -> {
                    EventBus.getDefault().post(
                        RefreshMainNewFriendEvent(event.isNeedRefresh)
                    )
                }
            }
        }
    }

    /**
     * Every resume keeps the screen on, refetches the referrer config and tells listeners the
     * fragment is visible.
     */
    override fun onResume() {
        super.onResume()
        log("LiveRoomManager", "MainFragment onResume")
        activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        getReferrerConfig(this)
        EventBus.getDefault().post(ReferrerMainFragmentStateEvent(false, true))
    }

    /**
     * Only acts while the main tab index is 0: dark status-bar text when the referrer tab is
     * hidden, light text when it shows.
     */
    fun setStatusColor() {
        if (GlobalObj.mainTabIndex == 0) {
            if (!GlobalObj.isReferrerTabShow) {
                StatusBarUtil.setStatusBarDarkTheme(requireActivity(), true)
            } else {
                StatusBarUtil.setStatusBarDarkTheme(requireActivity(), false)
            }
        }
    }

    /**
     * Loading is dismissed only while the app is still in the foreground.
     */
    override fun onPause() {
        super.onPause()
        log("MainFragment onPause")
        EventBus.getDefault().post(ReferrerMainFragmentStateEvent(true))
        activity?.let {
            if (AppUtils.isRunningForeground(it)) {
                dismissLoading()
            }
        }
    }

    /**
     * With the newer page showing the search icon is hidden on page 0; otherwise it is always
     * visible, with the same image on each page.
     */
    private fun showSearchIcon() {
        if (GlobalObj.isNewerShowing) {
            val showSearchIcon = mCurrentItem != 0
            mBinding.ivSearch.isVisible = showSearchIcon
            when (mCurrentItem) {
                1 -> {
                    mBinding.ivSearch.setImageResource(R.drawable.main_ic_home_search_000)
                }

                2 -> {
                    mBinding.ivSearch.setImageResource(R.drawable.main_ic_home_search_000)
                }
            }
        } else {
            mBinding.ivSearch.isVisible = true
            when (mCurrentItem) {
                0 -> {
                    mBinding.ivSearch.setImageResource(R.drawable.main_ic_home_search_000)
                }

                1 -> {
                    mBinding.ivSearch.setImageResource(R.drawable.main_ic_home_search_000)
                }
            }
        }
    }

    /**
     * A new LiveData is made per call and observed with the given owner, so the config reaches
     * ConfigManager only while that owner is active.
     */
    private fun getReferrerConfig(lifecycleOwner: LifecycleOwner) {
        val liveData = MutableLiveData<ReferrerConfigBean>().apply {
            observe(lifecycleOwner) {
               ConfigManager.updateReferrerConfig(it)
            }
        }
        SystemRepository.getSystemConfigByKey("referrer_room_config", ReferrerConfigCallback(liveData))
    }
}
