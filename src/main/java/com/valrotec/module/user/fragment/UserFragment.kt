/*
 * Drives the current user's own profile tab: it binds the cached and freshly loaded profile into
 * the header, counts, guard badge and real-person verification block, and hosts two moment lists
 * (own posts and liked posts) in a ViewPager2 with two tab strips. Setup runs once through init,
 * which passes the arguments to the view model, then builds the pager and click handlers, then
 * registers LiveData observers, so later emissions only repaint views. onResume re-fetches
 * profile, chat room, VIP and guard data and polls red packet status three times. EventBus
 * handlers forward moment insert, like, delete and refresh events to the hosted moment fragment or
 * the view model.
 */
package com.valrotec.module.user.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData
import com.valrotec.android.tl.common.bean.SeeMeBean
import com.valrotec.android.tl.common.bean.referrer.GuardBean
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.business.WeChatSettingModel
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.constant.RelationshipType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.DynamicInsertEvent
import com.valrotec.android.tl.common.event.FinishMineRefreshEvent
import com.valrotec.android.tl.common.event.LikeOrUnlikeEvent
import com.valrotec.android.tl.common.event.LookMeEvent
import com.valrotec.android.tl.common.event.MenuEvent
import com.valrotec.android.tl.common.event.MomentDeleteEvent
import com.valrotec.android.tl.common.event.PostMomentFinishEvent
import com.valrotec.android.tl.common.event.RefreshCommentUserInfoEvent
import com.valrotec.android.tl.common.event.RefreshMineRefreshEvent
import com.valrotec.android.tl.common.event.RefreshUserActivityInfoEvent
import com.valrotec.android.tl.common.event.UpdateAlbumEvent
import com.valrotec.android.tl.common.event.UserActivitySvgPlayEvent
import com.valrotec.android.tl.common.fragment.callback.GuardPayCallBack
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadGif
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.NetworkHelper
import com.valrotec.android.tl.common.util.RefreshListener
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.StatusBarCompat
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardDialog
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.moment.fragment.MomentFragment
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.activity.PrivateMsgRightAuthActivity
import com.valrotec.module.user.activity.UserMyAuthActivity
import com.valrotec.module.user.databinding.FragmentUserBinding
import com.valrotec.module.user.dialog.ReceiveRewardsDialog
import com.valrotec.module.user.viewmodel.UserViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers the fragment with ARouter under the shared router path so other modules can create it
 * by path.
 */
@Route(path = RouterPath.PAGE_USER_FRAGMENT_PAGE)
class UserFragment : BaseUserFragment<FragmentUserBinding, UserViewModel>() {

    companion object {

        /**
         * Builds an instance whose only argument is the boolean under "USER_INF0_FROM_MAIN"; init
         * hands these arguments to mViewModel.initExtra, and fromMain later picks the back buttons
         * or drawer menus and the extra bottom margin.
         */
        fun newInstance(fromMain: Boolean): UserFragment {
            val userFragment = UserFragment()
            val bundle = Bundle()
            bundle.putBoolean("USER_INF0_FROM_MAIN", fromMain)
            userFragment.arguments = bundle
            return userFragment
        }
    }

    /**
     * The first RefreshMineRefreshEvent loads data directly through onRefreshData; every later one
     * calls autoRefresh, which animates the header and reaches onRefreshData through onRefresh.
     */
    private var isFirstRefresh: Boolean = true
    /**
     * Holds the red packet status polling started in onResume; destroyDispose disposes it but
     * keeps the reference, which is why it checks isDisposed first.
     */
    private var mDisposable: Disposable? = null
    private var improveDataRewardDialog: ReceiveRewardsDialog? = null
    private var uploadPicRewardDialog: ReceiveRewardsDialog? = null
    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun getBindingVariable(): Int = BR.userViewModel

   /**
    * Replaced in initViewPagerAdapter by the MINE instance that is actually placed in the pager,
    * so the event handlers below act on the visible list.
    */
   private var momentFragment = MomentFragment.newInstance(MomentPostBy.MINE.ordinal)
    override fun init() {
        // initExtra must run before initView, because initView reads mViewModel.fromMain to set
        // margins and button visibility.
        mViewModel.initExtra(arguments)
        mViewModel.hasImproveUserInfo(requireActivity())
        initView()
        initListener()
        initImproveInfo()
    }


    private fun initImproveInfo() {
        // The title is fetched on the main coroutine scope; when the configured value is empty the
        // layout's default title text stays.
        CoroutineHelper.MAIN.launch {
            val titleValue = TempConfigUrl.getUrlFromSystemByType("improve_personal_data_my_page")
            if (!TextUtils.isEmpty(titleValue)) {
                mBinding.apply {
                    tvImproveTitle.text = titleValue
                }
            }
        }
        mBinding.clImproveInfo.setOnClickListener {
            ARouter.getInstance()
                .build("/user/PersonInfoActivity").navigation()
        }
    }


    /**
     * Shared by two paths: it suppresses tab statistics and gates momentFragment.setUserId, and it
     * only turns false when the first user info with a non-null id arrives, so tab clicks before
     * that are not counted.
     */
    private var isFirst = true
    private fun initTabLayout() {
        // Tab 0 and 1 match the order of mFragmentList built in initViewPagerAdapter: 0 is the
        // MINE list, 1 is the MY_LIKE list, hence the two statistics keys.
        mBinding.tabLayout.setupViewPager2(
            mBinding.idUserViewPager, arrayListOf("聊圈", "赞过"), 0
        ) {
            mBinding.idUserViewPager.currentItem = it

            // 默认加载列表 第一次不做统计
            if (!isFirst) {
                val key = if (it == 0) "mymain_dynamic_tab" else "mymain_likedynamic_tab"
                StatisticHelper.statistics(key)
            }
        }
    }

    private fun initTabLayoutTop() {
        // A second tab strip bound to the same pager; it is the one shown when the header scrolls
        // up, so both strips follow one current item.
        mBinding.tabLayoutTop.setupViewPager2(
            mBinding.idUserViewPager, arrayListOf("聊圈", "赞过"), 0
        ) {
            mBinding.idUserViewPager.currentItem = it
        }
    }


    private fun initView() {
        initViewPagerAdapter()
        if (mViewModel.fromMain) {
            // Posted so the root view already has its layout params; it then adds a 46dp bottom
            // margin only when opened from main.
            mBinding.rootView.post {
                val marginLayoutParams =
                    mBinding.rootView.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.bottomMargin = DisplayHelper.dip2px(46)
                mBinding.rootView.layoutParams = marginLayoutParams
            }
        }
        // The back buttons show only outside main and the drawer menus only inside it, each in
        // both the expanded and collapsed header.
        setVisibility(mBinding.idBackImg, !mViewModel.fromMain)
        setVisibility(mBinding.idBackImg2, !mViewModel.fromMain)
        setVisibility(mBinding.idUserDrawerMenu, mViewModel.fromMain)
        setVisibility(mBinding.idUserDrawerMenu2, mViewModel.fromMain)

        mBinding.llMsgRightAuth.setOnClickListener {
            StatisticHelper.statistics("tab_my_realperson")
            requireActivity().let {
                PrivateMsgRightAuthActivity.toActivity(it)
            }
        }

        // Maps the collapse offset of the app bar to the title alpha and swaps which tab strip is
        // visible.
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    val totalScrollRange = appBarLayout?.totalScrollRange ?: 0
                    // Example: with a range of 300px, an offset of -30 gives 0.1 and an offset of
                    // -90 gives 0.3; a range of 0 makes the division give NaN or Infinity instead
                    // of throwing.
                    val percent = Math.abs(verticalOffset).toFloat() / totalScrollRange
                    val location = intArrayOf(0, 0)
                    mBinding.flTablayout.getLocationOnScreen(location)
                    val dp2px: Int = UiUtils.dp2px(212f)
                    // While the refresh header is being pulled, the location is still measured but
                    // alpha and tab swap are left unchanged.
                    if (isRefreshIng) {
                        return
                    }
                    // Both inner branches below 0.2 return percent, so the title alpha follows the
                    // scroll up to 0.2 and jumps to 1 beyond it; 0.1 gives alpha 0.1, 0.3 gives 1.
                    mBinding.flTitle.alpha = if (percent > 0.1) {
                        if (percent > 0.2) {
                            1f
                        } else {
                            percent
                        }
                    } else {
                        percent
                    }
                    // Once the inline tab area is at or above 212dp from the screen top, the
                    // pinned ClMomentTab is shown; INVISIBLE rather than GONE keeps the inline
                    // strip's space so the layout does not shift.
                    if (location[1] <= dp2px) {
                        mBinding. ClMomentTab.setVisibility(View.VISIBLE)
                        mBinding.tabLayout.setVisibility(View.INVISIBLE)
                    } else {
                        mBinding.ClMomentTab.setVisibility(View.INVISIBLE)
                        mBinding.tabLayout.setVisibility(View.VISIBLE)
                    }
                }
            })
        
        mBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener(){

            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // isRefreshIng stays true for any header offset other than 0 and clears when the
                // header returns fully to rest.
                isRefreshIng = true
                if (offset == 0) {
                    isRefreshIng = false
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh and the autoRefresh call in onReceiveRefreshMineRefreshEvent
                // both end up here.
                onRefreshData(refreshLayout)
            }
        })

        // Fans, follows and who-saw-me open the same friend category screen and differ only by the
        // relationship type passed as "type".
        mBinding.idFanLl.setOnClickListener {
            ARouter.getInstance()
                .build("/friend/FriendCategoryActivity")
                .withString("type", RelationshipType.FAN_TYPE)
                .navigation()
        }
        mBinding.idFollowLl.setOnClickListener {
            ARouter.getInstance()
                .build("/friend/FriendCategoryActivity")
                .withString("type", RelationshipType.FOLLOW_TYPE)
                .navigation()
        }
        mBinding.idLookMe.setOnClickListener {
            ARouter.getInstance()
                .build("/friend/FriendCategoryActivity")
                .withString("type", RelationshipType.WHO_SEE_ME_TYPE)
                .navigation()
            // Unread who-saw-me count is cleared right after navigating, so returning shows no
            // pending number.
            mViewModel.clearUnReadNum()
        }
        mBinding.tvMyPage.setOnClickListener {
            // Opens the public user center for ConfigManager.userId with the source labels shown.
            PageRouterManager.getIns().jumpUserCenter(
                ConfigManager.userId, false, "MainActivity", "主页"
            )
        }


        mBinding.idUserMyChatRoomCl.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                StatisticHelper.statistics("to_chatroom") { it["from"] = "mymain_tab" }
                mViewModel.jumpChatRoom(context)
            }
        })
        mBinding.llGuardTa.setOnClickListener {
            StatisticHelper.statistics("tab_my_Click_to_Click_to_guard_ta")
            ARouter.getInstance()
                .build("/CommonBusiness/ReferrerMyGuardGroupActivity")
                .navigation()
        }
        // Sex 2 picks the female privilege label and any other value the male one; without cached
        // user info the layout text stays.
        ConfigManager.userInfo?.let {
            when (it.sex) {
                2 -> {
                    mBinding.tvGuardTypeC.setText("全网大姐大特权")
                }
                else -> {
                    mBinding.tvGuardTypeC.setText("全网大哥大特权")
                }
            }
        }
        mBinding.llGuardTypeC.setOnClickListener {
            // The guard dialog is opened for the current user's own nickname; an absent nickname
            // becomes an empty string.
            var guardBean = GuardBean()
            guardBean.tlWhoGuardNickname = ConfigManager.userInfo?.nickname ?: ""
            val dialog = ReferredGuardDialog(
                requireContext(), 0, null, null, null, guardBean,
                true
            )
            dialog.guardPayCallBack = (object : GuardPayCallBack{
                override fun onGuardPaySuccess(guardPayItem: GuardPayItem) {
                    // A successful guard payment re-runs onResume, so profile, guard total and red
                    // packet polling are all fetched again.
                    onResume()
                }
            })
            dialog.show()
        }

        mBinding.llMyAuth.setOnClickListener {
            startActivity(Intent(requireContext(), UserMyAuthActivity::class.java))
        }
        mBinding.idUserViewPager.currentItem = 0
    }

    /**
     * Refreshes only the tab currently shown, and only if that fragment implements
     * RefreshListener; the index comes straight from the pager, so it relies on mFragmentList
     * having been filled in initViewPagerAdapter.
     */
    fun onRefreshData(refreshLayout: RefreshLayout) {
        // 更新当前fragment数据
        if (mViewModel.mFragmentList.isNotEmpty()) {
            when (val current = mViewModel.mFragmentList[mBinding.idUserViewPager.getCurrentItem()]) {
                is RefreshListener -> {
                    current.onRefresh(refreshLayout)
                }
            }
        }
        // FinishMineRefreshEvent is posted right after the tab refresh is started, independent of
        // whether any data has loaded.
        EventBus.getDefault().post(FinishMineRefreshEvent())
        // 当前用户数据已加载成功则不加载
        if (!mViewModel.isLoadUserSuccess) {
            mViewModel.getPersonInfoData(false, "")
        }
        mViewModel.getPrivateMsgVIPInfo()
    }

    private fun initListener() {
        // Task type 8 is the improve-profile reward; any other type stops the status polling first
        // and shows the upload-picture reward. Each dialog appears at most once per user id,
        // because the show methods set the matching ConfigManager flag.
        mViewModel.redPacketTip.observe(this, Observer {
            //领取红包弹窗处理
            when (it.type) {
                //完善资料
                8 -> {
                    if (!ConfigManager.hasTipReceivedImproveDataRedPacket(ConfigManager.userId)) {
                        showImproveDataRewardDialog(it)
                    }
                }
                else -> {
                    destroyDispose()
                    if (!ConfigManager.hasTipReceivedUploadPicRedPacket(ConfigManager.userId)) {
                        showUploadPicRewardDialog(it)
                    }
                }
            }

        })
        // The claim result from either reward dialog is shown as a toast.
        mViewModel.receivedRedPacketStatus.observe(
            this,
            Observer { it.toast() })
        mViewModel.guardSettingLiveData.observe(
            this
        ) {
            // Only guard types 4 and 5 have a medal and headwear; initUserInfo requests settings
            // just for those two, and a null setting leaves the views untouched.
            if (it != null && (it == 4 || it == 5)) {
                ConfigManager.getGuardSettingByType(it)?.let {
                    mBinding.ivGuardTypeC.load(it.imgPathOfMedal)
                    if (!TextUtils.isEmpty(it.decorationOfHeadwearImg)) {
                        // The headwear animation loops on svgAvatar only when a headwear image is
                        // configured.
                        GiftUtils.playSvgLoop(
                            requireContext(),
                            mBinding.svgAvatar,
                            it.decorationOfHeadwearImg,
                            null
                        )
                    }
                }
            }
        }
        mBinding.idBackImg.setOnClickListener { activity?.finish() }
        mViewModel.mSeeMeBean.observe(this, Observer {
            // Only hides the number view at zero; showing it again is left to startAnimData.
            if (it.myLookMessageUnReadNum == 0) {
                mBinding.numberRunView.setVisibility(View.GONE)
            }
        })
        mViewModel.getGuardCountLiveData.observe(
            this,
            Observer { it?.toLong()?.let {} })
        mBinding.walletView.setOnClickListener {
            // Without a network connection the wallet is not opened and a toast explains why.
            if (!NetworkHelper.isNetworkAvailable(App.getContext())) {
                ToastUtils.show(ResUtils.getString(R.string.network_disnected))
                return@setOnClickListener
            }

            StatisticHelper.statistics("tab_my_wallet")
            ARouter.getInstance().build("/user/WalletActivity").navigation()
        }

        mBinding.myPersonInfoContainer.setOnClickListener {
            // Logged-out users are sent to login instead of the profile editor.
            if (ConfigManager.isLogin) {
                StatisticHelper.statistics("to_edit_my_info") { it["fromView"] = "tab_my" }
                PageRouterManager.getIns().navigate("/user/PersonInfoActivity")
            } else {
                LoginViewModel.enterLogin(WeakReference(activity))
            }
        }
        mBinding.tvNickName.setOnClickListener { skipEditUserInfo() }
        mBinding.tvEditInfo.setOnClickListener {
            StatisticHelper.statistics("to_edit_my_info") { it["fromView"] = "tab_my" }
            ARouter.getInstance().build("/user/PersonInfoActivity").navigation()
        }
        // Paints the header from the cached profile at once, before userInfoLiveData delivers
        // fresh data.
        initUserInfo(ConfigManager.userInfo)
        mViewModel.userInfoLiveData.observe(this, Observer {
            initUserInfo(it)

            momentFragment.setAvatarImg(it.avatarImg)
            it.id?.let { id ->
                if (isFirst) {
                    // The user id is handed to the moment list only once, on the first emission
                    // with a non-null id; this also turns on tab statistics.
                    momentFragment.setUserId(id)
                    isFirst = false
                }
            }
            // Counts are requested for ConfigManager.userId, not the emitted id, on every profile
            // emission.
            mViewModel.getFansCount(ConfigManager.userId)
            mViewModel.getFollowCount(ConfigManager.userId)

            it.id?.let { id ->
                EventBus.getDefault()
                    .post(RefreshCommentUserInfoEvent(id, it.avatarImg, it.nickname))
            }

            showWechatViewIfNeeded()
        })
        mBinding.tvWelfare.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (ConfigManager.isLogin) {
                    StatisticHelper.statistics("red_envelope_reward") { it["fromView"] = "tab_my" }
                    PageRouterManager.getIns()
                        .navigate("/user/RedPacketReceiveActivity")
                } else {
                    LoginViewModel.enterLogin(WeakReference(activity))
                }
            }
        })
        mBinding.llRedPacket.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (ConfigManager.isLogin) {
                    StatisticHelper.statistics("red_envelope_reward") { it["fromView"] = "tab_my" }
                    PageRouterManager.getIns()
                        .navigate("/user/RedPacketReceiveActivity")
                } else {
                    LoginViewModel.enterLogin(WeakReference(activity))
                }
            }
        })
        mBinding.tvRedPacket.loadGif(R.drawable.ic_newer_little_red_packet)
        mBinding.idUserDrawerMenu.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                StatisticHelper.statistics("BT_USER_CENTER")
                // The red packet list is fetched only while the invite URL is still empty, then
                // the drawer is opened through MenuEvent.
                if (TextUtils.isEmpty(mViewModel.inviteFriendUrlLD)) {
                    mViewModel.getRedPacketList()
                }
                EventBus.getDefault().post(MenuEvent())
            }
        })
        mBinding.ivAvatar.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                skipEditUserInfo()
            }
        })
        mBinding.tvUserInfo.setOnClickListener { skipEditUserInfo() }
        mBinding.llEditInfo.setOnClickListener { skipEditUserInfo() }
        mViewModel.mFansCount.observe(this, {
            mBinding.idUserFanNum.setText(it.toString())
        })
        mViewModel.mFollowsCount.observe(this, {
            mBinding.idUserFollowNum.setText(it.toString())
        })
        ConfigManager.userPrivilegeLiveData.observe(
            this
        ) {
            // Reads ConfigManager.userPrivilege rather than the emitted value;
            // realPersonAuthentication equal to 1 shows the verified label and texts, any other
            // value the prompt to verify.
            ConfigManager.userPrivilege?.apply {
                mBinding.ivAuthSuccessLabel.setVisibility(if (realPersonAuthentication == 1) View.VISIBLE else View.GONE)
                mBinding.tvRightAuthGo.setVisibility(if (realPersonAuthentication == 1) View.GONE else View.VISIBLE)
                mBinding.tvRightAuthSuccess.setVisibility(if (realPersonAuthentication == 1) View.VISIBLE else View.GONE)

                if (realPersonAuthentication == 1) {
                    mBinding.tvRightAuthInfoTips.setText("已完成认证")
                    mBinding.tvRightAuthInfoTips2.setText("已获得不限聊天次数和人数，免费畅聊")
                }else {
                    mBinding.tvRightAuthInfoTips.setText("真人认证")
                    mBinding.tvRightAuthInfoTips2.setText("认证后不限聊天次数和人数，免费畅聊")
                }
            }
        }
    }

    /**
     * Shared by nickname, avatar, user info and edit container clicks, each logging the same
     * statistic.
     */
    private fun skipEditUserInfo() {
        StatisticHelper.statistics("to_edit_my_info") { it["fromView"] = "tab_my" }
        ARouter.getInstance().build("/user/PersonInfoActivity").navigation()
    }

    private fun showWechatViewIfNeeded() {
        WeChatSettingModel.myWeChatModel.showEntranceLiveData.observe(this) {
        }
    }

    /**
     * Sticky, so an insert posted before this fragment registers is still delivered; removing it
     * right away means it is applied once and not re-delivered on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receivedDynamicInsertEvent(event: DynamicInsertEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        val data = event.data
        momentFragment.uploadBean = data
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshMineRefreshEvent(event: RefreshMineRefreshEvent) {
        // Events arriving while requestViewMode() returns null are dropped.
        if (requestViewMode() == null) {
            return
        }
        if (isFirstRefresh) {
            isFirstRefresh = false
            onRefreshData(mBinding.refreshLayout)
        } else {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // A completed profile hides the improve banner but keeps its space, with a 44dp top margin
        // instead of 80dp.
        if (ConfigManager.hasImproveUserInfo) {
            mBinding.clImproveInfo.visibility = View.INVISIBLE
            ViewHelper.setMarginTop(mBinding.clImproveInfo, DisplayHelper.dip2px(44))
        } else {
            mBinding.clImproveInfo.visibility = View.VISIBLE
            ViewHelper.setMarginTop(mBinding.clImproveInfo, DisplayHelper.dip2px(80))
        }
        StatusBarCompat.changeToLightStatusBar(requireActivity())
        mViewModel.getInitData()
        mViewModel.getPersonInfoData(false, null)
        mViewModel.getMyChatRoomInfo()
        mViewModel.getPrivateMsgVIPInfo()

        mViewModel.getGuardListTotal()
        // Disposing first means repeated resumes never stack more than one polling subscription.
        destroyDispose()
        // Ticks at 5, 10 and 15 seconds after resume, so getRedPacketStatus runs exactly three
        // times and then the stream completes.
        mDisposable = Observable.interval(5L, TimeUnit.SECONDS)
            .take(3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mViewModel.getRedPacketStatus()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any polling still pending when the fragment is destroyed.
        destroyDispose()
    }

    private fun destroyDispose() {
        if (mDisposable != null) {
            if (mDisposable?.isDisposed == false) {
                mDisposable?.dispose()
            }
        }
    }

    /**
     * 显示完善资料活动
     */
    private fun showImproveDataRewardDialog(redPacketTask: RedPacketWelfareResponseData.RedPacketTask) {
        // The claim button passes its task to receivedRedPacket; the result comes back through
        // receivedRedPacketStatus.
        improveDataRewardDialog =
            ReceiveRewardsDialog(requireActivity(), redPacketTask)
        improveDataRewardDialog?.apply {
            onGetCoinClick = {
                mViewModel.receivedRedPacket(it)
            }
        }?.show()

        // The flag is set as soon as the dialog is shown, so it is not shown again for this user
        // even if closed without claiming.
        ConfigManager.setTipReceivedImproveDataRedPacket(ConfigManager.userId, true)
    }

    /**
     * 显示上传图片活动
     */
    private fun showUploadPicRewardDialog(redPacketTask: RedPacketWelfareResponseData.RedPacketTask) {
        // Anchored to ActivityHelper.topActivity rather than this fragment's activity.
        uploadPicRewardDialog = ReceiveRewardsDialog(
            ActivityHelper.topActivity!!,
            redPacketTask
        )
        uploadPicRewardDialog?.apply {
            onGetCoinClick = {
                mViewModel.receivedRedPacket(it)
            }
        }?.show()
        ConfigManager.setTipReceivedUploadPicRedPacket(ConfigManager.userId, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostFinishEvent(event: PostMomentFinishEvent) {
        // The moment list drops its pending insert for the finished post.
        momentFragment.cancelInsert(event.data)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeOrUnlikeEvent(event: LikeOrUnlikeEvent) {
        // Like state, count and message are forwarded to the MINE list only.
        momentFragment.updateLikeOrUnlike(event.momentId,event.likesStatus,event.likesNum,event.msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentDeleteEvent(event: MomentDeleteEvent){
        // On success the moment is removed from the MINE list before the toast; on failure the
        // list is left as is.
        if (event.success){
            momentFragment.updateDelete(event.momentId)
            ToastUtils.show("删除成功")
        }else{
            ToastUtils.show("删除失败")
        }
    }



    /**
     * 收到用户活动礼物播放事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUserActivitySvgPlayEvent(event: UserActivitySvgPlayEvent) {
        // Gift animations are queued, so several events play one after another.
        mBinding.giftPlayerView.addGiftPlayQueue(event.giftPlayData)
    }

    /**
     * 收到刷新用户活动数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshUserActivityInfoEvent(event: RefreshUserActivityInfoEvent) {
        // Reloads person info with the update flag and avatar carried by the event.
        mViewModel.getPersonInfoData(event.isFromUpdate, event.avatarImg)
    }

    /**
     * 收到更新相册数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAlbumEvent(event: UpdateAlbumEvent) {
        mViewModel.getAlbumList()
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLookMeEvent(event: LookMeEvent) {
        if (requestViewMode() == null) {
            return
        }
        // Replays the who-saw-me animation with the latest SeeMeBean; a null value ends inside
        // startAnimData.
        startAnimData(mViewModel.mSeeMeBean.value)
    }

    private fun initUserInfo(userInfo: PersonInfoData?) {
        // A null profile leaves every header view unchanged.
        userInfo?.apply {
            mBinding.textTitle.text = nickname ?: ""
            mBinding.mSmallAvatar.load(avatarImg)
            setUserInfo(this,
                mBinding.tvUserInfo,
                mBinding.tvSignature,
                mBinding.tvNickName,
                mBinding.ivAvatar
            )

            // Guard types 4 and 5 show the headwear and medal and request their settings, which
            // arrive through guardSettingLiveData; any other type hides both and pauses the
            // headwear animation.
            if (wholeWebGuardType == 4 || wholeWebGuardType == 5) {
                mBinding.svgAvatar.visibility = View.VISIBLE
                mBinding.ivGuardTypeC.visibility = View.VISIBLE
                mViewModel.getGuardSetting(wholeWebGuardType)
            } else {
                mBinding.svgAvatar.visibility = View.INVISIBLE
                mBinding.ivGuardTypeC.visibility = View.INVISIBLE
                mBinding.svgAvatar.pauseAnimation()
            }
            val activity: Activity? = getActivity()
            var screenWidth = activity?.windowManager?.defaultDisplay?.width ?: 0
            screenWidth -= UiUtils.dp2px(20f)

        }
    }


    /**
     * Animates new who-saw-me visitors: fades the count out, lets the adapter play its avatar
     * animation, then fades the count back in and runs the number up.
     */
    private fun startAnimData(data: SeeMeBean?) {
        if (data == null) {
            return
        }
        // Returning while the adapter is still animating keeps two runs from overlapping.
        if (!mViewModel.lookMeAdapter.isAnimationEnd) {
            return
        }
        val countNum = data.myLookMessageUnReadNum ?: 0
        // Animation runs only with a positive unread count and at least one visitor item;
        // otherwise the plain count is restored.
        if (countNum > 0 && mViewModel.lookMeAdapter.getItemCount() > 0) {
            mBinding.tvLookCount.setVisibility(View.VISIBLE)
            mBinding.tvLookCount.animate().alpha(0f).setDuration(800)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        mBinding.numberRunView.setVisibility(View.INVISIBLE)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Resetting the list with its own data restarts the adapter's item
                        // animation.
                        mViewModel.lookMeAdapter.setList(mViewModel.lookMeAdapter.data)
                        mBinding.rvLookMe.setVisibility(View.VISIBLE)
                        // Called by the adapter when its item animation finishes; it hides the
                        // list again.
                        mViewModel.lookMeAdapter.playAnimListener = {
                            mBinding.rvLookMe.setVisibility(View.GONE)
                            if (countNum > 1) {
                                mBinding.tvLookCount.animate().alpha(1f).setDuration(500)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationStart(animation: Animator) {
                                            super.onAnimationStart(animation)
                                            mBinding.numberRunView.text = "+1"
                                            mBinding.numberRunView.setVisibility(View.VISIBLE)
                                        }

                                        override fun onAnimationEnd(animation: Animator) {
                                            mBinding.numberRunView.setShowNum(
                                                countNum.toString(),
                                                0
                                            )
                                            mBinding.numberRunView.runCount = countNum / 2
                                            mBinding.numberRunView.startRun()
                                        }
                                    })
                            } else {
                                mBinding.numberRunView.setVisibility(View.VISIBLE)
                                mBinding.tvLookCount.setAlpha(1f)
                            }
                        }
                    }
                })
        } else {
            mBinding.numberRunView.setVisibility(View.INVISIBLE)
            mBinding.tvLookCount.setAlpha(1f)
            mBinding.tvLookCount.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The list order defines the tab indices: 0 is the MINE list, also kept in momentFragment, and
     * 1 is the MY_LIKE list.
     */
    private fun initViewPagerAdapter() {
        if (TextUtils.isEmpty(mViewModel.inviteFriendUrlLD)) {
            mViewModel.getRedPacketList()
        }
        mViewModel.mFragmentList.add(
            MomentFragment.newInstance(MomentPostBy.MINE.ordinal, "tab_my").also { momentFragment = it }
        )
        mViewModel.mFragmentList.add(
            MomentFragment.newInstance(MomentPostBy.MY_LIKE.ordinal, "tab_my")
        )
        mViewModel.pagerAdapter = PagerAdapter(activity!!, mViewModel.mFragmentList)
        mBinding.idUserViewPager.adapter = mViewModel.pagerAdapter
        // Setting the limit to the list size keeps both pages alive, so events and refreshes reach
        // a live fragment even on the tab not shown.
        mBinding.idUserViewPager.offscreenPageLimit = mViewModel.mFragmentList.size
        // The tab strips are bound only after the adapter is set, because both attach to the
        // pager.
        initTabLayout()
        initTabLayoutTop()
    }
}
