/*
 * Runs one page of the multi-seat live room, which has an anchor seat and two guest seats, either
 * as a scrolling preview card or as a joined room; the view model's preview flag picks the layout
 * and gates most handlers. init copies the arguments into MultiInteractViewModel, then builds the
 * views, wires the listeners and subscribes to the view model's LiveData. Those observers push
 * seat, video, mic and setting changes into the top child fragment, the bottom bar fragment and
 * the message fragment. Chatroom messages and EventBus events arrive through the @Subscribe
 * methods and are filtered by channelName. Gift effects wait in svgPlayQueue and gift banners in
 * linkedList, while two main-looper handlers drive the periodic room-info refreshes and label
 * animations. Leaving goes through close, quitCurrentRtcAndIm or onGoBack, and releaseData clears
 * the queues and any pending timeHandler work.
 */
package com.valrotec.module.multiinteract.fragment

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceView
import android.view.View
import androidx.core.view.isVisible
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.log.log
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
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.dialog.ReferrerMoreDialog
import com.valrotec.module.liveroom.dialog.ReferrerNotSpeakDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.util.GradientDrawableUtil
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.dialog.ReferrerAnchorInfoDialog
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.DoubleClickLayout
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imkit.IMCenter
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.liveroom.dialog.SendRedPacketDialog
import android.text.TextUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.module.liveroom.bean.ReferrerAnchorAlbumWrapper
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.module.rtcroom.RtcManager
import org.greenrobot.eventbus.EventBus
import android.graphics.Rect
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.textroom.dialog.AdminListDialog
import android.content.Context
import com.valrotec.android.tl.common.event.referrer.UpdateRoomSettingSuccess
import com.valrotec.module.liveroom.dialog.ReferrerManageDialog
import com.valrotec.module.liveroom.event.GetNewRedPacketInfoEvent
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.textroom.event.ShowFollowRoomEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.event.referrer.ReferrerMainFragmentStateEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.AppUtils
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.module.base.manager.AutoSeatManager
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.bean.EnterBean
import com.valrotec.module.liveroom.bean.GetOnesDownBean
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomFollowUserMessage
import com.valrotec.module.liveroom.message.ChatroomLikeUserMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomOnlineUserMessage
import com.valrotec.module.liveroom.message.ReferrerBeBanMessage
import com.valrotec.module.liveroom.util.AnimUtil
import com.valrotec.android.tl.common.bean.bean.BalckBean
import com.valrotec.android.tl.common.event.ReferrerRoomBlackEvent
import com.valrotec.android.tl.common.event.ReferrerRoomNotSpeakEvent
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.module.imkit.custommsg.ReferrerRoomBlackMessage
import com.valrotec.module.imkit.custommsg.ReferrerRoomNotSpeakMessage
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import android.app.Activity
import android.os.Bundle
import com.valrotec.android.tl.common.bean.bean.AdminMsgBean
import com.valrotec.android.tl.common.event.ReferrerRoomAdminEvent
import com.valrotec.module.imkit.custommsg.ReferrerRoomAdminMessage

/**
 * Fragment hosting the multi-seat interaction room.
 */
class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>()
    ,ReferrerAnchorBottomFragment.AnchorBottomBarEvent
    ,ReferredSeatEvent
    ,ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent
    ,GiftUtils.PlayCallback{


    // Gift messages waiting for a free banner slot. startGiftBarAnim removes the message it shows
    // and, once a banner animation ends, shows the first remaining entry. Only messages received
    // with event type 1 are added here, and releaseData empties the list.
    private val linkedList = LinkedList<VoiceRoomGiftMessage>()
    // Effect gifts in play order, where index 0 is the one currently playing. addSvgPlayQueue
    // starts playback only when the list grows to one entry, and onFinish drops the head and plays
    // the next, so only one effect plays at a time.
    private val svgPlayQueue = mutableListOf<GiftBean>()

    // The pay-apply settings last passed to updateApplyView. They stay null until the first room
    // settings arrive. Every apply entry point (the seat photo buttons, the auto-seat dialog and
    // onApplyLink) hands them to clickApplyViewListener.
    internal var mLiaoMoney: String? = null
    internal var mOpenPayApply: Int? = null

    /**
     * 房间是否滑动了
     */
    private var beScrolled = false

    // The most recently built gift dialog. onLiveEnded dismisses it and removeFragment drops the
    // reference.
    private var mReferrerGiftDialog: ReferrerGiftDialog? = null
    // Created in initView only outside preview, so it stays null on preview pages and every use
    // goes through a safe call.
    var bottomFragment: ReferrerAnchorBottomFragment? = null
    // Built in initFragment. Members that only MultiInteractTopFragment has (stopTime, red packet
    // info, like and follow counts) are reached through a type check or cast first.
    var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private var cameraLocalState: String? = null

    // The video views for seat 1 and seat 2, set by showReferredVideo and showReferred2Video. A
    // non-null value is what makes onRoomSeat1Change and onRoomSeat2Change show video instead of
    // the seat's photos.
    var referredSeatSurfaceView: SurfaceView? = null
    var referredSeat2SurfaceView: SurfaceView? = null
    // Set to true when the anchor's quit response arrives in close. After that, onGoBack quits RTC
    // and IM and finishes the activity without the end-live confirmation.
    var isLiveEnd = false

    // Built when showApplyHandler handles message 1 while beScrolled is set. It is passed to
    // AutoSeatManager.onQuitRoom when the page is unselected.
    private var autoSeatDialog: AutoSeatDialog? = null
    private var banSpeakingListDialog: BanSpeakingListDialog? = null
    private var blackListDialog: BlackListDialog? = null
    // True once handleBackground has turned off media for a seated user. sendAnchorComeBack
    // restores the camera and mic only while it is true and then resets it, so a second resume
    // does nothing.
    private var hasToBackground = false
    // True between onPause and onResume, and also overwritten by ReferrerMainFragmentStateEvent.
    // onJoinRtcSuccess reads it to leave the RTC channel of a paused preview, and onResume reads
    // it to decide whether to restore media.
    private var isMyOnPause = false
    private var isResume = false
    // The channel stored by onSelected. initData quits that chatroom before entering this one and
    // then clears it to an empty string.
    private var lastChannelName: String? = null
    // The two label-swap animators. Each run replaces the previous instance, and onDestroyView
    // cancels the current ones.
    private var likeValueAnimator: ValueAnimator? = null
    // Shown by showLoadingDialog before a blacklist request and dismissed by the
    // addBlackListLiveData observer or onKicked.
    private var loadingDialog: LoadingDialog? = null
    private var onLineValueAnimator: ValueAnimator? = null
    // Kept so seat changes can refresh the open dialogs: onRoomSeat1Change and onRoomSeat2Change
    // update the apply dialog's interactCount and the online dialog's seat user ids while those
    // dialogs exist.
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    private var referrerMoreDialog: ReferrerMoreDialog? = null
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    // Kept so onReferrerRoomAdminEvent can dismiss it when the local user's admin status changes.
    private var userInfoDialog: ReferrerUserInfoDialog? = null
    // The anchor's dialog is built once in initView, while the audience dialog is rebuilt by
    // initWishedGiftDialog every time it opens.
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_multi_interact_main
    }

    override fun getBindingVariable(): Int {
        return BR.multiInteractViewModel
    }

    // The arguments go into the view model first, because initView, initListener and initObserver
    // all read preview, channelName and listResponseBean from it.
    override fun init() {
        super.init()
        arguments?.apply {
            mViewModel.initIntent(this)
        }
        log("直播间类型 roomType:" + 1)

        initView()
        initListener()
        initObserver()
    }

    // Once the network is confirmed lost, close quits the room, the same as a guest tapping back.
    override fun hasMadeSureNoNet() {
        super.hasMadeSureNoNet()
        close()
    }

    // Only the anchor refetches its own room info when the network returns.
    override fun onNetAvailable() {
        super.onNetAvailable()
        if (mViewModel.amIRoomAnchor())
            mViewModel.getMyRoomInfo()
    }


    // The what codes for timeHandler: the audience refresh is used on preview pages and the
    // top-right refresh on joined pages.
    private val REFRESH_AUDIENCE_CODE = 101// 刷新用户列表
    private val REFRESH_TOP_RIGHT_CODE = 102//刷新房间缩略图信息（Top区域）
    // 5 * 1000 = 5000 ms between preview audience refreshes.
    private val HANDLER_REFRESH_TIME = (5 * 1000).toLong()
    // A main-looper handler for periodic refreshes and for the delayed next gift banner. In
    // preview it acts only on REFRESH_AUDIENCE_CODE, otherwise only on REFRESH_TOP_RIGHT_CODE.
    // Before acting it removes any queued message with that code, so a burst of sends collapses
    // into one request. The preview cycle continues because setPreviewBaseInfoResult posts the
    // next REFRESH_AUDIENCE_CODE after each preview room-info result it receives.
    private var timeHandler: Handler = object : android.os.Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mViewModel.preview) {
                removeMessages(REFRESH_AUDIENCE_CODE)
                if (msg?.what == REFRESH_AUDIENCE_CODE) {
                    // No request is made once RoomManager no longer has this channel as the joined
                    // room, which ends the cycle after leaving.
                    if (RoomManager.instance.hasInThisRoom(mViewModel.channelName))
                        mViewModel.getBaseInfo(mViewModel.channelName)
                }
            } else {
                removeMessages(REFRESH_TOP_RIGHT_CODE)
                if (msg?.what == REFRESH_TOP_RIGHT_CODE) {
                    if (RoomManager.instance.hasInThisRoom(mViewModel.channelName))
                        mViewModel.getRoomRightTopInfo()
                }
            }
        }
    }

    // Offers the auto-seat dialog to a plain audience member once the room has been scrolled to
    private var showApplyHandler: Handler = object : android.os.Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 1 comes from whoever holds this handler, and onSelected and onUnSelected
            // pass it to AutoSeatManager. Nothing is offered unless beScrolled was set by
            // onSelected.
            if (msg.what == 1) {
                if (beScrolled) {
                    context?.let {
                        autoSeatDialog = AutoSeatDialog(it, mViewModel.channelName, mViewModel.anchorUserId.safeConvertToLong())
                        // The dialog is offered only to a joined viewer who is not the anchor, has
                        // not applied and holds neither seat. Confirming runs the same apply flow
                        // as the seat photo buttons, using the stored pay settings.
                        if (!mViewModel.preview
                                && !mViewModel.amIRoomAnchor()
                                && !mViewModel.amIInApplyList
                                && !mViewModel.amIRoomReferred()
                                && !mViewModel.amISeat2()) {
                            autoSeatDialog!!.apply {
                                setOnConfirmListener {
                                    mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
                                }
                                if (!isShowing)
                                    autoSeatDialog?.show()
                            }

                        }
                    }
                }
            }
        }
    }


    // Created with the fragment and added to flMsgContainer by initFragment. Outside preview,
    // initData registers it as the chatroom message listener.
    val messageFragment = ReferrerMessageFragment()

    // Both lazy dialogs are built on first use and need an attached context at that moment. The
    // confirm dialog is what the anchor sees from the back icon listener, the more dialog's close
    // entry and onGoBack; confirming calls close.
    private val mTeenModeTipDialog by lazy {
        UnAvailableTipDialog(requireContext())
    }

    private val mEndLiveConfirmDialog by lazy {
        ReferrerConfirmDialog(requireContext(), "是否确定结束直播?").apply {
            setOnConfirmListener {
                close()
            }
        }
    }

    // Seat 1 photo callbacks. A page change updates both the seat 1 index and the shared seat
    // photo index in the view model, and non-anchor observers mirror them. The apply button lets a
    // non-anchor apply for a seat. An anchor who is banned gets a toast; otherwise the anchor
    // opens the online user list.
    private val seat1PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat1PhotosIndex(currentIndex)
            mViewModel.updateSeatPhotosIndex(currentIndex)
        }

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

    // Forwards the wish-list entrance tap from the top fragment to showWishGiftDialog.
    private val topFragmentEvent = object : InteractTopFragment.TopFragmentEvent {
        override fun onClickWishedGiftEntrance(giftList: ArrayList<WishedGiftPushBean>?, value: WishedListForAnchorBean?) {
            showWishGiftDialog(giftList, value)
        }
    }

    // Seat 2 callbacks. Only the seat 2 index is updated, and the anchor goes straight to the
    // online user list without the ban check that seat 1 has.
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

    // Which of the online and history labels startOnLineHistoryCount moves up on its next cycle;
    // it flips after each full cycle.
    private var isShowOnLine = true
    // Ensures startOnLineHistoryCount is started only once, from the first anchor base info in
    // setTopRightInfo.
    private var isStarOnlineShow = AtomicBoolean(false)
    // How far, in dp, the online/history labels travel in one swap; changeValue below is the same
    // distance for the like/sheng swap.
    private val onLineChangeValue = 22f
    // Guards the single start of getBaseInfoForTime in initObserver.
    private var isStarBaseInfoForTime = AtomicBoolean(false)
    // Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
    // has none. The 5 s base-info loop and both label-swap animations post here, and onDestroyView
    // clears all of them at once.
    private var getBaseInfoHandler = Handler(Looper.myLooper()!!)
    private var isShowLike = true
    // Guards the single start of changeShowClapSheng from onSoundChanged.
    private var isStarShow = AtomicBoolean(false)
    private val changeValue = 14f
    private var isQuitTextChatRoom = true

    // The time of the last accepted red packet tap; taps within 1000 ms of it are ignored.
    private var showSendRedPacketTime = 0L

    // Hides the heat label first, then shows it only in preview when hotNumCurrent is above zero.
    // In preview, listResponseBean and hotNumCurrent must be non-null or the !! throws.
    private fun setHot() {
        mBinding.llPreviewHot.visibility = View.GONE
        if (mViewModel.preview) {
            if (mViewModel.listResponseBean?.hotNumCurrent!! > 0) {
                mBinding.llPreviewHot.visibility = View.VISIBLE
                mBinding.tvLiveHot.text = "热度" + mViewModel.listResponseBean?.hotNumCurrentText
            }
        }
    }

    // The preview background is built from colorValue and delivered through a callback. Any
    // exception leaves the background as it was.
    private fun setBgColor() {
        mBinding.ivPreviewBg.isVisible = mViewModel.preview
        if (mViewModel.preview) {
            mViewModel.listResponseBean?.colorValue?.apply {
                try {
                    GradientDrawableUtil.getBgDrawable(this) { drawable -> mBinding.ivPreviewBg.background = drawable }
                } catch (e: Exception) {

                }
            }
        }
    }

    // Builds the two layouts. A joined page adds the bottom bar fragment with the current camera
    // and mic state, shows the top bar, fills in the anchor info and prepares the anchor's
    // wish-list dialog. A preview page hides the top bar and the income label. Both then set the
    // shared listeners, child fragments and the visibility sets below.
    private fun initView() {
        if (!mViewModel.preview) {
            bottomFragment = ReferrerAnchorBottomFragment.getInstance(
                mViewModel.cameraOnOff,
                mViewModel.micOnOff,
                mViewModel.amIRoomAnchor()
            )
            // The bottom bar is added in its own transaction, committed before the one in
            // initFragment.
            val transaction = childFragmentManager.beginTransaction()
            bottomFragment?.let {
                it.setAnchorBottomBarEvent(this@MultiInteractFragment)
                transaction.add(mBinding.flReferrerBottomBar.id, it)
                transaction.commit()
            }
            mBinding.topBar.relView.visibility = View.VISIBLE
            ViewHelper.setMarginBottom(mBinding.ksgLikeView, UiUtils.dp2px(30f))
            //初始化房间体。
            mViewModel.listResponseBean?.run {
                setRoomAnchorInfo(avatarImgOfRoom, userId, nicknameOfRoom)
            }
            mBinding.topBar.tvIncome.setOnClickListener {
                activity?.let {
                    ReferrerAnchorInfoDialog(
                        it,
                        mViewModel.listResponseBean?.channelName,
                        mViewModel.listResponseBean?.userId,
                        mViewModel.listResponseBean?.avatarImgOfRoom,
                        mViewModel.listResponseBean?.nicknameOfRoom
                    ).show(childFragmentManager)
                }
            }
            //今日想要的礼物弹窗
            context?.let {
                // Confirming a new wish list updates the top fragment first and then broadcasts
                // the change to the room.
                wishedGiftAnchorDialog = TodayWishedGiftDialog(it, object : TodayWishedGiftDialog.WishedGiftDialogEvent {
                    override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean?) {
                        multiInteractTopFragment?.onMakeSureConfirm(currentGiftList)
                        mViewModel.sendChangeGiftListMessage()
                    }
                }, mViewModel.channelName)
            }
        } else {
            //预览
            mBinding.topBar.relView.visibility = View.INVISIBLE
            setHot()
            mBinding.topBar.tvIncome.visibility = View.GONE
        }
        setHot()
        setBgColor()
        setQuitRoomIcon()
        // The floating input reports focus, send and hide back to this fragment through
        // FloatingInputPanelEvent.
        mBinding.viewFloatingInput.event = this
        mBinding.viewFloatingInput.initFragment(this)
        // Both the blinking apply badge and the top apply strip open the same apply user dialog.
        mBinding.applyBlinkView.setOnClickListener {
            onOnRequestClick()
        }
        mBinding.llApplyTop.setOnClickListener {
            onOnRequestClick()
        }
        // The anchor must confirm before leaving because close ends the live; everyone else leaves
        // at once.
        mBinding.topBar.ivBack.setOnClickListener {
            if (mViewModel.amIRoomAnchor()) {
                mEndLiveConfirmDialog.show()
            } else {
                close()
            }
        }
        // Taps on the room surface. A single tap does nothing in preview and first closes the
        // floating input if it is open; otherwise it adds a clap only while ksgLikeView reports
        // its animation is still running. A double tap adds a clap only when the animation reports
        // ended, and then calls setAnimationEnd.
        mBinding.mDoubleClickLayout.setOnDoubleApplaudListener(object : DoubleClickLayout.OnDoubleApplaudListener {
            override fun onSingleApplaudClick() {
                if (mViewModel.preview) {
                    return
                }
                if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
                    mBinding.viewFloatingInput.hide()
                    return
                }
                if (!mBinding.ksgLikeView.isAnimationEnd()) {
                    onClapClick(false)
                }
            }

            override fun onDoubleApplaudClick() {
                if (mBinding.ksgLikeView.isAnimationEnd()) {
                    onClapClick(true)
                    mBinding.ksgLikeView.setAnimationEnd()
                }
            }
        })
        //进入聊天室
        mBinding.llGoInChatroom.setOnClickListener(object : ClickListener() {
            // Enters the full room from a preview card. The preview room is quit first, then
            // clicks are debounced through the global IMCenter flag, which is reopened 1000 ms
            // later and again in onDestroyView.
            override fun click(v: View) {
                if (mViewModel.preview) {
                    activity?.run {
                        log("LiveRoomManager", "开始调用退出 multi  llGoInChatroom")
                        LiveRoomManager.instance
                            .quitRoom(this, mViewModel.channelName, mViewModel.preview)
                    }
                }
                if (!IMCenter.getInstance().isCanClickJoinOrCreate()) {
                    return
                }
                //1秒钟内点击只响应一次
                IMCenter.getInstance().setCanClickJoinOrCreate(false)
                mBinding.llGoInChatroom.postDelayed({
                    IMCenter.getInstance().setCanClickJoinOrCreate(true)
                }, 1000)
                // Clearing timeHandler stops the preview audience refresh and any pending gift
                // banner before the jump.
                timeHandler.removeCallbacksAndMessages(null)
                JoinChatroomHelper.jumpWithCloseBefore(
                    mViewModel.channelName,
                    mViewModel.channelName,
                    requireActivity(),
                    false,
                    mViewModel.listResponseBean,
                    mViewModel.currentPosition
                )
                StatisticHelper.statistics("join_live") {
                    it["live_type"] = "referrer"
                }
            }
        })
        // The top fragment must exist before the listeners and observers that call it, and
        // initFragment creates it here.
        initFragment()
        initTopUser()
        initWatchAdapter()
        mBinding.topBar.tvFollow.setOnClickListener {
            mViewModel.followReferrerRoom()
            StatisticHelper.statistics("live_follow") {
                it["live_type"] = "referrer"
                it["role"] = "anchor"
            }
        }
        mBinding.topBar.roundFollowView.setOnClickListener {
            mViewModel.unFollowReferrerRoom()
        }
        // The nickname forwards to the portrait, so both open the user info dialog set up in
        // setRoomAnchorInfo.
        mBinding.topBar.tvNickname.setOnClickListener {
            mBinding.topBar.civPortrait.performClick()
        }
        // Preview pages show the enter button, the rotating portrait and viewDisableClickEvent,
        // and hide the bottom bar, follow area, messages and tap layer. Joined pages do the
        // reverse. Tapping the rotating portrait enters the room like the enter button.
        if (mViewModel.preview) {
            mBinding.llGoInChatroom.visibility = View.VISIBLE
            mBinding.flReferrerBottomBar.visibility = View.INVISIBLE
            mBinding.topBar.rlFollow.visibility = View.INVISIBLE
            mBinding.topBar.llTopRightUser.visibility = View.INVISIBLE
            mBinding.flMsgContainer.visibility = View.GONE
            mBinding.viewDisableClickEvent.visibility = View.VISIBLE
            mBinding.rlRoomInfo.visibility = View.VISIBLE
            mBinding.mDoubleClickLayout.visibility = View.GONE
            mBinding.rotateView.show()
            mBinding.rotateView.duration = 7000
            mBinding.rotateView.setOnClickListener {
                mBinding.llGoInChatroom.performClick()
            }
        } else {
            mBinding.llGoInChatroom.visibility = View.INVISIBLE
            mBinding.flReferrerBottomBar.visibility = View.VISIBLE
            mBinding.topBar.rlFollow.visibility = View.VISIBLE
            mBinding.topBar.llTopRightUser.visibility = View.VISIBLE
            mBinding.flMsgContainer.visibility = View.VISIBLE
            mBinding.viewDisableClickEvent.visibility = View.INVISIBLE
            mBinding.rlRoomInfo.visibility = View.INVISIBLE
            mBinding.mDoubleClickLayout.visibility = View.VISIBLE
            mBinding.rotateView.hide()
        }
    }

    /**
     * 预览布局显示
     */
    private fun isShowPreviewView(isShow:Boolean){
        // Toggles the preview overlay. onShowFollowRoomEvent and onResume call it, and showing it
        // restarts the portrait rotation.
        if(isShow){
            setHot()
            mBinding.rotateView.show()
            mBinding.rotateView.startRotate()
        }else{
            mBinding.llPreviewHot.visibility = View.GONE
            mBinding.rotateView.hide()
        }
        mBinding.onlineView.visibility = if(isShow) View.VISIBLE else View.GONE
        mBinding.llGoInChatroom.visibility= if(isShow) View.VISIBLE else View.GONE
        mBinding.rlRoomInfo.visibility= if(isShow) View.VISIBLE else View.GONE

    }

    private fun initListener() {
        // These four images are what ksgLikeView draws for each clap.
        mBinding.ksgLikeView.addLikeImages(arrayListOf(
            R.mipmap.rf_like_smile,
            R.mipmap.rf_like_star,
            R.mipmap.rf_like_heart,
            R.mipmap.rf_like_zan))
        // When a clap burst ends, the listener reports two counts. A positive clapCount is sent as
        // one handClap request, and a positive refreshCount refreshes the room info. Preview pages
        // send neither.
        mBinding.ksgLikeView.setOnHandClapEndListener { clapCount, refreshCount ->
            if (!mViewModel.preview) {
                if (clapCount > 0) {
                    mViewModel.handClap(clapCount)
                }
                if (refreshCount > 0) {
                    mViewModel.getBaseInfo(mViewModel.channelName)
                }
            }
        }
    }

    fun getViewModelClass(): Class<MultiInteractViewModel> {
        return MultiInteractViewModel::class.java
    }

    // Opens the gift sheet for one recipient; teen mode blocks it. The trailing lambda runs for
    // each sent gift: when the recipient is the room owner the display name becomes the anchor
    // label, a GiftBean is queued so the sender sees the effect locally, and then the gift message
    // is sent. roomType is read with !!, so listResponseBean must be set.
    private fun showGiftDialog(toAvatar: String?, toUserId: String?, toNickname: String?, role: String?) {
        if (ConfigManager.isTeenModel) {
            mTeenModeTipDialog.show()
            return
        }
        mReferrerGiftDialog = ReferrerGiftDialog.newInstance(
            mViewModel.channelName,
            toAvatar ?: "",
            toNickname ?: "",
            toUserId ?: "",
            role ?: "",
            1,
            1,
            7,
            mViewModel.anchorUserId,
            mViewModel.listResponseBean?.roomType!!,
            mViewModel.listResponseBean,
            mViewModel.anonymous,
            mViewModel.isAnonymous(), mViewModel.anonymousNick
        ) {
            val _toNickName = if (mViewModel.listResponseBean?.userId == toUserId) {
                "主播"
            } else {
                toNickname
            }
            it.toNickname = _toNickName ?: ""
            log("onLikeGift --  _toNickName:$_toNickName")
            val item =
                GiftBean(mViewModel.anonymous, _toNickName ?: "", toUserId ?: "", it.giftName, 1, it.imgUrl, it.svgaUrl, it.specialEffects)
            addSvgPlayQueue(item)
            mViewModel.sendGiftMessage(it)
        }
        // The red packet entry inside the gift sheet. Taps are throttled to one per 1000 ms, and
        // the dialog opens 200 ms later on the main handler.
        mReferrerGiftDialog?.onGiftDialogListener = object : ReferrerGiftDialog.OnGiftDialogListener {
            override fun onSendRedPacket() {
                if (System.currentTimeMillis() - showSendRedPacketTime > 1000) {
                    showSendRedPacketTime = System.currentTimeMillis()
                    App.mainHandler?.postDelayed({
                        // Opens a new dialog unless a SendRedPacketDialog is already added under
                        // the same tag, so repeated posts do not stack two.
                        if (childFragmentManager.findFragmentByTag("sendRedPacketDialog") !is SendRedPacketDialog || !childFragmentManager.findFragmentByTag(
                                "sendRedPacketDialog"
                            )!!.isAdded
                        ) {
                            SendRedPacketDialog(mViewModel.channelName).show(
                                childFragmentManager,
                                "sendRedPacketDialog"
                            )
                        }
                    }, 200L)
                }
            }
        }
        // The tag includes channelName, and removeFragment finds the dialog by the same tag.
        mReferrerGiftDialog?.show(childFragmentManager, "mReferrerGiftDialog${mViewModel.channelName}")
    }

    // Creates the top fragment with the seat and wish-list callbacks, then adds it and the message
    // fragment in one child transaction. The message listener is attached before commit, so it is
    // in place when the message fragment starts.
    private fun initFragment() {
        multiInteractTopFragment = MultiInteractTopFragment.getInstance(mViewModel.channelName, preview = mViewModel.preview,mViewModel.amIRoomAnchor(),mViewModel.listResponseBean,this, this, seatPhotoEvent = seat1PhotoEvent, anchor = mViewModel.amIRoomAnchor(), seat2PhotoEvent = seat2PhotoEvent, topFragmentEvent = topFragmentEvent)
        if (multiInteractTopFragment is MultiInteractTopFragment) {
            (multiInteractTopFragment as MultiInteractTopFragment).onAnchorSeatListener = object : MultiInteractTopFragment.OnAnchorSeatListener {
                override fun onClickAvatar(userId: String) {
                    showUserInfoDialog(userId)
                }

                override fun onClickRedPacket(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {
                }
            }
        }
        childFragmentManager.beginTransaction().apply {
            add(mBinding.flMsgContainer.id, messageFragment)
            multiInteractTopFragment?.let {
                add(mBinding.flInteractTop.id, it)
            }
            // Message list callbacks. An avatar tap opens the user info dialog. A nickname tap on
            // an anonymous sender opens the ban dialog for the anchor or an admin and shows a tip
            // to others. A named sender's info opens 50 ms later, and only when the floating input
            // is closed.
            messageFragment.onMessageFragmentListener = object : ReferrerMessageFragment.OnMessageFragmentListener {
                override fun onMsgAvatarClick(userId: String?) {
                    showUserInfoDialog(userId ?: return)
                }

                override fun onClickNickName(userId: String?, nickName: String?, isAnonymous: Boolean) {
                    if (isAnonymous) {
                        if (mViewModel.amIRoomAnchor() || mViewModel.amIsAdmin) {
                            // 房主和管理 点击匿名弹出禁言dialog
                            showNotSpeakDialog(userId ?: return)
                        } else {
                            toast(ResUtils.getString(R.string.anonymous_tips))
                        }
                    } else {
                        if (mBinding.viewFloatingInput.visibility != View.VISIBLE) {
                            App.mainHandler?.postDelayed({
                                log("userInfoDialog 获取用户信息 显示 userId :${userId}  nickName :$nickName  isAnonymous :$isAnonymous ")
                                showUserInfoDialog(userId ?: return@postDelayed)
                            }, 50)
                        }
                    }
                }

                // A banned user cannot @ anyone; otherwise the target is inserted into the
                // floating input.
                override fun onAtUser(userId: String, nickName: String, gender: Int) {
                    if (mViewModel.isNotSpeak) {
                        toast("你已被禁言，无法@TA")
                    } else {
                        mBinding.viewFloatingInput.setAtUser(userId, nickName, gender)
                    }
                }

                // Role "0" is passed when the target is the room owner, and "2" for anyone else.
                override fun onMsgClickNameToSendGift(userId: String?, nickname: String?, avatar: String?) {
                    showGiftDialog(avatar, userId, nickname, if (userId == mViewModel.listResponseBean?.userId) "0" else "2")
                }

                // Returns without a dialog when userId is null; showManageDialog also requires
                // anchor or admin rights.
                override fun onManage(userId: String?, nickname: String?) {
                    showManageDialog(userId ?: return)
                }
            }
            commit()
        }
    }

    // 显示心愿单
    private fun showWishGiftDialog(giftList: ArrayList<WishedGiftPushBean>?, value: WishedListForAnchorBean?) {
        // The anchor reuses the dialog built in initView and gives it the latest lists. An
        // audience member gets a freshly built dialog, which WishedGiftManager shows with the
        // anchor's name and avatar.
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
        // Tapping the avatar row opens the online user dialog.
        mBinding.topBar.llTopRightUser.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                showOnlineUserDialog()
            }
        })
    }

    // Hides all three avatar views, then shows them in list order. Only indices 0 to 2 have a
    // view, so a list of five shows its first three; index 3 passes the size check but matches no
    // branch. A null list leaves all three hidden.
    private fun setOnLineAvatar(rankingUserAvatar: List<String>?) {
        mBinding.topBar.ivAvatar0.visibility = View.GONE
        mBinding.topBar.ivAvatar1.visibility = View.GONE
        mBinding.topBar.ivAvatar2.visibility = View.GONE
        rankingUserAvatar?.forEachIndexed { index, item ->
            if (index <= 3) {
                when (index) {
                    0 -> {
                        mBinding.topBar.ivAvatar0.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar0.load(item)
                    }
                    1 -> {
                        mBinding.topBar.ivAvatar1.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar1.load(item)
                    }
                    2 -> {
                        mBinding.topBar.ivAvatar2.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar2.load(item)
                    }
                }
            }
        }
    }

    //显示在线用户
    private fun showOnlineUserDialog() {

        // Builds a new dialog on every call with the current seat holders and counts. objectType
        // is read with !!, so listResponseBean must be set. The gift callback is attached after
        // show.
        referrerOnlineUserDialog = ReferrerOnlineUserDialog(
            requireActivity(),
            channelName = mViewModel.channelName,
            isAnchor = mViewModel.amIRoomAnchor(),
            userIdOfSeat = mViewModel.userIdOfSeat ?: "",
            userIdOf2Seat = mViewModel.userIdOfSeat2,
            objectType = mViewModel.listResponseBean?.objectType!!,
            anchorUserId = mViewModel.anchorUserId,
            belongToId = null,
            onLineCount = mViewModel.onlineUserNum,
            historyCount = mViewModel.audienceNumText,
        )
        referrerOnlineUserDialog?.show()
        referrerOnlineUserDialog?.setGiftCallback(this)
    }

    // Leaves the room. The join flag is reset and the red packet countdown stopped. An observer on
    // quitRoomLiveData is added before quitRoom so the response is not missed: the anchor goes to
    // the end screen, and anyone else finishes the activity 300 ms later. Without an attached
    // activity nothing is quit.
    internal fun close() {
        mViewModel.isJoinSuccess = false
        stopRedPacketTime()
        log("test bug", "close == ")
        activity?.let {
            mViewModel.quitRoomLiveData.observe(this) { response ->
                if (mViewModel.amIRoomAnchor()) {//房主退出房间
                    //房主退出逻辑
                    isLiveEnd = true
                    showAnchorLiveEnd(response)
                } else {
                    App.mainHandler?.postDelayed({ it.finish() }, 300)
                }
            }
            log("test bug", "close")
            mViewModel.quitRoom(it)
        }
    }

    /**
     * 退出房间需要关闭抢红包狂欢的倒计时
     */
    fun stopRedPacketTime() {
        // Only MultiInteractTopFragment has a countdown to stop, so other top fragment types are
        // left alone. close and quitCurrentRtcAndIm call this.
        if (multiInteractTopFragment != null) {
            if (multiInteractTopFragment is MultiInteractTopFragment) {
                val fragment = multiInteractTopFragment as MultiInteractTopFragment
                fragment.stopTime()
            }
        }
    }

    // The anchor's back icon is hidden, so the anchor leaves through the more dialog or the back
    // path in onGoBack; others get the quit icon.
    private fun setQuitRoomIcon() {

        if (mViewModel.amIRoomAnchor()) {
            mBinding.topBar.ivBack.visibility = View.GONE
        } else {
            mBinding.topBar.ivBack.setImageResource(R.drawable.ic_quit_room_not_anchor)
        }
    }

    // Retry from the no-network tip. Local messages are cleared so the re-entry in initData does
    // not duplicate them.
    private fun onClickRetry() {
        messageFragment.clearLocalMessage()
        if (context != null) {
            initData()
        }
    }

    // Registers every observer with this fragment as owner, so they stop with it. The 5 s
    // base-info loop is started once at the end.
    private fun initObserver() {
        initKeyboardHeightProvider()
        //直播结束
        mViewModel.myLiveEndLiveData.observe(this) {
            // The live-ended screen falls back to roomInfoLiveData when listResponseBean is null,
            // and uses empty strings for a missing avatar or name.
            var listResponseBean = mViewModel.listResponseBean
            if (listResponseBean == null) {
                listResponseBean = mViewModel.roomInfoLiveData.value
            }
            ReferrerAnchorFinishActivity.startActivity(
                context,
                null,
                mViewModel.preview,
                listResponseBean?.avatarImgOfRoom ?: "",
                listResponseBean?.nicknameOfRoom ?: "",
                "",
                mViewModel.channelName,
                mViewModel.anchorUserId
            )
            activity?.finish()
        }
        // A volume report is matched to a seat by uId: anchor, seat 1 or seat 2. Any non-zero
        // volume starts that seat's wave and 0 stops it. For example, uId equal to
        // referredAgoraUid2 with volume 0 stops both seat 2 waves. Unmatched ids are ignored.
        mViewModel.seatAudioVolumeLiveData.observe(this) {
            it ?: return@observe
            when (it.uId) {
                mViewModel.anchorAgoraUId -> {
                    multiInteractTopFragment?.startAnchorWave(it.volume != 0)
                }
                mViewModel.referredAgoraUid -> {
                    multiInteractTopFragment?.startSeatWave(it.volume != 0, 1)
                    multiInteractTopFragment?.startSeatAnonymousWave(it.volume != 0, 1)
                }
                mViewModel.referredAgoraUid2 -> {
                    multiInteractTopFragment?.startSeatWave(it.volume != 0, 2)
                    multiInteractTopFragment?.startSeatAnonymousWave(it.volume != 0, 2)
                }
            }
        }
        // A failed RTC connection leaves the room through close.
        mViewModel.rtcConnectFailed.observe(this) {
            close()
        }
        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                onClickRetry()
            }
        })
        // Non-anchors mirror the photo page the anchor scrolls to, while the anchor's own paging
        // comes from the seat photo callbacks. The second argument is the seat number.
        mViewModel.seatPhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it, 1)
            }
        }
        mViewModel.seat1PhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it, 1)
            }
        }
        mViewModel.seat2PhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it, 2)
            }
        }
        // A null result means the join failed, and the failure toast appears only for a logged-in
        // user. A result with a channelName completes the join in the view model, which needs an
        // attached activity.
        mViewModel.joinRoomLiveData.observe(this) {
            if (it == null) {
                if (ConfigManager.userInfo != null) {
                    ToastUtils.show("加入失败")
                }
            } else {
                log("LiveRoomManager", "调用加入接口回调:  isResume：${isResume}")
                if (it.channelName != null) {
                    activity?.let { ctx ->
                        mViewModel.joinApiSuccess(
                            ctx,
                            mViewModel.preview, it,
                            this@MultiInteractFragment
                        )
                    }
                }

            }
        }
        // Any network result hides the loading view. The no-network tip appears only when offline
        // and a user id is stored.
        mViewModel.isNetworkAvailable.observe(this) {
            hideLoadingView()
            if (it) {
                mBinding.noNetTips.visibility = View.GONE
            } else {
                if (!TextUtils.isEmpty(ConfigManager.userId)) {
                    mBinding.noNetTips.visibility = View.VISIBLE
                } else {
                    mBinding.noNetTips.visibility = View.GONE
                }
            }
        }
        // A seat presence update, matched to a seat by agoraUid and defaulting to seat 1. Going
        // offline turns the follow-mic status off. anonymousOfSeat 0 clears the anonymous layout
        // and any other value shows it, and the photos follow the online state. A state matching
        // neither seat, or a null state, is still passed to updateSeatOnlineStatus as seat 1.
        mViewModel.seatStateReferredLiveData.observe(this) {
            //默认为1号位
            var seatNum = 1
            if (it?.seatBean?.agoraUid == mViewModel.referredAgoraUid) {
                if (!it.online) {
                    multiInteractTopFragment?.updateSeat1FollowMicStatus(false, 1)
                }
                if (it.seatBean.data.anonymousOfSeat == 0) {
                    multiInteractTopFragment?.cancelSeat1Anonymous(1)
                } else {
                    multiInteractTopFragment?.showSeat1Anonymous(1)
                }
                multiInteractTopFragment?.updateSeat1Photos(it.online, 1)
            } else if (it?.seatBean?.agoraUid == mViewModel.referredAgoraUid2) {
                seatNum = 2
                if (!it.online) {
                    multiInteractTopFragment?.updateSeat1FollowMicStatus(false, 2)
                }
                if (it.seatBean.data.anonymousOfSeat == 0) {
                    multiInteractTopFragment?.cancelSeat1Anonymous(2)
                } else {
                    multiInteractTopFragment?.showSeat1Anonymous(2)
                }
                multiInteractTopFragment?.updateSeat1Photos(it.online, 2)
            }
            multiInteractTopFragment?.updateSeatOnlineStatus(seatNum, it)
        }
        // Apply counts reach the bottom bar and the top apply strip only for the anchor.
        mViewModel.applyListCount.observe(this){
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.updateApplyCount(it)
            }
        }
        mViewModel.applyInfoLiveData.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.updateApplyCount(it?.applyCount)
                setTopApplyLink(it)
            }
        }
        // The blink badge is updated only for the anchor, and only when both the latest and
        // current avatars are present.
        mViewModel.applyUserBeanLiveData.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                if (it != null && !TextUtils.isEmpty(it.latestAvatar) && it.currentAvatar?.isNotEmpty() == true) {
                    mBinding.applyBlinkView.setApplyKVBean(it)
                }
            }
        }
        // The mute flag is inverted into a mic-on state for the anchor seat.
        mViewModel.anchorAudioLiveData.observe(this) {
            multiInteractTopFragment?.updateAnchorMicState(!it.mute)
        }
        mViewModel.referredAudioLiveData.observe(this) {
            onReferredMicChange(it)
        }
        // The anchor's background state always updates the anchor seat. onAnchorStateChange skips
        // ordinary anchor seat states during background, so they do not overwrite it.
        mViewModel.anchorInBackgroundLiveData.observe(this) {
            it?.let { bean -> onRoomAnchorBeanChange(bean) }
        }
        mViewModel.seatStateAnchorLiveData.observe(this) {
            it ?: return@observe
            onAnchorStateChange(it)
        }
        mViewModel.anchorImgLiveData.observe(this) {
            onRoomAnchorAlbumChange(it)
        }
        mViewModel.referredSeat2LiveData.observe(this) {
            onRoomSeat2Change(it)
        }

        mViewModel.referredLiveData.observe(this) {
            onRoomSeat1Change(it)
        }
        mViewModel.handClapNumCurrentLiveData.observe(this) {
            onLikeNumberTextChange(it)
        }
        mViewModel.handShengMoneyCurrentLiveData.observe(this) {
            onSoundChanged(this, it)
        }
        mViewModel.settingBeanData.observe(this) {
            onRoomSettingChanged(this, it)
        }
        mViewModel.isApplyLiveData.observe(this) {
            onApplyStateChanged(this, it)
        }
        mViewModel.mRoomBaseInfoLiveData.observe(this) {
            onRoomInfoChanged(this, it)
        }
        mViewModel.liveEndLiveData.observe(this) {
            onLiveEnded(this, it)
        }
        mViewModel.roomInfoLiveData.observe(this) { info ->
            onRoomResponse(this, info)
        }
        mViewModel.remoteVideoLiveData.observe(this) { bean ->
            bean ?: return@observe
            onReferredVideo(this, bean)
        }
        mViewModel.anchorVideoLiveData.observe(this) {
            onAnchorVideo(this, it)
        }
        mViewModel.cameraOnOffLiveData.observe(this) {
            onSeatCamera(this, it)
        }
        mViewModel.micEnableLiveData.observe(this) {
            onReferredMic(this, it)
        }
        mViewModel.cameraEnableLiveData.observe(this) {
            onReferredCamera(this, it)
        }
        mViewModel.roomSettingLivedata.observe(this) {
            onSettingChanged(this, it)
        }
        mViewModel.micOnOffLiveData.observe(this) {
            onMicChanged(this, it)
        }
        mViewModel.micOnLineLiveData?.observe(this) {
            log("sky", "主播网络状态：$it")
        }
        mViewModel.getFollowRoomStatusLiveData().observe(this) {
            onFollowState(this, it)
        }

        mViewModel.audienceLiveData.observe(this) {
            onBaseInfo(this, it)
        }
        // A fresh AtomicBoolean(true) replaces the guard. getBaseInfoForTime returns at once on
        // preview pages, so only joined pages loop.
        if (!isStarBaseInfoForTime.get()) {
            isStarBaseInfoForTime = AtomicBoolean(true)
            getBaseInfoForTime()
        }
        /**
         * 主播加入 RTC成功
         * 观众加入RTM成功
         */
        mViewModel.joinRtcSuccessLiveData?.observe(this) {
            it?.let { channelName -> onJoinRtcSuccess(this, channelName) }
        }

        mViewModel.giftBeanLiveData.observe(this) {
            onGift(this, it)
        }

        //互动礼物
        mViewModel.sendGiftInteractLiveData.observe(this) {
            onLikeCount(this, it)
        }

        // Fires after a blacklist request started from showSetBlackListTips.
        mViewModel.addBlackListLiveData.observe(this) {
                ToastUtils.show(getString(R.string.blacklist_added))
                // Dismisses the loading dialog right after confirming the blacklist addition.
                loadingDialog?.dismiss()
        }

        mViewModel.redPacketInfoLiveData.observe(this) {
            handleRedPacketInfo(this, it)
        }

        // A blacklisted user sees the message, and the activity finishes 300 ms later.
        mViewModel.isBlackListLiveData.observe(this){ isBlack ->
            handleFinishToast(this, isBlack)
        }

        mViewModel.checkIsNotSpeakLiveData.observe(this) {
            handleBanFlag(this, it)
        }
    }

    // Observer handlers, registered in initObserver

    private fun onReferredMicChange(bean: ReferrerRemoteVideoBean) {
        // Updates a remote guest's mic icons from their mute flag. The local seat holder is
        // skipped because onMicChanged drives their own icons. For example, a mute report for
        // referredAgoraUid seen by the seat 2 user turns seat 1's icons off.
        if (bean.uId == mViewModel.referredAgoraUid && !mViewModel.amIRoomReferred()) {
            multiInteractTopFragment?.updateSeat1FollowMicStatus(!bean.mute,1)
            multiInteractTopFragment?.updateSeat1Mic(!bean.mute,1)
        }
        if (bean.uId == mViewModel.referredAgoraUid2 && !mViewModel.amISeat2()) {
            multiInteractTopFragment?.updateSeat1FollowMicStatus(!bean.mute,2)
            multiInteractTopFragment?.updateSeat1Mic(!bean.mute,2)
        }
    }

    private fun onRoomAnchorBeanChange(bean: SeatStateBean) {
        multiInteractTopFragment?.updateAnchorBean(bean)
    }

    // The anchor's own offline state is only logged.
    private fun onAnchorStateChange(bean: SeatStateBean) {
        if (!mViewModel.isAnchorInBackground) {
            multiInteractTopFragment?.updateAnchorBean(bean)
        }
        if (mViewModel.amIRoomAnchor()) {
            if (!bean.online) {
                log("onUserStateChange",bean.uIdChanged.toString() + " is " + bean.online)
            }
        }
    }

    // Fills seat 1 with the anchor's album only while seat 1 has no guest and the album belongs to
    // the anchor. Each image path gets the resize style appended, and an empty album shows the
    // default photo. The cast requires beans to be an ArrayList.
    private fun onRoomAnchorAlbumChange(response: ReferrerAnchorAlbumWrapper) {
        val photosOfSeat = response.beans as ArrayList<ReferrerAnchorAlbumBean>
        val id = response.userId
        log("test","anchorUserId:" + mViewModel.anchorUserId + ", id:" + id)
        log("test",photosOfSeat.toString())
        if (mViewModel.seatReferred == null && mViewModel.anchorUserId == id) {
            //主播未上座位，更新主播相册
            val photos = arrayListOf<String>()
            photosOfSeat.map {
                photos.add(ImageStyle.appendStyle(it.originalImgPath, "resize_w850px_jpg"))
            }

            mViewModel.referredSeatPhotos = photos
            val photoList = mViewModel.referredSeatPhotos
            if (photoList == null || photoList.isEmpty()) {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
            } else {
                multiInteractTopFragment?.showSeat1Album(photoList,1)
            }
        }
    }

    // Reacts to seat 2 gaining, changing or losing its guest. The top fragment gets the bean and
    // video view first. An empty seat then shows the default photo, while an occupied seat shows
    // video if a view exists, else its photos or the anonymous layout. The local role then chooses
    // among requestPresent, clearing the seat 2 video and quitPresent, and finally the seat
    // controls, user id, gift avatars and cached settings are refreshed.
    private fun onRoomSeat2Change(bean: SeatBean?) {
        // Open anchor dialogs get the new interact count and seat user ids.
        if (mViewModel.amIRoomAnchor()) {
            referrerApplyUserDialog?.interactCount = mViewModel.getInteractCount()
            referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
            referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
        }

        //设置普通麦位的点赞用户bean
        multiInteractTopFragment?.setSeat1Bean(bean,2)

        //麦位2
        multiInteractTopFragment?.showSeat(2,referredSeat2SurfaceView,bean)

        //麦位2
        if (bean == null) {
            showIntrductionText(true)
            multiInteractTopFragment?.resetSeat1FollowBean(2)
            multiInteractTopFragment?.cancelSeat1Anonymous(2)
            // On an empty seat 2: the seat 2 user calls requestPresent. The anchor clears the seat
            // 2 video and shows the default photo only when referredAgoraUid2 is 0. Others see the
            // default photo and call quitPresent unless they hold seat 1.
            if (mViewModel.amISeat2()) {
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                if (mViewModel.referredAgoraUid2 == 0) {
                    showReferred2Video(false, 0)
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,2)
                }
            } else {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true,2)
                if (!mViewModel.amIRoomReferred()) {
                    context?.let { mViewModel.quitPresent(it) }
                }
            }
        } else {
            //麦位2
            //更新图片相册
            val photos = bean.data.photosOfSeat
            mViewModel.referredSeat2Photos = photos

            // A surface view means the guest's video is showing. Otherwise anonymousOfSeat 0 shows
            // the album and 1 shows the anonymous layout.
            if (referredSeat2SurfaceView != null) {
                showReferred2Video(true, bean.agoraUid)
            } else {
                //执行到此行，说明此用户未开启视频
                val photosOfSeat = mViewModel.referredSeat2Photos
                if (photosOfSeat == null || photosOfSeat.isEmpty()) {
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,2)
                } else {
                    if (bean.data.anonymousOfSeat == 0) {
                        multiInteractTopFragment?.cancelSeat1Anonymous(2)
                        multiInteractTopFragment?.showSeat1Album(photosOfSeat,2)
                    } else if (bean.data.anonymousOfSeat == 1) {
                        //显示匿名布局
                        multiInteractTopFragment?.showSeat1Anonymous(2)
                    }
                }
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
        updateSeat2Fragment(bean)

        // For an empty seat this passes the text "null", since toString on a null receiver returns
        // that.
        multiInteractTopFragment?.updateSeat1PhotoUserId(bean?.data?.userId.toString(),2)

        // For an occupied seat, the gift avatar bubbles are refetched. If room settings are
        // cached, the apply view and the seat 2 camera and mic permissions are applied again.
        if (bean != null) {
            // 更新视频直播气泡
            mViewModel.getSeatSendGiftUserAvatarList(bean.data.userId.toString())
            val response = mViewModel.roomSettingResponse
            if (response != null) {
                updateApplyView(response.openSeatApply,response.openPayApply,response.liaoMoney.toString())
                updateSeat2CameraSetting(response)
            }
        }
    }

    // The seat 1 counterpart of onRoomSeat2Change, with three differences. An empty seat also
    // resets the photo view and, after the role branch, always clears the seat 1 video and shows
    // the default photo. An occupied seat also sets the introduction state. The message list width
    // is recalculated at the end.
    private fun onRoomSeat1Change(bean: SeatBean?) {
        if (mViewModel.amIRoomAnchor()) {
            referrerApplyUserDialog?.interactCount = mViewModel.getInteractCount()
            referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
            referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
        }

        //设置普通麦位的点赞用户bean
        multiInteractTopFragment?.setSeat1Bean(bean,1)

        // Seat 1 is given referredSeatSurfaceView while seat 2 is given referredSeat2SurfaceView,
        // so each seat's view in the top fragment comes from its own field.
        multiInteractTopFragment?.showSeat(1,referredSeatSurfaceView,bean)

        //麦位1
        if (bean == null) {
            showIntrductionText(true)
            multiInteractTopFragment?.resetSeat1FollowBean(1)
            multiInteractTopFragment?.cancelSeat1Anonymous(1)
            // The view is given no video and the last known photos before the default photo
            // replaces them below.
            multiInteractTopFragment?.updateSeat1Photos(null,mViewModel.referredSeatPhotos,1)
            if (mViewModel.amIRoomReferred()) {
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                if (mViewModel.referredAgoraUid == 0) {
                    showReferredVideo(false, 0)
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
                }
            } else {
                if (!mViewModel.amISeat2()) {
                    context?.let { mViewModel.quitPresent(it) }
                }
            }

            showReferredVideo(false, 0)
            multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
        } else {
            //麦位1
            //更新图片相册
            val photos = bean.data.photosOfSeat
            mViewModel.referredSeatPhotos = photos

            if (referredSeatSurfaceView != null) {
                showReferredVideo(true, bean.agoraUid)
            } else {
                //执行到此行，说明此用户未开启视频
                val photosOfSeat = mViewModel.referredSeatPhotos
                if (photosOfSeat == null || photosOfSeat.isEmpty()) {
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
                } else {
                    if (bean.data.anonymousOfSeat == 0) {
                        multiInteractTopFragment?.cancelSeat1Anonymous(1)
                        multiInteractTopFragment?.showSeat1Album(photosOfSeat,1)
                    } else if (bean.data.anonymousOfSeat == 1) {
                        //显示匿名布局
                        multiInteractTopFragment?.showSeat1Anonymous(1)
                    }
                }
            }

            if (mViewModel.amIRoomReferred()) {
                context?.let { mViewModel.requestPresent(it) }
            } else if (mViewModel.amIRoomAnchor()) {
                if (mViewModel.referredAgoraUid == 0) {
                    showReferredVideo(false, 0)
                }
            } else {
                if (!mViewModel.amISeat2()) {
                    context?.let { mViewModel.quitPresent(it) }
                }
            }
        }

        updateSeatFragment(bean)

        multiInteractTopFragment?.updateSeat1PhotoUserId(bean?.data?.userId.toString(),1)


        if (bean != null) {
            // 更新视频直播气泡
            mViewModel.getSeatSendGiftUserAvatarList(bean.data.userId.toString())
            val response = mViewModel.roomSettingResponse
            if (response != null) {

                updateApplyView(response.openSeatApply,response.openPayApply,response.liaoMoney.toString())
                updateCameraSetting(response)
            }


            // A viewer keeps the introduction. For the seat holder or the anchor,
            // showIntrductionText(false) fetches the seat user's follow list unless the seat is
            // anonymous.
            if (!mViewModel.amIRoomReferred() && !mViewModel.amIRoomAnchor()) {
                showIntrductionText(true)
            } else {
                showIntrductionText(false)
            }
        }
        // The apply view may have changed above, so the message list's right margin is
        // recalculated.
        setMessageViewWidth()
    }

    // The label is the view model's text followed by a fixed suffix.
    private fun onLikeNumberTextChange(likeText: String) {
        mBinding.topBar.tvLike.text = likeText + "本场点赞"
    }

    // Only the anchor sees the sheng label. The first value the anchor receives also starts the
    // like/sheng swap animation, once.
    private fun onSoundChanged(it: MultiInteractFragment, shengText: String) {
        if (it.mViewModel.amIRoomAnchor()) {
            it.mBinding.topBar.tvSheng.text = "${shengText}本场声浪"
        }
        if (!it.isStarShow.get() && it.mViewModel.amIRoomAnchor()) {
            it.isStarShow = AtomicBoolean(true)
            it.changeShowClapSheng()
        }
    }

    // Applies room settings to the apply view only outside preview, and only when no bottom bar
    // fragment exists.
    private fun onRoomSettingChanged(it: MultiInteractFragment, bean: ReferrerSettingBean) {
        if (!it.mViewModel.preview && it.bottomFragment == null) {
            it.updateApplyView(bean.openSeatApply, bean.openPayApply, "${bean.liaoMoney}")
        }
    }

    // The new apply state itself is not read; the current room settings are applied again so the
    // apply view reflects the change.
    private fun onApplyStateChanged(it: MultiInteractFragment, isChanged: Boolean) {
        // 刷新连麦配置
        it.mViewModel.roomSettingLivedata.value?.apply {
            it.updateApplyView(openSeatApply, openPayApply, "${liaoMoney}")
        }
    }

    private fun onBaseInfo(it: MultiInteractFragment, bean: RoomBaseInfoBean) {
        // 这里会拿到房间信息
        it.setTopRightInfo(bean)
    }

    // Any live-end report hides the floating input and gift sheet outside preview and quits the
    // room through LiveRoomManager. A real end also quits the chatroom and runs showLiveEnd;
    // otherwise the room info layout is shown.
    private fun onLiveEnded(it: MultiInteractFragment, isLiveEnd: Boolean) {
        if (!it.mViewModel.preview) {
            it.mBinding.viewFloatingInput.hide()
            it.mReferrerGiftDialog?.dismiss()
        }
        it.context?.apply {
            log("LiveRoomManager", "开始调用退出 multi  liveEndLiveData")
            LiveRoomManager.instance.quitRoom(this, it.mViewModel.channelName, it.mViewModel.preview)
        }

        if (isLiveEnd) {
            // 退出聊天室
            if (it.context != null) {
                log("testQuitRoom", "liveEndLiveData")
                JoinChatroomHelper.quitTLChatroom(it.mViewModel.channelName, object : JoinChatroomHelper.JoinChatroomEvent {
                    override fun onQuitSuccess(data: ReferrerRoomResponse?) {
                        App.mainHandler.postDelayed(
                            { },
                            1000
                        )
                    }
                })
            }

            // 刷新
            if (it.mViewModel.preview) {
                // Only preview pages post NotifyListToScrollEvent with this channel.
                EventBus.getDefault().post(NotifyListToScrollEvent(it.mViewModel.channelName))
            }

            it.showLiveEnd()
        } else {
            ViewHelper.setVisible(it.mBinding.rlRoomInfo, true)
        }

    }

    // Applies a room response. The heat values are copied into listResponseBean first because
    // setHot reads them from there. The follow button is shown only to non-anchors, who see the
    // round view when followStatus is non-zero. The cover falls back to the anchor avatar when
    // empty. Joined pages also get the default chatroom message and the bottom bar.
    private fun onRoomResponse(it: MultiInteractFragment, baseInfoBean: ReferrerRoomResponse?) {
        baseInfoBean ?: return
        it.mViewModel.listResponseBean?.hotNumCurrent = baseInfoBean.hotNumCurrent
        it.mViewModel.listResponseBean?.hotNumCurrentText = baseInfoBean.hotNumCurrentText
        it.setHot()
        // 昵称
        it.setRoomAnchorInfo(baseInfoBean.avatarImgOfRoom, baseInfoBean.userId, baseInfoBean.nicknameOfRoom)
        // 点赞
        it.mBinding.topBar.tvLike.text = "${baseInfoBean.handClapNumCurrentText}本场点赞"
        // Preview-only fields. The nickname goes through StringUtils.getStringBytesNum with 16,
        // and a null result leaves the label unchanged. followStatus 1 shows the followed badge,
        // and theme becomes the topic.
        if (it.mViewModel.preview) {
            // 左下角昵称
            StringUtils.getStringBytesNum(baseInfoBean.nicknameOfRoom, 16)?.let { name ->
                it.mBinding.tvAnchorName.text = "@${name}"
            }
            // tvHasFollow
            if (baseInfoBean.followStatus == 1) {
                it.mBinding.tvHasFollow.visibility = View.VISIBLE
            } else {
                it.mBinding.tvHasFollow.visibility = View.GONE
            }
            // tvTopic
            it.mBinding.tvTopic.text = baseInfoBean.theme
        }
        // 右上角
        ViewHelper.setVisible(it.mBinding.topBar.tvFollow, !it.mViewModel.amIRoomAnchor())
        it.mBinding.topBar.tvIncome.visibility = if (it.mViewModel.amIRoomAnchor()) View.VISIBLE else View.GONE
        if (!it.mViewModel.amIRoomAnchor()) {
            // 关注
            val isFollow = baseInfoBean.followStatus != 0
            ViewHelper.setVisible(it.mBinding.topBar.roundFollowView, isFollow)
            ViewHelper.setVisible(it.mBinding.topBar.tvFollow, !isFollow)
            if (!isFollow) {
                it.mBinding.topBar.tvFollow.setText("关注")
            } else {
                it.mBinding.topBar.roundFollowView.show()
            }
        }
        // Only joined pages fetch the top-right info.
        if (!it.mViewModel.preview) {
            it.mViewModel.getRoomRightTopInfo()
        }
        it.updateSeatFragment(baseInfoBean.userIdOfSeat)
        // 退出
        it.setQuitRoomIcon()
        // top fragment 主播头像
        // cover
        var userCover: String? = baseInfoBean.cover
        if (TextUtils.isEmpty(userCover)) {
            userCover = baseInfoBean.avatarImgOfRoom
        }
        it.multiInteractTopFragment?.updateAnchorPortrait(userCover ?: "", baseInfoBean.userId)
        it.mBinding.rotateView.setCivPortrait(userCover ?: "")
        // 麦上用户id（房主）
        it.multiInteractTopFragment?.updateSeat1UserId(baseInfoBean.userId, 1)

        it.messageFragment.amIAnchor(it.mViewModel.amIRoomAnchor())
        it.messageFragment.setGiftCallback(it)
        if (!it.mViewModel.preview) {
            it.messageFragment.insertDefaultChatroomMessage(baseInfoBean.channelName, baseInfoBean)
            it.bottomFragment?.setBottomViewVisible()
        }
        // 直播间介绍
        it.setIntroduceText(baseInfoBean.des)
        it.showIntrductionText(true)
        // 更新麦上图片（房主）
        it.multiInteractTopFragment?.updateSeat1PhotoUserId(baseInfoBean.userIdOfSeat, 1)
    }

    // Routes a remote video change to the seat whose uid matches, and mute hides that seat's
    // video. Other uids are ignored.
    private fun onReferredVideo(it: MultiInteractFragment, bean: ReferrerRemoteVideoBean) {
        // 嘉宾
        if (bean.uId == it.mViewModel.referredAgoraUid) {
            it.showReferredVideo(!bean.mute, bean.uId)
        } else if (bean.uId == it.mViewModel.referredAgoraUid2) {
            it.showReferred2Video(!bean.mute, bean.uId)
        }
    }

    private fun onAnchorVideo(it: MultiInteractFragment, bean: ReferrerRemoteVideoBean) {
        // 房主
        it.showAnchorVideo(!bean.mute, bean.uId)
    }

    // Applies the local camera switch to the local user's own seat. The anchor updates the bottom
    // bar and gets a local video view when the camera is on. A seat 1 or seat 2 user shows or
    // clears their own video and camera icon. Viewers holding no seat are unaffected.
    private fun onSeatCamera(it: MultiInteractFragment, isOn: Boolean) {
        if (it.mViewModel.amIRoomAnchor()) {
            it.bottomFragment?.initOnOffCamera(isOn)
            if (isOn) {
                it.multiInteractTopFragment?.updateAnchorSeat(isOn,
                    it.context?.let { context -> it.mViewModel.requestLocalVideoSurfaceView(context) }, "")
            } else {
                it.multiInteractTopFragment?.updateAnchorSeat(isOn, null, "")
            }
        } else if (it.mViewModel.amIRoomReferred()) {
            // 自己是 嘉宾1
            if (isOn) {
                // 如果打开自己的摄像头，就显示自己这个窗口
                it.showReferredVideo(true, it.mViewModel.referredAgoraUid)
            } else {
                it.showReferredVideo(false, 0)
            }
            it.multiInteractTopFragment?.updateSeat1Camera(isOn, 1)
        } else if (it.mViewModel.amISeat2()) {
            // 自己是 嘉宾2
            if (isOn) {
                // 如果打开自己的摄像头，就显示自己这个窗口
                it.showReferred2Video(true, it.mViewModel.referredAgoraUid2)
            } else {
                it.showReferred2Video(false, 0)
            }
            it.multiInteractTopFragment?.updateSeat1Camera(isOn, 2)
        }
    }

    // Only the seat 1 user reacts, and only a false value acts: enableMic releases the mic, and
    // enableCamera turns the camera off.
    private fun onReferredMic(it: MultiInteractFragment, enable: Boolean) {
        // 主动静音
        if (it.mViewModel.amIRoomReferred()) {
            it.enableMic(enable)
        }
    }

    private fun onReferredCamera(it: MultiInteractFragment, enable: Boolean) {
        // 主动设置摄像头
        if (it.mViewModel.amIRoomReferred()) {
            it.enableCamera(enable)
        }
    }

    // Outside preview, the settings drive the apply view, the seat 1 mic and camera permissions
    // and the local guest's media. In preview, the seat 1 controls are hidden.
    private fun onSettingChanged(it: MultiInteractFragment, setting: ReferrerSettingBean) {
        if (!it.mViewModel.preview) {
            it.updateApplyView(setting)
            it.updateCameraSetting(setting)
            it.mViewModel.updateReferredCameraMic(setting, it.context)
        } else {
            it.hideMicAndCamera()
        }
    }

    // The local mic state goes to the control the local role owns: the anchor's bottom bar and
    // seat, or the seat 1 or seat 2 mic icon.
    private fun onMicChanged(it: MultiInteractFragment, isOn: Boolean) {
        if (it.mViewModel.amIRoomAnchor()) {
            it.bottomFragment?.initOnOffMic(isOn)
            it.multiInteractTopFragment?.updateAnchorMicState(isOn)
        } else if (it.mViewModel.amIRoomReferred()) {
            it.multiInteractTopFragment?.updateSeat1Mic(isOn, 1)
        } else if (it.mViewModel.amISeat2()) {
            it.multiInteractTopFragment?.updateSeat1Mic(isOn, 2)
        }
    }

    private fun onFollowState(it: MultiInteractFragment, isFollow: Boolean) {
        // 关注
        it.setFollowView(isFollow)
    }

    // Follow counts reach the top fragment only outside preview, only for a non-null list, and
    // only when it is a MultiInteractTopFragment.
    private fun onFollowList(it: MultiInteractFragment, followList: ReferrerFollowListBean?) {
        // 关注动画列表
        if (!it.mViewModel.preview && followList != null) {
            (it.multiInteractTopFragment as? MultiInteractTopFragment)?.setInteractFollowCount(followList)
        }
    }

    // The room id is passed on first. Then preview pages show audience info, and joined pages
    // update the like and sheng text.
    private fun onRoomInfoChanged(it: MultiInteractFragment, roomBaseInfo: RoomBaseInfoBean) {
        it.multiInteractTopFragment?.updateRoomId(roomBaseInfo.id ?: "")

        // 请求房间信息的结果
        if (it.mViewModel.preview) {
            it.setPreviewBaseInfoResult(roomBaseInfo)
        } else {
            it.setDetailBaseInfoResult(roomBaseInfo)
        }
    }

    // A preview page that is paused when its RTC join succeeds leaves the channel again.
    private fun onJoinRtcSuccess(it: MultiInteractFragment, channelName: String) {
        // 预览且自己处于 onPause 时退出 rtc 频道
        if (it.mViewModel.preview) {
            if (it.isMyOnPause) {
                it.context?.let {
                    RtcManager.instance()?.leaveChannel()
                }
            }
        }

        // 获取标签
        if (!it.mViewModel.preview) it.mViewModel.getUserLabel()
    }

    private fun onGift(it: MultiInteractFragment, giftBean: GiftBean?) {
        // 添加礼物
        giftBean ?: return
        it.addSvgPlayQueue(giftBean)
    }

    // The interact gift count closes the like animation, outside preview only.
    private fun onLikeCount(it: MultiInteractFragment, integer: Int?) {
        if (!it.mViewModel.preview) it.multiInteractTopFragment?.closeLikeAnimation(integer)
    }

    // A kick result shows a toast and closes the loading dialog.
    private fun onKicked(it: MultiInteractFragment, isKicked: Boolean?) {
        if (isKicked == true) {
            "TA已被踢出直播间".toast()
            it.loadingDialog?.dismiss()
        }
    }

    // Red packet info reaches only a MultiInteractTopFragment, and only outside preview.
    private fun handleRedPacketInfo(
        it: MultiInteractFragment,
        info: ReferrerRedPacketInfoBean
    ) {
        if (!mViewModel.preview) {
            if (multiInteractTopFragment is MultiInteractTopFragment) {
                (multiInteractTopFragment as MultiInteractTopFragment).setRedPacketInfo(info)
            }
        }
    }

    private fun handleFinishToast(
        it: MultiInteractFragment, message: String?
    ) {
        toast(message)
        activity?.let {
            App.mainHandler.postDelayed({ it.finish() },
                300)
        }
    }

    // The ban flag is copied into its data before the bottom bar receives it. A null bean or data
    // does nothing.
    private fun handleBanFlag(
        it: MultiInteractFragment, flagBean: FlagBean?
    ) {
        flagBean?.let {
            it.data?.let { data ->
                data.isBanned = it.isFlag
                bottomFragment?.banUser(data)
            }
        }
    }

    // Rebuilds the audience wish-list dialog with the anchor from roomInfoLiveData as recipient.
    // Its gift callback does what showGiftDialog's does: label the owner as the anchor, queue the
    // effect locally, then send the gift.
    private fun initWishedGiftDialog() {
        context?.let {
            val avatar = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: ""
            val toUserId = mViewModel.roomInfoLiveData.value?.userId ?: ""
            val toNickName = mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: ""
            wishedGiftAudienceDialog = null
            wishedGiftAudienceDialog = TodayWishedGiftAudienceDialog(it,
                mViewModel.channelName, avatar, toNickName,
                toUserId, "0", 1,
                1L, 7, mViewModel.anchorUserId) {
                var _toNickName = toNickName
                if (mViewModel.listResponseBean?.userId == toUserId) {
                    _toNickName = "主播"
                }
                it.toNickname = _toNickName
                log("onLikeGift --  _toNickName:" + _toNickName)
                val giftBean =
                    GiftBean(mViewModel.anonymous, _toNickName, toUserId, it.giftName, 1,
                        it.imgUrl, it.svgaUrl, it.specialEffects
                    )
                addSvgPlayQueue(giftBean)
                mViewModel.sendGiftMessage(it)
            }
        }
    }

    // true starts the wave and false stops it.
    private fun startOrPauseWave(waveView: WaveView, it: Boolean) {
        if (it) {
            waveView.start()
        } else {
            waveView.stop()
        }
    }

    // Preview pages leave the top bar untouched. The anchor stores and shows the online count with
    // the viewed count beneath it, starting their swap animation once; others see only the viewed
    // count. In both cases the avatar row follows rankingUserAvatar.
    private fun setTopRightInfo(bean: RoomBaseInfoBean?) {
        if (mViewModel.preview) {
            //预览模式不设置头部
        } else {
            if (mViewModel.amIRoomAnchor()) {
                bean?.onlineUserNum?.let { mViewModel.onlineUserNum = it }
                mBinding.topBar.tvOnRoomLineCount.text =
                    bean?.onlineUserNum.toString() + "人在线"
                mBinding.topBar.tvOnRoomHistoryCount.text =
                    mViewModel?.audienceNumText + "人看过"
                if (!isStarOnlineShow.get()) {
                    isStarOnlineShow.set(true)
                    startOnLineHistoryCount()
                }
            } else {
                mBinding.topBar.tvOnRoomLineCount.text =
                    mViewModel?.audienceNumText + "人看过"
            }

            //设置头像列表
            setOnLineAvatar(bean?.rankingUserAvatar)
        }
    }

    // Each cycle waits 4 s, then animates from 0 to 22 over 500 ms and moves both labels up
    // together. With isShowOnLine true at value 11, the online label's top margin is -11 dp and
    // the history label's is 11 dp. At 22 they reach -22 and 0, so history sits in place and
    // online is out of view. The last frame flips isShowOnLine and schedules the next cycle.
    private fun startOnLineHistoryCount() {
        getBaseInfoHandler?.postDelayed({
            onLineValueAnimator =
                ValueAnimator.ofFloat(0f, onLineChangeValue)?.apply {
                    duration = 500
                }
            onLineValueAnimator?.addUpdateListener {
                val curMarginTop = it.animatedValue as Float
                //调整线上人数
                (mBinding.topBar.tvOnRoomLineCount.layoutParams as RelativeLayout.LayoutParams).let { lp ->
                    if (isShowOnLine) {
                        //历史在上
                        lp.topMargin = UiUtils.dp2px(-curMarginTop)
                    } else {
                        //在线在上
                        lp.topMargin = UiUtils.dp2px(onLineChangeValue - curMarginTop)
                    }
                    mBinding.topBar.tvOnRoomLineCount.layoutParams = lp
                }
                //调整历史人数
                (mBinding.topBar.tvOnRoomHistoryCount.layoutParams as RelativeLayout.LayoutParams).let { lp ->
                    if (isShowOnLine) {
                        //历史在上
                        lp.topMargin = UiUtils.dp2px(onLineChangeValue - curMarginTop)
                    } else {
                        //在线在上
                        lp.topMargin = UiUtils.dp2px(-curMarginTop)
                    }
                    mBinding.topBar.tvOnRoomHistoryCount.layoutParams = lp
                }
                if (curMarginTop >= onLineChangeValue) {
                    isShowOnLine = !isShowOnLine
                    //切换后重新开始
                    startOnLineHistoryCount()
                }
            }
            onLineValueAnimator?.start()
        }, 4000)
    }

    /**
     * 设置详细信息
     */
    private fun setDetailBaseInfoResult(baseInfoBean: RoomBaseInfoBean) {
        mBinding.onlineView.visibility = View.INVISIBLE
        // Writing these LiveData values triggers onLikeNumberTextChange and, for the anchor,
        // onSoundChanged.
        mViewModel.handClapNumCurrentLiveData.value =
            baseInfoBean?.handClapNumCurrentText
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.handShengMoneyCurrentLiveData.value =
                baseInfoBean?.shengMoneyText
        }
    }

    // The preview audience strip. A viewed count of "0" hides it. Otherwise the adapter is cleared
    // and refilled from the reversed avatar list, keeping at most five; for avatars a to g this
    // adds g, f, e, d and c. A null bean also hides the strip, and the next refresh is posted in
    // every case.
    private fun setPreviewBaseInfoResult(baseInfoBean: RoomBaseInfoBean?) {
        baseInfoBean?.let {
            val avatars = it.latestUserAvatar
            val audienceNumText = it.audienceNumText
            if (audienceNumText=="0"){
                mBinding.onlineView.visibility = View.INVISIBLE
            }else{
                mViewModel.audienceAdapter.setList(null)
                mBinding.onlineView.visibility = View.VISIBLE
                mBinding.tvOnLineCount.text = "超过${audienceNumText}人看过"
                avatars?.apply {
                    for ((index, avatar) in this.reversed().withIndex()) {
                        //只显示5条
                        if (index < 5) {
                            mViewModel.audienceAdapter.addData(avatar)
                        }
                    }
                }
            }

        } ?: apply {
            mBinding.onlineView.visibility = View.INVISIBLE
        }
        //重启定时查询观众信息
        timeHandler.sendEmptyMessageDelayed(REFRESH_AUDIENCE_CODE, HANDLER_REFRESH_TIME)

    }

    // Loads the portrait, makes it open the user info dialog for userId and record a statistics
    // event, and sets the nickname.
    private fun setRoomAnchorInfo(uri: String, userId: String, toNickName: String) {
        mBinding.topBar.civPortrait.load(uri)
        mBinding.topBar.civPortrait.setOnClickListener(object : ClickListener(){
            override fun click(v: View?) {
                showUserInfoDialog(userId)
                // 直播间 主播/观众 头像点击数
                StatisticHelper.statistics("live_user") {
                    it["live_type"] = "referrer"
                    it["role"] = "anchor"
                }
            }
        })
        mBinding.topBar.tvNickname.text = toNickName
    }

    // Preview only. Builds a horizontal, reversed list whose items overlap by 5 dp, except the
    // item at the last adapter position.
    private fun initWatchAdapter() {
        if (!mViewModel.preview) return
        with(LinearLayoutManager(requireContext())) {
            orientation = LinearLayoutManager.HORIZONTAL
            stackFromEnd = true
            reverseLayout = true//是否翻转布局
            mBinding.rvWathcAatar.layoutManager = this

        }


        mBinding.rvWathcAatar.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildLayoutPosition(view) !=
                    mViewModel.audienceAdapter.itemCount - 1
                ) {
                    outRect.left = -UiUtils.dp2px(5f)
                }
            }
        })
    }

    /**
     * 设置关注-互相关注样式
     * @param isFollow Boolean
     */
    private fun setFollowView(isFollow: Boolean) {
        // When followed, shows and starts the round follow view; otherwise shows the follow
        // button.
        ViewHelper.setVisible(mBinding.topBar.roundFollowView, isFollow)
        ViewHelper.setVisible(mBinding.topBar.tvFollow, !isFollow)
        if (isFollow) mBinding.topBar.roundFollowView.start()
    }

    // Fetches room base info now and again every 5000 ms on getBaseInfoHandler until onDestroyView
    // clears it. Preview pages return before anything is scheduled.
    private fun getBaseInfoForTime() {
        if (mViewModel.preview) return
        LogUtils.d("定时获取 getBaseInfoForTime")
        mViewModel.getBaseInfo(mViewModel.channelName)
        getBaseInfoHandler?.postDelayed({ getBaseInfoForTime() }, 5000L)
    }

    /**
     * Every 4 seconds slides the like and sheng labels in the top bar to swap which one is shown.
     */
    private fun changeShowClapSheng() {
        getBaseInfoHandler.postDelayed({
            // With changeValue 14, at value 7 and isShowLike true, the like label sits at -7 dp
            // and the sheng label at 7 dp. The last frame flips isShowLike and schedules the next
            // run.
            likeValueAnimator = ValueAnimator.ofFloat(0f, changeValue)
            likeValueAnimator?.duration = 500
            likeValueAnimator?.addUpdateListener {
                val floatValue = it.animatedValue as Float

                val likeParams = mBinding.topBar.tvLike.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    likeParams.topMargin = UiUtils.dp2px(-floatValue)
                } else {
                    likeParams.topMargin = UiUtils.dp2px(changeValue - floatValue)
                }
                mBinding.topBar.tvLike.layoutParams = likeParams

                val shengParams = mBinding.topBar.tvSheng.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    shengParams.topMargin = UiUtils.dp2px(changeValue - floatValue)
                } else {
                    shengParams.topMargin = UiUtils.dp2px(-floatValue)
                }
                mBinding.topBar.tvSheng.layoutParams = shengParams

                if (floatValue >= changeValue) {
                    isShowLike = !isShowLike
                    changeShowClapSheng()
                }
            }
            likeValueAnimator?.start()
        }, 4000)
    }

    private fun showLoadingView() {

        mBinding.lavLoading.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {

        mBinding.lavLoading.visibility = View.GONE
    }

    // Nothing happens on preview pages. The anchor goes through close, whose quit response leads
    // to showAnchorLiveEnd. Any other user finishes the activity and is routed to the live end
    // page with the room's avatar and name.
    private fun showLiveEnd() {

        val data = mViewModel.listResponseBean ?: mViewModel.roomInfoLiveData.value

        if (!mViewModel.preview) {

            if (mViewModel.amIRoomAnchor()) {

                close()
            } else {

                requireActivity().finish()
                PageRouterManager.getIns().jumpLiveEnd(
                    mViewModel.preview,
                    data?.avatarImgOfRoom ?: "",
                    data?.nicknameOfRoom ?: "",
                    "",
                    mViewModel.channelName,
                    mViewModel.anchorUserId
                )
            }
        }
    }

    // Queues and pending handler work are released before the end screen starts with the quit
    // response, and then the activity finishes.
    private fun showAnchorLiveEnd(response: ReferrerRoomResponse) {

        releaseData()

        val data = mViewModel.listResponseBean ?: mViewModel.roomInfoLiveData.value

        ReferrerAnchorFinishActivity.startActivity(
            context,
            response,
            mViewModel.preview,
            data?.avatarImgOfRoom ?: "",
            data?.nicknameOfRoom ?: "",
            "",
            mViewModel.channelName,
            mViewModel.anchorUserId
        )
        activity?.finish()
    }

    // Only a false value acts: it fetches the follow list of the seat 1 user unless that seat is
    // anonymous.
    private fun showIntrductionText(isVisible: Boolean) {

        if (!isVisible) {

            var isAnonymous = false

            val bean = mViewModel.seatReferred

            bean?.data?.let {

                isAnonymous = it.anonymousOfSeat == 1
            }

            if (!isAnonymous) {

                mViewModel.followList(mViewModel.userIdOfSeat.toString())
            }
        }
    }

    // Only switching off acts here; switching on happens elsewhere.
    private fun enableCamera(it: Boolean) {

        if (!it) {
            context?.let {
                mViewModel.turnOffCamera(it)
            }
        }
    }

    private fun enableMic(it: Boolean) {

        if (!it) {
            context?.let {
                mViewModel.releaseMic(it)
            }
        }
    }

    /**
     * 上主视频窗口(非本地视频)
     */
    private fun showAnchorVideo(show: Boolean, uId: Int) {

        // Shows the anchor's remote video for uId, or clears the anchor seat's video when show is
        // false.
        if (show) {

            multiInteractTopFragment?.updateAnchorSeat(
                show,
                context?.let { mViewModel.requestRemoteVideoSurfaceView(it, uId) }, ""
            )
        } else {

            multiInteractTopFragment?.updateAnchorSeat(show, null, "")
        }
    }

    // For a joined non-anchor, openSeatApply 1 hides the page's apply view and lets the bottom bar
    // show the apply state, given whether the user has applied or holds a seat; any other value,
    // or null, makes it INVISIBLE. Preview pages always make it INVISIBLE, and the anchor's is
    // left as it is. The pay settings are then stored for later apply taps and passed to the top
    // fragment, and the message width is recalculated.
    private fun updateApplyView(
        openSeatApply: Int?,
        openPayApply: Int?,
        liaoMoney: String?
    ) {

        if (!mViewModel.preview) {
            if (!mViewModel.amIRoomAnchor()) {
                if (openSeatApply != null) {

                    if (openSeatApply == 1) {

                        mBinding.applyView.visibility = View.GONE
                        bottomFragment?.updateApplyView(
                            mViewModel.amIInApplyList,
                            mViewModel.amISeat2() || mViewModel.amIRoomReferred()
                        )
                    } else {

                        mBinding.applyView.visibility = View.INVISIBLE
                    }
                } else {

                    mBinding.applyView.visibility = View.INVISIBLE
                }
            }
        } else {

            mBinding.applyView.visibility = View.INVISIBLE
        }

        mOpenPayApply = openPayApply
        mLiaoMoney = liaoMoney

        multiInteractTopFragment?.updateApplyView(openSeatApply, openPayApply, liaoMoney ?: "")

        setMessageViewWidth()
    }

    // Missing switches default to 0, and liaoMoney is passed as text.
    private fun updateApplyView(settingBean: ReferrerSettingBean) {

        updateApplyView(
            settingBean.openSeatApply ?: 0,
            settingBean.openPayApply ?: 0,
            settingBean.liaoMoney.toString()
        )
    }

    /**
     * 营销助手视频窗口
     */
    private fun showReferredVideo(show: Boolean, uId: Int) {

        // A view is requested only when show is set and uId is seat 1's uid: a local preview for
        // the seat 1 user, a remote view for everyone else. Any other call clears the view. In
        // every case the top fragment gets the result along with the current photos.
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

        multiInteractTopFragment?.updateSeat1Photos(
            referredSeatSurfaceView,
            mViewModel.referredSeatPhotos,
            1
        )

        log("testPreviewSeat", "showReferredVideo ${mViewModel.seatReferred?.nickname}")
        multiInteractTopFragment?.showSeat(1, referredSeatSurfaceView, mViewModel.seatReferred)
    }

    /**
     * 营销助手视频窗口
     */
    private fun showReferred2Video(show: Boolean, uId: Int) {

        // The seat 2 counterpart of showReferredVideo, using referredAgoraUid2, amISeat2 and
        // seat2Referred.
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

        multiInteractTopFragment?.updateSeat1Photos(
            referredSeat2SurfaceView,
            mViewModel.referredSeat2Photos,
            2
        )

        multiInteractTopFragment?.showSeat(2, referredSeat2SurfaceView, mViewModel.seat2Referred)
    }

    /**
     * 更新营销助手视窗信息信息
     */
    private fun updateSeatFragment(seatBean: SeatBean?) {

        // An empty seat hides the seat controls. If the guest who left was the local user, the
        // apply state is reset, and the seat 1 user's own portrait and nickname are cleared.
        if (seatBean == null) {

            updateSeatFragment("")
            if (mViewModel.lastReferred != null && mViewModel.lastReferred?.agoraUid == ConfigManager.agoraUserId) {

                mViewModel.isApplyLiveData.postValue(false)
            }

            //如果主播为营销助手
            if (mViewModel.amIRoomReferred()) {

                multiInteractTopFragment?.updateSeat1Portrait("", 1)
                multiInteractTopFragment?.updateSeat1Nickname("", seatLocation = 1)
            }
        } else {

            // 300 ms later, the local guest gets their own portrait, nickname and id, while others
            // get the follow bean. The role is checked when the runnable runs, not when it is
            // posted.
            updateSeatFragment(seatBean.userId.toString())

            App.mainHandler.postDelayed({

                if (mViewModel.amIRoomReferred()) {

                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 1)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatLocation = 1)
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 1)
                } else {

                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 1)
                }
            }, 300)
        }
    }

    // The seat 2 counterpart of updateSeatFragment(SeatBean?); its nickname update also carries
    // the seat's agoraUid.
    private fun updateSeat2Fragment(seatBean: SeatBean?) {

        if (seatBean == null) {

            updateSeat2Fragment("")
            if (mViewModel.lastReferredSeat2 != null && mViewModel.lastReferredSeat2?.agoraUid == ConfigManager.agoraUserId) {
                mViewModel.isApplyLiveData.postValue(false)
            }

            //如果主播为营销助手
            if (mViewModel.amISeat2()) {

                multiInteractTopFragment?.updateSeat1Portrait("", 2)
                multiInteractTopFragment?.updateSeat1Nickname("", mViewModel.referredAgoraUid2, 2)
            }
        } else {

            updateSeat2Fragment(seatBean.userId.toString())

            App.mainHandler.postDelayed({

                if (mViewModel.amISeat2()) {

                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 2)
                    multiInteractTopFragment?.updateSeat1Nickname(
                        seatBean.nickname,
                        seatBean.agoraUid,
                        2
                    )
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 2)
                } else {

                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 2)
                }
            }, 300)
        }
    }

    // An occupied seat 2 shows mic and camera controls to its holder and a follow button to
    // others, then shows the seat. An empty string removes the matching control and hides the
    // seat.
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

    // 初始化 Seat
    private fun updateSeatFragment(userIdOfSeat: String?) {
        // The seat 1 version, keyed on amIRoomReferred. onRoomResponse also calls it with the
        // response's userIdOfSeat.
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

    // 初始化头像列表
    private fun getTopUserList(response: ReferrerRoomResponse): List<String?> {
        val data: List<String?>
        if (response.rankingUserAvatar != null && response.rankingUserAvatar!!.isNotEmpty()) {
            data = response.rankingUserAvatar!!
        } else if (response.latestUserAvatar != null && response.latestUserAvatar!!.isNotEmpty()) {
            data = response.latestUserAvatar!!
        } else {
            data = ArrayList()
        }
        return if (data.size > 3) data.subList(0, 3) else data
    }

    //初始化数据
    private fun initData() {
        // Enters this room. Outside preview, the message fragment is registered for chatroom
        // messages. If a previous channel is stored, its chatroom is quit first, and only in the
        // success callback are the chatroom and RTC channel left, this room entered and the stored
        // name cleared. Otherwise the room is entered directly. Nothing happens without a context.
        isQuitTextChatRoom = false
        if (!mViewModel.preview) {
            mViewModel.setMessageListener(messageFragment)
        }
        context?.let { context ->
            if (!TextUtils.isEmpty(lastChannelName)) {
                log("testQuitRoom", "initData$lastChannelName")
                JoinChatroomHelper.quitTLChatroom(
                    lastChannelName ?: "", object : JoinChatroomHelper.JoinChatroomEvent {
                        override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                            TLChatroomManager.myself.quitChatroom(lastChannelName)
                            RtcManager.instance()?.leaveChannel()
                            mViewModel.createOrEnter(context, this@MultiInteractFragment)
                            lastChannelName = ""
                        }
                    })
            } else {
                mViewModel.createOrEnter(context, this@MultiInteractFragment)
            }
        }


    }

    // The camera toggles only after the permission request grants.
    override fun onOnOffCameraClick() {
        context?.let { context ->
            mViewModel.requestCameraPermission(context) {
                mViewModel.onOffCamera(context)
            }
        }
    }

    override fun onCameraOrientationClick() {
        context?.let { context ->
            mViewModel.switchCamera(context)
        }
    }

    override fun onOnOffMicClick() {
        onClickMic()
    }

    // Builds the more dialog. No dialog opens when the room id or description is missing, and
    // objectType is read with !!. isReferredUser holds amIRoomAnchor. The close-room entry goes
    // through the end-live confirmation.
    override fun onOnMoreClick() {
        context?.let { context ->
            val isReferredUser: Boolean = mViewModel.amIRoomAnchor()
            val isManager: Boolean = mViewModel.amIRoomAdmin()
            referrerMoreDialog = ReferrerMoreDialog(
                context, isReferredUser, isManager, mViewModel.channelName, mViewModel.roomInfoLiveData
                    .value?.id ?: return, mViewModel.roomInfoLiveData.value?.des
                    ?: return,
                mViewModel.listResponseBean?.objectType!!
            ).apply {
                setOnMordDialogListener(object : ReferrerMoreDialog.OnMordDialogListener {
                    override fun onClickManager(channelName: String) {
                        showToSetManager();
                    }

                    override fun onClickNotSpeak(channelName: String) {
                        showToSetNotSpeak();
                    }

                    override fun onClickBlackList(channelName: String) {
                        showToSetBlackList();
                    }

                    override fun onClickGuardList(channelName: String) {
                    }
                })
            }

            referrerMoreDialog?.setOnCloseRoomListener {
                mEndLiveConfirmDialog.show()
            }

            referrerMoreDialog?.show()

        }
    }

    // Each management list opens with this room's channel and the owner's user id. The manager
    // list returns without a dialog when that id is missing.
    private fun showToSetManager() {
        AdminListDialog(
            0,
            mViewModel.channelName,
            1,
            mViewModel.listResponseBean?.userId ?: return,
        ).apply {
            show(childFragmentManager)
        }
    }

    private fun showToSetNotSpeak() {
        val listResponseBean = mViewModel.listResponseBean ?: return
        BanSpeakingListDialog(
            0,
            mViewModel.channelName,
            1,
            listResponseBean.userId
        ).apply {
            banSpeakingListDialog = this
            show(childFragmentManager)
        }
    }

    private fun showToSetBlackList() {
        blackListDialog = BlackListDialog(
            0, mViewModel.channelName, mViewModel.listResponseBean?.objectType,
            mViewModel.listResponseBean?.userId
        )
        blackListDialog?.show(childFragmentManager)
    }

    // Claps count only outside preview, once room info is loaded, and while the floating input is
    // closed. Each one adds an animation and sends a clap message.
    override fun onClapClick(fromDoubleClick: Boolean) {
        if (mViewModel.preview) {
            return
        }
        mViewModel.roomInfoLiveData.value?.let {
            if (mBinding.viewFloatingInput.visibility != View.VISIBLE) {
                mBinding.ksgLikeView.addFavor(true, fromDoubleClick) // 拍掌点赞
                mViewModel.sendHandClapMessage() // 发送拍掌消息
            }
        }
    }

    // Opens the apply list with the current interact count; the owner id is read with !!. The
    // apply counters on the bottom bar and blink badge are cleared even if no dialog opened.
    override fun onOnRequestClick() {
        context?.let { context ->
            referrerApplyUserDialog = ReferrerApplyUserDialog(
                context,
                mViewModel.listResponseBean?.userId!!,
                mViewModel.channelName,
                mViewModel.roomType
            );
            referrerApplyUserDialog?.interactCount = mViewModel.getInteractCount()
            referrerApplyUserDialog?.show()
        }
        //点开后就清除掉申请数量
        bottomFragment?.clearApplyCount()
        mBinding.applyBlinkView.clear()
    }

    // The bottom bar gift button always targets the anchor, with role "0".
    override fun onGiftClick() {
        val toAvatar = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: ""
        val toUserId = mViewModel.roomInfoLiveData.value?.userId ?: ""
        val toNick = mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: ""
        showGiftDialog(toAvatar, toUserId, toNick, "0")
    }

    override fun onApplyLink() {
        mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
    }

    // Tapping one's own portrait opens one's user center page, and anyone else's opens the user
    // info dialog. A null id does nothing.
    override fun onPortraitClick(userId: String?) {
        if (ConfigManager.userId == userId) {
            PageRouterManager.getIns().jumpTaUserCenter(userId, false, mViewModel.roomType)
        } else {
            showUserInfoDialog(userId ?: return)
        }
    }

    // Builds a new info dialog for userId. Its @ action is refused when banned; otherwise it
    // closes the online list and fills the input 200 ms later. Like-gift closes the online list
    // and opens the gift sheet unless teen mode is on, and manage goes to showManageDialog.
    private fun showUserInfoDialog(userId: String) {
        log("userInfoDialog 获取用户信息 显示 userId :$userId ")
        userInfoDialog = ReferrerUserInfoDialog(
            requireContext(),
            userId,
            false,
            this,
            mViewModel.roomType,
            mViewModel.listResponseBean?.userId,
            mViewModel.amIRoomAnchor(),
            mViewModel.amIRoomAdmin()
        )
        userInfoDialog?.onUserDialogCallBack = object :
            ReferrerUserInfoDialog.OnUserDialogCallBack {
            override fun onAtClick(userId: String, nickname: String, gender: Int) {
                if (mViewModel.isNotSpeak) {
                    toast("你已被禁言，无法@TA")
                } else {
                    referrerOnlineUserDialog?.dismiss()
                    App.mainHandler.postDelayed({
                        mBinding.viewFloatingInput.setAtUser(
                            userId, nickname, gender
                        )
                    }, 200L)
                }
            }

            override fun onLikeGift(userId: String, nickname: String, avatar: String) {
                referrerOnlineUserDialog?.dismiss()

                if (ConfigManager.isTeenModel){
                    mTeenModeTipDialog.show()
                }else{
                    showGiftDialog(avatar, userId, nickname, "0")
                }

            }

            override fun onManage(userId: String, nickname: String) {
                showManageDialog(userId)
            }

        }
        userInfoDialog?.show()
    }

    // Only the anchor or an admin can open it, and a missing channelName or owner id stops it. The
    // ban and blacklist choices open their next dialog 200 ms later.
    private fun showManageDialog(userId: String) {
        if (!mViewModel.amIRoomAnchor() && !mViewModel.amIRoomAdmin()) {
            //权限不足
            return
        }
        val rank = mViewModel.channelName ?: return
        val manageDialog = ReferrerManageDialog(
            mViewModel.listResponseBean?.userId!!,
            rank,
            userId,
            mViewModel.amIRoomAnchor(),
        )
        manageDialog.onDialogManageListener = object : ReferrerManageDialog.OnDialogManageListener {
            override fun toNotSpeak(channelName: String, targetUserId: String) {
                App.mainHandler.postDelayed({
                    showNotSpeakDialog(targetUserId)
                }, 200)

            }

            override fun toSetManager(channelName: String, targetUserId: String, isToManager: Boolean) {
            }

            override fun toSetBlackList(channelName: String, targetUserId: String) {
                App.mainHandler.postDelayed({
                    showSetBlackListTips(channelName, targetUserId)
                }, 200)
            }
        }
        manageDialog.show(childFragmentManager)
    }

    private fun showNotSpeakDialog(targetUserId: String) {
        mViewModel.listResponseBean?.apply {
            val dialog = ReferrerNotSpeakDialog(userId, channelName, targetUserId)
            dialog.show(childFragmentManager)
            log("banSpeakingListDialog 显示")
        }
    }

    // One LoadingDialog per fragment is created on first use and then reused.
    private fun showLoadingDialog() {
        activity?.let {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }

    }

    // After confirmation, 200 ms later the loading dialog shows and the blacklist request is sent
    // with the owner's user id. The observer on addBlackListLiveData then closes the loading
    // dialog.
    private fun showSetBlackListTips(channelName: String, targetUserId: String) {
        val confirmDialogTips = ReferrerConfirmDialog(requireContext(), "拉黑后，TA将无法进入该直播间")
        confirmDialogTips.setOnConfirmListener {
            App.mainHandler.postDelayed({
                showLoadingDialog()
                mViewModel?.listResponseBean?.apply {
                    userId?.let {
                        mViewModel.addBlackList(it, targetUserId)
                    }
                }
            }, 200)
        }
        confirmDialogTips.show()
    }

    override fun onMicClick() {
        onClickMic()
    }

    // Uses the application context, so it does not depend on this fragment being attached.
    private fun onClickMic() {
        mViewModel.requestMicPermission(App.context)
    }

    // Seat 1 controls. A null setting or a preview page disables both; otherwise permitVoice and
    // permitVideo equal to 1 enable them.
    fun updateCameraSetting(it: ReferrerSettingBean?) {
        if (it == null || mViewModel.preview) {
            hideMicAndCamera()
        } else {
            multiInteractTopFragment?.apply {
                updateMicCameraEnable(it.permitVoice == 1, it.permitVideo == 1, 1)
            }
        }

    }

    // The seat 2 version of updateCameraSetting.
    fun updateSeat2CameraSetting(it: ReferrerSettingBean?){
        if (it == null || mViewModel.preview) {
            hideSeat2MicAndCamera()
        } else {
            multiInteractTopFragment?.apply {
                updateMicCameraEnable(it.permitVoice == 1, it.permitVideo == 1, 2)
            }
        }

    }

    private fun hideMicAndCamera() {
        multiInteractTopFragment?.apply {
            updateMicCameraEnable(false, false, 1)
        }
    }

    private fun hideSeat2MicAndCamera() {
        multiInteractTopFragment?.apply {
            updateMicCameraEnable(false, false, 2)
        }
    }

    override fun onCameraClick() {
        val activity: Context = context ?: return
        mViewModel.requestCameraPermission(activity) {
            mViewModel.onOffCamera(activity)
        }
    }

    override fun onSeatCameraOrientationClick() {
        val ctx: Context = context ?: return
        mViewModel.switchCamera(ctx)
    }

    // Input type 0 is text and 1 is emoji; the emoji button uses the same path as emoji focus.
    override fun onTextFocus() {
        mBinding.viewFloatingInput.setInputTypeData(0)
    }

    override fun onEmotionFocus() {
        mBinding.viewFloatingInput.setInputTypeData(1)
    }

    // Copies the floating input text back to the bottom bar when the input closes.
    override fun onHide() {
        bottomFragment?.setEtText(mBinding.viewFloatingInput.getEtContent())
    }

    override fun onEmojiClick() {
        onEmotionFocus()
    }

    // A banned user gets a toast. Otherwise the text is sent with flag 1 and the anonymous
    // nickname when anonymous, or with 0 and an empty nickname. The input is cleared and closed in
    // every case.
    override fun onSendClick(etContent: String, atUserId: String?, atNickName: String?, atTargetGender: Int) {
        if (context != null) {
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
                    mViewModel.sendTextIn(
                        etContent,
                        0,
                        "",
                        atUserId,
                        atNickName,
                        atTargetGender
                    )
                }
            }
        }
        mBinding.viewFloatingInput.clearText()
        mBinding.viewFloatingInput.clearEtFocus()
        mBinding.viewFloatingInput.hide()
    }

    // Follows the same rules as a nickname tap in the message list: anonymous avatars open the ban
    // dialog for admins and the anchor, and a tip for others.
    override fun onFollowContainerAvatarClick(avatar: String?, userId: String?, nickname: String?, isAnonymous: Boolean) {
        if (isAnonymous) {  //点击匿名头像
            if (mViewModel.amIsAdmin || mViewModel.amIRoomAnchor()) {
                showNotSpeakDialog(userId ?: return)
            } else {
                toast(ResUtils.getString(com.valrotec.module.liveroom.R.string.anonymous_tips))
            }
        } else {
            showUserInfoDialog(userId ?: return)
        }

    }

    // Teen mode shows the tip. Otherwise the like gift is sent to the seat, with empty strings for
    // missing values.
    override fun onLikeClick(seatIndex: Int, avatar: String?, userId: String?, nickname: String?) {
        if (ConfigManager.isTeenModel){
            mTeenModeTipDialog.show()
        }else{
            mViewModel.presentGiftLike(
                seatIndex,
                mViewModel.channelName,
                userId ?: "",
                nickname ?: "",
                avatar ?: ""
            )
        }

    }

    // Every role broadcasts the new settings as a room notice.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRoomSettingSuccess(event: UpdateRoomSettingSuccess) {
        mViewModel.sendReferrerSettingNotice(event.referrerSetting)
        // Only the anchor's apply view reflects room settings.
        if (mViewModel.amIRoomAnchor()) {
            updateApplyView(event.referrerSetting)
        }
    }

    // Sends the red packet message only for the joined channel, outside preview. Anonymity decides
    // flag 1 or 0, and anonymousNick is passed in both cases.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToSendReferrerRedPacketMessageEvent(event: ToSendReferrerRedPacketMessageEvent) {
        if (mViewModel.isJoinSuccess && mViewModel.channelName == event.channelName && !mViewModel.preview) {
            if (mViewModel.isAnonymous()) {
                mViewModel.sendRedPacketMessage(1, mViewModel.anonymousNick)
            } else
                mViewModel.sendRedPacketMessage(0, mViewModel.anonymousNick)

        }
    }

    // Refetches red packet info only for the joined channel, outside preview.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetNewRedPacketInfoEvent(event: GetNewRedPacketInfoEvent) {
        if (mViewModel.isJoinSuccess && !mViewModel.preview && mViewModel.channelName == event.channelName) {
            log("getRedPacketInfo ：接收 通知直播页面获取最新的红包信息")
            mViewModel.getRedPacketInfo()
        }
    }

    // Only preview pages react.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFollowRoomEvent(event: ShowFollowRoomEvent) {
        if (!mViewModel.preview) return
        isShowPreviewView(event.show)
    }

    // The pause flag is captured before being cleared. After 200 ms, a preview page shows its
    // overlay and stops there. A joined page reapplies the room settings, refreshes base info and
    // restores media if it is returning from a pause.
    override fun onResume() {
        super.onResume()
        log("预览top init 预览的父类 onResume")
        isResume = true
        val wasMyOnPause = isMyOnPause
        isMyOnPause = false
        log("main referrer MultiInteractFragment onResume")
        if (!mViewModel.preview) {
            mViewModel.getUserLabel()
        }
        App.mainHandler.postDelayed({

            if (mViewModel.preview) {
                isShowPreviewView(true)
                return@postDelayed
            }

            mViewModel.roomSettingLivedata.value?.apply {
                updateApplyView(this)
            }

            mViewModel.getBaseInfo(mViewModel.channelName)

            // The pause flag is read before onResume clears it, so this branch runs when
            // returning from a pause.
            if (wasMyOnPause) {
                sendAnchorComeBack()
                //视频源权限控制
                cameraLocalState = ConfigManager.userId
            }


            // A local seat holder asks again for their own video view: seat 1 when
            // amIRoomReferred, otherwise seat 2.
            if (!mViewModel.preview && mViewModel.amIInSeat()) {
                if (mViewModel.amIRoomReferred()) showReferredVideo(true, mViewModel.referredAgoraUid) else showReferred2Video(true, mViewModel.referredAgoraUid2)
            }
        }, 200)

    }

    // 500 ms after a pause, if the app is no longer in the foreground and the user is the anchor
    // or a guest: the mic and camera states are saved, the camera is turned off, the anchor's mic
    // is released, and the anchor sends a leave message. Guests keep their mic on.
    private fun handleBackground() {
        App.getMainHandler().postDelayed({
            context?.let {
                if (!AppUtils.isRunningForeground(it)
                    && (mViewModel.amIRoomAnchor() || mViewModel.amISeat2() || mViewModel.amIRoomReferred())
                ) {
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
        }, 500L)
    }

    // Reverses handleBackground only if it actually ran. The saved camera and mic are restored,
    // the flag is reset, and the anchor sends the come-back message.
    private fun sendAnchorComeBack() {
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

    // The pause flag set here is what onResume reads next time.
    override fun onPause() {
        super.onPause()
        isResume = false
        isMyOnPause = true
        handleBackground()
        log("ReferrerRoom onPause")
    }

    // The parent page reports its own pause and resume, overriding the flags set by this
    // fragment's callbacks.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent) {
        isMyOnPause = event.isOnPauseState
        isResume = event.isOnResumeState
    }

    // The global click flag is reopened in case the page goes away within the 1 s debounce.
    // releaseData clears the queues and timeHandler, and the base-info handler and animators are
    // stopped so no callback touches the destroyed views.
    override fun onDestroyView() {
        super.onDestroyView()
        log("test bug", "onDestroyView 监听 多人互动")
        IMCenter.getInstance().setCanClickJoinOrCreate(true)
        requireActivity().window.decorView.setOnApplyWindowInsetsListener(null)
        releaseData()
        if (getBaseInfoHandler != null) {
            getBaseInfoHandler?.removeCallbacksAndMessages(null)
        }
        likeValueAnimator?.cancel()
        onLineValueAnimator?.cancel()
    }

    // Removes the gift sheet and the three child fragments in one transaction.
    // commitAllowingStateLoss lets it run after state has been saved.
    private fun removeFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val mReferrerGiftDialog =
            childFragmentManager.findFragmentByTag("mReferrerGiftDialog" + mViewModel.channelName)
        if (mReferrerGiftDialog != null) {
            fragmentTransaction.remove(mReferrerGiftDialog)
        }
        if (this.mReferrerGiftDialog != null) {
            this.mReferrerGiftDialog = null
        }
        if (messageFragment != null) {
            fragmentTransaction.remove(messageFragment!!)
        }
        if (bottomFragment != null) {
            fragmentTransaction.remove(bottomFragment!!)
        }
        if (multiInteractTopFragment != null) {
            fragmentTransaction.remove(multiInteractTopFragment!!)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    // Called when this page becomes the selected one. The stored values feed showApplyHandler and
    // initData. AutoSeatManager.onJoinRoom receives showApplyHandler, whose message 1 offers the
    // auto-seat dialog.
    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName
        mBinding.rotateView.startRotate()
        AutoSeatManager.myself.onJoinRoom(mViewModel.preview, mViewModel.listResponseBean, showApplyHandler)
    }

    // Leaving the page clears beScrolled, leaves RTC and IM for this channel, pauses the rotation,
    // and passes the auto-seat dialog and handler to AutoSeatManager.onQuitRoom.
    override fun onUnSelected() {
        super.onUnSelected()
        beScrolled = false
        log("exitPreviewRoom", "mulit onUnSelected")
        quitCurrentRtcAndIm(mViewModel.channelName)
        mBinding.rotateView.pauseRotate()
        AutoSeatManager.myself.onQuitRoom(mViewModel.preview, autoSeatDialog, showApplyHandler)
    }

    // Falls back to the application context when detached, destroys the SeatManager instance and
    // quits the room in the view model.
    fun quitCurrentRtcAndIm(chatroomId: String?) {
        mViewModel.isJoinSuccess = false
        stopRedPacketTime()
        var mContext = context
        if (mContext == null) {
            mContext = App.context
        }
        SeatManager.getInstance().destroy()
        mViewModel.quitReferrerRoom(mContext, mViewModel.preview)
    }

    override fun quitRoom() {
        quitCurrentRoom()
    }

    // Both quit paths fall back to the application context; a null requestViewMode result quits
    // nothing.
    private fun quitCurrentRoom() {
        var mContext = context
        if (mContext == null) {
            mContext = App.context
        }
        requestViewMode()?.quitRoom(mContext)
    }

    override fun quitRoomByToLive() {
        quitCurrentRoomByToLive()
    }

    private fun quitCurrentRoomByToLive() {
        var mContext = context
        if (mContext == null) {
            mContext = App.context
        }
        requestViewMode()?.quitRoomByToLive(mContext)
    }

    // Ignores events while the fragment is not added, and applies only those about this room's
    // anchor.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        if (!isAdded) {
            return
        }
        if (event.userId == mViewModel.anchorUserId) {
            setFollowView(event.isFollow)
        }
    }

    // After a successful logout, JoinChatroomHelper.quitAllRoom runs, and its success callback
    // releases the mic, turns the camera off and destroys the seat manager.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (event.success) {
            JoinChatroomHelper.quitAllRoom(
                mViewModel.channelName,
                context, object : JoinChatroomHelper.JoinChatroomEvent {
                    override fun onQuitSuccess(referrerRoomResponse: ReferrerRoomResponse?) {
                        context?.let {context ->
                            mViewModel.releaseMic(context)
                            mViewModel.turnOffCamera(this@MultiInteractFragment.context)
                            SeatManager.getInstance().destroy()
                        }
                    }
                })
        }
    }

    // Handles one chatroom message. The message width is refreshed for every event, before the
    // channel check; after it, only this room's messages continue, and the wish-list manager sees
    // each of them first. Follow, like, online count, enter, gift, notice and ban messages then
    // each update their own part of the page.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent) {
        setMessageViewWidth()
        if (mViewModel.channelName != event.wrapperMessage.message.targetId) {
            return
        }
        val content = event.wrapperMessage.message.content
        WishedGiftManager.myself.getWishListForAnchorByMessage(content, mViewModel.amIRoomAnchor(), beScrolled, mViewModel.channelName)
        //接收到关注或点赞信息
        if (content is ChatroomFollowUserMessage) {
            val followUserMessage = content
            // Only a follow made by the local user, matched by rcUserCode, updates the follow list
            // data.
            if (followUserMessage.userInfo != null && followUserMessage.userInfo.userId != null && followUserMessage.userInfo.userId == ConfigManager.userInfo?.rcUserCode) {
                val followListData = MsgExtraUtil.convert(
                    content,
                    ReferrerFollowListBean::class.java
                )
                followListData?.interactUserId = ConfigManager.userId
                mViewModel.followListDataLiveData.value = followListData
            }

        } else if (content is ChatroomLikeUserMessage) {
            val likeData = MsgExtraUtil.convert(content, RoomLikeFollowNumBean::class.java)
            // The liker's id comes from the valrotecUserId in the sender's extra JSON.
            val rcUserExtraInfo = GsonHelper.fromJson(content.userInfo.extra, RcUserExtraInfo::class.java)
            likeData?.interactUserId = rcUserExtraInfo?.valrotecUserId
            log("likeData ${likeData?.likeNumText}")
            log("likeData rcUserExtraInfo?.valrotecUserId ${rcUserExtraInfo?.valrotecUserId}")
            log("likeData rcUserExtraInfo?.userId ${rcUserExtraInfo?.userId}")
            if (!mViewModel.preview) {
                if (multiInteractTopFragment != null && multiInteractTopFragment is MultiInteractTopFragment){
                    (multiInteractTopFragment as MultiInteractTopFragment).setInteractLikeFollowCount(likeData)
                }
            }

        } else if (content is ChatroomOnlineUserMessage) {
            if (!mViewModel.preview) {
                val roomBaseInfoBean = MsgExtraUtil.convert(
                    content,
                    RoomBaseInfoBean::class.java
                )
                if (roomBaseInfoBean != null) {
                    roomBaseInfoBean.audienceNumText?.let {
                        mViewModel?.audienceNumText = it
                    }
                }
                // Posting here runs onRoomInfoChanged with the new counts.
                mViewModel.mRoomBaseInfoLiveData.value = roomBaseInfoBean
            }

        } else if (content is ChatroomEnterMessage) {
            if (!mViewModel.preview) {
                //连送礼用户入场通知
                val enterBean =
                    MsgExtraUtil.convert(content, EnterBean::class.java)
                // Only users with hadSendGift 1 get the entry banner.
                if (enterBean != null && enterBean.hadSendGift == 1) {
                    mBinding.enterView.tvNickname.text =
                        "@" + StringUtils.getStringBytesNum(content.userInfo.name, 20) + " 进入直播间"
                    AnimUtil.enterRoomAnim(mBinding.enterView.animView)
                }
            }

        } else if (content is VoiceRoomGiftMessage) {
            if (mViewModel.preview) {
                return
            }

            // Gift messages sent more than 1200 ms before currentTime are dropped. With
            // currentTime 10000 and sentTime 8500, the 1500 ms gap drops the message.
            if (mViewModel.currentTime - event.wrapperMessage.message.sentTime > 1200L) {
                //发送时间过久的礼物消息不做显示
                return
            }

            // Each gift that passes the checks refreshes the seat 1 user's gift avatar list.
            mViewModel.getSeatSendGiftUserAvatarList(
                mViewModel.userIdOfSeat ?: ""
            )
            // Type 1 messages are queued for a banner and have their effect queued; any gift
            // message then tries to start a banner at once.
            if (event.type == 1) {
                linkedList.add(content)
                val giftBean = MsgExtraUtil.convert(
                    content,
                    GiftBean::class.java
                ) ?: return
                addSvgPlayQueue(giftBean)
            }
            startGiftBarAnim(content)
        } else if (content is ChatroomNoticeMessage) {
            val chatroomNoticeMessage = content as ChatroomNoticeMessage
            // A room description notice updates the introduction and, for the anchor, the cached
            // room info. A clap notice of type 1 adds an animation. Other notices go to the view
            // model.
            if (chatroomNoticeMessage.name == "UPDATE_LIVE_ROOM_DES") {
                setIntroduceText(chatroomNoticeMessage.content)
                if (mViewModel.amIRoomAnchor()) {
                    val value: ReferrerRoomResponse? = mViewModel.roomInfoLiveData.value
                    value?.run { des = chatroomNoticeMessage.content }
                }
            } else if (chatroomNoticeMessage.name == "LIVE_ROOM_HANDCLAP") {
                if (event.type == 1) {
                    // 鼓掌
                    mBinding.ksgLikeView.addFavor(false, false)
                }
            } else {
                mViewModel.handleChatroomNoticeMessage(chatroomNoticeMessage)
            }

        } else if (content is ReferrerBeBanMessage) {
            // Only the anchor sees the message from a ban notice.
            if (mViewModel.amIRoomAnchor()) {
                val getOnesDownBean =
                    MsgExtraUtil.convert(content, GetOnesDownBean::class.java)
                toast(getOnesDownBean?.msg)
            }
        }
    }

    private fun setIntroduceText(des: String?) {
        multiInteractTopFragment?.setIntroduceText(des, mViewModel.amIRoomAnchor())
    }

    // The message list's right margin is 84 dp while the apply view is VISIBLE, and 9 dp
    // otherwise.
    private fun setMessageViewWidth() {
        if (getMBinding().applyView.visibility == View.VISIBLE) {
            ViewHelper.setMarginRight(getMBinding().flMsgContainer, UiUtils.dp2px(84f))
        } else {
            ViewHelper.setMarginRight(getMBinding().flMsgContainer, UiUtils.dp2px(9f))
        }
    }

    // Only gifts with specialEffects 1 play effects, and never in preview. Playback starts only
    // when the queue goes from empty to one entry; later gifts wait for onFinish.
    private fun addSvgPlayQueue(giftBean: GiftBean) {
        if (giftBean.specialEffects != 1 || getMViewModel().preview) {
            return
        }
        svgPlayQueue.add(giftBean)
        if (svgPlayQueue.size == 1) {
            GiftUtils.playSvg(requireContext(), getMBinding().svgAImageView, giftBean.svgPath,this)
        }
    }

    // Shows a gift banner in one of two slots. If both slots are busy it returns, and the message
    // waits in linkedList. If the first slot is busy the second is used, else the first. After the
    // slide-in, the next queued message is tried after 500 ms if the first slot is still showing,
    // else after 250 ms. The retry is posted on timeHandler, so releaseData cancels it.
    private fun startGiftBarAnim(giftMessage: VoiceRoomGiftMessage) {
        if (getMBinding().giftEnterView.giftAnimView.visibility == View.VISIBLE
            && getMBinding().giftEnterView2.giftAnimView.visibility == View.VISIBLE
        ) {
            return
        }
        val bean = MsgExtraUtil.convert(giftMessage, GiftBean::class.java) ?: return
        if (getMBinding().giftEnterView.giftAnimView.visibility == View.VISIBLE) {
            getMBinding().giftEnterView2.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim)
            getMBinding().giftEnterView2.ivGiftImg.load(bean.imgPath)
            getMBinding().giftEnterView2.tvToNickname.text = bean.giftName
            getMBinding().giftEnterView2.tvGiftCount.text = "x${bean.giftCount}"
            if (bean.anonymous == 1) {
                getMBinding().giftEnterView2.tvFromNickname.text = "匿名用户"
                getMBinding().giftEnterView2.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            } else {
                getMBinding().giftEnterView2.tvFromNickname.text = giftMessage.userInfo.name
                getMBinding().giftEnterView2.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            }
        } else {
            getMBinding().giftEnterView.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim2)
            getMBinding().giftEnterView.ivGiftImg.load(bean.imgPath)
            getMBinding().giftEnterView.tvToNickname.text = bean.giftName
            getMBinding().giftEnterView.tvGiftCount.text = "x${bean.giftCount}"
            if (bean.anonymous == 1) {
                getMBinding().giftEnterView.tvFromNickname.text = "匿名用户"
                getMBinding().giftEnterView.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            } else {
                getMBinding().giftEnterView.tvFromNickname.text = giftMessage.userInfo.name
                getMBinding().giftEnterView.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            }
        }
        // Removing does nothing for a message that was never queued.
        linkedList.remove(giftMessage)

        // true means the first slot was already showing, so the second slot animates.
        val isFirst: Boolean = getMBinding().giftEnterView.giftAnimView.visibility == View.VISIBLE
        AnimUtil.enterGiftAnim(
            if (isFirst) getMBinding().giftEnterView2.giftAnimView
            else getMBinding().giftEnterView.giftAnimView) {
            timeHandler.postDelayed({
                if (linkedList.size > 0) {
                    startGiftBarAnim(linkedList.first)
                }
            }, if (getMBinding().giftEnterView.giftAnimView.visibility == View.VISIBLE) 500L else 250L)
        }
    }

    // Empties both gift queues and cancels all timeHandler work, including pending banners and
    // refreshes.
    private fun releaseData() {
        svgPlayQueue.clear()
        linkedList.clear()
        timeHandler.removeCallbacksAndMessages(null)
    }

    // Back handling, in order: ignored while joining; otherwise the floating input is closed
    // first; after a live end the page quits directly; the anchor is asked to confirm; anyone else
    // leaves through close.
    override fun onGoBack() {
        if (getMViewModel().isJoiningRoom.get()) {
            return
        }
        if (getMBinding().viewFloatingInput.visibility == View.VISIBLE) {
            getMBinding().viewFloatingInput.hide()
            return
        }

        if (isLiveEnd) {
            log("exitPreviewRoom", "mulit onGoBack")
            quitCurrentRtcAndIm(getMViewModel().channelName)
            requireActivity().finish()
            return
        }

        if (requestViewMode()?.amIRoomAnchor() == true) {
            mEndLiveConfirmDialog.show()
            return
        }
        close()
    }

    // Joins the RTC channel only when beScrolled is set and the referrer tab is shown. Otherwise
    // it makes sure this chatroom and RTC channel are left.
    override fun joinChatroomAndRtc() {
        if (beScrolled && GlobalObj.isReferrerTabShow){
            getMViewModel().joinRtcChannel(App.context)
        }else{
            quitChatroomAndRtc()
        }
    }

    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(getMViewModel().channelName)
        RtcManager.instance()?.leaveChannel()
    }

    override fun getChannelName(): String {
        return requestViewMode()?.channelName ?: ""
    }

    // The GiftUtils callback after an effect ends. The finished head is dropped, and the next
    // effect plays only while this room is still joined; otherwise the queue is emptied.
    override fun onFinish() {
        if (svgPlayQueue.isNotEmpty()) {
            svgPlayQueue.removeAt(0)
        }
        if (svgPlayQueue.size > 0 && RoomManager.getInstance().hasInThisRoom(getMViewModel().channelName)) {
            val bean = svgPlayQueue[0]
            GiftUtils.playSvg(requireContext(), getMBinding().svgAImageView, bean.svgPath,this)
        } else {
            svgPlayQueue.clear()
        }
    }

    // An anchor-only strip on joined pages. A positive count shows that number followed by fixed
    // text, together with the first current avatar; a zero or missing count hides the strip.
    fun setTopApplyLink(multiApplyInfo: MultiApplyInfo?) {
        if (getMViewModel().preview || !getMViewModel().amIRoomAnchor()) {
            getMBinding().llApplyTop.setVisibility(View.GONE)
            return
        }
        if (multiApplyInfo?.applyCount != null && multiApplyInfo.applyCount!! > 0) {
            getMBinding().llApplyTop.setVisibility(View.VISIBLE)
            getMBinding().tvApplyCount.setText("${multiApplyInfo.applyCount ?: null}申请连线")
            val currentAvatar = multiApplyInfo.currentAvatar
            if (currentAvatar != null && currentAvatar.isNotEmpty()) {
                getMBinding().ivApplyAvatar.loadCircle(currentAvatar[0])
            }
        } else {
            getMBinding().llApplyTop.setVisibility(View.GONE)
        }
    }

    // A blacklist notice for this channel replaces the current toast with its message 200 ms later
    // and clicks the back button, so the user leaves by the same path as tapping back. Cast or
    // parse failures are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBlackEvent(event: ReferrerRoomBlackEvent) {
        if (getMViewModel().preview) return
        try {
            //拉黑信息 获取到的房间id 等于自己房间的id
            val msg = event.message?.content as ReferrerRoomBlackMessage
            log("拉黑通知 msg.extraContent: ${msg.extraContent}")
            val bean: BalckBean = GsonHelper.fromJson(msg.extraContent, BalckBean::class.java) ?: return
            if (getMViewModel().channelName != bean.data.room.channelName) return
            ToastUtils.hide()
            ToastUtils.showDelayed(bean.data.msg, 200L)
            getMBinding().topBar.ivBack.performClick()
        } catch (e: Exception) {
        }
    }

    // Ban notices for this channel update the ban flag, show a toast when banned and pass the data
    // to the bottom bar. A different channel or unparsable content returns early.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomNotSpeakEvent(event: ReferrerRoomNotSpeakEvent) {
        if (getMViewModel().preview) return
        val msg = event.message?.content as ReferrerRoomNotSpeakMessage
        val bean = GsonHelper.fromJson(msg.extraContent, FlagBean::class.java) ?: return
        log("禁言通知 msg.extraContent: ${msg.extraContent}")

        if (getMViewModel().channelName != bean.data?.channelName) return
        log("禁言通知 检查")
        bean.data?.isBanned?.let {
            getMViewModel().setAmIsNotSpeak(it)
        }
        if (bean.data?.isBanned == true) {
            toast("你已被主播禁言")
        }
        if (null != bottomFragment) {
            bottomFragment!!.banUser(bean.data)
        }
    }

    companion object {

        fun getInstance(
            preview: Boolean = false,
            channelName: String,
            ctx: Activity? = null,
            listResponseBean: ReferrerRoomResponse?,
        ): MultiInteractFragment {
            // Values travel in the arguments Bundle so they are restored when the fragment is
            // recreated.
            return MultiInteractFragment().apply {
                arguments = Bundle().apply {
                    putString("REFERRER_CHANNEL_NAME", channelName)
                    putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
                    putBoolean("preview", preview)

                }
            }
        }

    }

    private fun initKeyboardHeightProvider() {

    }

    private fun initObserverLambda74(onInvoke: Boolean?) {

    }

    // Returns true; the @Subscribe methods in this class receive their events through EventBus.
    override fun enableEventBus(): Boolean = true

    //管理员信息通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomAdminEvent(event: ReferrerRoomAdminEvent) {
        // An admin change for this channel. The new flag is stored, and the dialogs whose actions
        // depend on it are dismissed; then the message is shown as a toast. Failures are logged.
        try {
            if (mViewModel.preview) {
                return
            }
            val msg = event.message?.content as ReferrerRoomAdminMessage
            log("管理员:msg.extraContent:${msg.extraContent} ")

            val adminMsgBean = GsonHelper.fromJson(msg.extraContent, AdminMsgBean::class.java)
                ?: return

            if (adminMsgBean.data == null || adminMsgBean.data?.channelName != mViewModel.channelName) {
                return
            }
            adminMsgBean.data?.isAdmin?.let {
                mViewModel.amIsAdmin =
                    it
                userInfoDialog?.dismiss()
                blackListDialog?.dismiss()
                referrerMoreDialog?.dismiss()
                banSpeakingListDialog?.dismiss()
                referrerNotSpeakDialog?.dismiss()
                messageFragment?.referrerUserInfoDialog?.dismiss()
            }
            toast(adminMsgBean.data!!.msg)

        } catch (e: Exception) {
            log("AdminSendNtf: 异常：e：$e")
        }
    }

}
