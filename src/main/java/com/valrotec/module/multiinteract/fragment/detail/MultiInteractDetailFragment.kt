/*
 * Runs the multi-seat interactive live room screen: an anchor seat, two guest seats, a chat list,
 * a bottom control bar, gifts, red packets, likes and the top bar. init() passes the fragment
 * arguments to MultiInteractDetailVM, builds the child fragments, then observes the view model's
 * LiveData; most updates are forwarded to the top fragment (seat video, photos, mic and follow
 * state) and to the bottom bar. Entering starts in onSelected(), which calls initData() and
 * createOrEnter. Leaving goes through close(), onUnSelected() or onGoBack(). EventBus handlers
 * feed chatroom messages, moderation notices and red-packet events into the same view model.
 * Several main-looper Handlers and animators run for the page's life and are stopped in
 * onDestroyView() and releaseData().
 */
package com.valrotec.module.multiinteract.fragment.detail

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceView
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.ui.adapter.ActiveBannerAdapter
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.base.dialog.AutoSeatDialog
import com.valrotec.module.base.dialog.TodayWishedGiftAudienceDialog
import com.valrotec.module.base.dialog.TodayWishedGiftDialog
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.dialog.ReferrerMoreDialog
import com.valrotec.module.liveroom.dialog.ReferrerNotSpeakDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import android.view.View
import androidx.core.view.isVisible
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.dialog.ReferrerAnchorInfoDialog
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.dialog.SendRedPacketDialog
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.liveroom.view.DoubleClickLayout
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.util.concurrent.locks.ReentrantLock
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.liveroom.dialog.ReferrerRedPacketDialog
import com.valrotec.module.multiinteract.fragment.MultiInteractTopFragment
import android.text.TextUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.base.business.RoomActivity
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.module.liveroom.bean.ReferrerAnchorAlbumWrapper
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.android.tl.common.bean.ConfigUrlsListBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.ui.adapter.OnBannerClickListener
import com.valrotec.module.liveroom.BuildConfig
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.rtcroom.RtcManager
import android.content.Context
import com.valrotec.module.liveroom.dialog.ReferrerManageDialog
import com.valrotec.module.textroom.dialog.AdminListDialog
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.event.referrer.ReferrerMainFragmentStateEvent
import com.valrotec.android.tl.common.event.referrer.UpdateRoomSettingSuccess
import com.valrotec.android.tl.common.util.AppUtils
import com.valrotec.module.base.manager.AutoSeatManager
import com.valrotec.module.liveroom.event.GetNewRedPacketInfoEvent
import com.valrotec.module.liveroom.manager.SeatManager
import io.rong.imkit.IMCenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.bean.GetOnesDownBean
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomFollowUserMessage
import com.valrotec.module.liveroom.message.ChatroomLikeUserMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomOnlineUserMessage
import com.valrotec.module.liveroom.message.ReferrerBeBanMessage
import com.valrotec.module.liveroom.util.AnimUtil
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.bean.AdminMsgBean
import com.valrotec.android.tl.common.bean.bean.BalckBean
import com.valrotec.android.tl.common.event.ReferrerRoomAdminEvent
import com.valrotec.android.tl.common.event.ReferrerRoomBlackEvent
import com.valrotec.android.tl.common.event.ReferrerRoomNotSpeakEvent
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.module.imkit.custommsg.ReferrerRoomAdminMessage
import com.valrotec.module.imkit.custommsg.ReferrerRoomBlackMessage
import com.valrotec.module.imkit.custommsg.ReferrerRoomNotSpeakMessage
import com.valrotec.module.liveroom.event.SendReceivedRedPacketMsgEvent

/**
 * The fragment implements the bottom bar, seat, follow, floating-input and gift-playback callback
 * interfaces itself. Child fragments and dialogs that are given `this` therefore call straight
 * into the override methods further down.
 */
class MultiInteractDetailFragment : BaseReferrerFragment<FragmentMultiInteractMainDetailBinding,
        MultiInteractDetailVM>(), ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback {

    companion object {

        /**
         * Packs the channel name and the room list item into the arguments under two fixed keys.
         * init() later passes those arguments to mViewModel.initIntent, so the keys must stay in
         * step with what the view model reads. The response may be null.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?):
                MultiInteractDetailFragment {
            val multiInteractDetailFragment = MultiInteractDetailFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable(
                "REFERRER_DETAIL_CURRENT_RESPONSE",
                listResponseBean
            )
            multiInteractDetailFragment.arguments = bundle
            return multiInteractDetailFragment
        }

    }

    /**
     * Rebuilt whenever RoomActivity.activityLiveData delivers a non-null list; its click listener
     * is attached right after the banner receives it.
     */
    var activeBannerAdapter: ActiveBannerAdapter? = null
    private var autoSeatDialog: AutoSeatDialog? = null
    private var banSpeakingListDialog: BanSpeakingListDialog? = null
    /**
     * Set by onSelected() and cleared by onUnSelected(). It gates the auto-seat prompt in
     * showApplyHandler, the RTC join in joinChatroomAndRtc(), and it is passed to the wish-list
     * handling for each chatroom message.
     */
    private var beScrolled = false
    private var blackListDialog: BlackListDialog? = null
    var bottomFragment: ReferrerAnchorBottomFragment? = null
    var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    var referredSeatSurfaceView: SurfaceView? = null
    var referredSeat2SurfaceView: SurfaceView? = null
    /**
     * Set only in close() when the anchor's quit result arrives. onGoBack() then skips the
     * end-live confirmation and tears down RTC and chat directly.
     */
    var isLiveEnd = false

    //是否为离开页面进入后台
    private var hasToBackground = false

    //是否暂时离开了此页
    private var isMyOnPause = false
    /**
     * Written by onResume(), onPause() and ReferrerMainFragmentStateEvent; in this fragment it is
     * read only by a log line in the join observer.
     */
    private var isResume = false
    /**
     * The room the user came from when this page was selected. initData() quits that chatroom and
     * RTC channel before entering this one, then blanks the field so the old room is left only
     * once.
     */
    private var lastChannelName: String? = null
    private var likeValueAnimator: ValueAnimator? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * The most recent paid-apply settings, written by updateApplyView(). Every seat request
     * through clickApplyViewListener sends these values, so a request uses whichever setting
     * arrived last.
     */
    var mLiaoMoney: String? = null
    var mOpenPayApply: Int? = null
    private var onLineValueAnimator: ValueAnimator? = null
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    private var referrerMoreDialog: ReferrerMoreDialog? = null
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    /**
     * Timestamps for one-second debounces. sendRedPacketMsgTime guards sendRedPacketMessage();
     * showSendGiftTime guards showUserInfoDialog(); showSendRedPacketDialogTime guards the gift
     * panel in showGiftDialog(); showSendRedPacketTime guards showSendRedPacketDialog().
     */
    private var sendRedPacketMsgTime = 0L
    private var showSendGiftTime = 0L
    private var showSendRedPacketDialogTime = 0L
    private var showSendRedPacketTime = 0L
    private var userInfoDialog: ReferrerUserInfoDialog? = null
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null
    /**
     * Gift messages waiting for a free gift bar. startGiftBarAnim() removes the message it
     * displays, and after each bar's entry animation it takes the head of this list next.
     * releaseData() empties it.
     */
    private val linkedList = LinkedList<VoiceRoomGiftMessage>()
    private val svgPlayQueue: MutableList<GiftBean> = ArrayList()
    private val REFRESH_TOP_RIGHT_CODE = 102

    // 仍在此房间时刷新右上角信息
    private var timeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Removing every queued refresh first collapses a burst of refresh messages into the
            // one being handled. The refresh itself is skipped once RoomManager no longer places
            // us in this channel.
            removeMessages(REFRESH_TOP_RIGHT_CODE)
            if (msg.what == REFRESH_TOP_RIGHT_CODE && RoomManager.getInstance()
                    .hasInThisRoom(mViewModel.channelName)
            ) {
                mViewModel.getRoomRightTopInfo()
            }
        }
    }

    // 滑动过的观众弹出自动上麦提示
    private var showApplyHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1 && beScrolled) {
                this@MultiInteractDetailFragment.context?.let { context ->
                    autoSeatDialog = AutoSeatDialog(
                        context,
                        mViewModel.channelName,
                        mViewModel.anchorUserId.safeConvertToLong()
                    )
                    // Only viewers who hold no role yet get the prompt: not the anchor, not
                    // already in the apply list, and not on seat 1 or seat 2. Confirming sends the
                    // current paid-apply settings.
                    if (!mViewModel.amIRoomAnchor() && !mViewModel.amIInApplyList
                        && !mViewModel.amIRoomReferred() && !mViewModel.amISeat2()
                    ) {
                        autoSeatDialog!!.setOnConfirmListener {
                            mViewModel.clickApplyViewListener(
                                requireContext(),
                                mOpenPayApply,
                                mLiaoMoney
                            )
                        }
                        if (!autoSeatDialog!!.isShowing) {
                            autoSeatDialog?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Created by this initializer and created again in the init block further down. Kotlin runs
     * property initializers and init blocks in declaration order, so the instance from the init
     * block is the one that initFragment() adds.
     */
    var messageFragment = ReferrerMessageFragment()

    /**
     * Built lazily, the first time teen mode blocks a gift or like. It needs an attached context
     * because of requireContext().
     */
    private val mTeenModeTipDialog by lazy {
        UnAvailableTipDialog(requireContext())
    }

    /**
     * Shared end-live confirmation for the anchor, used by the back button, the more menu and
     * onGoBack(). Confirming runs close(), which quits the room and opens the anchor finish page.
     */
    private val mEndLiveConfirmDialog by lazy {
        ReferrerConfirmDialog(requireContext(), "是否确定结束直播?").apply {
            setOnConfirmListener {
                this@MultiInteractDetailFragment.close()
            }
        }
    }

    /**
     * Held around the body of showSendRedPacketDialog() so that overlapping calls serialize their
     * check of the existing dialog.
     */
    private val sendRedPacketLock by lazy {
        MultiInteractDetailRedPacketLock()
    }

    /**
     * Callbacks from seat 1's photo viewer. A page change is written to both the seat-1 index and
     * the shared photo index in the view model. In initObserver(), both of those LiveData target
     * seat 1, and only on screens that are not the anchor's.
     */
    private val seat1PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat1PhotosIndex(currentIndex)
            mViewModel.updateSeatPhotosIndex(currentIndex)
        }

        // Tapping the seat 1 placeholder: viewers start a seat request. For the anchor, a speaking
        // ban shows a toast, and otherwise the online user list opens. The ban check is reached
        // only on the anchor's side.
        override fun onSeatPhotosApplyLink() {
            if (!mViewModel.amIRoomAnchor()) {
                mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
            } else if (mViewModel.isNotSpeak) {
                toast("你已被禁言，无法申请连线")
            } else {
                showOnlineUserDialog()
            }
        }
    }

    /**
     * Forwards taps on the top bar's wish-gift entry to showWishGiftDialog(), which picks the
     * anchor or audience dialog by role.
     */
    private val topFragmentEvent = object : InteractTopFragment.TopFragmentEvent {
        override fun onClickWishedGiftEntrance(
            giftList: ArrayList<WishedGiftPushBean>?,
            value: WishedListForAnchorBean?
        ) {
            showWishGiftDialog(giftList, value)
        }
    }

    /**
     * Works like seat1PhotoEvent but for seat 2: only the seat-2 index is updated, and the anchor
     * opens the online list with no speaking-ban check.
     */
    private val seat2PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat2PhotosIndex(currentIndex)
        }

        override fun onSeatPhotosApplyLink() {
            if (!mViewModel.amIRoomAnchor()) {
                mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
            } else {
                showOnlineUserDialog()
            }
        }
    }

    /**
     * True while the online-count label is the one in view. onLineAnimationUpdate() flips it at
     * the end of each swap, which reverses the direction of the next slide.
     */
    private var isShowOnLine = true
    /**
     * Started flags for the online/history swap, the base-info poll and the like/sheng swap. In
     * the shown code they are only ever set to true, never back to false, so each loop starts at
     * most once per fragment instance.
     */
    private var isStarOnlineShow = AtomicBoolean(false)
    /**
     * Slide distance in dp for swapping the online and history count labels. The labels' top
     * margins move between 0 and minus this value.
     */
    private val onLineChangeValue = 22f
    private var isStarBaseInfoForTime = AtomicBoolean(false)
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no looper. It carries the five-second base-info poll and the four-second delays of both
     * label-swap animations, and onDestroyView() clears it.
     */
    private var getBaseInfoHandler = Handler(Looper.myLooper()!!)
    private var isShowLike = true
    private var isStarShow = AtomicBoolean(false)
    /**
     * Slide distance in dp for swapping the like label and the sheng label in
     * changeShowClapSheng().
     */
    private val changeValue = 14f
    private var isQuitTextChatRoom = true

    override fun getLayoutId(): Int =
        R.layout.fragment_multi_interact_main_detail

    /**
     * 初始化ViewModel的id
     */
    override fun getBindingVariable(): Int {
        return BR.multiInteractViewModel
    }


    /**
     * 初始化init
     */
    override fun init() {
        super.init()
        // Arguments come from getInstance(). The view model must read them before initView(),
        // which already asks it for the channel, the role and the camera and mic flags.
        if (arguments != null)
            mViewModel.initIntent(requireArguments())
        log("直播间类型 roomType:1")
        // The order matters: initView() creates the bottom and top child fragments, and the
        // observers registered in initObserver() write into them.
        initView()
        initListener()
        initObserver()
        mViewModel.loadActiveBannerData()
    }

    /**
     * Once the base class has decided that the network is gone, the room is left through close(),
     * the same exit as the back button.
     */
    override fun hasMadeSureNoNet() {
        super.hasMadeSureNoNet()
        close()
    }

    /**
     * After reconnecting, only the anchor reloads its own room info; viewers rely on the regular
     * observers.
     */
    override fun onNetAvailable() {
        super.onNetAvailable()
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.getMyRoomInfo()
        }
    }

    private fun initView() {

        // The bottom bar starts with the view model's current camera and mic flags and the role,
        // so it must be created after initIntent has run.
        bottomFragment =
            ReferrerAnchorBottomFragment.getInstance(mViewModel.cameraOnOff, mViewModel.micOnOff, mViewModel.amIRoomAnchor())

        val fragmentBeginTransactionByActivity = childFragmentManager.beginTransaction()
        // The event listener is set before the fragment is added, so the first bottom-bar taps
        // already reach this fragment. commit() is asynchronous, so the child is not attached yet
        // when initView() continues.
        bottomFragment?.let {
            it.setAnchorBottomBarEvent(this)
            fragmentBeginTransactionByActivity.add(mBinding.flReferrerBottomBar.id, it)
            fragmentBeginTransactionByActivity.commit()
        }

        mBinding.topBar.relView.visibility = View.VISIBLE

        ViewHelper.setMarginBottom(mBinding.ksgLikeView, UiUtils.dp2px(30f))

        // Fills the top bar from the list item straight away; roomInfoLiveData calls
        // setRoomAnchorInfo() again once fresh room data arrives.
        mViewModel?.listResponseBean?.let {
            setRoomAnchorInfo(it.avatarImgOfRoom, it.userId, it.nicknameOfRoom)
        }

        // 头部点击
        mBinding.topBar.tvIncome.setOnClickListener {
            // tvIncome is shown only to the anchor (see the roomInfoLiveData observer). The dialog
            // receives the owner's channel, id, avatar and nickname from listResponseBean, each of
            // which may be null.
            activity?.let { activity ->
                val anchorInfoDialog = ReferrerAnchorInfoDialog(
                    activity, mViewModel.listResponseBean?.channelName,
                    mViewModel.listResponseBean?.userId, mViewModel.listResponseBean?.avatarImgOfRoom,
                    mViewModel.listResponseBean?.nicknameOfRoom
                )
                anchorInfoDialog.show(childFragmentManager)
            }
        }

        context?.let {
            // The anchor-side wish list dialog is built once per view. Confirming pushes the
            // chosen list to the top fragment and then announces the change to the room through
            // sendChangeGiftListMessage().
            wishedGiftAnchorDialog = TodayWishedGiftDialog(
                it, object : TodayWishedGiftDialog.WishedGiftDialogEvent {
                    override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean?) {
                        multiInteractTopFragment?.onMakeSureConfirm(currentGiftList)
                        mViewModel.sendChangeGiftListMessage()
                    }
                }, mViewModel.channelName
            )
        }

        setQuitRoomIcon()

        // Registers this fragment for the floating input's text, emotion, hide and send callbacks,
        // and lets the view attach its own fragment content.
        mBinding.viewFloatingInput.event = this
        mBinding.viewFloatingInput.initFragment(this)

        mBinding.llApplyTop.setOnClickListener {
            onOnRequestClick()
        }

        mBinding.applyBlinkView.setOnClickListener {
            onOnRequestClick()
        }

        mBinding.topBar.ivBack.setOnClickListener {
            // setQuitRoomIcon() hides this button for the anchor. handleTextLiveBlackEvent() still
            // triggers it with performClick(), so the anchor branch can run.
            if (mViewModel.amIRoomAnchor()) {
                mEndLiveConfirmDialog.show()
            } else {
                close()
            }
        }

        // A single tap first closes the floating input. Otherwise it counts as a clap only while
        // the like view's animation has not ended. A double tap claps only when the animation has
        // ended, and then calls setAnimationEnd().
        mBinding.mDoubleClickLayout.setOnDoubleApplaudListener(object : DoubleClickLayout.OnDoubleApplaudListener {
            override fun onSingleApplaudClick() {
                if (mBinding.viewFloatingInput.isVisible) {
                    mBinding.viewFloatingInput.hide()
                } else {
                    if (!mBinding.ksgLikeView.isAnimationEnd) {
                        onClapClick(false)
                    }
                }
            }

            override fun onDoubleApplaudClick() {
                if (mBinding.ksgLikeView.isAnimationEnd) {
                    onClapClick(true)
                    mBinding.ksgLikeView.setAnimationEnd()
                }
            }
        })


        // Must run after the bottom bar is set up, because the top fragment's factory receives
        // this fragment as its seat and follow callback.
        initFragment()

        initTopUser()
        mBinding.topBar.tvFollow.setOnClickListener {
            mViewModel.followReferrerRoom()
            // Tracks follows from the top bar under live_type referrer and role anchor. The follow
            // result comes back through followRoomStatusLiveData.
            StatisticHelper.statistics("live_follow") {
                it.put("live_type", "referrer")
                it.put("role", "anchor")
            }
        }
        mBinding.topBar.roundFollowView.setOnClickListener {
            mViewModel.unFollowReferrerRoom()
        }
        mBinding.topBar.tvNickname.setOnClickListener {
            // 点击昵称等同于点击头像
            mBinding.topBar.civPortrait.performClick()
        }
    }

    private fun initListener() {
        // Images that the like view picks from for each floating like.
        mBinding.ksgLikeView.addLikeImages(
            arrayListOf(
                R.mipmap.rf_like_smile,
                R.mipmap.rf_like_star,
                R.mipmap.rf_like_heart,
                R.mipmap.rf_like_zan,
            )
        )
        // Called when a run of claps ends. A positive count is sent once through handClap(). A
        // positive continuousCount reloads base info immediately, so the like text does not wait
        // for the next five-second poll.
        mBinding.ksgLikeView.setOnHandClapEndListener { count, continuousCount ->
            // 有点击次数时发送鼓掌
            if (count > 0) {
                mViewModel.handClap(count)
            }

            // 大于0时刷新房间基本信息
            if (continuousCount > 0) {
                mViewModel.getBaseInfo(mViewModel.channelName)
            }
        }
    }

    fun getShowSendRedPacketDialogTime(): Long {
        return showSendRedPacketDialogTime
    }

    fun setShowSendRedPacketDialogTime(time: Long) {
        showSendRedPacketDialogTime = time
    }

    fun getShowSendRedPacketTime(): Long {
        return showSendRedPacketTime
    }

    fun setShowSendRedPacketTime(time: Long) {
        showSendRedPacketTime = time
    }

    /**
     * Looks up the gift panel by the same per-channel tag that showGiftDialog() uses, so only this
     * room's panel is dismissed, and only while it is still attached.
     */
    private fun hideGiftDialog() {

        // 隐藏发送礼物的dialog
        val childFragmentManager = childFragmentManager
        childFragmentManager?.let {
            val findFragmentByTag = it.findFragmentByTag("mReferrerGiftDialog${mViewModel.channelName}")
            findFragmentByTag?.let { fragment ->
                if (fragment is ReferrerGiftDialog && fragment.isAdded) {
                    log("joinQueueSuccessDialog", "活跃的")
                    fragment.dismiss()
                }
            }
        }
    }

    /**
     * Opens the gift panel for one recipient; in teen mode a tip is shown instead. Opens are
     * limited to one per second through showSendRedPacketDialogTime: a tap at 10,000 ms after one
     * at 9,400 ms is ignored because 600 is not above 1000. listResponseBean must be set, since
     * roomType is read with !!.
     */
    private fun showGiftDialog(
        toAvatar: String?,
        toUserId: String?,
        toNickname: String?,
        role: String?
    ) {

        // 青少年模式下不能送礼物
        if (ConfigManager.isTeenModel) {
            mTeenModeTipDialog.show()
            return
        }

        if (System.currentTimeMillis() - getShowSendRedPacketDialogTime() > 1000) {
            setShowSendRedPacketDialogTime(System.currentTimeMillis())
            // After a successful send, the callback labels the recipient "主播" when it is the room
            // owner. It queues the gift's SVGA playback locally and then sends the gift message,
            // sender identity taken from mViewModel.anonymous.
            ReferrerGiftDialog.newInstance(
                mViewModel.channelName,
                toAvatar ?: "",
                toNickname ?: "",
                toUserId ?: "",
                role ?: "",
                1,
                1L,
                7,
                mViewModel.anchorUserId,
                mViewModel.listResponseBean?.roomType!!,
                callback = {
                    val _toNickName =
                        if (mViewModel.listResponseBean?.userId == toUserId) "主播" else toNickname
                    it.toNickname = _toNickName ?: ""
                    log("onLikeGift --  _toNickName:$_toNickName")
                    val svgMessage = GiftBean(
                        mViewModel.anonymous,
                        _toNickName ?: "",
                        toUserId ?: "",
                        it.giftName,
                        1,
                        it.imgUrl,
                        it.svgaUrl,
                        it.specialEffects
                    )
                    addSvgPlayQueue(svgMessage)
                    mViewModel.sendGiftMessage(it)
                },
            ).also {
                // The red-packet entry inside the gift panel hands off to
                // showSendRedPacketDialog(), which has its own lock and debounce.
                it.onGiftDialogListener = object : ReferrerGiftDialog.OnGiftDialogListener {
                    override fun onSendRedPacket() {
                        showSendRedPacketDialog()
                    }
                }
            }.show(childFragmentManager, "mReferrerGiftDialog${mViewModel.channelName}")
        }
    }

    /**
     * Guarded by sendRedPacketLock and a one-second window on showSendRedPacketTime. unlock() sits
     * in finally, so the early return when a SendRedPacketDialog is already attached still
     * releases the lock. A successful send goes to sendRedPacketMessage(), which has a separate
     * one-second debounce.
     */
    private fun showSendRedPacketDialog() {
        try {
            sendRedPacketLock.lock()
            log("sendRedPacketMessage event showSendRedPacketDialog")
            if (System.currentTimeMillis() - getShowSendRedPacketTime() > 1000) {
                setShowSendRedPacketTime(System.currentTimeMillis())

                val _dialog = childFragmentManager.findFragmentByTag("sendRedPacketDialog")
                log("sendRedPacketMessage event _dialog is SendRedPacketDialog:${_dialog is SendRedPacketDialog}")
                log("sendRedPacketMessage event  _dialog.isAdded:${_dialog?.isAdded}")
                if (_dialog is SendRedPacketDialog && _dialog.isAdded) return
                SendRedPacketDialog(mViewModel.channelName).also {
                    it.onSendRedPacketListener = object : SendRedPacketDialog.OnSendRedPacketListener {
                        override fun onSuccess(event: ToSendReferrerRedPacketMessageEvent) {
                            sendRedPacketMessage(event)
                        }
                    }
                }.show(childFragmentManager, "sendRedPacketDialog")
            }
        } finally {
            sendRedPacketLock.unlock()
        }

    }

    private fun initFragment() {
        // The role flag is passed twice, along with this fragment as two callbacks and both seats'
        // photo events. Everything later in this class reaches the seat UI only through this
        // instance.
        multiInteractTopFragment = MultiInteractTopFragment.getInstance(
            mViewModel.channelName, mViewModel.preview,
            mViewModel.amIRoomAnchor(), mViewModel.listResponseBean,
            this, this, seat1PhotoEvent,
            mViewModel.amIRoomAnchor(), seat2PhotoEvent, topFragmentEvent
        )
        // The anchor-seat avatar and red-packet taps are wired only when the factory returns the
        // concrete MultiInteractTopFragment; for any other implementation those taps have no
        // handler here.
        if (multiInteractTopFragment is MultiInteractTopFragment) {
            (multiInteractTopFragment as MultiInteractTopFragment).onAnchorSeatListener = object :
                MultiInteractTopFragment.OnAnchorSeatListener {
                override fun onClickAvatar(userId: String) {
                    showUserInfoDialog(userId)
                }

                override fun onClickRedPacket(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {
                    showRedPacketDialog(referrerRedPacketInfoBean)
                }
            }
        }
        // Both children are added in one transaction. The message listener is set inside it before
        // commit(), so no chat click is lost once the fragment attaches.
        childFragmentManager.beginTransaction().run {
            add(mBinding.flMsgContainer.id, messageFragment)
            multiInteractTopFragment?.let { add(mBinding.flInteractTop.id, it) }

            messageFragment.onMessageFragmentListener = object :
                ReferrerMessageFragment.OnMessageFragmentListener {
                override fun onMsgAvatarClick(userId: String?) {
                    showUserInfoDialog(userId ?: return)
                }

                // Anonymous senders cannot be profiled. Ordinary viewers get the anonymous tip,
                // while the anchor or an admin goes straight to the ban-speaking dialog. For named
                // senders the profile opens 50 ms later, and not at all while the floating input
                // is showing.
                override fun onClickNickName(
                        userId: String?,
                        nickName: String?,
                        isAnonymous: Boolean
                ) {
                    if (isAnonymous){
                        //判断权限
                        if (!mViewModel.amIRoomAnchor()&&!mViewModel.amIsAdmin){
                            toast(ResUtils.getString(R.string.anonymous_tips))
                        }else{
                            showNotSpeakDialog(userId ?: return)
                        }
                    }else{
                        val isFloatingInputVisible = mBinding.viewFloatingInput.isVisible

                        if (!isFloatingInputVisible) {
                            App.mainHandler.postDelayed({
                                log("userInfoDialog 获取用户信息 显示 userId :$userId  nickName :$nickName  isAnonymous :$isAnonymous ")
                                showUserInfoDialog(userId ?: return@postDelayed)
                            }, 50)
                        }
                    }

                }

                override fun onAtUser(userId: String, nickName: String, gender: Int) {
                    // A user who is banned from speaking cannot start an @-mention. Otherwise the
                    // mention is loaded into the floating input with the target's gender.
                    if (mViewModel.isNotSpeak) {
                        toast("你已被禁言，无法@TA")
                        return
                    }
                    mBinding.viewFloatingInput.setAtUser(userId, nickName, gender)
                }

                override fun onMsgClickNameToSendGift(userId: String?, nickname: String?, avatar: String?) {
                    // The role code is "0" when the clicked sender is the room owner and "2" for
                    // anyone else; showGiftDialog() passes it to the panel unchanged.
                    val role = if (userId == mViewModel.listResponseBean?.userId) "0" else "2"
                    showGiftDialog(
                        avatar,
                        userId,
                        nickname,
                        role
                    )
                }

                override fun onManage(userId: String?, nickname: String?) {
                    // A null user id returns early from this callback, so the manage dialog needs
                    // a known target.
                    showManageDialog(userId ?: return)

                }


            }
            commit()
        }
    }

    /**
     * Opens a received red packet, passing the current anonymous flag and anonymous nickname along
     * with the packet data.
     */
    fun showRedPacketDialog(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {

        ReferrerRedPacketDialog(
            mViewModel.anonymous,
            mViewModel.anonymousNick,
                referrerRedPacketInfoBean
        ).show(
            childFragmentManager
        )
    }

    /**
     * The anchor reuses the prebuilt dialog with the new list. Viewers get a fresh audience dialog
     * built from the current room info, which WishedGiftManager then shows with the room's
     * nickname, avatar and gift list.
     */
    private fun showWishGiftDialog(
        giftList: ArrayList<WishedGiftPushBean>?,
        value: WishedListForAnchorBean?
    ) {

        if (mViewModel.amIRoomAnchor()) {
            wishedGiftAnchorDialog?.updateGiftList(giftList, value)
            wishedGiftAnchorDialog?.show()
        } else {

            initWishedGiftDialog()

            WishedGiftManager.myself.showWishedGiftAudienceDialog(
                context,
                wishedGiftAudienceDialog,
                mViewModel.listResponseBean?.nicknameOfRoom,
                mViewModel.listResponseBean?.avatarImgOfRoom,
                giftList
            )
        }
    }

    private fun initTopUser() {
        // ClickListener is the project's click wrapper; tapping the online-avatar row opens the
        // same list as the seat placeholders.
        mBinding.topBar.llTopRightUser.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                showOnlineUserDialog()
            }
        })
    }

    /**
     * Hides all three avatar slots, then shows one slot for each of the first three URLs; later
     * entries have no slot. For example, two URLs show slots 0 and 1 and leave slot 2 hidden. A
     * null or empty list leaves the row hidden.
     */
    private fun setOnLineAvatar(rankingUserAvatar: List<String?>?) {
        mBinding.topBar.ivAvatar0.visibility = View.GONE
        mBinding.topBar.ivAvatar1.visibility = View.GONE
        mBinding.topBar.ivAvatar2.visibility = View.GONE
        rankingUserAvatar?.forEachIndexed { index, url ->
            if (index <= 3) {
                when (index) {
                    0 -> {
                        mBinding.topBar.ivAvatar0.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar0.load(url)
                    }
                    1 -> {
                        mBinding.topBar.ivAvatar1.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar1.load(url)
                    }
                    2 -> {
                        mBinding.topBar.ivAvatar2.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar2.load(url)
                    }
                }
            }
        }
    }

    /**
     * Rebuilt on each open so that it carries the current seat user ids, the online count and the
     * audience text. listResponseBean.objectType is read with !!. The seat observers later update
     * the seat ids on this instance while it stays open.
     */
    private fun showOnlineUserDialog() {
        referrerOnlineUserDialog = ReferrerOnlineUserDialog(
            requireActivity(),
            mViewModel.channelName,
            mViewModel.amIRoomAnchor(),
            mViewModel.userIdOfSeat ?: "", mViewModel.userIdOfSeat2, null,
                mViewModel.listResponseBean?.objectType!!, mViewModel.anchorUserId, null,
                mViewModel.onlineUserNum,
                mViewModel.audienceNumText,
        ).apply {
            show()
        }
        referrerOnlineUserDialog?.setGiftCallback(this@MultiInteractDetailFragment)
    }

    /**
     * Leaves the room. The quit result observer is registered before quitRoom() is called. For the
     * anchor, the result sets isLiveEnd and, when non-null, opens the finish page; for everyone
     * else the activity finishes 300 ms later. Without an activity, only the join flag and the
     * red-packet timer are reset.
     */
    internal fun close() {
        mViewModel.isJoinSuccess = false;
        stopRedPacketTime()
        log("test bug","close == ")
        val activity = activity ?: return
        mViewModel.quitRoomLiveData.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                isLiveEnd = true;
                it?.let { response -> showAnchorLiveEnd(response) }
            }else{
                App.mainHandler.postDelayed({
                    activity.finish()
                }, 300)
            }
        }
        log("test bug","close")
        mViewModel.quitRoom(activity)
    }

    /**
     * Stops the top fragment's red-packet countdown. It does nothing when the top fragment is not
     * the concrete MultiInteractTopFragment.
     */
    fun stopRedPacketTime(){
        (multiInteractTopFragment as? MultiInteractTopFragment)?.stopTime()
    }

    /**
     * The anchor has no back button on the top bar and leaves through the more menu or onGoBack();
     * viewers get the quit icon.
     */
    private fun setQuitRoomIcon() {
        if (mViewModel.amIRoomAnchor()) {
            mBinding.topBar.ivBack.visibility = View.GONE
        } else {
            mBinding.topBar.ivBack.setImageResource(R.drawable.ic_quit_room_not_anchor)
        }
    }

    /**
     * Retry action of the no-network tip: it clears locally inserted messages and then re-runs
     * initData(), but only while the fragment has a context.
     */
    private fun onClickRetry() {
        messageFragment.clearLocalMessage()
        context?.run {
            initData()
        }
    }

    /**
     * Registers every LiveData observer. Observers bound to `this` follow the fragment's
     * lifecycle, and those bound to viewLifecycleOwner stop when the view is destroyed.
     */
    private fun initObserver() {
        initKeyboardHeightProvider()
        mViewModel.myLiveEndLiveData.observe(this){
            // The finish page needs the owner's avatar and nickname; when the list item is missing
            // they come from the last room info, and empty strings are used when both are missing.
            var listResponse =  mViewModel.listResponseBean
            if (mViewModel.listResponseBean == null) {
                listResponse = mViewModel.roomInfoLiveData.value
            }
            ReferrerAnchorFinishActivity.startActivity(
                context, null, mViewModel.preview,
                listResponse?.avatarImgOfRoom ?: "",
                listResponse?.nicknameOfRoom ?: "",
                "",
                mViewModel.channelName,
                mViewModel.anchorUserId
            )
            activity?.finish()
        }
        // Speaking waves follow the volume: any non-zero volume starts the wave for the matching
        // RTC uid (anchor, seat 1 or seat 2), and zero stops it. Seat waves update both the normal
        // and the anonymous indicator.
        mViewModel.seatAudioVolumeLiveData.observe(this) {
            it ?: return@observe
            if (it.uId == mViewModel.anchorAgoraUId) {
                multiInteractTopFragment?.startAnchorWave(it.volume != 0)
            } else if (it.uId == mViewModel.referredAgoraUid) {
                multiInteractTopFragment?.startSeatWave(it.volume != 0,1)
                multiInteractTopFragment?.startSeatAnonymousWave(it.volume != 0,1)
            }else if (it.uId == mViewModel.referredAgoraUid2) {
                multiInteractTopFragment?.startSeatWave(it.volume != 0,2)
                multiInteractTopFragment?.startSeatAnonymousWave(it.volume != 0,2)
            }
        }
        // A failed RTC connection leaves the room by the same close() path as the back button.
        mViewModel.rtcConnectFailed.observe(this) {
            //rtc 连接失败
            close()
        }
        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                onClickRetry()
            }
        })
        // Only non-anchor screens apply photo indexes from the view model. The shared index and
        // the seat-1 index both target seat 1; the seat-2 index targets seat 2.
        mViewModel.seatPhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it,1)
            }
        }
        mViewModel.seat1PhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it,1)
            }
        }
        mViewModel.seat2PhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it,2)
            }
        }
        mViewModel.joinRoomLiveData.observe(this) {
            // A null result is a failed join; the toast appears only for a logged-in user, so
            // logged-out visitors see nothing.
            if (it == null) {
                if (ConfigManager.userInfo != null) {
                    //加入接口失败
                    ToastUtils.show("加入失败")
                }
            } else {
                "LiveRoomManager".log("调用加入接口回调:  isResume：$isResume")
                // The head decorations from the join response are copied onto the list item before
                // showAvatarSvg() reads them. joinApiSuccess runs only when the response has a
                // channel name and an activity is present.
                mViewModel.listResponseBean?.headDecorationSvgOfRoom = it.headDecorationSvgOfRoom
                mViewModel.listResponseBean?.headDecorationOfRoom = it.headDecorationOfRoom
                showAvatarSvg()

                it.channelName?.let { _ ->
                    activity?.let { activity ->
                        mViewModel.joinApiSuccess(activity, mViewModel.preview, it,this)
                    }
                }
            }
        }
        mViewModel.isNetworkAvailable.observe(this){
            // Any network update ends the loading animation. The no-network tip is hidden when
            // online or when no user is logged in (empty user id), and shown only to logged-in
            // users while offline.
            hideLoadingView()
            if (it || TextUtils.isEmpty(ConfigManager.userId)){
                mBinding.noNetTips.visibility = View.GONE
            }else{
                mBinding.noNetTips.visibility = View.VISIBLE
            }

        }
        // 空座位1上麦
        mViewModel.seatStateReferredLiveData.observe(this) {
            // Seat online/offline updates, matched to seat 1 or seat 2 by RTC uid. Going offline
            // clears that seat's mic indicator. anonymousOfSeat 0 removes the anonymous mask and
            // any other value shows it. When the uid matches neither seat, showSeat stays 1 and
            // updateSeatOnlineStatus() receives seat 1.
            var showSeat = 1
            if (it?.seatBean?.agoraUid == mViewModel.referredAgoraUid) {
                showSeat = 1
                if (!it.online) {
                    multiInteractTopFragment?.updateSeat1FollowMicStatus(false,1)
                }
                if (it.seatBean?.data?.anonymousOfSeat == 0) {
                    multiInteractTopFragment?.cancelSeat1Anonymous(1)
                } else {
                    multiInteractTopFragment?.showSeat1Anonymous(1)
                }
                multiInteractTopFragment?.updateSeat1Photos(it.online,1)
            } else if (it?.seatBean?.agoraUid == mViewModel.referredAgoraUid2) {
                showSeat = 2
                if (!it.online) {
                    multiInteractTopFragment?.updateSeat1FollowMicStatus(false,2)
                }
                if (it.seatBean?.data?.anonymousOfSeat == 0) {
                    multiInteractTopFragment?.cancelSeat1Anonymous(2)
                } else {
                    multiInteractTopFragment?.showSeat1Anonymous(2)
                }
                multiInteractTopFragment?.updateSeat1Photos(it.online,2)
            }
            multiInteractTopFragment?.updateSeatOnlineStatus(showSeat, it)
        }

        // The apply count and apply info update only the anchor's bottom bar and top apply banner;
        // viewers ignore them.
        mViewModel.applyListCount.observe(this) {
            onApplyCountChanged(it)
        }
        mViewModel.applyInfoLiveData.observe(this) {
            onMultiApplyInfoChanged(it)
        }
        mViewModel.applyUserBeanLiveData.observe(this) {
            onApplyKvChanged(it)
        }
        // The anchor's remote audio mute state drives the anchor seat's mic indicator.
        mViewModel.anchorAudioLiveData.observe(this) {
            onRemoteVideoMicChanged(it)
        }

        mViewModel.referredAudioLiveData.observe(this) {
            onRemoteVideoSeatChanged(it)
        }

        // Anchor background-state beans always reach the anchor seat, while regular anchor state
        // beans are filtered in onSeatStateChanged().
        mViewModel.anchorInBackgroundLiveData.observe(this) {
            it?.let { bean -> onSeat1StateChanged(bean) }
        }

        mViewModel.seatStateAnchorLiveData.observe(this) {
            it?.let { bean -> onSeatStateChanged(bean) }
        }
        mViewModel.anchorImgLiveData.observe(this) {
            it?.let { wrapper -> onAnchorAlbumLoaded(wrapper) }
        }

        mViewModel.referredSeat2LiveData.observe(this){
            onSeat2StateChanged(it)
        }

        //多人连麦不需要
        mViewModel.micOnLineLiveData?.observe(this){ }

        // Starts the five-second base-info poll once per fragment instance. The flag is never
        // reset, so a second pass through this code does not start another loop.
        if (!isStarBaseInfoForTime.get()) {
            isStarBaseInfoForTime = AtomicBoolean(true)
            getBaseInfoForTime()
        }

        // Seat 1 occupant changes; the value is null when the seat is empty. The anchor first
        // updates the open apply and online dialogs with the new seat ids. Then the seat bean and
        // the current seat-1 surface go to the top fragment.
        mViewModel.referredLiveData.observe(viewLifecycleOwner) {
            if (mViewModel.amIRoomAnchor()) {
                referrerApplyUserDialog?.interactCount = mViewModel.getInteractCount()
                referrerOnlineUserDialog?.userIdOfSeat = mViewModel?.userIdOfSeat
                referrerOnlineUserDialog?.userIdOf2Seat = mViewModel?.userIdOfSeat2
            }
            multiInteractTopFragment?.setSeat1Bean(it, 1)
            // Seat 1 is rendered with referredSeatSurfaceView here, the same surface the else
            // branch below checks; the two seats' surfaces are not interchangeable, so keep the
            // pairing as written when editing either branch.
            multiInteractTopFragment?.showSeat(1, referredSeatSurfaceView, it)

            // Seat 1 emptied: follow state, anonymous mask and photos are reset. Then presence is
            // settled by role: the seat-1 user requests present, the anchor hides the video when
            // no seat-1 uid is set, and a viewer who is not on seat 2 quits present. Every role
            // then ends with no video and the default photo.
            if (it == null) {
                showIntrductionText(true)
                multiInteractTopFragment?.resetSeat1FollowBean(1)
                multiInteractTopFragment?.cancelSeat1Anonymous(1)
                multiInteractTopFragment?.updateSeat1Photos(null, mViewModel.referredSeatPhotos, 1)
                if (mViewModel.amIRoomReferred()) {
                    // 被邀请主播
                    context?.let { mViewModel.requestPresent(it) }
                } else if (mViewModel.amIRoomAnchor()) {
                    // 房主
                    if (mViewModel.referredAgoraUid == 0) {
                        showReferredVideo(false, 0)
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
                    }
                } else if (!mViewModel.amISeat2()) {
                    // 普通用户
                    context?.let { mViewModel.quitPresent(it) }
                }
                showReferredVideo(false, 0)
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
            } else {
                //有麦上用户
                mViewModel.referredSeatPhotos = it.data.photosOfSeat

                // Occupied: live video is shown when a seat-1 surface already exists. Otherwise
                // the photos decide: none gives the default photo, anonymousOfSeat 0 shows the
                // album, and 1 shows the anonymous mask.
                if (referredSeatSurfaceView != null) {
                    showReferredVideo(true, it.agoraUid)
                } else {
                    if (mViewModel.referredSeatPhotos == null || mViewModel.referredSeatPhotos!!.isEmpty()) {
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
                    } else {
                        if (it.data.anonymousOfSeat == 0) {
                            multiInteractTopFragment?.cancelSeat1Anonymous(1)
                            multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!, 1)
                        } else if (it.data.anonymousOfSeat == 1) {
                            multiInteractTopFragment?.showSeat1Anonymous(1)
                        }
                    }
                }
                // The same role handling as for the empty seat, but for the anchor only the video
                // is hidden; the photo chosen above stays.
                if (mViewModel.amIRoomReferred()) {
                    // 被邀请主播
                    context?.let { mViewModel.requestPresent(it) }
                } else if (mViewModel.amIRoomAnchor()) {
                    // 房主
                    if (mViewModel.referredAgoraUid == 0) {
                        showReferredVideo(false, 0)
                    }
                } else if (!mViewModel.amISeat2()) {
                    // 普通用户
                    context?.let { mViewModel.quitPresent(it) }
                }

            }
            // Runs for both cases. Kotlin's toString on a null id gives the text "null", which is
            // what the top fragment receives for an empty seat.
            updateSeatFragment(it)
            multiInteractTopFragment?.updateSeat1PhotoUserId(it?.data?.userId.toString(), 1)
            if (it != null) {
                // For an occupied seat, the gift-sender avatars for that user are loaded and the
                // apply view and mic/camera permissions are re-applied from the cached room
                // settings. Passing false to showIntrductionText() loads the follow list for the
                // seat user; passing true has no effect.
                mViewModel.getSeatSendGiftUserAvatarList(it.data.userId.toString())

                mViewModel.roomSettingResponse?.let { setting ->
                    updateApplyView(setting.openSeatApply, setting.openPayApply, setting.liaoMoney.toString())
                    updateCameraSetting(setting)
                }
                if (mViewModel.amIRoomReferred() || mViewModel.amIRoomAnchor()) {
                    showIntrductionText(false)
                } else {
                    showIntrductionText(true)
                }
            }
            // Recomputes the chat list's right margin after the apply view may have changed
            // visibility.
            setMessageViewWidth()
        }
        mViewModel.handClapNumCurrentLiveData.observe(viewLifecycleOwner) {
            mBinding.topBar.tvLike.text = "${it}本场点赞"
        }

        mViewModel.handShengMoneyCurrentLiveData.observe(viewLifecycleOwner) {
            // The sheng value is shown only to the anchor, and its first arrival starts the
            // alternating like/sheng animation.
            if (mViewModel.amIRoomAnchor()) {
                mBinding.topBar.tvSheng.text = "${it}本场声浪"
            }
            if (!isStarShow.get() && mViewModel.amIRoomAnchor()) {
                isStarShow = AtomicBoolean(true)
                changeShowClapSheng()
            }
        }
        mViewModel.settingBeanData.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Room settings reapply the seat-apply controls whenever they change; a null value is
            // ignored.
            updateApplyView(it.openSeatApply, it.openPayApply, it.liaoMoney.toString())
        }
        // The value itself is not read; any change to the apply state re-applies the latest room
        // setting, so the apply controls match the new state.
        mViewModel.isApplyLiveData.observe(viewLifecycleOwner) {
            mViewModel.roomSettingLivedata.value?.let { response ->
                updateApplyView(response.openSeatApply, response.openPayApply, response.liaoMoney.toString())
            }
        }
        // Each audience update refreshes the top-right online and history texts and the ranking
        // avatars.
        mViewModel.audienceLiveData.observe(viewLifecycleOwner) {
            setTopRightInfo(it)
        }
        mViewModel.liveEndLiveData.observe(viewLifecycleOwner) {
            // Every value closes the input and the gift panel and quits through LiveRoomManager.
            // Only true also quits the chatroom and goes to showLiveEnd().
            mBinding.viewFloatingInput.hide()
            hideGiftDialog()
            context?.let { it ->
                com.valrotec.android.tl.common.log.log("LiveRoomManager", "开始调用退出 multi  liveEndLiveData")
                LiveRoomManager.instance.quitRoom(
                    it, mViewModel.channelName, mViewModel.preview
                )
            }
            if (it) {
                context?.let {
                    com.valrotec.android.tl.common.log.log("testQuitRoom", "liveEndLiveData")
                    JoinChatroomHelper.quitTLChatroom(mViewModel.channelName, object : JoinChatroomHelper.JoinChatroomEvent {
                        override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                            App.mainHandler.postDelayed(object : Runnable {
                                override fun run() {
                                }
                            }, 1000)
                        }
                    })
                }
                showLiveEnd()
            }
        }
        mViewModel.roomInfoLiveData.observe(viewLifecycleOwner) {
            // Fresh room info refreshes the list item's hot numbers and the whole top bar, the
            // anchor seat, the message list and the bottom bar. It also pulls the top-right info
            // again.
            if (it == null) {
                return@observe
            }
            mViewModel.listResponseBean?.hotNumCurrent = it.hotNumCurrent
            mViewModel.listResponseBean?.hotNumCurrentText = it.hotNumCurrentText
            setRoomAnchorInfo(it.avatarImgOfRoom, it.userId, it.nicknameOfRoom)
            mBinding.topBar.tvLike.text = "${it.handClapNumCurrentText}本场点赞"
            ViewHelper.setVisible(mBinding.topBar.tvFollow, !mViewModel.amIRoomAnchor())
            mBinding.topBar.tvIncome.visibility = if (mViewModel.amIRoomAnchor()) View.VISIBLE else View.GONE
            // For viewers, followStatus 0 shows the "关注" button and any other value shows
            // roundFollowView. The anchor sees neither.
            if (!mViewModel.amIRoomAnchor()) {
                var isF = true
                isF = it.followStatus != 0
                ViewHelper.setVisible(mBinding.topBar.roundFollowView, isF)
                ViewHelper.setVisible(mBinding.topBar.tvFollow, !isF)
                if (!isF) {
                    mBinding.topBar.tvFollow.text = "关注"
                } else {
                    mBinding.topBar.roundFollowView.show()
                }
            }
            mViewModel.getRoomRightTopInfo()
            updateSeatFragment(it.userIdOfSeat)
            setQuitRoomIcon()
            // An empty cover falls back to the room avatar for the anchor seat's portrait.
            val cover = if (TextUtils.isEmpty(it.cover)) it.avatarImgOfRoom else it.cover
            multiInteractTopFragment?.updateAnchorPortrait(cover, it.userId)
            multiInteractTopFragment?.updateSeat1UserId(it.userId, 1)
            messageFragment.amIAnchor(mViewModel.amIRoomAnchor())
            messageFragment.setGiftCallback(this)
            // Inserts the room's default chat messages for this channel and enables the message
            // list's gift callbacks and anchor mode.
            messageFragment.insertDefaultChatroomMessage(it.channelName, it)
            bottomFragment?.setBottomViewVisible()
            setIntroduceText(it.des)
            showIntrductionText(true)
            multiInteractTopFragment?.updateSeat1PhotoUserId(it.userIdOfSeat, 1)
        }
        mViewModel.remoteVideoLiveData.observe(viewLifecycleOwner) {
            // Remote video mute toggles for the guest seats: an unmuted uid gets a video surface
            // and a muted one drops it. Uids that match neither seat are ignored.
            it ?: return@observe
            if (it.uId == mViewModel.referredAgoraUid) {
                showReferredVideo(!it.mute, it.uId)
            } else if (it.uId == mViewModel.referredAgoraUid2) {
                showReferred2Video(!it.mute, it.uId)
            }
        }
        mViewModel.anchorVideoLiveData.observe(viewLifecycleOwner) {
            showAnchorVideo(!it.mute, it.uId)
        }

        //1、添加请求监听
        mViewModel.apply {
            cameraEnableLiveData.observe(this@MultiInteractDetailFragment) {
                it ?: return@observe
                // Only the seat-1 user reacts, and only to false, which turns the camera or the
                // mic off; true leaves the device as it is.
                if (mViewModel.amIRoomReferred()) {
                    enableCamera(it)
                }
            }
            micEnableLiveData.observe(this@MultiInteractDetailFragment) {
                it ?: return@observe
                if (mViewModel.amIRoomReferred()) {
                    enableMic(it)
                }
            }
            roomSettingLivedata.observe(this@MultiInteractDetailFragment) {
                it ?: return@observe
                // Order: the apply view and the permission flags are applied first, then the video
                // tip (this cast assumes the concrete top fragment), and finally the view model
                // updates the seat user's own camera and mic from the new settings.
                updateApplyView(it)
                updateCameraSetting(it)
                (multiInteractTopFragment as MultiInteractTopFragment).settingVideoTips(it.permitVideo == 1);
                //最后主播的摄像头和麦克风相关  的设置
                mViewModel.updateReferredCameraMic(it, context)
            }
            cameraOnOffLiveData.observe(this@MultiInteractDetailFragment) {
                // The anchor's toggle updates the bottom bar and puts either its local preview or
                // nothing in the anchor seat. The seat users instead create or drop their own seat
                // video surface.
                if (mViewModel.amIRoomAnchor()) {
                    bottomFragment?.initOnOffCamera(it)
                    if (it) {
                        multiInteractTopFragment?.updateAnchorSeat(
                            it,
                            context?.let { ctx -> mViewModel.requestLocalVideoSurfaceView(ctx) },
                            ""
                        )
                    } else {
                        multiInteractTopFragment?.updateAnchorSeat(it, null, "")
                    }
                } else if (mViewModel.amIRoomReferred()) {
                    if (it) {
                        showReferredVideo(true, mViewModel.referredAgoraUid)
                    } else {
                        showReferredVideo(false, 0)
                    }
                    multiInteractTopFragment?.updateSeat1Camera(it, 1)
                } else if (mViewModel.amISeat2()) {
                    if (it) {
                        showReferred2Video(true, mViewModel.referredAgoraUid2)
                    } else {
                        showReferred2Video(false, 0)
                    }
                    multiInteractTopFragment?.updateSeat1Camera(it, 2)
                }
            }
            micOnOffLiveData.observe(this@MultiInteractDetailFragment) {
                // The mic toggle is shown on the bottom bar and anchor seat for the anchor, and on
                // the matching seat for seat users.
                if (mViewModel.amIRoomAnchor()) {
                    bottomFragment?.initOnOffMic(it)
                    multiInteractTopFragment?.updateAnchorMicState(it)
                } else if (mViewModel.amIRoomReferred()) {
                    multiInteractTopFragment?.updateSeat1Mic(it, 1)
                } else if (mViewModel.amISeat2()) {
                    multiInteractTopFragment?.updateSeat1Mic(it, 2)
                }
            }

            followRoomStatusLiveData.observe(this@MultiInteractDetailFragment) { isFollow ->
                setFollowView(isFollow == true)
            }

            // Follow counts from ChatroomFollowUserMessage reach the top fragment only when it is
            // the concrete MultiInteractTopFragment.
            followListDataLiveData.observe(this@MultiInteractDetailFragment) { referrerFollowListBean ->
                referrerFollowListBean ?: return@observe
                if (multiInteractTopFragment != null && multiInteractTopFragment is MultiInteractTopFragment) {
                    (multiInteractTopFragment as MultiInteractTopFragment).setInteractFollowCount(
                        referrerFollowListBean
                    )
                }
            }
            // Filled by the poll and by ChatroomOnlineUserMessage. A null value pushes an empty
            // room id and skips the clap and sheng update.
            mRoomBaseInfoLiveData.observe(this@MultiInteractDetailFragment) {
                multiInteractTopFragment?.updateRoomId(it?.id ?: "")
                it?.let { baseInfo -> setDetailBaseInfoResult(baseInfo) }
            }
            // The user label is fetched again once RTC has joined, in addition to the fetches in
            // onResume() and onSelected().
            joinRtcSuccessLiveData.observe(this@MultiInteractDetailFragment) {
                mViewModel.getUserLabel()
            }
            giftBeanLiveData.observe(this@MultiInteractDetailFragment) {
                if (it != null) {
                    addSvgPlayQueue(it)
                }
            }
            sendGiftInteractLiveData.observe(this@MultiInteractDetailFragment) {
                multiInteractTopFragment?.closeLikeAnimation(it)
            }
            addBlackListLiveData.observe(this@MultiInteractDetailFragment) {
                // Success of addBlackList shows the kick toast and dismisses the loading dialog
                // that showSetBlackListTips() opened.
                if (it == true) {
                    toast("TA已被踢出直播间")
                    loadingDialog?.dismiss()
                }
            }
            redPacketInfoLiveData.observe(this@MultiInteractDetailFragment) {
                if (multiInteractTopFragment is MultiInteractTopFragment) {
                    (multiInteractTopFragment as MultiInteractTopFragment).setRedPacketInfo(it)
                }
            }

            // A shared LiveData, so this fires with the current list on registration. A new
            // adapter is built for each non-null list, and the banner is shown only for a
            // non-empty list.
            RoomActivity.activityLiveData.observe(this@MultiInteractDetailFragment) {
                if (it != null) {
                    activeBannerAdapter = ActiveBannerAdapter(it)
                    mBinding.bannerActive.setAdapter(activeBannerAdapter as BannerAdapter<Any, *>)
                        .setIndicator(CircleIndicator(activity))
                    activeBannerAdapter?.onBannerClickListener = MultiInteractDetailBannerClickListener(this@MultiInteractDetailFragment)

                }
                mBinding.bannerActive.isVisible = !it.isNullOrEmpty()
            }
            isBlackListLiveData.observe(this@MultiInteractDetailFragment) {
                // Being blacklisted shows the message and finishes the activity 300 ms later.
                toast(it)
                activity?.let { act -> App.mainHandler.postDelayed({ act.finish() }, 300) }
            }
            // 禁言
            checkIsNotSpeakLiveData.observe(this@MultiInteractDetailFragment) {
                // The flag from the check is copied into the ban data before the bottom bar
                // receives it; a null data field skips the update.
                it?.data?.let { dataBanBean ->
                    dataBanBean.isBanned = it.isFlag
                    bottomFragment?.banUser(dataBanBean)
                }
            }
        }
    }

    private fun onApplyCountChanged(integer: Int?) {
        if (mViewModel.amIRoomAnchor()) {
            bottomFragment?.updateApplyCount(integer)
        }
    }

    /**
     * For the anchor, the apply count goes to the bottom bar and setTopApplyLink() decides whether
     * the top apply banner is visible.
     */
    private fun onMultiApplyInfoChanged(info: MultiApplyInfo?) {
        if (mViewModel.amIRoomAnchor()) {
            bottomFragment?.updateApplyCount(info?.applyCount)
            setTopApplyLink(info)
        }
    }

    private fun onApplyKvChanged(bean: ApplyKVBean?) {
        if (mViewModel.amIRoomAnchor()) {
            // Only the anchor's blink view updates, and only when both the latest and the current
            // avatars are present.
            if (bean != null && !TextUtils.isEmpty(bean.latestAvatar) && bean.currentAvatar.isNotEmpty()) {
                log("onStart", bean.latestAvatar)
                mBinding.applyBlinkView.setApplyKVBean(bean)
            }
        }
    }

    private fun onRemoteVideoMicChanged(bean: ReferrerRemoteVideoBean) {
        multiInteractTopFragment?.updateAnchorMicState(!bean.mute)
    }

    /**
     * Remote audio for the guest seats. A user's own seat is skipped; their own indicator comes
     * from micOnOffLiveData instead.
     */
    private fun onRemoteVideoSeatChanged(bean: ReferrerRemoteVideoBean) {
        if (bean.uId == mViewModel.referredAgoraUid && !mViewModel.amIRoomReferred()) {
            multiInteractTopFragment?.updateSeat1FollowMicStatus(!bean.mute, 1)
            multiInteractTopFragment?.updateSeat1Mic(!bean.mute, 1)
        }
        if (bean.uId == mViewModel.referredAgoraUid2 && !mViewModel.amISeat2()) {
            multiInteractTopFragment?.updateSeat1FollowMicStatus(!bean.mute, 2)
            multiInteractTopFragment?.updateSeat1Mic(!bean.mute, 2)
        }
    }

    /**
     * Applies the anchor background-state bean to the anchor seat without any filter.
     */
    private fun onSeat1StateChanged(bean: SeatStateBean) {
        multiInteractTopFragment?.updateAnchorBean(bean)
    }

    private fun onSeatStateChanged(bean: SeatStateBean) {
        // Regular anchor state is applied only while the view model does not report the anchor in
        // the background. For the anchor's own screen, offline transitions are only logged.
        val isInBackground = mViewModel.isAnchorInBackground()
        if (!isInBackground) {
            multiInteractTopFragment?.updateAnchorBean(bean)
        }
        if (mViewModel.amIRoomAnchor() && !bean.online) {
            log("onUserStateChange", "${bean.uIdChanged} is ${bean.online}")
        }
    }

    /**
     * The anchor's album fills seat 1 only while seat 1 is empty and the album belongs to the
     * anchor. Each original path gets the resize_w850px_jpg style appended. A non-empty result
     * shows the album and an empty one the default photo.
     */
    private fun onAnchorAlbumLoaded(wrapper: ReferrerAnchorAlbumWrapper) {
        val beans = wrapper.beans as ArrayList<ReferrerAnchorAlbumBean>
        val userId: String = wrapper.userId
        log("test", "anchorUserId:${mViewModel.anchorUserId}, id:$userId")
        log("test", beans.toString())
        if (mViewModel.seatReferred == null && mViewModel.anchorUserId == userId) {
            val urls = ArrayList<String>()
            for (bean in beans) {
                urls.add(ImageStyle.appendStyle(bean.originalImgPath, "resize_w850px_jpg"))
            }
            mViewModel.referredSeatPhotos = urls
            if (mViewModel.referredSeatPhotos != null && !mViewModel.referredSeatPhotos!!.isEmpty()) {
                multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!, 1)
            } else {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
            }
        }
    }

    /**
     * Seat 2 counterpart of the referredLiveData observer, keyed on amISeat2() and
     * referredAgoraUid2.
     */
    private fun onSeat2StateChanged(bean: SeatBean?) {
        if (mViewModel.amIRoomAnchor()) {
            referrerApplyUserDialog?.interactCount = mViewModel.getInteractCount()
            referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
            referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
        }
        multiInteractTopFragment?.setSeat1Bean(bean, 2)
        multiInteractTopFragment?.showSeat(2, referredSeat2SurfaceView, bean)
        // Seat 2 emptied: the seat-2 user requests present, the anchor hides the video and shows
        // the default photo when no seat-2 uid is set, and others see the default photo. Those
        // others quit present unless they sit on seat 1.
        if (bean == null) {
            showIntrductionText(true)
            multiInteractTopFragment?.resetSeat1FollowBean(2)
            multiInteractTopFragment?.cancelSeat1Anonymous(2)
            if (mViewModel.amISeat2()) {
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                if (mViewModel.referredAgoraUid2 == 0) {
                    showReferred2Video(false, 0)
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                }
            } else {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                if (!mViewModel.amIRoomReferred()) {
                    context?.let { mViewModel.quitPresent(it) }
                }
            }
        } else {
            // Occupied: live video is shown when a seat-2 surface exists. Otherwise non-empty
            // photos show the album or the anonymous mask, and empty photos show the default
            // photo. Presence is then settled by role as in the empty case.
            val photosOfSeat = bean.data.photosOfSeat
            mViewModel.referredSeat2Photos = photosOfSeat
            if (referredSeat2SurfaceView != null) {
                showReferred2Video(true, bean.agoraUid)
            } else if (mViewModel.referredSeat2Photos != null && !mViewModel.referredSeat2Photos!!.isEmpty()) {
                // 0: show the seat's album, 1: show the anonymous placeholder
                if (bean.data.anonymousOfSeat == 0) {
                    multiInteractTopFragment?.cancelSeat1Anonymous(2)
                    multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeat2Photos!!, 2)
                } else if (bean.data.anonymousOfSeat == 1) {
                    multiInteractTopFragment?.showSeat1Anonymous(2)
                }
            } else {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
            }
            if (mViewModel.amISeat2()) {
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                if (mViewModel.referredAgoraUid2 == 0) {
                    showReferred2Video(false, 0)
                }
            } else {
                if (!mViewModel.amIRoomReferred()) {
                    context?.let { mViewModel.quitPresent(it) }
                }
            }
        }
        // Runs for both cases; a null user id becomes the text "null". For an occupied seat it
        // also loads gift-sender avatars and re-applies the apply view and the seat-2 permission
        // flags.
        updateSeat2Fragment(bean)
        multiInteractTopFragment?.updateSeat1PhotoUserId(bean?.data?.userId.toString(), 2)
        if (bean != null) {
            mViewModel.getSeatSendGiftUserAvatarList(bean.data.userId.toString())
            val settingResponse = mViewModel.roomSettingResponse
            if (settingResponse != null) {
                updateApplyView(settingResponse.openSeatApply, settingResponse.openPayApply, settingResponse.liaoMoney.toString())
                updateSeat2CameraSetting(settingResponse)
            }
        }
    }

    init {
        // Replaces the instance from the property initializer before initFragment() adds it, so
        // the added fragment is this one.
        messageFragment = ReferrerMessageFragment()
    }

    private fun initWishedGiftDialog() {
        // Builds a fresh audience wish dialog from the latest room info, using empty strings when
        // it has not arrived. The fixed numeric arguments are passed straight to the dialog.
        context?.let { context ->
            val userLogo = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: ""
            val hostUserId = mViewModel.roomInfoLiveData.value?.userId ?: ""
            val hostNickname = mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: ""
            wishedGiftAudienceDialog = null
            wishedGiftAudienceDialog = TodayWishedGiftAudienceDialog(
                context,
                mViewModel.channelName,
                userLogo, hostNickname, hostUserId, "0", 1, 1,
                7,
                mViewModel.anchorUserId
            ) {
                // A wish gift sent to the room owner is labelled "主播". It is queued for local SVGA
                // playback and then sent, just like a gift from showGiftDialog().
                val _toNickName = if (mViewModel.listResponseBean?.userId == hostUserId) {
                    "主播"
                } else {
                    hostNickname
                }
                it.toNickname = _toNickName
                log("onLikeGift --  _toNickName:$_toNickName")
                addSvgPlayQueue(
                    GiftBean(
                        mViewModel.anonymous, _toNickName, hostUserId, it.giftName,
                        1, it.imgUrl, it.svgaUrl, it.specialEffects
                    )
                )
                mViewModel.sendGiftMessage(it)
            }
        }
    }

    /**
     * The anchor sees "N人在线" and "N人看过" alternating; the first update stores the online count and
     * starts the swap once. Viewers see only the history text in the online label. For example,
     * onlineUserNum 12 shows "12人在线" for the anchor.
     */
    private fun setTopRightInfo(roomBaseInfo: RoomBaseInfoBean?) {
        if (mViewModel.amIRoomAnchor()) {
            roomBaseInfo?.onlineUserNum?.let { mViewModel.onlineUserNum = it }
            mBinding.topBar.tvOnRoomLineCount.text = "${roomBaseInfo?.onlineUserNum}人在线"
            mBinding.topBar.tvOnRoomHistoryCount.text = "${mViewModel?.audienceNumText}人看过"
            if (!isStarOnlineShow.get()) {
                isStarOnlineShow.set(true)
                startOnLineHistoryCount()
            }
        } else {
            mBinding.topBar.tvOnRoomLineCount.text = "${mViewModel?.audienceNumText}人看过"
        }
        setOnLineAvatar(roomBaseInfo?.rankingUserAvatar)
    }

    /**
     * Waits 4 s, then animates from 0 to 22 over 500 ms. onLineAnimationUpdate() schedules the
     * next cycle at the end, so the labels swap about every 4.5 s until onDestroyView() clears the
     * handler and cancels the animator.
     */
    private fun startOnLineHistoryCount() {
        getBaseInfoHandler.postDelayed({
            onLineValueAnimator = ValueAnimator.ofFloat(0F, onLineChangeValue)
            onLineValueAnimator?.duration = 500L
            onLineValueAnimator?.addUpdateListener {
                onLineAnimationUpdate(it)
            }
            onLineValueAnimator?.start()
        }, 4000)
    }

    // Slides the online and history counts past each other; swaps them once the animation ends.
    private fun onLineAnimationUpdate(animation: ValueAnimator) {
        // While isShowOnLine is true, the online label moves from 0 to -22 dp and the history
        // label from 22 to 0 dp; at value 11 they sit at -11 and 11. When the flag is false the
        // roles swap.
        val floatValue = animation.animatedValue as Float
        val layoutParams: ViewGroup.LayoutParams = mBinding.topBar
            .tvOnRoomLineCount.layoutParams
        val params = layoutParams as RelativeLayout.LayoutParams
        if (isShowOnLine) {
            params.topMargin = UiUtils.dp2px(-floatValue)
        } else {
            params.topMargin = UiUtils.dp2px(onLineChangeValue - floatValue)
        }
        mBinding.topBar.tvOnRoomLineCount.layoutParams = params
        val layoutParams1: ViewGroup.LayoutParams = mBinding.topBar
            .tvOnRoomHistoryCount.layoutParams
        val params1 = layoutParams1 as RelativeLayout.LayoutParams
        if (isShowOnLine) {
            params1.topMargin = UiUtils.dp2px(onLineChangeValue - floatValue)
        } else {
            params1.topMargin = UiUtils.dp2px(-floatValue)
        }
        mBinding.topBar.tvOnRoomHistoryCount.layoutParams = params1
        // ValueAnimator's last update carries the end value 22, so this runs once per cycle: it
        // flips which label is visible and schedules the next swap.
        if (floatValue >= onLineChangeValue) {
            isShowOnLine = !isShowOnLine
            startOnLineHistoryCount()
        }

    }

    private fun setDetailBaseInfoResult(baseInfoBean: RoomBaseInfoBean) {
        // Posts the clap text for every role but the sheng text only for the anchor, whose
        // observers then refresh the top bar.
        mViewModel.handClapNumCurrentLiveData.value = baseInfoBean.handClapNumCurrentText
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.handShengMoneyCurrentLiveData.value = baseInfoBean.shengMoneyText
        }
    }

    private fun setRoomAnchorInfo(
        avatarImgOfRoom: String,
        anchorUserId: String,
        nicknameOfRoom: String,
    ) {
        mBinding.topBar.civPortrait.load(avatarImgOfRoom)
        // The portrait opens the owner's profile with a one-second debounce and records a
        // live_user statistic; nickname taps forward here through performClick().
        mBinding.topBar.civPortrait.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                showUserInfoDialog(anchorUserId)
                StatisticHelper.statistics("live_user") {
                    it["live_type"] = "referrer"
                    it["role"] = "anchor"
                }
            }
        })
        mBinding.topBar.tvNickname.text = nicknameOfRoom
    }

    private fun showAvatarSvg() {
        // A null decoration value becomes an empty string after trim(), so the checks below treat
        // missing and blank values the same.
        val headDecorationSvgOfRoom = mViewModel.listResponseBean?.headDecorationSvgOfRoom?.trim().let {
            it ?: ""
        }
        val headDecorationOfRoom = mViewModel.listResponseBean?.headDecorationOfRoom?.trim().let {
            it ?: ""
        }
        // Both decoration views are hidden first so that a room without a decoration shows none.
        // Any error from pausing the SVGA view is ignored. The animated SVGA is preferred over the
        // static image.
        try {
            mBinding.topBar.sIvAvatarDecoration.pauseAnimation()
        } catch (ignored: Exception) {
        }
        mBinding.topBar.sIvAvatarDecoration.visibility = View.GONE
        mBinding.topBar.ivAvatarDecoration.visibility = View.GONE

        if (!TextUtils.isEmpty(headDecorationSvgOfRoom)) {
            mBinding.topBar.sIvAvatarDecoration.visibility = View.VISIBLE
            GiftUtils.playSvgLoop(
                requireContext(),
                mBinding.topBar.sIvAvatarDecoration,
                headDecorationSvgOfRoom,
                null
            )
        } else if (!TextUtils.isEmpty(headDecorationOfRoom)) {
            mBinding.topBar.ivAvatarDecoration.visibility = View.VISIBLE
            mBinding.topBar.ivAvatarDecoration.load(headDecorationOfRoom)
        }
    }

    /**
     * A followed room shows roundFollowView and starts its animation; an unfollowed room shows the
     * text button.
     */
    private fun setFollowView(isFollow: Boolean) {
        ViewHelper.setVisible(mBinding.topBar.roundFollowView, isFollow)
        ViewHelper.setVisible(mBinding.topBar.tvFollow, !isFollow)
        if (isFollow) {
            mBinding.topBar.roundFollowView.start()
        }
    }

    /**
     * Fetches base info now and schedules itself again in 5 s on getBaseInfoHandler. The loop ends
     * only when onDestroyView() clears that handler.
     */
    private fun getBaseInfoForTime() {
        LogUtils.d("定时获取 getBaseInfoForTime")
        mViewModel.getBaseInfo(mViewModel.channelName)
        getBaseInfoHandler.postDelayed({ getBaseInfoForTime() }, 5000)
    }

    fun getLikeValueAnimator() = likeValueAnimator

    fun setLikeValueAnimator(valueAnimator: ValueAnimator?) {
        likeValueAnimator = valueAnimator
    }

    /**
     * Same four-second-wait, 500 ms swap cycle as startOnLineHistoryCount(), but between the like
     * label and the sheng label over 14 dp, with isShowLike as the direction flag.
     */
    private fun changeShowClapSheng() {
        getBaseInfoHandler.postDelayed({
            likeValueAnimator = ValueAnimator.ofFloat(0f, changeValue)
            likeValueAnimator?.duration = 500
            likeValueAnimator?.addUpdateListener { animation ->
                val floatValue = animation.animatedValue as Float
                val layoutParams: ViewGroup.LayoutParams =
                    mBinding.topBar.tvLike.layoutParams
                val params = layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    params.topMargin = UiUtils.dp2px(-floatValue)
                } else {
                    params.topMargin = UiUtils.dp2px(changeValue - floatValue)
                }
                mBinding.topBar.tvLike.layoutParams = params
                val layoutParams1: ViewGroup.LayoutParams =
                    mBinding.topBar.tvSheng.layoutParams
                val params1 = layoutParams1 as RelativeLayout.LayoutParams
                if (isShowLike) {
                    params1.topMargin = UiUtils.dp2px(changeValue - floatValue)
                } else {
                    params1.topMargin = UiUtils.dp2px(-floatValue)
                }
                mBinding.topBar.tvSheng.layoutParams = params1
                // The final frame flips which label is in view and schedules the next swap.
                if (floatValue >= changeValue) {
                    isShowLike = !isShowLike
                    changeShowClapSheng()
                }
            }
            likeValueAnimator?.start()
        }, 4000)
    }

    /**
     * Loading animation; it is hidden by the first network-state update.
     */
    private fun showLoadingView() {
        mBinding.lavLoading.visibility = View.VISIBLE
        mBinding.lavLoading.playAnimation()
    }

    private fun hideLoadingView() {
        mBinding.lavLoading.visibility = View.GONE
        mBinding.lavLoading.cancelAnimation()
    }

    private fun showLiveEnd() {
        // The anchor goes through close() so its finish page shows the quit result. Viewers finish
        // at once and are routed to the live-end page with the owner's avatar and nickname.
        val listResponseBean = mViewModel.listResponseBean
            ?: mViewModel.roomInfoLiveData.value
        if (mViewModel.amIRoomAnchor()) {
            close()
        } else {
            requireActivity().finish()
            PageRouterManager.getIns().jumpLiveEnd(
                mViewModel.preview,
                listResponseBean?.avatarImgOfRoom ?: "",
                listResponseBean?.nicknameOfRoom ?: "",
                "",
                mViewModel.channelName,
                mViewModel.anchorUserId
            )
        }
    }

    private fun showAnchorLiveEnd(response: ReferrerRoomResponse) {
        // Clears dialogs, the gift queues and handlers before leaving for the anchor finish page
        // with the quit response.
        releaseData()
        val listResponseBean = mViewModel.listResponseBean
            ?: mViewModel.roomInfoLiveData.value
        ReferrerAnchorFinishActivity.startActivity(
            context,
            response,
            mViewModel.preview,
            listResponseBean?.avatarImgOfRoom ?: "",
            listResponseBean?.nicknameOfRoom ?: "",
            "",
            mViewModel.channelName,
            mViewModel.anchorUserId
        )
        activity?.finish()
    }

    /**
     * Only the false case does anything: it loads the follow list of the seat-1 user, unless seat
     * 1's data marks that user anonymous (anonymousOfSeat 1).
     */
    private fun showIntrductionText(isVisible: Boolean) {
        if (!isVisible) {
            val followAnonymous: Boolean =
                (mViewModel.seatReferred?.data!=null) && (mViewModel.seatReferred?.data?.anonymousOfSeat == 1)
            if (!followAnonymous) {
                mViewModel.followList(mViewModel.userIdOfSeat.toString())
            }
        }
    }

    /**
     * Only false has an effect, turning the device off; the matching mic version below follows the
     * same rule.
     */
    private fun enableCamera(it: Boolean) {
        if (!it) {
            context?.let { context -> mViewModel.turnOffCamera(context) }
        }
    }

    private fun enableMic(it: Boolean) {
        if (!it) {
            context?.let { context -> mViewModel.releaseMic(context) }
        }
    }

    /**
     * A visible anchor video gets a fresh remote surface for that uid; otherwise the anchor seat
     * is cleared to no surface.
     */
    private fun showAnchorVideo(show: Boolean, uId: Int) {
        if (show) {
            multiInteractTopFragment?.updateAnchorSeat(
                show,
                context?.let { context -> mViewModel.requestRemoteVideoSurfaceView(
                    context,
                    uId
                ) },
                ""
            )
        } else {
            multiInteractTopFragment?.updateAnchorSeat(show, null, "")
        }
    }

    /**
     * Viewers: openSeatApply 1 hides applyView (GONE) and lets the bottom bar show the apply
     * state. Any other value, null included, makes applyView INVISIBLE. For every role the
     * paid-apply values are stored and passed to the top fragment, then the chat margin is
     * recomputed.
     */
    private fun updateApplyView(openSeatApply: Int?, openPayApply: Int?, liaoMoney: String?) {
        //只有用户才会显示
        if (!mViewModel.amIRoomAnchor()) {
            if (null != openSeatApply && openSeatApply == 1) {
                mBinding.applyView.visibility = View.GONE
                bottomFragment?.updateApplyView(
                    mViewModel.amIInApplyList,
                    mViewModel.amISeat2() || mViewModel.amIRoomReferred()
                )
            } else {
                mBinding.applyView.visibility = View.INVISIBLE
            }
        }

        mOpenPayApply = openPayApply
        mLiaoMoney = liaoMoney
        multiInteractTopFragment?.updateApplyView(openSeatApply, openPayApply, liaoMoney ?: "")

        setMessageViewWidth()
    }

    // ---------------------- 设置申请数据状态 -------------------------
    private fun updateApplyView(settingBean: ReferrerSettingBean) {
        // Missing apply flags default to 0, so for a viewer an unset openSeatApply makes applyView
        // INVISIBLE.
        updateApplyView(settingBean.openSeatApply ?: 0, settingBean.openPayApply ?: 0, "${settingBean.liaoMoney}")
    }

    override fun onOnOffCameraClick() {
        // The camera is toggled only after the view model's permission request succeeds.
        context?.let {
            mViewModel.requestCameraPermission(it) {
                mViewModel.onOffCamera(it)
            }
        }
    }

    override fun onCameraOrientationClick() {
        context?.let {
            mViewModel.switchCamera(it)
        }
    }

    override fun onOnOffMicClick() {
        onClickMic()
    }

    /**
     * The more menu opens only once room info has an id and a description; the description is
     * passed as masterId. listResponseBean.objectType is read with !!. Closing the room from the
     * menu goes through the end-live confirmation.
     */
    override fun onOnMoreClick() {
        context?.let {
            val amIRoomAnchor: Boolean = mViewModel.amIRoomAnchor()
            val amIRoomAdmin: Boolean = mViewModel.amIRoomAdmin()
            val channelName = mViewModel.channelName
            // The menu is only shown once the room id and description are known
            mViewModel.roomInfoLiveData.value?.id?.let { hrChatRoomId ->
                mViewModel.roomInfoLiveData.value?.des?.let { masterId ->
                    val type: Int = mViewModel.listResponseBean?.objectType!!
                    referrerMoreDialog = ReferrerMoreDialog(it, amIRoomAnchor, amIRoomAdmin, channelName, hrChatRoomId, masterId, type)
                    referrerMoreDialog?.setOnMordDialogListener(object : ReferrerMoreDialog.OnMordDialogListener {
                        override fun onClickManager(channelName: String) {
                            showToSetManager()
                        }

                        override fun onClickNotSpeak(channelName: String) {
                            showToSetNotSpeak()
                        }

                        override fun onClickBlackList(channelName: String) {
                            showToSetBlackList()
                        }

                        override fun onClickGuardList(channelName: String) {
                        }
                    })
                    referrerMoreDialog?.setOnCloseRoomListener {
                        mEndLiveConfirmDialog.show()
                    }
                    referrerMoreDialog?.show()
                }
            }
        }
    }

    fun initData() {
        // Hooks the message list to the view model before entering. When another room is recorded,
        // its chatroom and RTC channel are left first, and createOrEnter runs only in the
        // quit-success callback. Without a previous room it enters at once.
        isQuitTextChatRoom = false
        mViewModel.setMessageListener(messageFragment)
        context?.let { context ->
            if (!TextUtils.isEmpty(lastChannelName)) {
                log("testQuitRoom", "initData" + lastChannelName)
                JoinChatroomHelper.quitTLChatroom(lastChannelName ?: "", object : JoinChatroomHelper.JoinChatroomEvent {
                    override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                        TLChatroomManager.myself.quitChatroom(lastChannelName)
                        RtcManager.instance()?.leaveChannel()
                        mViewModel.createOrEnter(context, this@MultiInteractDetailFragment)
                        lastChannelName = ""
                    }
                })
            } else {
                mViewModel.createOrEnter(context, this@MultiInteractDetailFragment)
            }
        }
    }

    /**
     * Video is shown only when requested and the uid matches seat 1; the seat-1 user gets the
     * local preview, others a remote surface. For example, showReferredVideo(true, 0) while
     * referredAgoraUid is 5 clears the surface. The surface and the photos are then pushed to the
     * top fragment either way.
     */
    private fun showReferredVideo(show: Boolean, uId: Int) {
        if (show && uId == mViewModel.referredAgoraUid) {
            context?.let {
                referredSeatSurfaceView = if (mViewModel.amIRoomReferred()) {
                    mViewModel.requestLocalVideoSurfaceView(it)
                } else {
                    mViewModel.requestRemoteVideoSurfaceView(it, uId)
                }
            }
        } else {
            referredSeatSurfaceView = null
        }
        multiInteractTopFragment?.updateSeat1Photos(referredSeatSurfaceView, mViewModel.referredSeatPhotos, 1)
        log("testPreviewSeat", "showReferredVideo " + mViewModel.seatReferred?.nickname)
        multiInteractTopFragment?.showSeat(1, referredSeatSurfaceView, mViewModel.seatReferred)
    }

    /**
     * Seat 2 counterpart of showReferredVideo(), using referredAgoraUid2, amISeat2() and
     * seat2Referred.
     */
    private fun showReferred2Video(show: Boolean, uId: Int) {
        if (show && uId == mViewModel.referredAgoraUid2) {
            context?.let {
                referredSeat2SurfaceView = if (mViewModel.amISeat2()) {
                    mViewModel.requestLocalVideoSurfaceView(it)
                } else {
                    mViewModel.requestRemoteVideoSurfaceView(it, uId)
                }
            }
        } else {
            referredSeat2SurfaceView = null
        }
        multiInteractTopFragment?.updateSeat1Photos(referredSeat2SurfaceView, mViewModel.referredSeat2Photos, 2)
        multiInteractTopFragment?.showSeat(2, referredSeat2SurfaceView, mViewModel.seat2Referred)
    }

    /**
     * Empty seat 1: the seat controls are cleared, and when the previous seat-1 uid is this
     * user's, isApplyLiveData is set false, which makes its observer re-apply the apply view. The
     * seat-1 user's own portrait and nickname are blanked.
     */
    private fun updateSeatFragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            updateSeatFragment("")
            if (mViewModel.lastReferred != null && mViewModel.lastReferred?.agoraUid == ConfigManager.agoraUserId) {
                // 重置申麦状态
                mViewModel.isApplyLiveData.postValue(false)
            }
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 1)
                multiInteractTopFragment?.updateSeat1Nickname("", seatLocation = 1)
            }
        } else {
            updateSeatFragment("${seatBean.userId}")
            // Portrait, nickname and id are filled 300 ms later from the bean captured now; the
            // seat-1 user sees their own details, others get the follow bean.
            App.mainHandler.postDelayed({
                if (mViewModel.amIRoomReferred()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 1)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatLocation = 1)
                    multiInteractTopFragment?.updateSeat1UserId("${seatBean.userId}", 1)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 1)
                }
            }, 300)
        }
    }

    /**
     * A non-empty id shows seat 1 with mic/camera controls for the seat-1 user or a follow control
     * for everyone else. An empty or null id removes that control and hides the seat.
     */
    private fun updateSeatFragment(userIdOfSeat: String?) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 1)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 1)
            }
            multiInteractTopFragment?.showSeat1(1)
        } else {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.removeSeat1MicCamera(1)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(1)
            }
            multiInteractTopFragment?.hideSeat1(1)
        }
    }

    /**
     * Seat 2 counterpart of updateSeatFragment(SeatBean?), checking lastReferredSeat2 and passing
     * the seat-2 uid with the nickname.
     */
    private fun updateSeat2Fragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            updateSeat2Fragment("")
            if (mViewModel.lastReferredSeat2 != null && mViewModel.lastReferredSeat2?.agoraUid == ConfigManager.agoraUserId) {
                // 重置申3麦状态
                mViewModel.isApplyLiveData.postValue(false)
            }
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 2)
                multiInteractTopFragment?.updateSeat1Nickname("", mViewModel.referredAgoraUid2, 2)
            }
        } else {
            updateSeat2Fragment("${seatBean.userId}")
            App.mainHandler.postDelayed({
                if (mViewModel.amISeat2()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 2)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatBean.agoraUid, 2)
                    multiInteractTopFragment?.updateSeat1UserId("${seatBean.userId}", 2)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 2)
                }
            }, 300)
        }
    }

    /**
     * Seat 2 counterpart of updateSeatFragment(String?), keyed on amISeat2().
     */
    private fun updateSeat2Fragment(userIdOfSeat: String) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 2)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 2)
            }
            multiInteractTopFragment?.showSeat1(2)
        } else {
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.removeSeat1MicCamera(2)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(2)
            }
            multiInteractTopFragment?.hideSeat1(2)
        }
    }

    /**
     * Prefers the ranking avatars, falls back to the latest-visitor avatars, and otherwise returns
     * an empty list. The result is capped at three: five ranking avatars give the first three.
     */
    private fun getTopUserList(response: ReferrerRoomResponse): List<String> {
        val tempUserAvatars: List<String> = if (response.rankingUserAvatar.isNullOrEmpty()) {
            if (response.latestUserAvatar.isNullOrEmpty()) {
                mutableListOf()
            } else {
                response.latestUserAvatar ?: mutableListOf()
            }
        } else {
            response.rankingUserAvatar ?: mutableListOf()
        }
        return if (tempUserAvatars.size > 3) tempUserAvatars.subList(0, 3) else tempUserAvatars
    }

    /**
     * Opens the admin list only once listResponseBean provides the owner id; the fixed room id and
     * object type are passed as written.
     */
    private fun showToSetManager() {
        if (mViewModel.listResponseBean != null) {
            mViewModel.listResponseBean?.userId?.let {
                AdminListDialog(
                    roomId = 0,
                    channelName = mViewModel.channelName,
                    objectType = 1,
                    anchorId = it
                ).show(childFragmentManager)
            }
        }
    }

    /**
     * Same guard as the admin list. The dialog is kept in banSpeakingListDialog so an admin-change
     * notice can dismiss it.
     */
    private fun showToSetNotSpeak() {
        if (mViewModel.listResponseBean != null) {
            banSpeakingListDialog = BanSpeakingListDialog(
                roomId = 0,
                channelName = mViewModel.channelName,
                objectType = 1,
                anchorId = mViewModel.listResponseBean!!.userId
            )
            banSpeakingListDialog?.show(childFragmentManager)
        }
    }

    /**
     * Unlike the two lists above, this opens even when listResponseBean is null, passing null
     * owner id and object type.
     */
    private fun showToSetBlackList() {
        blackListDialog = BlackListDialog(
            0,
            mViewModel.channelName, mViewModel.listResponseBean?.objectType,
            mViewModel.listResponseBean?.userId
        )
        blackListDialog?.show(childFragmentManager)
    }

    override fun onClapClick(fromDoubleClick: Boolean) {
        // A clap needs loaded room info and a hidden floating input. It plays the local like
        // animation and sends the clap message.
        if (mViewModel.roomInfoLiveData.value != null) {
            if (mBinding.viewFloatingInput.visibility != View.VISIBLE) {
                mBinding.ksgLikeView.addFavor(true, fromDoubleClick)
                mViewModel.sendHandClapMessage()
            }
        }
    }

    override fun onOnRequestClick() {
        context?.let {
            // listResponseBean.userId is read with !!. Opening the apply list resets the bottom
            // bar's count and the blink view, even when no context is available.
            referrerApplyUserDialog = ReferrerApplyUserDialog(
                it, mViewModel.listResponseBean?.userId!!, mViewModel.channelName, mViewModel.roomType
            )
            referrerApplyUserDialog?.interactCount = mViewModel.getInteractCount()
            referrerApplyUserDialog?.show()
        }
        bottomFragment?.clearApplyCount()
        mBinding.applyBlinkView.clear()
    }

    override fun onGiftClick() {
        // Gifts from the bottom bar always target the room owner with role "0"; missing room info
        // gives empty strings.
        val headUrl = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom.orEmpty()
        val ownerId = mViewModel.roomInfoLiveData.value?.userId.orEmpty()
        val nickName = mViewModel.roomInfoLiveData.value?.nicknameOfRoom.orEmpty()
        showGiftDialog(headUrl, ownerId, nickName, "0")
    }

    override fun onApplyLink() {
        mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
    }

    override fun onPortraitClick(userId: String?) {
        // Tapping one's own portrait opens the user center; a null id that is not the current user
        // returns without action.
        if (ConfigManager.userId == userId) {
            PageRouterManager.getIns().jumpTaUserCenter(userId, false,mViewModel.roomType)
        } else {
            showUserInfoDialog(userId ?: return)
        }
    }

    private fun showUserInfoDialog(userId: String) {
        log("userInfoDialog 获取用户信息 显示 userId :$userId ")
        // Ignore repeated taps within one second
        if (System.currentTimeMillis() - showSendGiftTime > 1000) {
            showSendGiftTime = System.currentTimeMillis()
            userInfoDialog = ReferrerUserInfoDialog(
                requireContext(),
                userId,
                false,
                this,
                mViewModel.roomType,
                mViewModel.listResponseBean?.userId,
                amIsAnchor = mViewModel.amIRoomAnchor(),
                amIsAdmin = mViewModel.amIRoomAdmin()
            )

            userInfoDialog?.onUserDialogCallBack = object : ReferrerUserInfoDialog.OnUserDialogCallBack {
                // A banned user cannot @-mention. Otherwise the online list closes and the mention
                // is set 200 ms later.
                override fun onAtClick(userId: String, nickname: String, gender: Int) {
                    if (mViewModel.isNotSpeak) {
                        toast("你已被禁言，无法@TA")
                        return
                    }
                    referrerOnlineUserDialog?.dismiss()
                    App.mainHandler.postDelayed({
                        mBinding.viewFloatingInput.setAtUser(userId, nickname, gender)
                    }, 200)
                }

                override fun onLikeGift(userId: String, nickname: String, avatar: String) {
                    // The online list closes first; teen mode shows the tip instead of the gift
                    // panel, and other users get a gift panel for that user with role "0".
                    referrerOnlineUserDialog?.dismiss()

                    if (ConfigManager.isTeenModel) {
                        mTeenModeTipDialog.show()
                    } else {
                        showGiftDialog(avatar, userId, nickname, "0")
                    }
                }

                override fun onManage(userId: String, nickname: String) {
                    showManageDialog(userId)
                }


            }
            userInfoDialog?.show()
        }
    }

    private fun showManageDialog(userId: String) {
        // && binds tighter than ||, so this returns when the user is neither anchor nor admin, or
        // when the fragment manager or channel name is null. The owner id and channel are then
        // read with !!.
        if (!mViewModel.amIRoomAnchor() && !mViewModel.amIRoomAdmin() || childFragmentManager == null || mViewModel.channelName == null) {
            return
        }

        val manageDialog = ReferrerManageDialog(
            mViewModel.listResponseBean?.userId!!, mViewModel.channelName!!, userId,
            mViewModel.amIRoomAnchor()
        )
        manageDialog.onDialogManageListener = object : ReferrerManageDialog.OnDialogManageListener {
            override fun toSetBlackList(channelName: String, targetUserId: String) {
                // Blacklist and ban follow-ups open 200 ms after the manage dialog reports the
                // choice.
                App.mainHandler.postDelayed({
                    showSetBlackListTips(channelName, targetUserId)
                }, 200)
            }

            override fun toNotSpeak(channelName: String, targetUserId: String) {
                App.mainHandler.postDelayed({
                    showNotSpeakDialog(targetUserId)
                }, 200)
            }

            override fun toSetManager(channelName: String, targetUserId: String, isToManager: Boolean) {
            }
        }
        manageDialog.show(childFragmentManager)
    }

    private fun showNotSpeakDialog(targetUserId: String) {
        // Needs listResponseBean for the owner id and channel. The dialog is local, so the admin
        // handler's dismissal of referrerNotSpeakDialog does not reach it.
        if (mViewModel.listResponseBean != null) {
            val dialog = ReferrerNotSpeakDialog(
                mViewModel.listResponseBean!!.userId, mViewModel.listResponseBean!!.channelName, targetUserId
            )
            dialog.show(childFragmentManager)
            log("banSpeakingListDialog 显示")
        }
    }

    /**
     * One LoadingDialog is kept per fragment and reused; the addBlackList observer dismisses it.
     */
    private fun showLoadingDialog() {
        val mActivity = activity ?: return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mActivity)
        }
        loadingDialog?.show()
    }

    private fun showSetBlackListTips(channelName: String, targetUserId: String) {
        val dialog = ReferrerConfirmDialog(
            requireContext(), "拉黑后，TA将无法进入该直播间"
        )
        // The request starts 200 ms after confirming: the loading dialog shows and addBlackList is
        // called with the owner id, which is skipped when that id is null.
        dialog.setOnConfirmListener {
            App.mainHandler.postDelayed({
                showLoadingDialog()
                mViewModel.listResponseBean?.userId.let {
                    if (it != null) {
                        mViewModel.addBlackList(it, targetUserId)
                    }
                }
            }, 200)
        }
        dialog.show()
    }

    override fun onMicClick() {
        onClickMic()
    }

    /**
     * Mic toggles from the bottom bar and the seat both go through the view model's permission
     * request, which needs an attached activity.
     */
    private fun onClickMic() {
        activity?.let {
            mViewModel.requestMicPermission(it)
        }
    }

    /**
     * permitVoice and permitVideo equal to 1 enable the seat's mic and camera controls; any other
     * value disables them. A null setting changes nothing.
     */
    fun updateCameraSetting(it: ReferrerSettingBean?) {
        if (it != null) {
            multiInteractTopFragment?.updateMicCameraEnable(it.permitVoice == 1, it.permitVideo == 1, 1)
        }
    }

    fun updateSeat2CameraSetting(it: ReferrerSettingBean?) {
        if (it != null) {
            multiInteractTopFragment?.updateMicCameraEnable(it.permitVoice == 1, it.permitVideo == 1, 2)
        }
    }

    private fun hideMicAndCamera() {
        multiInteractTopFragment?.updateMicCameraEnable(openMic = false, openCamera = false, seatLocation = 1)
    }

    private fun hideSeat2MicAndCamera() {
        multiInteractTopFragment?.updateMicCameraEnable(openMic = false, openCamera = false, seatLocation = 2)
    }

    override fun onCameraClick() {
        context?.let {
            mViewModel.requestCameraPermission(it) {
                mViewModel.onOffCamera(it)
            }
        }
    }

    override fun onSeatCameraOrientationClick() {
        context?.let {
            mViewModel.switchCamera(it)
        }
    }

    override fun onTextFocus() {
        // Input type 0 is the text keyboard and 1 the emotion panel; onEmojiClick reuses the
        // emotion path.
        mBinding.viewFloatingInput.setInputTypeData(0)
    }

    override fun onEmotionFocus() {
        mBinding.viewFloatingInput.setInputTypeData(1)
    }

    override fun onHide() {
        //缓存输入的内容
        bottomFragment?.setEtText(mBinding.viewFloatingInput.getEtContent())
    }

    override fun onEmojiClick() {
        onEmotionFocus()
    }

    //监听发送按钮点击事件，进行发送消息
    override fun onSendClick(
        etContent: String,
        atUserId: String?,
        atNickName: String?,
        atTargetGender: Int
    ) {
        // When banned, only a toast appears and nothing is sent. Anonymous users send with flag 1
        // and their anonymous nickname, others with 0 and an empty name.
        context?.let {
            if (mViewModel.isNotSpeak) {
                toast("你已被禁言，无法发送")
            } else {
                if (mViewModel.isAnonymous()) {
                    mViewModel.sendTextIn(
                        etContent,
                        1,
                        mViewModel.anonymousNick,
                        atUserId,
                        atNickName,
                        atTargetGender
                    )
                } else {
                    mViewModel.sendTextIn(etContent, 0, "", atUserId, atNickName, atTargetGender)
                }
            }
        }

        // The input is cleared and hidden after every send attempt, including a blocked one or one
        // made without a context.
        mBinding.viewFloatingInput.clearText()
        mBinding.viewFloatingInput.clearEtFocus()
        mBinding.viewFloatingInput.hide()
    }

    //左下方 头像点击回调
    override fun onFollowContainerAvatarClick(
        avatar: String?,
        userId: String?,
        nickname: String?,
        isAnonymous: Boolean
    ) {
        // Anonymous seat users open the ban-speaking dialog for an admin or the anchor and show a
        // tip to everyone else; named users open the profile.
        if (isAnonymous) {
            if (mViewModel.amIsAdmin || mViewModel.amIRoomAnchor()) {
                showNotSpeakDialog(userId ?: return)
            } else {
                toast(ResUtils.getString(com.valrotec.module.liveroom.R.string.anonymous_tips))
            }
        } else {
            showUserInfoDialog(userId ?: return)
        }
    }

    //连续点赞回调，二者选一种
    override fun onLikeClick(seatIndex: Int,avatar: String?, userId: String?, nickname: String?) {
        // In teen mode a tip is shown instead; otherwise the like gift goes to the given seat with
        // empty strings for missing user data.
        if (ConfigManager.isTeenModel) {
            mTeenModeTipDialog.show()
        } else {
            mViewModel.presentGiftLike(seatIndex,mViewModel.channelName, userId ?: "", nickname ?: "", avatar ?: "")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRoomSettingSuccess(event: UpdateRoomSettingSuccess) {
        mViewModel.sendReferrerSettingNotice(event.referrerSetting)
        if (mViewModel.amIRoomAnchor()) {
            // The notice itself is sent for every role, but only the anchor
            // updates the apply view.
            updateApplyView(event.referrerSetting)
        }
    }

    fun sendRedPacketMessage(event: ToSendReferrerRedPacketMessageEvent) {
        // Limited to one send per second, and only while joined to the channel named by the event.
        // Both branches pass anonymousNick; only the anonymous flag differs.
        if (System.currentTimeMillis() - sendRedPacketMsgTime > 1000) {
            sendRedPacketMsgTime = System.currentTimeMillis()
            log("sendRedPacketMessage event")
            if (mViewModel.isJoinSuccess && mViewModel.channelName == event.channelName) {
                if (mViewModel.isAnonymous()) {
                    mViewModel.sendRedPacketMessage(1, mViewModel.anonymousNick)
                } else {
                    mViewModel.sendRedPacketMessage(0, mViewModel.anonymousNick)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetNewRedPacketInfoEvent(event: GetNewRedPacketInfoEvent) {
        // A red-packet refresh for another channel, or before the join succeeded, is ignored.
        if (mViewModel.isJoinSuccess && mViewModel.channelName == event.channelName) {
            log("getRedPacketInfo ：接收 通知直播页面获取最新的红包信息")
            mViewModel.getRedPacketInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        log("LiveRoomManager2", "onResume")
        log("预览top init 预览的父类 onResume")

        // onPause() paused the decoration, so it is replayed when coming back.
        if (isMyOnPause) {
            showAvatarSvg()
        }

        isResume = true
        isMyOnPause = false
        log("main referrer MultiInteractFragment onResume")
        mViewModel.getUserLabel()
        // 200 ms after resume, the come-back path runs only when LiveRoomManager still places us
        // in this channel. The inner check makes that the deciding condition.
        App.mainHandler.postDelayed({
            log("test bug ", "not in this room1")
            val hasInThisRoom = LiveRoomManager.instance
                .hasInThisRoom(mViewModel.channelName, mViewModel.preview)
            if (hasInThisRoom || !GlobalObj.isLaunchLive) {
                if (hasInThisRoom) {
                    sendAnchorComeBack()
                }
            }

        }, 200)
    }

    /**
     * 退到后台时，关闭摄像头和麦克风，主播发送离开消息
     */
    private fun handleBackground() {
        // Runs 500 ms after pause and acts only when the app is no longer in the foreground and
        // the user is the anchor or a seat user. The mic and camera states are saved first, then
        // the camera is turned off; only the anchor also releases the mic and sends the leave
        // message.
        App.mainHandler.postDelayed({
            context?.let {
                if (!AppUtils.isRunningForeground(it)) {
                    if (mViewModel.amIRoomAnchor() || mViewModel.amISeat2() || mViewModel.amIRoomReferred()) {
                        mViewModel.hasRequestMic = mViewModel.micOnOff
                        mViewModel.hasTurnOnCamera = mViewModel.cameraOnOff
                        if (mViewModel.cameraOnOff) {
                            mViewModel.turnOffCamera(it)
                        }
                        if (mViewModel.amIRoomAnchor() && mViewModel.micOnOff) {
                            mViewModel.releaseMic(it)
                        }
                        hasToBackground = true

                        if (mViewModel.amIRoomAnchor()) {
                            mViewModel.sendAnchorLeaveMsg(false)
                        }
                    }

                }
            }
        }, 500)
    }

    /**
     * 回到前台时，恢复摄像头和麦克风，主播发送回来消息
     */
    private fun sendAnchorComeBack() {
        // Restores only what handleBackground() saved: the camera and the mic come back if they
        // were on. The flag is cleared, and the anchor sends the return message.
        if (mViewModel.amIRoomAnchor() || mViewModel.amIRoomReferred() || mViewModel.amISeat2()) {
            context?.let {
                if (hasToBackground) {
                    if (mViewModel.hasTurnOnCamera) {
                        mViewModel.turnOnCamera(it)
                    }
                    if (mViewModel.hasRequestMic) {
                        mViewModel.requestMic(it)
                    }
                    hasToBackground = false
                    if (mViewModel.amIRoomAnchor()) {
                        mViewModel.sendAnchorLeaveMsg(true)
                    }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        isResume = false
        isMyOnPause = true
        // The background check is started from every pause; whether devices turn off is decided
        // 500 ms later in handleBackground().
        handleBackground()
        log("ReferrerRoom onPause")
        mBinding.topBar.sIvAvatarDecoration.pauseAnimation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent) {
        // Lets the parent screen override the pause and resume flags when its own state changes.
        isMyOnPause = event.isOnPauseState
        isResume = event.isOnResumeState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        log("test bug", "onDestroyView 监听 多人互动")
        // Lets the IM layer accept join or create actions again and removes the window insets
        // listener before clearing queues and handlers.
        IMCenter.getInstance().setCanClickJoinOrCreate(true)
        requireActivity().window.decorView.setOnApplyWindowInsetsListener(null)
        releaseData()
        // Stops the base-info poll, both pending swap delays, the two swap animators and the
        // decoration animation.
        getBaseInfoHandler?.removeCallbacksAndMessages(null)
        likeValueAnimator?.cancel()
        onLineValueAnimator?.cancel()
        mBinding.topBar.sIvAvatarDecoration.stopAnimation()
    }

    /**
     * Removes the gift panel and all three child fragments in one transaction.
     * commitAllowingStateLoss() lets this run after state has been saved.
     */
    private fun removeFragment() {
        val ft = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag("mReferrerGiftDialog" + mViewModel.channelName)
        if (fragment != null) {
            ft.remove(fragment)
        }

        // 移除文本聊天室Fragment
        messageFragment?.let { ft.remove(it) }

        // 移除底部功能条
        bottomFragment?.let { ft.remove(it) }


        // 移除顶部Fragment
        multiInteractTopFragment?.let { ft.remove(it) }

        ft.commitAllowingStateLoss()
    }

    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        // Both values must be stored before initData(), which uses lastChannelName.
        // AutoSeatManager receives showApplyHandler so the auto-seat prompt can be scheduled.
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName

        AutoSeatManager.myself.onJoinRoom(mViewModel.preview, mViewModel.listResponseBean, showApplyHandler)
        mViewModel.getUserLabel()
        initData()
    }

    override fun onUnSelected() {
        // Clears beScrolled before leaving so that a late auto-seat message no longer shows a
        // prompt.
        super.onUnSelected()
        beScrolled = false
        log("exitPreviewRoom", "mulit onUnSelected")
        quitCurrentRtcAndIm(mViewModel.channelName)

        AutoSeatManager.myself.onQuitRoom(mViewModel.preview, autoSeatDialog, showApplyHandler)
    }

    fun quitCurrentRtcAndIm(chatroomId: String) {
        // Falls back to the application context when detached, so leaving still works. Seat state
        // is destroyed before quitReferrerRoom, and releaseData() clears queues afterwards.
        mViewModel.isJoinSuccess = false
        stopRedPacketTime()
        val context = context ?: App.context
        SeatManager.getInstance().destroy()
        mViewModel.quitReferrerRoom(
            context,
            mViewModel.preview
        )
        releaseData()
    }

    override fun quitRoom() {
        quitCurrentRoom()
    }

    private fun quitCurrentRoom() {
        val context = context ?: App.context
        // Both quit entry points delegate to the view model with the fragment's context or the
        // application context.
        requestViewMode()?.quitRoom(context)
    }

    override fun quitRoomByToLive() {
        quitCurrentRoomByToLive()
    }

    private fun quitCurrentRoomByToLive() {
        val context = context ?: App.context
        requestViewMode()?.quitRoomByToLive(context)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        // Ignored when detached, and only applied when the event's user is this room's anchor.
        if (!isAdded) {
            return
        }
        if (event.userId == mViewModel.anchorUserId) {
            setFollowView(event.isFollow)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (event.success) {
            // After a successful logout every room is left; then the mic is released, the camera
            // turned off and seat state destroyed, but only while a context is present.
            JoinChatroomHelper.quitAllRoom(mViewModel.channelName, context, object :
                JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                    context?.let {
                        mViewModel.releaseMic(it)
                        mViewModel.turnOffCamera(context)
                        SeatManager.getInstance().destroy()
                    }
                }
            })
        }
    }

    /**
     * True only when the text after the last dot is exactly "svga": "a/b.svga" is true, "x.svg" is
     * false, and a path without a dot is false.
     */
    private fun isSvg(path: String): Boolean {
        val index = path.lastIndexOf(".")
        if (index >= 0) {
            val suffix = path.substring(index + 1)
            if (TextUtils.equals(suffix, "svga")) {
                return true
            }
            return false
        }
        return false
    }

    /**
     * 通用消息处理逻辑
     *
     * @param event 事件消息内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent) {
        // The chat margin is recomputed for every event, even ones for other channels; after that
        // only messages whose target is this channel go on. Each message first reaches the
        // wish-list handling.
        setMessageViewWidth()
        if (mViewModel.channelName != event.wrapperMessage.message.targetId) {
            return
        }
        val messageContent = event.wrapperMessage.message.content
        WishedGiftManager.myself.getWishListForAnchorByMessage(
            messageContent,
            mViewModel.amIRoomAnchor(), beScrolled, mViewModel.channelName
        )
        if (messageContent is ChatroomFollowUserMessage) {
            // Follow notices update the top fragment only when the sender is the current user;
            // interactUserId is set to the local user id before posting.
            val extra: String? = messageContent.getUserInfo()?.getUserId()
            if (extra != null && extra == ConfigManager.userInfo?.getRcUserCode()) {
                val followListBean: ReferrerFollowListBean? = MsgExtraUtil.convert(
                    messageContent, ReferrerFollowListBean::class.java
                )
                followListBean?.interactUserId = ConfigManager.userId
                mViewModel.followListDataLiveData.setValue(followListBean)
            }
        } else if (messageContent is ChatroomLikeUserMessage) {
            val likeFollowNumBean: RoomLikeFollowNumBean? = MsgExtraUtil.convert(
                messageContent, RoomLikeFollowNumBean::class.java
            )
            // The sender's project user id is read from the message's extra JSON and attached to
            // the like counts.
            val rcUserExtraInfo: RcUserExtraInfo? =
                GsonHelper.fromJson<RcUserExtraInfo>(
                    messageContent.getUserInfo().getExtra(),
                    RcUserExtraInfo::class.java
                )
            likeFollowNumBean?.interactUserId = rcUserExtraInfo?.getValrotecUserId()

            log("likeData " + likeFollowNumBean?.likeNumText)

            log("likeData rcUserExtraInfo?.valrotecUserId " + rcUserExtraInfo?.getValrotecUserId())
            log("likeData rcUserExtraInfo?.userId " + rcUserExtraInfo?.getUserId())
            if (multiInteractTopFragment is MultiInteractTopFragment) {
                (multiInteractTopFragment as MultiInteractTopFragment).setInteractLikeFollowCount(
                    likeFollowNumBean
                )
            }
        } else if (messageContent is ChatroomOnlineUserMessage) {
            // Online-user notices update the stored audience text when present and post the bean,
            // which reaches mRoomBaseInfoLiveData's observer even when null.
            val baseInfoBean: RoomBaseInfoBean? = MsgExtraUtil.convert(
                messageContent, RoomBaseInfoBean::class.java
            )
            if (baseInfoBean != null) {
                val text: String? = baseInfoBean.audienceNumText
                if (text != null) {
                    mViewModel.audienceNumText = text
                }
            }
            mViewModel.mRoomBaseInfoLiveData.setValue(baseInfoBean)
        } else if (messageContent is ChatroomEnterMessage) {
            mBinding.enterView.enqueue(messageContent)
        } else if (messageContent is VoiceRoomGiftMessage) {
            log("礼物消息：收到")
            //超时消息拦截
            if (mViewModel.currentTime - event.wrapperMessage.message.sentTime > 1200L) {
                log("礼物消息：拦截了")
                return
            }
            log("礼物消息：不拦截")
            mViewModel.getSeatSendGiftUserAvatarList(mViewModel.userIdOfSeat ?: "")
            // Only type 1 events queue the gift for a later gift bar and play its SVGA. The bar
            // animation below is tried for every accepted gift.
            if (event.type == 1) {
                log("礼物消息：加入队列")
                linkedList.add(messageContent)
                val giftBean: GiftBean =
                    MsgExtraUtil.convert(messageContent, GiftBean::class.java) ?: return
                log("礼物消息：2加入队列")
                addSvgPlayQueue(giftBean)
            }
            log("礼物消息：startGiftBarAnim")
            startGiftBarAnim(messageContent)
        } else if (messageContent is ChatroomNoticeMessage) {
            // 系统提示类型的消息
            val noticeMessage: ChatroomNoticeMessage = messageContent
            val messageName: String? = noticeMessage.getName()
            // A description change updates the intro text, and for the anchor also the cached room
            // info. Claps from others add a like only for type 1 events, and any other notice goes
            // to the view model.
            if (messageName == "UPDATE_LIVE_ROOM_DES") {
                setIntroduceText(noticeMessage.getContent())

                if (mViewModel.amIRoomAnchor()) {
                    val liveRoomData: ReferrerRoomResponse? =
                        mViewModel.roomInfoLiveData.getValue()
                    liveRoomData?.des = noticeMessage.getContent()
                }
            } else if (messageName == "LIVE_ROOM_HANDCLAP") {
                if (event.type == 1) {
                    mBinding.ksgLikeView.addFavor(false, false)
                }
            } else {
                mViewModel.handleChatroomNoticeMessage(noticeMessage)
            }
        } else if (messageContent is ReferrerBeBanMessage) {
            // Only the anchor sees the toast from ReferrerBeBanMessage.
            if (!mViewModel.amIRoomAnchor()) {
                return
            }
            val downBean: GetOnesDownBean? = MsgExtraUtil.convert(
                messageContent, GetOnesDownBean::class.java
            )
            toast(downBean?.msg)
        }
    }

    private fun setIntroduceText(des: String?) {
        multiInteractTopFragment?.setIntroduceText(des, mViewModel.amIRoomAnchor())
    }

    private fun setMessageViewWidth() {
        // The chat list leaves 84 dp on the right while applyView is VISIBLE and 9 dp otherwise;
        // updateApplyView() itself only sets GONE or INVISIBLE.
        if (mBinding.applyView.getVisibility() == View.VISIBLE) {
            ViewHelper.setMarginRight(mBinding.flMsgContainer, UiUtils.dp2px(84f))
        } else {
            ViewHelper.setMarginRight(mBinding.flMsgContainer, UiUtils.dp2px(9f))
        }
    }

    private fun addSvgPlayQueue(giftBean: GiftBean) {
        // The SVGA view holds its own play queue; releaseData() empties it with clearAllTask().
        mBinding.svgAImageView.enqueue(giftBean)
    }

    private fun startGiftBarAnim(giftMessage: VoiceRoomGiftMessage) {
        // When both bars are busy nothing happens here; a message that was queued stays in
        // linkedList and is picked up when a bar finishes.
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE && mBinding.giftEnterView2.giftAnimView.visibility == View.VISIBLE) {
            return
        }
        val giftBean: GiftBean =
            MsgExtraUtil.convert(giftMessage, GiftBean::class.java) ?: return
        // A free first bar is used first; when it is busy the message goes to the second bar,
        // which has a different background.
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) {
            mBinding.giftEnterView2.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim)
            mBinding.giftEnterView2.ivGiftImg.load(giftBean.imgPath)
            mBinding.giftEnterView2.tvToNickname.setText(giftBean.giftName)
            mBinding.giftEnterView2.tvGiftCount.setText("x" + giftBean.giftCount)
            // A missing anonymous flag, or any value other than 1, shows the sender's name and
            // portrait; 1 shows "匿名用户" and the anonymous avatar.
            if (giftBean.anonymous == null || giftBean.anonymous != 1) {
                mBinding.giftEnterView2.tvFromNickname.setText(giftMessage.getUserInfo().getName())
                mBinding.giftEnterView2.ivAvatar.load(giftMessage.getUserInfo().getPortraitUri().toString())
            } else {
                mBinding.giftEnterView2.tvFromNickname.setText("匿名用户")
                mBinding.giftEnterView2.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            }
        } else {
            mBinding.giftEnterView.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim2)
            mBinding.giftEnterView.ivGiftImg.load(giftBean.imgPath)
            mBinding.giftEnterView.tvToNickname.setText(giftBean.giftName)
            mBinding.giftEnterView.tvGiftCount.setText("x" + giftBean.giftCount)
            if (giftBean.anonymous == null || giftBean.anonymous != 1) {
                mBinding.giftEnterView.tvFromNickname.setText(giftMessage.getUserInfo().getName())
                mBinding.giftEnterView.ivAvatar.load(giftMessage.getUserInfo().getPortraitUri().toString())
            } else {
                mBinding.giftEnterView.tvFromNickname.setText("匿名用户")
                mBinding.giftEnterView.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            }
        }
        // The shown message leaves the queue; a message that was never queued makes this a no-op.
        linkedList.remove(giftMessage)
        val layout: ConstraintLayout =
            if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) mBinding.giftEnterView2.giftAnimView else mBinding.giftEnterView.giftAnimView
        // The target bar is chosen again, since the first bar was just made visible above when it
        // was free.
        AnimUtil.enterGiftAnim(layout) {
            val runnable = Runnable {
                if (linkedList.size > 0) {
                    val value: VoiceRoomGiftMessage = linkedList.getFirst()
                    startGiftBarAnim(value)
                }
            }
            // The next queued gift is tried 500 ms after the entry animation when the first bar is
            // still visible, and 250 ms after otherwise, on timeHandler.
            val time: Long =
                if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) 500 else 250
            timeHandler.postDelayed(
                runnable,
                time
            )
        }
    }

    /**
     * 关闭弹窗，清空动画队列和延时任务
     */
    private fun releaseData() {
        // Dismisses the auto-seat prompt, empties the SVGA queue and the gift-bar list, and drops
        // every pending message and Runnable on timeHandler and showApplyHandler.
        if (autoSeatDialog != null) {
            autoSeatDialog?.dismiss()
            autoSeatDialog = null
        }
        mBinding.svgAImageView.clearAllTask()
        linkedList.clear()
        timeHandler.removeCallbacksAndMessages(null)
        showApplyHandler.removeCallbacksAndMessages(null)
    }

    override fun onGoBack() {
        // Back presses are ignored while a join is in progress; an open floating input is closed
        // first.
        if (mViewModel.isJoiningRoom.get()) {
            return
        }
        if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
            mBinding.viewFloatingInput.hide()
            return
        }
        // After the live has ended, RTC and IM are left directly and the activity finishes.
        // Otherwise the anchor must confirm ending the live, and viewers close.
        if (isLiveEnd) {
            //默认结束直播或往期直播直接回退
            log("exitPreviewRoom", "mulit onGoBack")
            quitCurrentRtcAndIm(mViewModel.channelName)
            requireActivity().finish()
        } else {
            //开播后的回退逻辑
            if (requestViewMode()?.amIRoomAnchor() == true) {
                //如果时主播，弹出结束直播
                mEndLiveConfirmDialog.show()
            } else {
                close()
            }
        }
    }

    private fun initObserverLambda(b: Boolean?) {
    }

    /**
     * Reads the channel through requestViewMode() and returns an empty string when no view model
     * is available.
     */
    override fun getChannelName(): String = requestViewMode()?.channelName ?: ""

    override fun joinChatroomAndRtc() {
        // RTC is joined only when the page was reached by scrolling and the referrer tab is
        // showing; in every other case the chatroom and RTC channel are left.
        if (beScrolled && GlobalObj.isReferrerTabShow) {
            mViewModel.joinRtcChannel(App.context)
        } else {
            quitChatroomAndRtc()
        }
    }

    override fun quitChatroomAndRtc() {
        //退出聊天室
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)

        //离开RTC频道
        RtcManager.instance()?.leaveChannel()
    }

    //region 申请连线计数
    fun setTopApplyLink(multiApplyInfo: MultiApplyInfo?) {
        // Only the anchor sees the banner, and only for a positive count; the first current avatar
        // is shown as a circle when there is one.
        if (mViewModel.amIRoomAnchor()) {
            if (multiApplyInfo?.applyCount != null && multiApplyInfo.applyCount!! > 0) {
                mBinding.llApplyTop.visibility = View.VISIBLE
                mBinding.tvApplyCount.text = "${multiApplyInfo?.applyCount}申请连线"
                multiApplyInfo?.let {
                    val currentAvatar = it.currentAvatar
                    if (currentAvatar != null && currentAvatar.isNotEmpty()) {
                        mBinding.ivApplyAvatar.loadCircle(currentAvatar[0])
                    }
                }
            } else {
                mBinding.llApplyTop.visibility = View.GONE
            }
        } else {
            mBinding.llApplyTop.visibility = View.GONE
        }
    }

    override fun onFinish() {
    }

    override fun enableEventBus(): Boolean {
        // The @Subscribe handlers in this fragment depend on EventBus delivery, which this
        // override turns on.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBlackEvent(event: ReferrerRoomBlackEvent) {
        try {
            // Applies only to this channel's blacklist notice: the current toast is replaced by
            // the notice text 200 ms later, and the back button is clicked to leave. Any
            // exception, including a failed cast or parse, ends the handler silently.
            val msg = event.message?.content as ReferrerRoomBlackMessage
            log("拉黑通知 msg.extraContent: ${msg.extraContent}")
            val balckBean = GsonHelper.fromJson(msg.extraContent, BalckBean::class.java)
                ?: return
            if (mViewModel.channelName != balckBean.data.room.channelName) {
                return
            }
            ToastUtils.hide()
            ToastUtils.showDelayed(balckBean.data.msg, 200)
            // 结束对话，拉黑，关闭聊天室
            mBinding.topBar.ivBack.performClick()
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomNotSpeakEvent(event: ReferrerRoomNotSpeakEvent) {
        // Unlike the blacklist and admin handlers, this one has no try block. A ban for this
        // channel updates the view model and the bottom bar, and a toast appears only when
        // isBanned is true.
        val msg = event.message?.content as ReferrerRoomNotSpeakMessage
        val notSpeakBean =
            GsonHelper.fromJson(msg.extraContent, FlagBean::class.java) ?: return
        log("禁言通知 msg.extraContent: ${msg.extraContent}")
        if (mViewModel.channelName != notSpeakBean.data?.channelName) {
            return
        }
        log("禁言通知  检查")
        notSpeakBean.data?.isBanned?.let {
            mViewModel.setAmIsNotSpeak(it) //是否禁言
        }
        if (notSpeakBean.data?.isBanned == true) {
            toast("你已被主播禁言")
        }

        bottomFragment?.banUser(notSpeakBean.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomAdminEvent(event: ReferrerRoomAdminEvent) {
        try {
            // Admin changes for this channel update amIsAdmin and dismiss every management dialog
            // kept here, plus the message list's user dialog. The toast with the notice text
            // follows, and any exception is only logged.
            val msg = event.message?.content as ReferrerRoomAdminMessage

            log("管理员:msg.extraContent:" + msg.extraContent + " ")
            //我被设置为管理员
            val adminMsgBean = GsonHelper.fromJson(msg.extraContent, AdminMsgBean::class.java)
                ?: return
            if (adminMsgBean.data == null || adminMsgBean.data.channelName != mViewModel.channelName) {
                return
            }
            adminMsgBean.data?.isAdmin?.let {
                mViewModel.amIsAdmin = it
                //关闭所有有关管理的弹窗
                if (userInfoDialog != null) {
                    userInfoDialog?.dismiss()
                }
                if (blackListDialog != null) {
                    blackListDialog?.dismiss()
                }
                if (referrerMoreDialog != null) {
                    referrerMoreDialog?.dismiss()
                }
                if (banSpeakingListDialog != null) {
                    banSpeakingListDialog?.dismiss()
                }
                if (referrerNotSpeakDialog != null) {
                    referrerNotSpeakDialog?.dismiss()
                }
                if (messageFragment != null) {
                    if (messageFragment.referrerUserInfoDialog != null) {
                        messageFragment.referrerUserInfoDialog!!.dismiss()
                    }
                }
            }
            //提示设置或取消管理员的消息
            toast(adminMsgBean.data.msg)
        } catch (e: Exception) {
            log("AdminSendNtf: 异常：e：" + e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendReceivedRedPacketMsgEvent(event: SendReceivedRedPacketMsgEvent) {
        // Forwards a red-packet claim to the chatroom for this channel only. The anonymous
        // nickname is sent only while anonymous, otherwise an empty string.
        if (event.channelName == mViewModel.channelName) {
            TLChatroomManager.myself.sendReceivedRedPacketMessage(
                event.channelName,
                anonymous = if (mViewModel.isAnonymous()) 1 else 0,
                anonymousNick = if (mViewModel.isAnonymous()) mViewModel.anonymousNick else "",
                redPacketReceivedMessage = event.redPacketReceivedMessage
            )
        }
    }

    private fun initKeyboardHeightProvider() {
    }
}
