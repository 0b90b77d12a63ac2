/*
 * Builds the dynamics home page: a ViewPager2 with three feeds (subscribed, recommended, newest)
 * tied to a tab bar, plus entry points to red packets, the wallet and content publishing. The
 * pages are created once on the first resume, guarded by the inherited isNeedLazyLoadData flag,
 * and kept in HomeViewModel. Each resume also posts a one-time red packet event and starts a
 * 60-second timer that onPause cancels. When the timer fires, the circle chat tip dialog is
 * requested from the server unless it was already shown today. EventBus login and user-info events
 * update the avatar held by the view model.
 */
package com.valrotec.module.main.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.bean.CircleChatTipsResponse
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.ReleaseCCTipDialog
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.event.RedPackShowEvent
import com.valrotec.android.tl.common.event.RefreshUserActivityInfoEvent
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.umeng.SwitchMainNaviStatistic
import com.valrotec.android.tl.common.util.AliPlayerUtils
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.StatusBarCompat
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.ViewPage2Manger
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.widget.setupViewPager2
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.main.BR
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.FragmentHomeBinding
import com.valrotec.module.main.ui.viewmodel.HomeViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_HOME_FRAGMENT)
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(), SwitchMainNaviStatistic{


    /**
     * Holds the pending 60-second tip timer so onPause can cancel it; a new timer is created on
     * every resume.
     */
    private var mDisposable: Disposable?=null
    override fun getLayoutId() = R.layout.fragment_home

    override fun getBindingVariable() = BR.homeViewModel


    override fun init() {

        // The status bar placeholder is pushed down by the bar's height so the page content sits
        // below the system status bar.
        val statusBarHeight=StatusBarCompat.getStatusBarHeight(context)
        ViewHelper.setMarginTop(mBinding.statusBarView,statusBarHeight)
        AliPlayerUtils.getRefreshPlayVideoCertification()

        initView()
        initListener()
    }


    private fun initWallet(){
        // Set again on every resume; the new listener replaces the old one, so the login check
        // always runs at click time.
        mBinding.rvHead.setOnClickListener {

            if (ConfigManager.isLogin){
                PageRouterManager.getIns().navigate("/user/RedPacketReceiveActivity")
            }else{
                LoginViewModel.enterLogin(WeakReference(activity))
            }


        }
    }

    private fun initView() {
        // The close button starts hidden.
        mBinding.ivClose.isVisible = false

        mBinding.idRedPack.setOnClickListener {
            StatisticHelper.statistics("BT_TO_RED_PACKET"){
                it["fromView"] = "dynamicFragment"
            }
            // Logged-in users go straight to the red packet page; others are sent to login with a
            // weak reference so the login flow does not keep the activity alive.
            if (mViewModel.loginViewModel.isLogin()) {
                PageRouterManager.getIns().navigate("/user/RedPacketReceiveActivity")
            } else {
                mViewModel.loginViewModel.enterLogin(WeakReference(context as Activity))
            }
        }

        Glide.with(requireContext()).asGif().load(R.drawable.gif_red_pack)
            .into(mBinding.idRedPack)

        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll stops
        // the edge glow when swiping past the first or last feed.
        val childAt = mBinding.idHomeViewPager.getChildAt(0)
        if (childAt is RecyclerView) {
            childAt.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    private fun initTabLayout() {
        // Tab order matches the page order added in initViewPagerAdapter; each tab change writes
        // the index into the view model's selectIndex.
        mBinding.tabLayout.setupViewPager2(
            mBinding.idHomeViewPager,
            arrayListOf("关注", "精选", "最新"),
            1
        ) { index -> mBinding.homeViewModel?.selectIndex?.set(index) }

        ViewPage2Manger.initViewPager2Sensitivity(mBinding.idHomeViewPager)
    }

    private fun initChatCircleTipDialog() {
        // The timer emits once after 60 seconds on the main thread; onPause disposes it, so the
        // tip check only runs after 60 unbroken seconds of the page being resumed.
        mDisposable = Observable.timer(60*1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                mDisposable?.dispose()
                // The fragment may be detached by the time the timer fires, in which case the
                // check is skipped.
                if (context != null) {
                    checkWhetherShow()
                }
            }
    }
    private fun initListener(){
        mBinding.clAdd.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                StatisticHelper.statistics("to_dynamic_publish") { paramsKey ->
                    paramsKey["fromView"] = "tab_dynamic"
                }
                ARouter.getInstance().build("/user/CreateContentActivity")
                    .navigation()
            }
        }
        )
    }
    override fun onResume() {
        super.onResume()
        LogUtils.d(" onResume :  HomeFragment")
        // Wallet listener, pager setup and tip timer are all tied to resume, so leaving and
        // returning re-runs them; initViewPagerAdapter builds pages only once.
        initWallet()
        initViewPagerAdapter()
        StatusBarCompat.changeToLightStatusBar(requireActivity())
        // isFirst lives in the view model, so the red packet event is posted once per view model,
        // not once per resume.
        if(mViewModel.isFirst){
            //首页红包显示
            EventBus.getDefault().post(RedPackShowEvent())
            mViewModel.isFirst=false
        }
        initChatCircleTipDialog()
    }

    private fun initViewPagerAdapter() {
        // The flag is cleared before building, so later resumes skip the setup and the three
        // fragments are added only once.
        if (isNeedLazyLoadData) {
            isNeedLazyLoadData = false
            // Index 0 is the subscribed feed, 1 the recommended feed, and 2 the newest feed;
            // onSwitchMainNaviStatistic relies on this order.
            mViewModel.mFragmentList.add(SubscribeFragment())
            mViewModel.mFragmentList.add(
                PageRouterManager.getIns()
                    .newRecommendMomentFragment(
                        MomentPostBy.RECOMMEND.ordinal,
                        "tab_dynamic"
                    ) as Fragment
            )
            mViewModel.mFragmentList.add(
                PageRouterManager.getIns().newMomentFragment(
                    MomentPostBy.ALL.ordinal,
                    "tab_dynamic"
                ) as Fragment
            )
            mViewModel.pagerAdapter = PagerAdapter(activity as FragmentActivity, mViewModel.mFragmentList)
            mBinding.idHomeViewPager.adapter = mViewModel.pagerAdapter!!
            // The limit equals the page count (three), so all feeds stay created while swiping
            // between tabs.
            mBinding.idHomeViewPager.offscreenPageLimit = mViewModel.mFragmentList.size
            initTabLayout()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels the tip timer so a paused page never shows the dialog.
        mDisposable?.dispose()
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRefreshUserActivityInfoEvent(event: RefreshUserActivityInfoEvent) {
        // The avatar from the event is stored as a string in the view model.
        mViewModel.avatarImg = event.avatarImg.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLoginEvent(event: LoginEvent) {
        // A login event clears the stored avatar.
        mViewModel.avatarImg = null
    }

    override fun onSwitchMainNaviStatistic() {
        // requestBinding may return null, and then no statistic is sent.
        requestBinding()?.let { binding ->
            StatisticHelper.statistics("TAB_DYNAMIC_TOP") {
                it["btn"] =
                    if (binding.idHomeViewPager.currentItem == 1) {
                        "recommend"
                    } else {
                        "newest"
                    }
            }
        }
    }

    /**
     * 加载圈聊弹框数据
     */
    private fun checkWhetherShow() {
        // Once the dialog has been shown today, no server request is made.
        if (mViewModel.isTodayShowed()) return
        MomentRepository.getIns().checkWhetherShowTip(object : MoreResponseCallback<CircleChatTipsResponse>{
            override fun onSuccess(response: MoreResponse<CircleChatTipsResponse>) {
                // A response with no data ends the check silently.
                val data = response.data?:return
                // The tip dialog appears only when the server reports no dynamic content, and only
                // while the fragment still has a context.
                if (!data.hasDynamic) {
                    context?.run {
                        ReleaseCCTipDialog(this).show()
                    }
                }
            }
        })
    }

}
