/*
 * Hosts the preview pager of live rooms and keeps exactly one previewed room joined or left as the
 * app's tabs, lifecycle and EventBus events change. Tab and resume events go through
 * joinPreviewRoom, while pause, add-tab and tab-away events go through exitPreviewRoom; both
 * dispatch on the concrete type of getCurrentFragment(). Both entry points and list refreshes are
 * throttled with timestamps kept on the instance. A slide-down panel lists followed rooms from the
 * view model. Tapping one first checks whether the user is live in their own room, and only after
 * that room is dealt with does it route to the followed room.
 */
package com.valrotec.module.live

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.referrer.FollowRoomBean
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.ClickAddTabEvent
import com.valrotec.android.tl.common.event.MainBottomTabChangedEvent
import com.valrotec.android.tl.common.event.MainRefreshViewEvent
import com.valrotec.android.tl.common.event.ReferrerListPagerChangeEvent
import com.valrotec.android.tl.common.event.media.TLTabChangeEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomRefreshListEvent
import com.valrotec.android.tl.common.event.referrer.CloseRoomSuccessEvent
import com.valrotec.android.tl.common.event.referrer.QuitChatroomEvent
import com.valrotec.android.tl.common.event.referrer.ReferrerOnResumeJoinEvent
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.fullreferrer.preview.FullReferrerPreviewFragment
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.adapter.FollowRoomAdapter
import com.valrotec.module.liveroom.databinding.FragmentReferrerListBinding
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.viewmodel.TLReferrerListViewModel
import com.valrotec.module.multiinteract.fragment.preview.MultiInteractPreviewFragment
import com.valrotec.module.ovo.Referrer1V1RoomFragment
import com.valrotec.module.textroom.event.ShowFollowRoomEvent
import com.valrotec.module.textroom.fragment.preview.TextLiveRoomPreviewFragment
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.util.concurrent.atomic.AtomicLong
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReferrerPreviewListFragment :
    ReferrerListFragment<FragmentReferrerListBinding, TLReferrerListViewModel>() {

    override fun getLayoutId() = com.valrotec.module.liveroom.R.layout.fragment_referrer_list

    override fun getBindingVariable(): Int = BR.referrerViewModel

    override fun isPreview() = true

    var isOnPauseState = false

    /**
     * Direction flag for the follow panel; setFollowStatus reads it on every animation frame to
     * choose slide-in or slide-out.
     */
    var isShowFollow = false

    /**
     * Wall-clock time of the last join that passed the guards, used for the 200 ms debounce in
     * joinPreviewRoom.
     */
    var joinPreviewTime = 0L

    /**
     * Created lazily on first use and then reused for both directions, since its listeners read
     * isShowFollow instead of capturing it.
     */
    var showFollowViewAnimator: ValueAnimator? = null

    val followAdapter = FollowRoomAdapter()

    override fun initView() {
        super.initView()
        // The panel starts hidden; it is shown only by the tvFollowRoom click below.
        mBinding.llFollowView.visibility = View.GONE
        // The bottom view acts as a backdrop: tapping it slides the panel out and posts
        // ShowFollowRoomEvent(true), the same value posted when an item is picked.
        mBinding.bottomView.setOnClickListener {
            setFollowStatus(false)
            EventBus.getDefault().post(ShowFollowRoomEvent(true))
        }

        // Opening the panel posts ShowFollowRoomEvent(false), hides the count badge, makes the
        // backdrop and panel visible, then animates the panel in.
        mBinding.tvFollowRoom.setOnClickListener {
            //给TL发送打开关注面板的事件
            EventBus.getDefault().post(ShowFollowRoomEvent(false))
            mBinding.vShowFollowNum.visibility = View.GONE
            mBinding.bottomView.visibility = View.VISIBLE
            mBinding.llFollowView.visibility = View.VISIBLE

            setFollowStatus(true)
        }

        mBinding.mFollowRecyclerView.adapter = followAdapter
        // Picking a followed room closes the panel first, then starts the own-room check and
        // routing in clickFollowAvatar.
        followAdapter.setOnItemClickListener { _, _, position ->
            setFollowStatus(false)
            followAdapter.getItem(position)?.let {
                clickFollowAvatar(it)
            }
            EventBus.getDefault().post(ShowFollowRoomEvent(true))
        }
    }


    override fun initObserve() {
        super.initObserve()

        // Each new follow list resets the panel to closed. An empty list hides the badge, and a
        // non-empty one fills the adapter and writes the count into the label, for example three
        // rooms give a label ending in 3.
        mViewModel.followRoomListLiveData.observe(this) {
            // isPreview() is overridden to true here, so this guard never returns in this class.
            if (!isPreview()) return@observe
            closeFollowView()
            if (it.isEmpty()) {
                mBinding.vShowFollowNum.visibility = View.GONE
                return@observe
            }
            followAdapter.setList(it)
            mBinding.vShowFollowNum.visibility = View.VISIBLE
            mBinding.tvFollowRoom.text = "我关注的 ${it.size}"
        }
    }

    /**
     * Resets only visibility (badge shown, backdrop and panel gone); isShowFollow and the panel's
     * top margin are left as they are.
     */
    private fun closeFollowView() {
        mBinding.vShowFollowNum.visibility = View.VISIBLE
        mBinding.bottomView.visibility = View.GONE
        mBinding.llFollowView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        log("LiveRoomManager", "ReferrerPreviewListFragment onResume isPreview:${isPreview()}")
        // onResume only clears the flag; rejoining the preview room is driven by
        // ReferrerOnResumeJoinEvent and the tab events instead.
        isOnPauseState = false
    }

    override fun onPause() {
        super.onPause()
        isOnPauseState = true
        log("LiveRoomManager", "BaseReferrerListFragment onPause")
        // Leaving the screen always leaves the current preview room so its audio/IM connection
        // does not stay open in the background.
        exitPreviewRoom()
    }

    /**
     * 退出预览页的直播间
     */
    private fun exitPreviewRoom() {
        log("LiveRoomManager", "exitPreviewRoom (GlobalObj.mainTabIndex：${GlobalObj.mainTabIndex}")
        log("LiveRoomManager", "exitPreviewRoom (GlobalObj.tlTabIndex：${GlobalObj.tlTabIndex}")
        val currentFragment = getCurrentFragment()
        if (currentFragment != null) {
            val lastChannelName = currentFragment.channelName
            log("LiveRoomManager", "BaseReferrerListFragment onPause lastChannelName：$lastChannelName")
            log("LiveRoomManager", "BaseReferrerListFragment onPause currentFragment：$currentFragment")
            // Each branch requires a non-empty channel name, so a page with no channel, or of a
            // type not listed here, is left untouched. Text rooms quit through quitTextChatRoom
            // with the preview flag, and the other three types through quitCurrentRtcAndIm.
            if (!TextUtils.isEmpty(lastChannelName) && currentFragment is TextLiveRoomPreviewFragment) {
                currentFragment.quitTextChatRoom(isPreview(), currentFragment.channelName)

            } else if (!TextUtils.isEmpty(lastChannelName) && currentFragment is FullReferrerPreviewFragment) {
                log("LiveRoomManager", "BaseReferrerListFragment onPause 退出荐绍接口")
                log(
                    "LiveRoomManager",
                    "开始调用退出 referrerPreviewListFragment mulit  exitPreviewRoom"
                )
                currentFragment.quitCurrentRtcAndIm(lastChannelName!!)

            } else if (!TextUtils.isEmpty(lastChannelName) && currentFragment is MultiInteractPreviewFragment) {
                log("LiveRoomManager", "BaseReferrerListFragment onPause 退出荐绍接口")
                log(
                    "LiveRoomManager",
                    "开始调用退出 referrerPreviewListFragment mulit  exitPreviewRoom"
                )
                currentFragment.quitCurrentRtcAndIm(lastChannelName!!)
            } else if (!TextUtils.isEmpty(lastChannelName) && currentFragment is Referrer1V1RoomFragment) {
                log(
                    "LiveRoomManager",
                    "开始调用退出 referrerPreviewListFragment 1v1 exitPreviewRoom"
                )
                currentFragment.quitCurrentRtcAndIm(lastChannelName!!)
            }
        }
    }

    /**
     * 进入预览页的直播间
     */
    private fun joinPreviewRoom(isTopTabChange: Boolean? = false) {
        // Joining is skipped when the referrer tab is not the visible one or no user is logged in;
        // these checks run before the timestamp is stored, so a rejected call does not start the
        // debounce window.
        if (!GlobalObj.isReferrerTabShow) return
        if (TextUtils.isEmpty(ConfigManager.userId)) return
        //防暴击
        if (System.currentTimeMillis() - joinPreviewTime < 200) return
        joinPreviewTime = System.currentTimeMillis()

        log("LiveRoomManager", "预览页 joinPreviewRoom()")
        val currentFragment = getCurrentFragment()
        if (currentFragment != null) {
            var liveType = ""
            // Text rooms are joined with joinRc, while the other preview types are re-entered by
            // calling their onResume directly. liveType stays "" when the page matches none of the
            // four types.
            if (currentFragment is TextLiveRoomPreviewFragment) {
                liveType = "textChatRoom"
                currentFragment.joinRc()
            } else if (currentFragment is MultiInteractPreviewFragment) {
                liveType = "1Vn"
                currentFragment.onResume()
            } else if (currentFragment is FullReferrerPreviewFragment) {
                liveType = "1Vn"
                currentFragment.onResume()
            } else if (currentFragment is Referrer1V1RoomFragment) {
                liveType = "1V1"
                currentFragment.onResume()
            }

            // The preview statistic is sent only for a top-tab change and only while the global
            // flag is set; clearing the flag makes it a one-time report.
            if (GlobalObj.isNeedUpPreviewRoomHasDefault && isTopTabChange == true) {
                GlobalObj.isNeedUpPreviewRoomHasDefault = false
                StatisticHelper.statistics("tab_valrotec_live_preview") { map ->
                    map["hasDefault"] = true
                    map["live_type"] = liveType
                }
            }


        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatroomRefreshListEvent(event: ChatroomRefreshListEvent) {
        // Jumps to the first page without animation whenever the adapter has data, before deciding
        // whether to reload.
        if (mLivePagerAdapter?.getDataSize()!! > 0) {
            mBinding.vpChatroomPreview.setCurrentItem(0, false)
        }
        // When the 500 ms throttle allows it, this posts MainRefreshViewEvent so the TL list
        // reloads as well, then pulls this list's refresh.
        if (checkIsNeedRefresh()) {
            //发送刷新TL列表(不但需要刷荐绍页还要刷TL)
            EventBus.getDefault().post(MainRefreshViewEvent())
            mBinding.srlReferrerList.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuitChatroomEvent(event: QuitChatroomEvent) {
        // Leaves the chatroom whose channel name is stored in ConfigManager, if any, before the
        // current page handles its own quit.
        if (!TextUtils.isEmpty(ConfigManager.agoraChannelName)) {
            TLChatroomManager.myself.quitChatroom(ConfigManager.agoraChannelName)
        }
        // The elvis branch runs whenever this chain yields null, which includes having no current
        // page; it then posts CloseRoomSuccessEvent(null) itself so listeners still get a close
        // signal.
        getCurrentFragment()?.quitRoomByToLive()
            ?: let {
                EventBus.getDefault().post(CloseRoomSuccessEvent(null))
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerListPagerChangeEvent(event: ReferrerListPagerChangeEvent) {
        // Reloads when the pager is empty or the event asks for it, still subject to the 500 ms
        // throttle.
        if (mLivePagerAdapter?.getDataSize()!! <= 0 || event.isNeedRefresh) {
            // 如果需要刷新
            if (checkIsNeedRefresh()) {
                mBinding.srlReferrerList.autoRefresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTLTabChangeEvent(event: TLTabChangeEvent) {
        log("LiveRoomManager", "onTLTabChangeEvent p:" + event.position)
        if (GlobalObj.isReferrerTabShow) {
            // Only this handler passes true, so only TL tab changes can trigger the preview
            // statistic in joinPreviewRoom.
            joinPreviewRoom(true)
        } else {
            exitPreviewRoom()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerOnResumeJoinEvent(event: ReferrerOnResumeJoinEvent) {
        log("LiveRoomManager", "onReferrerOnResumeJoinEvent 接收到事件")
        joinPreviewRoom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddTabEvent(event: ClickAddTabEvent) {
        // Adding a tab leaves the preview room without checking which tab is visible.
        exitPreviewRoom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainBottomTabChangedEvent(event: MainBottomTabChangedEvent) {
        log("LiveRoomManager", "onTLTabChangeEvent mainTabIndex:${GlobalObj.mainTabIndex}")
        log("LiveRoomManager", "onTLTabChangeEvent tlTabIndex:${GlobalObj.tlTabIndex}")
        // Bottom-tab changes use the same visibility test as TL tab changes, but join without the
        // statistic flag.
        if (GlobalObj.isReferrerTabShow) {
            log("LiveRoomManager", "onTLTabChangeEvent 回到直播间")
            joinPreviewRoom()
        } else {
            log("LiveRoomManager", "onTLTabChangeEvent 不是直播间")
            exitPreviewRoom()
        }
    }

    /**
     * Throttles refreshes to one per 500 ms. With the last refresh at t=1000 ms, a call at t=1300
     * gives 300 and returns false, and a call at t=1600 gives 600, returns true and stores 1600. A
     * false result leaves the stored time unchanged.
     */
    private fun checkIsNeedRefresh(): Boolean {
        val currentTimeMillis = System.currentTimeMillis() - currentRefreshEventTime.get()
        return if (currentTimeMillis > 500) {
            currentRefreshEventTime = AtomicLong(System.currentTimeMillis())
            LogUtils.d("checkIsNeedRefresh 需要加载数据")
            true
        } else {
            LogUtils.d("checkIsNeedRefresh 500 毫秒内 不需要加载数据")
            false
        }
    }

    /**
     * Starts at 0, so the first check always passes.
     */
    var currentRefreshEventTime = AtomicLong(0)

    private fun clickFollowAvatar(followRoomBean: FollowRoomBean) {
        val activity = activity
        if (activity != null) {
           // Routing to the followed room waits for the callback from getMyChatroomInfo, so it
           // happens only after the own room needs no action or has been quit. Nothing happens
           // when the fragment has no activity.
           getMyChatroomInfo(activity, object : JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                    getResponseBean(followRoomBean)
                }
            })
        }
    }

    private fun getResponseBean(followRoomBean: FollowRoomBean){
        mLivePagerAdapter?.liveData?.forEach {
            it.channelName == followRoomBean.channelName
        }
        // Builds a room response from the follow entry so the room page can open without another
        // lookup.
        val response = ReferrerRoomResponse().apply {
            userId = followRoomBean.userId!!
            channelName = followRoomBean.channelName!!
            avatarImgOfRoom = followRoomBean.avatar!!
            nicknameOfRoom = followRoomBean.nickname!!
            objectType = followRoomBean.objectType!!
            roomType = followRoomBean.roomType!!
        }

        // 统计打点：关注列表进入直播间
        StatisticHelper.statistics("live_join"){
            it.put("fromView","follow")
        }
        PageRouterManager.getIns().goReferrerPage(
            false,
            followRoomBean.channelName,
            response,
            0,
            true,
            "follow"
        )
    }

    private fun getMyChatroomInfo(activity: Activity, event: JoinChatroomHelper.JoinChatroomEvent) {
        ReferrerRepository.MYSELF
            .getMyReferrerRoom(object : MoreResponseCallback<MyReferrerRoomResponse> {
                // requestIng is cleared and the result is cached in JoinChatroomHelper before
                // branching. No own room, a room that is not live, or a text-live room lets the
                // caller continue at once.
                override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                    JoinChatroomHelper.requestIng = false
                    JoinChatroomHelper.myRoomLiveData = response.data
                    if (response.data == null) {
                        event.onQuitSuccess(null)
                    } else if (response.data?.status != ReferrerRoomResponse.STATUS_LIVE || response.data?.objectType == ReferrerRoomResponse.ROOM_OBJECT_TYPE_TEXT_LIVE) {
                        event.onQuitSuccess(null)
                    } else if (!activity.isFinishing) {
                        val referrerConfirmDialog = ReferrerConfirmDialog(
                            activity,
                            "你正在直播中，是否结束直播？"
                        )
                        referrerConfirmDialog.setTitleTextSize(18f)
                        referrerConfirmDialog.show()
                        referrerConfirmDialog.setOnConfirmListener {
                            val channelName = response.data?.channelName ?: ""
                            JoinChatroomHelper.quitTLChatroom(channelName, event)
                        }
                    }
                }

                override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                    super.onFail(response)
                    // On failure only a toast with the server message is shown, and routing does
                    // not happen.
                    toast(response.msg)
                }
            })
    }

    /**
     * Panel travel distance in dp, converted to pixels with UiUtils.dp2px on each frame.
     */
    val followViewHeight = 114f
    private fun setFollowStatus(isShow: Boolean) {
        log("setFollowStatus isShow:$isShow")
        // Repeated calls with the current state do nothing, so a second close while closed starts
        // no animation.
        if (isShowFollow == isShow) return
        isShowFollow = isShow
        if (showFollowViewAnimator != null) {
            // Pauses any animation in progress; start() below then runs the shared animator again
            // from 0 in the new direction.
            showFollowViewAnimator?.pause()
        }

        if (showFollowViewAnimator == null) {
            showFollowViewAnimator = ValueAnimator.ofFloat(0f, followViewHeight).apply {
                duration = 200
            }

            showFollowViewAnimator?.addUpdateListener { animation ->
                val value: Float = animation.animatedValue as Float
                val layoutParams = mBinding.mRlFollowView.layoutParams as RelativeLayout.LayoutParams
                // The value runs from 0 to 114 over 200 ms. Closing sets the margin to
                // -dp2px(value), sliding the panel from 0 up to -114 dp; opening uses -dp2px(114 -
                // value), bringing it from -114 dp down to 0.
                if (!isShowFollow) {
                    layoutParams!!.topMargin = -UiUtils.dp2px(value)
                } else {
                    layoutParams!!.topMargin = -UiUtils.dp2px(followViewHeight - value)
                }
                mBinding?.mRlFollowView?.layoutParams = layoutParams
            }
            showFollowViewAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    log("setFollowStatus isShow onAnimationEnd isShow :${isShowFollow}")
                    // After a slide-out ends, closeFollowView hides the backdrop and panel; after
                    // a slide-in nothing more is needed.
                    if (!isShowFollow) {
                        closeFollowView()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        showFollowViewAnimator?.start()
    }

}
