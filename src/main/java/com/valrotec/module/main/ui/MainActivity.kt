/*
 * Runs the app's main screen. init fills the view model's fragment list with four routed pages and
 * gives them to the pager, then wires the radio group so each checked page button calls
 * switchPage, which moves the pager and records lastRadioButtonId and lastPageIndex in the view
 * model. Those two view-model fields are the shared state that lets the "+" button restore the
 * previous tab and keeps a repeated check from moving the pager. EventBus handlers on the main
 * thread turn app events into upload queueing, unread-count refreshes, drawer opening, gift
 * playback and view-model calls.
 */
package com.valrotec.module.main.ui

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.event.FriendMsgUnreadCountUpdateEvent
import com.valrotec.android.tl.common.event.InsertCallMsgEvent
import com.valrotec.android.tl.common.event.InsertPrivateFreeCallEvent
import com.valrotec.android.tl.common.event.MenuEvent
import com.valrotec.android.tl.common.event.SendGiftMessageInPrivateChatEvent
import com.valrotec.android.tl.common.event.UpdateUserBalanceEvent
import com.valrotec.android.tl.common.event.MainActivityGiftPlayEvent
import com.valrotec.android.tl.common.event.PublishMomentFinishEvent
import com.valrotec.android.tl.common.bean.DynamicUploadBean
import com.valrotec.android.tl.common.util.DynamicUploadUtils
import java.util.UUID
import com.valrotec.android.tl.common.event.UploadPerSonInfoEvent
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.umeng.SwitchMainNaviStatistic
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.main.BR
import com.valrotec.module.main.R
import com.valrotec.module.main.business.MenuUtils
import com.valrotec.module.main.databinding.ActivityMainBinding
import com.valrotec.module.main.event.MainPagerChangeEvent
import com.valrotec.module.main.ui.adapter.MainViewPagerAdapter
import com.valrotec.module.main.ui.viewmodel.MainViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页：底部导航（radioGroup）切换 mainViewPager 中的四个页面，
 * 页面顺序与 MainViewModel 的 INDEX_GROUP / INDEX_MESSAGE / INDEX_MOMENT / INDEX_MINE 一致。
 * “+”按钮不是页面，点击打开发布页后恢复上一个选中的按钮。
 */
@Route(path = RouterPath.PAGE_MAIN_MAIN)
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    override fun getLayoutId() = R.layout.activity_main

    override fun getBindingVariable() = BR.mainViewModel

    override fun enableEventBus() = true

    /**
     * Order matters: the lifecycle owner is set before the observers, and initFragments must run
     * before initNavigation, because initNavigation ends by checking the group button, whose
     * listener calls switchPage and setCurrentItem on a pager that needs its adapter already.
     */
    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        mBinding.lifecycleOwner = this
        initFragments()
        initNavigation()
        initObserver()
        MenuUtils(mBinding, this).initMenu()

        mViewModel.init()
        mViewModel.connectRCIm()
        mViewModel.getMoreSystemData()
        mViewModel.messageInterception()
        mViewModel.getOfficialAccountList()
        // Handles the push payload of the launching intent; intents that arrive later reach
        // onNewIntent instead.
        mViewModel.handlePushMsg(intent)
        mViewModel.showTeenModelModal(this)
        mViewModel.getShowWechatEntranceConfig()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is skipped, so handlePushMsg only receives a real one.
        intent?.let { mViewModel.handlePushMsg(it) }
    }

    private fun initFragments() {
        val fragmentList = mViewModel.fragmentList
        // The list lives in the view model, so it is cleared first; otherwise a second init would
        // add four more pages.
        fragmentList.clear()
        // add(index, page) needs each index to be at most the current size, so the four INDEX
        // values must fit this order of insertion or add throws IndexOutOfBoundsException.
        fragmentList.add(mViewModel.INDEX_GROUP, routeFragment(RouterPath.PAGE_HOME_FRAGMENT))
        fragmentList.add(mViewModel.INDEX_MESSAGE, routeFragment(RouterPath.PAGE_MESSAGE_CONVERSATION_LIST))
        fragmentList.add(mViewModel.INDEX_MOMENT, routeFragment(RouterPath.PAGE_MOMENT_FRAGMENT))
        fragmentList.add(mViewModel.INDEX_MINE, PageRouterManager.getIns().jumpMineFragment(true) as Fragment)
        mViewModel.pagerAdapter = MainViewPagerAdapter(supportFragmentManager, fragmentList)
        // With the limit equal to the page count, every page stays created, so switching tabs does
        // not rebuild a page.
        mBinding.mainViewPager.offscreenPageLimit = fragmentList.size
        mBinding.mainViewPager.setScanScroll(false)
        mBinding.mainViewPager.adapter = mViewModel.pagerAdapter
    }

    /**
     * The cast throws if the route gives back null or something other than a Fragment.
     */
    private fun routeFragment(path: String): Fragment =
        ARouter.getInstance().build(path).navigation() as Fragment

    private fun initNavigation() {
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioBtnGroup -> switchPage(mViewModel.INDEX_GROUP, checkedId)
                R.id.radioBtnMsg -> switchPage(mViewModel.INDEX_MESSAGE, checkedId)
                R.id.radioBtnMoment -> switchPage(mViewModel.INDEX_MOMENT, checkedId)
                R.id.radioBtnMine -> switchPage(mViewModel.INDEX_MINE, checkedId)
                R.id.radioBtnAdd -> {
                    // “+”只打开发布页，选中状态回到上一个页面按钮
                    if (LoginViewModel.isLogin()) {
                        PageRouterManager.getIns().navigate(RouterPath.PAGE_HOME_ADD)
                    } else {
                        mViewModel.enterLogin(this, mBinding.mainViewPager, mBinding.radioGroup)
                    }
                    // 0 means no page button was chosen yet. Otherwise checking it again fires
                    // this listener once more: say the message tab was on and "+" is tapped;
                    // check(radioBtnMsg) calls switchPage(INDEX_MESSAGE), which calls
                    // statisticTabData again but leaves the pager where it is, since lastPageIndex
                    // already equals that index.
                    if (mViewModel.lastRadioButtonId != 0) {
                        mBinding.radioGroup.check(mViewModel.lastRadioButtonId)
                    }
                }
            }
        }
        mBinding.mainViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // getOrNull keeps an out-of-range position from throwing; pages that are not
                // SwitchMainNaviStatistic report nothing.
                val fragment = mViewModel.fragmentList.getOrNull(position)
                if (fragment is SwitchMainNaviStatistic) {
                    fragment.onSwitchMainNaviStatistic()
                }
            }
        })
        // Checking the first button runs the listener above, which opens the group page through
        // switchPage.
        mBinding.radioGroup.check(R.id.radioBtnGroup)
    }

    private fun switchPage(index: Int, radioButtonId: Int) {
        // Recorded before anything else so the "+" branch can restore this button.
        mViewModel.lastRadioButtonId = radioButtonId
        // The second argument is true only while lastPageIndex is -1; it is overwritten with the
        // new index just below.
        mViewModel.statisticTabData(index, mViewModel.lastPageIndex == -1)
        // Reselecting the current page neither moves the pager nor posts an event; setCurrentItem
        // with false jumps without animation.
        if (mViewModel.lastPageIndex != index) {
            mViewModel.lastPageIndex = index
            mBinding.mainViewPager.setCurrentItem(index, false)
            if (index == mViewModel.INDEX_GROUP) {
                // Only a switch to the group page, not a reselect of it, posts
                // MainPagerChangeEvent.
                EventBus.getDefault().post(MainPagerChangeEvent())
            }
        }
    }

    private fun initObserver() {
        // 未读数：0 时隐藏角标
        mViewModel.messageMsgCountLiveData.observe(this) { count ->
            mBinding.tvMessageMsgCount.visibility =
                if (count.isNullOrEmpty() || count == "0") View.GONE else View.VISIBLE
        }
    }

    /** A post handed on by the publish page joins the upload queue, which starts it when no other is uploading. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishMomentFinishEvent(event: PublishMomentFinishEvent) {
        val bean = DynamicUploadBean().apply {
            pageFrom = event.pageFrom
            // The chosen list is copied, so later changes to the event's list do not reach the
            // queued bean.
            chooseList = ArrayList(event.chooseList)
            title = event.title
            audioPath = event.audioPath
            topicListStr = event.topicListStr
            synchronizedToUltragroupId = event.synchronizedToUltragroupId
            // A fresh random id tells this upload apart from others in the queue.
            uuid = UUID.randomUUID().toString()
        }
        DynamicUploadUtils.addUploadBean(bean)
        mViewModel.pageFrom = event.pageFrom
        // After the bean is queued it is also posted, so other subscribers get the same object the
        // queue holds.
        EventBus.getDefault().post(bean)
        mViewModel.checkReleaseList()
    }

    /** A private message arrived or the count was refreshed: the message tab's badge reads it again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendMsgUnreadCountUpdateEvent(event: FriendMsgUnreadCountUpdateEvent) {
        // Reads the unread count of private conversations only; a null count is passed on as 0,
        // and an error changes nothing.
        RongIMClient.getInstance().getUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                mViewModel.updateMessageMsgCount(count ?: 0)
            }

            override fun onError(e: RongIMClient.ErrorCode?) {}
        }, Conversation.ConversationType.PRIVATE)
    }

    /** The mine tab's drawer button: the drawer opens at the end edge, where MenuUtils.closeDrawer closes it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuEvent(event: MenuEvent) {
        mBinding.idDrawerDl.openDrawer(Gravity.END)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainActivityGiftPlayEvent(event: MainActivityGiftPlayEvent) {
        mBinding.giftPlayerView.addGiftPlayQueue(event.giftPlayData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadPersonInfoEvent(event: UploadPerSonInfoEvent) {
        mViewModel.handleUploadPersonInfoEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInsertCallMsgEvent(event: InsertCallMsgEvent) {
        mViewModel.handleInsertCallMsgEvent(event)
    }

    /** A gift was paid: the balance is read again from the back end. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserBalanceEvent(event: UpdateUserBalanceEvent) {
        mViewModel.updateBalance()
    }

    /** A private-chat gift the back end accepted: its message goes to the receiver. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftMessageInPrivateChatEvent(event: SendGiftMessageInPrivateChatEvent) {
        mViewModel.sendGiftMessageInPrivateChat(event.giftItem)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInsertPrivateFreeCallEvent(event: InsertPrivateFreeCallEvent) {
        mViewModel.insertPrivateMsgFreeCallWhenRejectMsg(event)
    }

}
