/*
 * Runs one full-screen multi-guest live room page. It places child fragments for the anchor seat,
 * the three-seat interactive top area, the chat list and the bottom bar, then routes many
 * view-model LiveData streams and EventBus events to small handlers that update those children or
 * the top bar. Control starts in init, which builds views, listeners and observers. onSelected
 * then calls initData to create or enter the room, and a join result starts the welcome timer.
 * Chatroom messages pass a channel and duplicate-id filter before fanning out to gifts, counts,
 * notices and guard pop-ups. Leaving goes through close, onUnSelected or onGoBack, which stop
 * timers and quit RTC and IM; onDestroyView cancels animators and posted callbacks.
 */
package com.valrotec.module.fullreferrer.detail

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.business.GuardBusiness
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.ui.adapter.NewActiveBannerAdapter
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.base.dialog.AutoSeatDialog
import com.valrotec.module.base.dialog.LiveRoomPrivateChatDialog
import com.valrotec.module.base.dialog.TodayWishedGiftAudienceDialog
import com.valrotec.module.base.dialog.TodayWishedGiftDialog
import com.valrotec.module.base.fragment.LiveRoomPrivateChatFragment
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerApplyUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerConfirmDialog
import com.valrotec.module.liveroom.dialog.ReferrerMoreDialog
import com.valrotec.module.liveroom.dialog.ReferrerNotSpeakDialog
import com.valrotec.module.liveroom.dialog.ReferrerOnlineUserDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog
import io.reactivex.disposables.Disposable
import io.rong.imlib.model.Message
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import android.view.View
import androidx.core.view.isVisible
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.BannerActiveUtil
import com.valrotec.module.liveroom.bean.GiftBean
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
import com.valrotec.module.rtcroom.RtcManager
import android.content.res.Configuration
import android.media.AudioManager
import android.text.TextUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.module.liveroom.bean.ReferrerAnchorAlbumWrapper
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import android.annotation.SuppressLint
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.util.ViewHelper
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.adapter.BannerAdapter
import com.valrotec.android.tl.common.bean.BannerBean
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import com.valrotec.android.tl.common.im.ChatImUserInfoManager
import com.valrotec.android.tl.common.im.IMManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.UiUtils
import kotlinx.coroutines.launch
import com.valrotec.android.tl.common.router.PageRouterManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import android.content.Context
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardGroupDialog
import com.valrotec.module.textroom.dialog.AdminListDialog
import com.valrotec.module.liveroom.dialog.ReferrerManageDialog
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
import com.valrotec.android.tl.common.bean.TLMessage
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.dialog.PopupLightUpGuard
import com.valrotec.android.tl.common.event.ActivateGuardEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.module.base.business.LightUpMedium
import com.valrotec.module.base.business.LightUpTa
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.bean.GetOnesDownBean
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomFollowUserMessage
import com.valrotec.module.liveroom.message.ChatroomLikeUserMessage
import com.valrotec.module.liveroom.message.ChatroomLiveRoomBaseInfoMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomOnlineUserMessage
import com.valrotec.module.liveroom.message.ChatroomShowGuardNoticeMessage
import com.valrotec.module.liveroom.message.ReferrerBeBanMessage
import com.valrotec.module.liveroom.message.bean.RoomBaseInfoMsgData
import com.valrotec.android.tl.common.bean.bean.BalckBean
import com.valrotec.android.tl.common.event.ReferrerRoomBlackEvent
import com.valrotec.android.tl.common.event.ReferrerRoomNotSpeakEvent
import com.valrotec.android.tl.common.event.privatechat.AnchorWelcomeMessageEvent
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.module.imkit.custommsg.ReferrerRoomBlackMessage
import com.valrotec.module.imkit.custommsg.ReferrerRoomNotSpeakMessage
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.util.AnimUtil
import android.graphics.Typeface
import android.text.TextPaint
import android.widget.TextView
import com.valrotec.android.tl.common.bean.bean.AdminMsgBean
import com.valrotec.android.tl.common.event.ReferrerRoomAdminEvent
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.svga.SvgaImgExtendBean
import com.valrotec.android.tl.common.util.svga.SvgaTextExtendBean
import com.valrotec.module.imkit.custommsg.ReferrerRoomAdminMessage
import com.valrotec.module.liveroom.event.SendReceivedRedPacketMsgEvent

/**
 * Implements the bottom-bar, seat, follow and floating-input callback interfaces, so child
 * fragments and views report taps straight back into this fragment, which then acts on the shared
 * view model.
 */
class FullReferrerDetailFragment : BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    companion object {
        /**
         * Builds the fragment with a bundle holding the channel name and the serializable room
         * response, under literal keys equal to the private constants below; init hands this
         * bundle to mViewModel.initIntent before any view setup reads channelName or the room
         * response.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): FullReferrerDetailFragment {
            val fragment = FullReferrerDetailFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 房间号
         */
        private const val REFERRER_CHANNEL_NAME: String = "REFERRER_CHANNEL_NAME"

        /**
         * 房间详细信息
         */
        private const val REFERRER_DETAIL_CURRENT_RESPONSE: String =
            "REFERRER_DETAIL_CURRENT_RESPONSE"
    }

    /**
     * Queue of gift messages waiting for a gift-bar banner. Only type-1 gift events are appended;
     * startGiftBarAnim removes the message it shows, and after each banner animation ends it takes
     * the first remaining one. releaseData clears the queue.
     */
    private val linkedList: LinkedList<VoiceRoomGiftMessage> = LinkedList()

    /**
     * Created on first use by showLoadingDialog and reused after that; onKicked dismisses it when
     * the black-list call reports that the user was removed.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Created in initView with the view model's starting camera and mic state and the anchor flag;
     * later receives apply counts, mic and camera state, ban state and the private-chat unread
     * dot.
     */
    var bottomFragment: FullReferrerAnchorBottomFragment? = null
    /**
     * Video surfaces for guest seats 1, 2 and 3. showReferredVideo and its seat 2 and 3 versions
     * set them to a local view when this user holds the seat, a remote view otherwise, or null
     * when that seat's video is off. A non-null value makes the seat-change handlers show video
     * instead of the photo album.
     */
    var referredSeatTextureView: TextureView? = null
    var referredSeat2TextureView: TextureView? = null
    var referredSeat3TextureView: TextureView? = null

    // 飘心动画
    private var likeValueAnimator: ValueAnimator? = null

    // 上下线动画
    private var onLineValueAnimator: ValueAnimator? = null

    /**
     * Dialogs are kept as fields so onReferrerRoomAdminEvent can dismiss any that are open when
     * this user's admin rights change, and so seat changes can push new seat user ids into them.
     */
    private var blackListDialog: BlackListDialog? = null
    private var userInfoDialog: ReferrerUserInfoDialog? = null
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    private var referrerMoreDialog: ReferrerMoreDialog? = null
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null
    private var autoSeatDialog: AutoSeatDialog? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    /**
     * Set to true only inside close's quit observer when the anchor gets a quit response; onGoBack
     * then quits RTC and IM and finishes the activity instead of going through close again.
     */
    var isLiveEnd = false
    /**
     * Latest paid-apply flag and price, written by updateApplyView and passed to every
     * clickApplyViewListener call so a seat request always uses the current room settings.
     */
    var mOpenPayApply: Int? = null
    var mLiaoMoney: String? = null

    // 今日愿望礼物
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null
    /**
     * Rebuilt by initWishedGiftDialog on each audience tap on the wished-gift entrance, so it
     * always carries the current room avatar, anchor id and nickname.
     */
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null
    /**
     * Shows the light-up pop-up for guard notice messages in onReceivedChatroomMessageEvent.
     */
    private val guardBusiness: GuardBusiness = GuardBusiness()

    /**
     * Lazy, so requireContext runs only on the first teen-mode block, after the fragment is
     * attached.
     */
    private val mTeenModeTipDialog: UnAvailableTipDialog by lazy {
        UnAvailableTipDialog(requireContext())
    }

    /**
     * Held around showSendRedPacketDialog so the throttle check, the tag lookup and the show run
     * as one step.
     */
    private val sendRedPacketLock by lazy {
        FullReferrerDetailSendRedPacketLock()
    }

    /**
     * Shown when the anchor presses back or chooses close room from the more dialog; confirming
     * calls close, which for the anchor leads to the settlement page.
     */
    private val mEndLiveConfirmDialog: ReferrerConfirmDialog by lazy {
        ReferrerConfirmDialog(requireContext(), "是否确定结束直播?").apply {
            setOnConfirmListener {
                close()
            }
        }
    }

    /**
     * The chat list child; added to flMsgContainer in initFragment and set as the view model's
     * message listener in initData, before the room is entered.
     */
    val messageFragment: ReferrerMessageFragment = ReferrerMessageFragment(true)

    /**
     * The only message code timeHandler acts on.
     */
    private val REFRESH_TOP_RIGHT_CODE = 0x66

    // 定时刷新右上角信息，仅在仍处于本直播间时请求
    private var timeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper. Besides this message, startGiftBarAnim posts its next-banner
        // runnables on this handler, and releaseData removes all of its callbacks and messages.
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            // Clears any other pending refresh messages first, so a burst of them leads to at most
            // this one request.
            removeMessages(REFRESH_TOP_RIGHT_CODE)
            // Requests the top-right info only while RoomManager still reports this channel as the
            // current room, so a delayed message cannot refresh a room that has already been left.
            if (msg.what == REFRESH_TOP_RIGHT_CODE && RoomManager.instance.hasInThisRoom(mViewModel.channelName)) {
                mViewModel.getRoomRightTopInfo()
            }
        }
    }

    // 滑动进入直播间后弹出自动上座提示
    private var showApplyHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // AutoSeatManager receives this handler in onSelected and onQuitRoom. Only message code 1
        // is handled, and only when the page was reached by scrolling (beScrolled).
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if (msg.what == 1 && beScrolled) {
                context?.let { context ->
                    autoSeatDialog = AutoSeatDialog(
                        context,
                        mViewModel.channelName,
                        mViewModel.anchorUserId.safeConvertToLong()
                    )
                    // The auto-seat prompt is shown only to a user who is not the anchor, not
                    // already in the apply list and not on seat 1 or seat 2; the dialog object is
                    // built above even when this check fails.
                    if (!mViewModel.amIRoomAnchor() && !mViewModel.amIInApplyList
                        && !mViewModel.amIRoomReferred() && !mViewModel.amISeat2()
                    ) {
                        // Confirming sends a seat request with the current paid-apply flag and
                        // price.
                        autoSeatDialog!!.setOnConfirmListener {
                            mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
                        }
                        // Prevents a second show when the handler fires again while the prompt is
                        // still open.
                        if (!autoSeatDialog!!.isShowing) {
                            autoSeatDialog?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Photo carousel callbacks for seat 1. A page change updates both the seat-1 index and the
     * general seat photo index in the view model, and initObserver forwards both of those streams
     * to the top fragment's seat-1 carousel.
     */
    private val seat1PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat1PhotosIndex(currentIndex)
            mViewModel.updateSeatPhotosIndex(currentIndex)
        }

        // A tap on the empty seat-1 link area sends a seat request for the audience; the anchor
        // instead gets the online-user list, unless the anchor is muted, which shows a toast.
        override fun onSeatPhotosApplyLink() {
            if (!mViewModel.amIRoomAnchor()) {
                mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
            } else {
                if (mViewModel.isNotSpeak) {
                    toast("你已被禁言，无法申请连线")
                } else {
                    showOnlineUserDialog()
                }
            }
        }
    }

    /**
     * Forwards the wished-gift entrance tap from the top fragment to showWishGiftDialog.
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
     * Created in initFragment as a FullReferrerDetailTopFragment. close, onSeatCamera,
     * onSettingChanged and showAnchorVideo cast it with a plain `as`, so they need initFragment to
     * have run first.
     */
    var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    /**
     * Seat 2 carousel: page changes update only the seat-2 index; a tap sends a seat request for
     * the audience and opens the online-user list for the anchor.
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
     * Seat 3 carousel, handled the same way as seat 2 but on the seat-3 index.
     */
    private val seat3PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat3PhotosIndex(currentIndex)
        }

        override fun onSeatPhotosApplyLink() {
            if (!mViewModel.amIRoomAnchor()) {
                mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
            } else {
                showOnlineUserDialog()
            }
        }
    }


    //三分钟的欢迎定时
    private val welcomeDelay = 180000L

    /**
     * Background handler and thread for the three-minute stay timer; both are created by
     * initWelcomeTimer and set back to null by destroyWelcomeTimer.
     */
    private var welcomeHandler: Handler? = null
    private var welcomeHandlerThread: HandlerThread? = null
    /**
     * The `what` value used to post and match the stay-timer message; it stays 0.
     */
    private var welcomeMessageId = 0
    /**
     * Which of the two top-right counters is currently shown, online count (true) or viewed count
     * (false); startOnLineHistoryCount flips it after every slide.
     */
    var isShowOnLine: Boolean = true
    /**
     * Makes sure the online/viewed swap loop starts only once, from setTopRightInfo; onDestroyView
     * sets it back to false.
     */
    var isStarOnlineShow: AtomicBoolean = AtomicBoolean(false)

    /**
     * Slide distance in dp for the online/viewed swap.
     */
    private val onLineChangeValue = 22f

    var isStarBaseInfoForTime: AtomicBoolean = AtomicBoolean(false)
    /**
     * Created on the looper of the thread that builds the fragment (the `!!` requires one). It
     * hosts the two swap loops, and onDestroyView removes all of their callbacks.
     */
    var getBaseInfoHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Which of the like and sound counters is shown; changeShowClapSheng flips it after every
     * slide.
     */
    var isShowLike: Boolean = true
    /**
     * Makes sure the like/sound swap starts only once, from onSoundChanged; onDestroyView sets it
     * back to false.
     */
    var isStarShow: AtomicBoolean = AtomicBoolean(false)
    /**
     * Slide distance in dp for the like/sound swap.
     */
    private val changeValue = 14f
    /**
     * Channel passed with the last onSelected call.
     */
    private var lastChannelName: String? = null

    /**
     * Subscription for the anchor's five-second base-info poll; close, quitCurrentRtcAndIm and
     * onDestroyView dispose it.
     */
    private var getBaseInfoDisposable: Disposable? = null

    /**
     * One-second throttle stamps. sendRedPacketMsgTime is read by sendRedPacketMessage,
     * showSendGiftTime by showUserInfoDialog, showSendRedPacketTime by showSendRedPacketDialog,
     * and showSendRedPacketDialogTime by showGiftDialog.
     */
    private var sendRedPacketMsgTime: Long = 0
    private var showSendGiftTime: Long = 0
    private var showSendRedPacketTime: Long = 0
    private var showSendRedPacketDialogTime: Long = 0
    /**
     * isResume and isMyOnPause follow this fragment's own resume and pause, but
     * onReferrerMainFragmentStateEvent can overwrite both; onResume replays the avatar decoration
     * only when the last recorded state was paused.
     */
    private var isResume = false
    private var anchorHasWaveStarted = false
    private var beScrolled = false
    private var isMyOnPause = false
    private var anchorSpeaking = false
    /**
     * Whether the anchor's mic is on, written by onAnchorMicChanged and onMicChanged and read by
     * updateAnchorMicState.
     */
    private var anchorMicOn = false
    /**
     * Whether the top-bar speaking wave is running, so start is not called again for every loud
     * volume callback.
     */
    private var isSpeaking = false

    // 私聊有新消息时在底部栏显示未读红点
    private var privateChatDialog: LiveRoomPrivateChatDialog? =
        LiveRoomPrivateChatDialog(object : LiveRoomPrivateChatFragment.NewMessageListener {
            // The dialog is built with the fragment and shown by onMessageClick; a non-empty batch
            // of new private messages only adds the dot, it never clears it.
            override fun onNewMessage(list: ArrayList<Message>) {
                if (list.isNotEmpty()) {
                    bottomFragment?.showUnreadDot()
                }
            }
        })
    private var isQuitTextChatRoom: Boolean = true
    private var banSpeakingListDialog: BanSpeakingListDialog? = null
    var activeBannerAdapter: NewActiveBannerAdapter? = null
    private var anchorFragment: FullAnchorDetailsFragment? = null
    /**
     * Set when handleBackground released the mic or camera while the app was in the background;
     * sendAnchorComeBack restores the media once and sets it back to false.
     */
    private var hasToBackground = false
    override fun getLayoutId() = R.layout.fragment_full_referrer_detail

    override fun getBindingVariable() = BR.multiInteractViewModel

    /**
     * initIntent must run before initView, because the bottom bar, the child fragments and the
     * dialogs built there read channelName, the anchor flag and the room response from the view
     * model.
     */
    override fun init() {
        super.init()
        arguments?.let { mViewModel.initIntent(it) }
        log("直播间类型 roomType:1")
        initView()
        initListener()
        initObserver()
    }

    /**
     * Leaves the room once the base class has confirmed there is no network.
     */
    override fun hasMadeSureNoNet() {
        super.hasMadeSureNoNet()
        close()
    }

    /**
     * When the network returns, only the anchor reloads its own room info.
     */
    override fun onNetAvailable() {
        super.onNetAvailable()
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.getMyRoomInfo()
        }
    }

    private fun initView() {
        // Closing the banner stores the close time, which BannerActiveUtil.checkIsNeedShow reads
        // when onBannerList decides whether to show a new banner; INVISIBLE keeps the space the
        // banner used.
        mBinding.ivCloseActivity.setOnClickListener {
            BannerActiveUtil().saveCloseTime()
            mBinding.bannerActive.visibility = View.INVISIBLE
            mBinding.ivCloseActivity.visibility = View.INVISIBLE
        }
        // The bottom bar starts from the view model's current camera and mic state and the anchor
        // flag.
        bottomFragment = FullReferrerAnchorBottomFragment.getInstance(
            mViewModel.cameraOnOff,
            mViewModel.micOnOff,
            mViewModel.amIRoomAnchor()
        )

        // The anchor-seat child observes the view model's LiveData objects directly; the casts
        // need those objects to be MutableLiveData instances.
        anchorFragment = FullAnchorDetailsFragment(
            mViewModel.anchorAudioLiveData,
            mViewModel.anchorInBackgroundLiveData as MutableLiveData<SeatStateBean>,
            mViewModel.seatStateAnchorLiveData as MutableLiveData<SeatStateBean>,
            mViewModel.roomInfoLiveData,
            mViewModel.cameraOnOffLiveData,
            mViewModel.micOnOffLiveData as MutableLiveData<Boolean>,
            mViewModel.audienceLiveData as MutableLiveData<RoomBaseInfoBean>,
            mViewModel.anchorVideoLiveData,
            mViewModel.listRoomResponseLiveData as MutableLiveData<ReferrerRoomResponse>
        )

        // One transaction replaces the anchor seat and adds the bottom bar, so both appear in the
        // same commit.
        val transaction = childFragmentManager.beginTransaction()


        // Replaces an anchor seat restored with the page's state, which has none of these sources.
        anchorFragment?.let {
            transaction.replace(mBinding.flAnchorSeat.id, it)
        }


        bottomFragment?.run {
            // The bottom bar reports its taps to this fragment through AnchorBottomBarEvent.
            setAnchorBottomBarEvent(this@FullReferrerDetailFragment)
            transaction.add(this@FullReferrerDetailFragment.mBinding.flReferrerBottomBar.id, this)
        }

        transaction.commit()

        mBinding.topBar.relView.isVisible = true

        // Fills the top bar from the room response passed in the arguments; onRoomResponse
        // refreshes it when the server response arrives.
        mViewModel?.listResponseBean?.run {
            setRoomAnchorInfo(avatarImgOfRoom, userId, nicknameOfRoom)
        }

        // The income text is visible only for the anchor (see onRoomResponse), so only the anchor
        // can open this dialog.
        mBinding.topBar.tvIncome.setOnClickListener {
            activity?.let {
                val dialog = ReferrerAnchorInfoDialog(
                    it,
                    mViewModel.listResponseBean?.channelName,
                    mViewModel.listResponseBean?.userId,
                    mViewModel.listResponseBean?.avatarImgOfRoom,
                    mViewModel.listResponseBean?.nicknameOfRoom
                )
                dialog.show(childFragmentManager)
            }
        }

        context?.run {
            // The anchor's wished-gift dialog; confirming updates the top fragment's entrance and
            // then sends a gift-list change message to the room.
            wishedGiftAnchorDialog = TodayWishedGiftDialog(this,
                object : TodayWishedGiftDialog.WishedGiftDialogEvent {
                    override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean?) {
                        multiInteractTopFragment?.onMakeSureConfirm(currentGiftList)
                        mViewModel.sendChangeGiftListMessage()
                    }
                }, mViewModel.channelName)
        }

        setQuitRoomIcon()

        // The floating input reports focus, hide, emoji and send events back through
        // FloatingInputPanelEvent.
        mBinding.viewFloatingInput.event = this
        mBinding.viewFloatingInput.initFragment(this)
        // Both the top apply bar and the blinking apply view open the anchor's apply-list dialog.
        mBinding.llApplyTop.setOnClickListener { onOnRequestClick() }
        mBinding.applyBlinkView.setOnClickListener { onOnRequestClick() }
        // The anchor must confirm ending the live; any other user leaves at once through close.
        mBinding.topBar.ivBack.setOnClickListener {
            if (mViewModel.amIRoomAnchor()) {
                mEndLiveConfirmDialog.show()
            } else {
                close()
            }
        }
        mBinding.mDoubleClickLayout.setOnDoubleApplaudListener(object :
            DoubleClickLayout.OnDoubleApplaudListener {
            // A single tap first hides an open input panel; otherwise it claps only while
            // ksgLikeView says its animation has not ended.
            override fun onSingleApplaudClick() {
                //单击事件
                if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
                    mBinding.viewFloatingInput.hide()
                } else {
                    if (!mBinding.ksgLikeView.isAnimationEnd) {
                        onClapClick(false)
                    }
                }
            }

            // A double tap claps only when ksgLikeView says its animation has ended, and then
            // marks it ended through setAnimationEnd.
            override fun onDoubleApplaudClick() {
                if (mBinding.ksgLikeView.isAnimationEnd) {
                    onClapClick(true)
                    mBinding.ksgLikeView.setAnimationEnd()
                }
            }
        })

        initFragment()

        initTopUser()
        // Follow and unfollow go to the view model, and the outcome comes back through
        // followRoomStatusLiveData into setFollowView.
        mBinding.topBar.tvFollow.setOnClickListener {
            mViewModel.followReferrerRoom()
            StatisticHelper.statistics("tab_valrotec_live_follow_anchor")
        }
        mBinding.topBar.roundFollowView.setOnClickListener {
            mViewModel.unFollowReferrerRoom()
        }
        // A tap on the nickname runs the portrait's click listener, which opens the anchor's info
        // dialog.
        mBinding.topBar.tvNickname.setOnClickListener { mBinding.topBar.civPortrait.performClick() }
    }

    private fun initListener() {
        // Four images that the like view picks from for floating likes.
        mBinding.ksgLikeView.addLikeImages(
            arrayListOf(
                R.mipmap.rf_like_smile,
                R.mipmap.rf_like_star,
                R.mipmap.rf_like_heart,
                R.mipmap.rf_like_zan
            )
        )
        // When a clap burst ends, the total is sent once; a burst with zero claps sends nothing.
        mBinding.ksgLikeView.setOnHandClapEndListener { clapCount, _ ->
            if (clapCount > 0) {
                mViewModel.handClap(clapCount)
            }
        }
    }

    /**
     * The tag includes the channel name, so only this room's gift dialog is found and dismissed,
     * and only while it is added.
     */
    private fun hideGiftDialog() {
        childFragmentManager?.run {
            val mReferrerGiftDialog =
                findFragmentByTag("mReferrerGiftDialog" + mViewModel.channelName)
            if (mReferrerGiftDialog != null && mReferrerGiftDialog is ReferrerGiftDialog) {
                if (mReferrerGiftDialog.isAdded) {
                    log("joinQueueSuccessDialog", "活跃的")
                    mReferrerGiftDialog.dismiss()
                }
            }
        }
    }

    /**
     * Opens the gift dialog for one recipient. Teen mode shows a tip and stops; otherwise opens
     * are limited to one per second through showSendRedPacketDialogTime. roomType is read with
     * `!!`, so listResponseBean must be set.
     */
    private fun showGiftDialog(
        toAvatar: String?,
        toUserId: String?,
        toNickname: String?,
        role: String?
    ) {
        if (ConfigManager.isTeenModel) {
            mTeenModeTipDialog?.show()
            return
        }

        if (System.currentTimeMillis() - showSendRedPacketDialogTime > 1000) {
            showSendRedPacketDialogTime = System.currentTimeMillis()
            ReferrerGiftDialog.newInstance(mViewModel.channelName, // 房间号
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
                mViewModel.isAnonymous(),
                mViewModel.anonymousNick
            ) {
                // The recipient is labelled with the fixed anchor text when toUserId equals the
                // room owner's id, and with the given nickname otherwise; for example, sending to
                // the owner shows the label, while sending to a guest shows the guest's nickname.
                val _toNickName =
                    if (mViewModel.listResponseBean?.userId == toUserId) "主播" else toNickname
                it.toNickname = _toNickName ?: ""
                log("onLikeGift --  _toNickName:$_toNickName")
                val giftBean = GiftBean(
                    mViewModel.anonymous,
                    _toNickName ?: "",
                    toUserId ?: "",
                    it.giftName,
                    1,
                    it.imgUrl,
                    it.svgaUrl,
                    it.specialEffects,
                    it.toUserAvatar,
                    it.mp4Path,
                    it.mp4High,
                    it.mp4Width,
                    it.mp4Alpha,
                    it.mp4Show
                )
                // The sender's own gift is queued for playback here at once and then sent as a
                // room message.
                addSvgPlayQueue(giftBean)
                mViewModel.sendGiftMessage(it)
            }.apply {
                // The red-packet button inside the gift dialog opens the send-red-packet dialog.
                onGiftDialogListener = object : ReferrerGiftDialog.OnGiftDialogListener {
                    override fun onSendRedPacket() {
                        showSendRedPacketDialog()
                    }
                }
            }.show(
                childFragmentManager,
                "mReferrerGiftDialog" + mViewModel.channelName
            )
        }
    }

    private fun showSendRedPacketDialog() {
        // Holds the lock, limits opens to one per second and looks up the "sendRedPacketDialog"
        // tag, so a repeated trigger does not stack a second dialog; the finally block unlocks
        // even after the early return below.
        try {
            sendRedPacketLock.lock()
            log("sendRedPacketMessage event showSendRedPacketDialog")
            if (System.currentTimeMillis() - showSendRedPacketTime > 1000) {
                showSendRedPacketTime = System.currentTimeMillis()
                val _dialog = childFragmentManager.findFragmentByTag("sendRedPacketDialog")
                log("sendRedPacketMessage event _dialog is SendRedPacketDialog:${_dialog is SendRedPacketDialog}")
                log("sendRedPacketMessage event  _dialog.isAdded:${_dialog?.isAdded}")
                if (_dialog is SendRedPacketDialog && _dialog.isAdded) {
                    return
                }
                // A successful send is passed to sendRedPacketMessage, which applies its own
                // one-second limit and channel check.
                val sendRedPacketDialog = SendRedPacketDialog(mViewModel.channelName)
                sendRedPacketDialog
                    .onSendRedPacketListener = object :
                        SendRedPacketDialog.OnSendRedPacketListener {
                        override fun onSuccess(event: ToSendReferrerRedPacketMessageEvent) {
                            sendRedPacketMessage(event)
                        }
                    }

                sendRedPacketDialog.show(childFragmentManager, "sendRedPacketDialog")
            }
        } finally {
            sendRedPacketLock.unlock()
        }
    }

    private fun initFragment() {
        // The top fragment gets this fragment as two callbacks, the three seat carousel callbacks
        // and the wished-gift callback; the anchor flag is passed twice.
        multiInteractTopFragment = FullReferrerDetailTopFragment.getInstance(mViewModel.channelName, mViewModel.preview, mViewModel.amIRoomAnchor(), mViewModel.listResponseBean, this, this, seat1PhotoEvent, mViewModel.amIRoomAnchor(), seat2PhotoEvent, seat3PhotoEvent, topFragmentEvent)
        (multiInteractTopFragment as? FullReferrerDetailTopFragment)?.onAnchorSeatListener = object : FullReferrerDetailTopFragment.OnAnchorSeatListener {
            override fun onClickAvatar(userId: String) {
                showUserInfoDialog(userId)
            }

            override fun onClickRedPacket(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {
                showRedPacketDialog(referrerRedPacketInfoBean)
            }
        }
        // The chat list and the top area are added in one commit.
        childFragmentManager
            .beginTransaction()
            .apply {
                add(mBinding.flMsgContainer.id, messageFragment)
                multiInteractTopFragment?.let {
                    add(mBinding.flInteractTop.id, it)
                }
            }.commit()
        messageFragment.onMessageFragmentListener = object : ReferrerMessageFragment.OnMessageFragmentListener {
            override fun onMsgAvatarClick(userId: String?) {
                showUserInfoDialog(userId ?: return)
            }

            // Anonymous names open the mute dialog for the anchor or an admin and show a tip to
            // anyone else; a real name opens the user card 50 ms later, and only while the input
            // panel is hidden.
            override fun onClickNickName(userId: String?, nickName: String?, isAnonymous: Boolean) {
                if (isAnonymous) {
                    if (mViewModel.amIRoomAnchor() || mViewModel.amIsAdmin) {
                        showNotSpeakDialog(userId ?: return)
                    } else {
                        ResUtils.getString(R.string.anonymous_tips).toast()
                    }
                } else {
                    if (mBinding.viewFloatingInput.visibility != View.VISIBLE) {
                        App.mainHandler.postDelayed({
                            log("userInfoDialog 获取用户信息 显示 userId :$userId  nickName :$nickName  isAnonymous :$isAnonymous ");
                            showUserInfoDialog(userId ?: return@postDelayed)
                        }, 50);
                    }
                }
            }

            // A muted user cannot @ anyone; otherwise the chosen user is placed into the floating
            // input.
            override fun onAtUser(userId: String, nickName: String, gender: Int) {
                if (mViewModel.isNotSpeak) {
                    "你已被禁言，无法@TA".toast()
                    return
                }
                mBinding.viewFloatingInput.setAtUser(userId, nickName, gender)
            }

            override fun onMsgClickNameToSendGift(userId: String?, nickname: String?, avatar: String?) {
                // The role string is "0" when the target is the room owner and "2" for anyone
                // else.
                showGiftDialog(avatar, userId, nickname, if (userId == mViewModel.listResponseBean?.userId) "0" else "2")
            }

            override fun onManage(userId: String?, nickname: String?) {
                showManageDialog(userId ?: return)
            }
        }
    }

    /**
     * Opens a red-packet dialog using the current anonymous flag and nickname.
     */
    fun showRedPacketDialog(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {
        ReferrerRedPacketDialog(
            mViewModel.anonymous,
            mViewModel.anonymousNick,
            referrerRedPacketInfoBean
        )
            .show(childFragmentManager)
    }

    /**
     * The anchor reuses the dialog built in initView and refreshes its list; the audience gets a
     * newly built dialog shown through WishedGiftManager.
     */
    private fun showWishGiftDialog(giftList: ArrayList<WishedGiftPushBean>?, value: WishedListForAnchorBean?) {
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
        // A tap on the top-right avatars opens the online-user list.
        mBinding.topBar.llTopRightUser.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                showOnlineUserDialog()
            }
        })
    }

    /**
     * Hides all three avatar slots, then shows up to the first three URLs. Index 3 passes the `i
     * <= 3` test but has no matching branch, so with five URLs only slots 0, 1 and 2 become
     * visible; a null list leaves all three hidden.
     */
    private fun setOnLineAvatar(rankingUserAvatar: List<String>?) {
        mBinding.topBar.ivAvatar0.visibility = View.GONE
        mBinding.topBar.ivAvatar1.visibility = View.GONE
        mBinding.topBar.ivAvatar2.visibility = View.GONE
        rankingUserAvatar?.forEachIndexed { i, avatarUrl ->
            if (i <= 3) {
                when (i) {
                    0 -> {
                        mBinding.topBar.ivAvatar0.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar0.load(avatarUrl)
                    }
                    1 -> {
                        mBinding.topBar.ivAvatar1.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar1.load(avatarUrl)
                    }
                    2 -> {
                        mBinding.topBar.ivAvatar2.visibility = View.VISIBLE
                        mBinding.topBar.ivAvatar2.load(avatarUrl)
                    }
                }
            }
        }
    }

    /**
     * Lets the user card reach the online-user dialog so it can dismiss it before @ or gift
     * actions.
     */
    fun getReferrerOnlineUserDialog(): ReferrerOnlineUserDialog? {
        return referrerOnlineUserDialog
    }

    fun setReferrerOnlineUserDialog(referrerOnlineUserDialog: ReferrerOnlineUserDialog?) {
        this.referrerOnlineUserDialog = referrerOnlineUserDialog
    }

    /**
     * A new dialog is built on every call with the current seat ids and counts; objectType is read
     * with `!!`, so listResponseBean must be set. The gift callback is attached after show.
     */
    private fun showOnlineUserDialog() {
        referrerOnlineUserDialog = ReferrerOnlineUserDialog(
            requireActivity(),
            mViewModel.channelName,
            mViewModel.amIRoomAnchor(),
            mViewModel.userIdOfSeat ?: "",
            mViewModel.userIdOfSeat2,
            null,
            mViewModel.listResponseBean?.objectType!!,
            mViewModel.anchorUserId,
            null,
            mViewModel.onlineUserNum,
            mViewModel.audienceNumText
        )
        referrerOnlineUserDialog?.show()
        referrerOnlineUserDialog?.setGiftCallback(this)
    }

    /**
     * Leaves the room. Flags, the red-packet timer, the poll and the top fragment's target view
     * are cleared first. The quit observer is registered before quitRoom is called, so the result
     * is not missed. Nothing is quit when the fragment has no activity.
     */
    internal fun close() {
        isSpeaking = false
        mViewModel.isJoinSuccess = false
        stopRedPacketTime()
        getBaseInfoDisposable?.dispose()
        (multiInteractTopFragment as FullReferrerDetailTopFragment).hideShowingTargetView()
        log("test bug", "close == ")
        getActivity()?.let {
            // Each close call adds another observer on quitRoomLiveData, with this fragment as the
            // lifecycle owner.
            mViewModel.quitRoomLiveData.observe(this) { response: ReferrerRoomResponse? ->
                //退出房间后，停止采集音视频
                RtcManager.instance()?.stopPreview()
                RtcManager.instance()?.enableLocalVideo(false)
                // The anchor goes to the settlement page only when the quit response is non-null;
                // other users finish the activity after 300 ms.
                if (mViewModel.amIRoomAnchor()) {
                    response?.let {
                        isLiveEnd = true
                        showAnchorLiveEnd(it)
                    }
                } else {
                    App.mainHandler.postDelayed({
                        it.finish()
                    }, 300)
                }
                removeWelcomeTimer()
            }
            log("test bug", "close")
            mViewModel.quitRoom(it)
        }
    }

    /**
     * Safe cast, so this does nothing when the top fragment is missing or of another type.
     */
    fun stopRedPacketTime(){
        (multiInteractTopFragment as? FullReferrerDetailTopFragment)?.stopTime()
    }

    /**
     * The anchor's back icon is hidden because the anchor ends the live through a confirmation
     * instead; others get the leave-room icon.
     */
    private fun setQuitRoomIcon() {
        if (mViewModel.amIRoomAnchor()) {
            mBinding.topBar.ivBack.visibility = View.GONE
            return
        }
        mBinding.topBar.ivBack.setImageResource(R.drawable.ic_quit_room_not_anchor)
    }

    /**
     * Clears the local chat and enters the room again through initData, but only while the
     * fragment is attached.
     */
    private fun onClickRetry() {
        messageFragment.clearLocalMessage()
        context?.let {
            initData()
        }
    }

    private fun initObserver() {
        initKeyboardHeightProvider()
        // When this user's own live ends, the finish page opens with a null income argument, using
        // the room response or, if that is null, the room info, and then the activity finishes.
        mViewModel.myLiveEndLiveData.observe(this, { // 直播结束时跳转到结束页
            val response = mViewModel.listResponseBean
                ?: mViewModel.roomInfoLiveData.value // 当前房间数据为空时使用房间信息数据
            ReferrerAnchorFinishActivity.Companion.startActivity(
                context,
                null,
                mViewModel.preview,
                response?.avatarImgOfRoom ?: "",
                response?.nicknameOfRoom ?: "",
                "",
                mViewModel.channelName,
                mViewModel.anchorUserId
            ) // 打开结束页，传入房间头像、昵称等参数
            activity?.finish() // 结束当前Activity
        })
        // Matches each volume callback's uid against the anchor and the three guest uids; an
        // unmatched uid changes nothing. A non-zero volume starts that seat's wave, and the
        // anchor's volume also drives the top-bar speaking wave.
        mViewModel.seatAudioVolumeLiveData.observe(this, { bean -> // 按音量回调更新各座位的声波
            bean ?: return@observe
            if (bean.uId == mViewModel.anchorAgoraUId) { // 如果是房主的音频信息
                multiInteractTopFragment?.startAnchorWave(bean.volume != 0) // 音量不为0时显示房主声波
                updateAnchorMicState(bean.volume)
            } else if (bean.uId == mViewModel.referredAgoraUid) { // 如果是嘉宾1的音频信息
                multiInteractTopFragment?.startSeatWave(
                    bean.volume != 0,
                    1
                ) // 音量不为0时显示嘉宾1声波
                multiInteractTopFragment?.startSeatAnonymousWave(bean.volume != 0, 1)
            } else if (bean.uId == mViewModel.referredAgoraUid2) { // 如果是嘉宾2的音频信息
                multiInteractTopFragment?.startSeatWave(
                    bean.volume != 0,
                    2
                ) // 音量不为0时显示嘉宾2声波
                multiInteractTopFragment?.startSeatAnonymousWave(bean.volume != 0, 2)
            } else if (bean.uId == mViewModel.referredAgoraUid3) { // 如果是嘉宾3的音频信息
                multiInteractTopFragment?.startSeatWave(
                    bean.volume != 0,
                    3
                ) // 音量不为0时显示嘉宾3声波
                multiInteractTopFragment?.startSeatAnonymousWave(bean.volume != 0, 3)
            }
        })
        // A failed RTC connection leaves the room through close.
        mViewModel.rtcConnectFailed.observe(this) {
            close()
        }

        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                onClickRetry()
            }
        })
        // All four index streams drive updateSeat1PhotoIndex, the first two for seat 1 and the
        // others for seats 2 and 3. The anchor ignores them, and a null index is ignored.
        mViewModel.seatPhotoIndexLiveData.observe(this) {//当前连线用户对应的轮播序号
            if(!mViewModel.amIRoomAnchor()){//主持不需要更新
                multiInteractTopFragment?.updateSeat1PhotoIndex(it ?: return@observe, 1)
            }
        }
        mViewModel.seat1PhotoIndexLiveData.observe(this) {//当前连线用户对应的轮播序号
            if(!mViewModel.amIRoomAnchor()){//主持不需要更新
                multiInteractTopFragment?.updateSeat1PhotoIndex(it ?: return@observe, 1)
            }
        }
        mViewModel.seat2PhotoIndexLiveData.observe(this) {//当前连线用户对应的轮播序号
            if(!mViewModel.amIRoomAnchor()){//主持不需要更新
                multiInteractTopFragment?.updateSeat1PhotoIndex(it ?: return@observe, 2)
            }
        }
        mViewModel.seat3PhotoIndexLiveData.observe(this) {//当前连线用户对应的轮播序号
            if(!mViewModel.amIRoomAnchor()){//主持不需要更新
                multiInteractTopFragment?.updateSeat1PhotoIndex(it ?: return@observe, 3)
            }
        }

        // A null join result only shows a failure toast, and only when a user is logged in.
        mViewModel.joinRoomLiveData.observe(this) {
            if (it == null) {
                if (ConfigManager.userInfo != null) ToastUtils.show("加入失败")
                return@observe
            }
            log(
                "LiveRoomManager",
                "调用加入接口回调:  isResume：$isResume"
            )
            // The head decoration and guard type from the join result are copied onto the room
            // response before showAvatarSvg reads them.
            mViewModel.listResponseBean?.headDecorationSvgOfRoom =
                it.headDecorationSvgOfRoom
            mViewModel.listResponseBean?.headDecorationOfRoom =
                it.headDecorationOfRoom
            mViewModel.listResponseBean?.wholeWebGuardType = it.wholeWebGuardType
            showAvatarSvg()
            // Join follow-up runs only when the result carries a channel name; the welcome timer
            // is started for any non-null result.
            if (it.channelName != null) {//已经进频道
                activity?.let { ctx ->
                    mViewModel.joinApiSuccess(
                        ctx,
                        mViewModel.preview,
                        it,
                        this@FullReferrerDetailFragment,
                        true
                    )
                }
            }
            startWelcomeTimer()
        }
        // Any network update hides the loading view; the no-network tip is shown only when offline
        // and a user id is stored.
        mViewModel.isNetworkAvailable.observe(this) {//网络状态
            hideLoadingView()
            if (!it && !TextUtils.isEmpty(ConfigManager.userId)) {
                mBinding.noNetTips.visibility = View.VISIBLE
            } else {
                mBinding.noNetTips.visibility = View.GONE
            }
        }
        // Each observer below only forwards its value to a handler, many with this fragment as the
        // first argument; null values are dropped where the handler needs a non-null bean.
        mViewModel.seatStateReferredLiveData.observe(this, {
            onSeatStateChanged(this, it)
        })
        mViewModel.applyListCount.observe(this, { bean ->
            onApplyCountChanged(this, bean)
        })
        mViewModel.applyInfoLiveData.observe(this, { info: MultiApplyInfo? ->
            onMultiApplyInfoChanged(this, info)
        })
        mViewModel.applyUserBeanLiveData.observe(this, { bean: ApplyKVBean? ->
            onApplyKvChanged(this, bean)
        })
        mViewModel.anchorAudioLiveData.observe(this) {
            onAnchorMicChanged(this, it)
        }
        mViewModel.referredAudioLiveData.observe(this) {
            onReferredRemoteVideoChanged(this, it)
        }
        mViewModel.anchorInBackgroundLiveData.observe(this) {//房主在后台
        }
        mViewModel.seatStateAnchorLiveData.observe(this, {
            onUserStateChanged(this, it ?: return@observe)
        })
        mViewModel.anchorImgLiveData.observe(this, {//房主装扮信息
            onAnchorAlbumChanged(this, it ?: return@observe)
        })
        mViewModel.referredSeat2LiveData.observe(this, {//嘉宾2信息更新
            onSeatBeanChanged(this, it)
        })
        mViewModel.referredSeat3LiveData.observe(this, {//嘉宾3信息更新
            onSeat3Changed(it)
        })
        mViewModel.referredLiveData.observe(this, {//嘉宾1信息更新
            onSeat2Changed(it)
        })

        mViewModel.handClapNumCurrentLiveData.observe(this, {
            onLikeCountChanged(it)
        })
        mViewModel.handShengMoneyCurrentLiveData.observe(this, {
            onSoundChanged(it)
        })
        mViewModel.settingBeanData.observe(this, {
            onRoomSettingChanged(it ?: return@observe)
        })

        mViewModel.isApplyLiveData.observe(this, {
            onRoomSettingLiveChanged(it)
        })
        mViewModel.mRoomBaseInfoLiveData.observe(this, {
            onRoomInfoChanged(it ?: return@observe)
        })

        mViewModel.liveEndLiveData.observe(this, {
            onLiveEnded(it)
        })
        mViewModel.roomInfoLiveData.observe(this, {
            onRoomResponse(it)
        })
        mViewModel.remoteVideoLiveData.observe(this, {
            onReferredVideo(it ?: return@observe)
        })
        mViewModel.anchorVideoLiveData.observe(this, {
            onAnchorVideo(it)
        })

        mViewModel.cameraOnOffLiveData.observe(this, {
            onSeatCamera(it)
        })
        mViewModel.micEnableLiveData.observe(this, {
            onReferredMic(it)
        })
        mViewModel.cameraEnableLiveData.observe(this, {
            onReferredCamera(it)
        })
        mViewModel.roomSettingLivedata.observe(this, {// 净音和混响
            onSettingChanged(it ?: return@observe)
        })
        mViewModel.micOnOffLiveData.observe(this, {//非连续约和交友的打开和关闭麦克风
            onMicChanged(it ?: return@observe)
        })
        mViewModel?.micOnLineLiveData?.observe(this, {
        })
        mViewModel.followRoomStatusLiveData.observe(this, {
            onFollowState(it)
        })
        mViewModel.followListDataLiveData.observe(this, {
            onFollowList(it ?: return@observe)
        })
        mViewModel.audienceLiveData.observe(this, {
            onBaseInfo(it ?: return@observe)
        })
        mViewModel?.joinRtcSuccessLiveData?.observe(this, {
            onBaseInfoRequested(it)
        })

        mViewModel.giftBeanLiveData.observe(this, {
            onGift(it)
        })

        mViewModel.sendGiftInteractLiveData.observe(this, {
            onLikeCount(it)
        })
        mViewModel.addBlackListLiveData.observe(this, {
            onKicked(it)
        })

        mViewModel.redPacketInfoLiveData.observe(this, {
            onRedPacket(it ?: return@observe)
        })
        mViewModel.isBlackListLiveData.observe(this, {
            onToastAndFinish(it)
        })

        mViewModel.checkIsNotSpeakLiveData.observe(this, {
            onBanFlag(it)
        })
        mViewModel.activityLiveData.observe(this) {
            onBannerList(it)
        }

    }

    /**
     * Works out which guest seat a state change belongs to by comparing the seat's RTC uid with
     * the three guest uids. seatNo starts at 1, so a null bean or an unmatched uid still reports
     * online status for seat 1.
     */
    private fun onSeatStateChanged(
        fragment: FullReferrerDetailFragment,
        bean: SeatStateBean?
    ) {
        /**
         * 确定目标
         * 根据每个麦位在线，对应操作;
         * 未匹配到任何麦位时按 1 号麦位上报在线状态
         */
        var seatNo = 1
        if (bean != null  && bean.seatBean != null &&
            bean.seatBean?.agoraUid == mViewModel.referredAgoraUid
            ) {
            // When a seat goes offline, its follow-mic status is cleared as well.
            if (!bean.online) {
                fragment.multiInteractTopFragment?.updateSeat1FollowMicStatus(false, 1)
            }
            seatNo = 1

            val isAnonymous = bean.seatBean.data.anonymousOfSeat
            // An anonymity value of 0 shows the user; any other value shows the anonymous view.
            if (isAnonymous == 0) {
                fragment.multiInteractTopFragment?.cancelSeat1Anonymous(seatNo)
            } else {
                fragment.multiInteractTopFragment?.showSeat1Anonymous(seatNo)
            }
            fragment.multiInteractTopFragment?.updateSeat1Photos(bean.online, seatNo)
        } else if (bean != null  && bean.seatBean != null &&
            bean.seatBean?.agoraUid == mViewModel.referredAgoraUid2
        ) {
            seatNo = 2
            if (!bean.online) {
                fragment.multiInteractTopFragment?.updateSeat1FollowMicStatus(false, 2)
            }

            val isAnonymous = bean.seatBean.data.anonymousOfSeat != 0
            if (!isAnonymous) {
                fragment.multiInteractTopFragment?.cancelSeat1Anonymous(seatNo)
            } else {
                fragment.multiInteractTopFragment?.showSeat1Anonymous(seatNo)
            }
            fragment.multiInteractTopFragment?.updateSeat1Photos(bean.online, seatNo)

        } else if (bean != null  && bean.seatBean != null &&
            bean.seatBean?.agoraUid == mViewModel.referredAgoraUid3
        ) {
            seatNo = 3
            if (!bean.online) {
                fragment.multiInteractTopFragment?.updateSeat1FollowMicStatus(false, 3)
            }

            val isAnonymous = bean.seatBean.data.anonymousOfSeat != 0
            if (!isAnonymous) {
                fragment.multiInteractTopFragment?.cancelSeat1Anonymous(seatNo)
            } else {
                fragment.multiInteractTopFragment?.showSeat1Anonymous(seatNo)
            }

            fragment.multiInteractTopFragment?.updateSeat1Photos(bean.online, seatNo)

        }

        // Runs for every change, matched or not, with the seat number chosen above.
        fragment.multiInteractTopFragment?.updateSeatOnlineStatus(seatNo, bean)
    }

    /**
     * Only the anchor's bottom bar shows the apply count.
     */
    private fun onApplyCountChanged(fragment: FullReferrerDetailFragment, count: Int?) {
        if (fragment.mViewModel.amIRoomAnchor()) {
            fragment.bottomFragment?.updateApplyCount(count)
        }
    }

    private fun onMultiApplyInfoChanged(fragment: FullReferrerDetailFragment, info: MultiApplyInfo?) {
        if (fragment.mViewModel.amIRoomAnchor()) {
            fragment.bottomFragment?.updateApplyCount(info?.applyCount)

            // The anchor's top apply bar is refreshed from the same info as the bottom-bar count.
            setTopApplyLink(info)
        }
    }

    private fun onApplyKvChanged(fragment: FullReferrerDetailFragment, bean: ApplyKVBean?) {
        if (fragment.mViewModel.amIRoomAnchor()) {
            // The blinking apply view is updated only when both the latest and the current avatar
            // are non-empty.
            if (bean != null && !TextUtils.isEmpty(bean.latestAvatar) &&
                bean.currentAvatar.isNotEmpty()) {
                log("onStart", bean.latestAvatar)
                fragment.mBinding.applyBlinkView.setApplyKVBean(bean)
            }
        }
    }

    private fun onAnchorMicChanged(fragment: FullReferrerDetailFragment, bean: ReferrerRemoteVideoBean) {

        // Stores the anchor's mic state and calls updateAnchorMicState with volume 0, which stops
        // the speaking wave; the next volume callback above 0 restarts it if the mic is on.
        fragment.anchorMicOn = !bean.mute

        updateAnchorMicState(0)
    }

    private fun onReferredRemoteVideoChanged(fragment: FullReferrerDetailFragment,
                                             bean: ReferrerRemoteVideoBean) {
        // Remote mute changes update each matching seat's mic icons, except the seat this user
        // holds; that seat follows micOnOffLiveData through onMicChanged.
        if (bean.uId == mViewModel.referredAgoraUid &&
            !mViewModel.amIRoomReferred()) {
            multiInteractTopFragment?.apply {
                updateSeat1FollowMicStatus(!bean.mute, 1)
                updateSeat1Mic(!bean.mute, 1)
            }

        }

        if (bean.uId == mViewModel.referredAgoraUid2 &&
            !mViewModel.amISeat2()
        ) {
            multiInteractTopFragment?.apply {
                updateSeat1FollowMicStatus(!bean.mute, 2)
                updateSeat1Mic(!bean.mute, 2)
            }

        }

        if (bean.uId == mViewModel.referredAgoraUid3 &&
            !mViewModel.amISeat3()
        ) {
            multiInteractTopFragment?.apply {
                updateSeat1FollowMicStatus(!bean.mute, 3)
                updateSeat1Mic(!bean.mute, 3)
            }

        }
    }

    private fun onUserStateChanged(fragment: FullReferrerDetailFragment, bean: SeatStateBean) {
        val isAnchorBackground = mViewModel.isAnchorInBackground
        if (mViewModel.amIRoomAnchor()) {
            if (!bean.online) {
                log("onUserStateChange", "${bean.uIdChanged} is ${bean.online}")
            }
        }
    }

    /**
     * Shows the anchor's album in the seat-1 slot, but only while seat 1 is empty and the album
     * belongs to the current anchor. Each image path gets the "resize_w850px_jpg" style, and an
     * empty album shows the default photo. The cast needs the beans list to be an ArrayList.
     */
    private fun onAnchorAlbumChanged(fragment: FullReferrerDetailFragment, wrapper: ReferrerAnchorAlbumWrapper) {

        val beans = wrapper.beans as ArrayList<ReferrerAnchorAlbumBean>

        val curAnchorId = wrapper.userId

        log("test", "anchorUserId:${fragment.mViewModel.anchorUserId}, id:$curAnchorId")
        log("test", "$beans")
        if (fragment.mViewModel.seatReferred == null && fragment.mViewModel.anchorUserId == curAnchorId) {
            val urls = ArrayList<String>()
            beans.forEach { item ->
                urls.add(ImageStyle.appendStyle(item.originalImgPath, "resize_w850px_jpg"))
            }

            mViewModel.referredSeatPhotos = urls
            if (mViewModel.referredSeatPhotos?.isNotEmpty() == true) {
                multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!, seatLocation = 1)
            } else {
                multiInteractTopFragment?.showSeat1DefaultPhoto(true, 1)
            }
        }
    }

    /**
     * Handles changes to seat 2 (referredSeat2LiveData). The anchor first pushes the interaction
     * count and the three seat user ids into the open apply and online dialogs.
     */
    private fun onSeatBeanChanged(fragment: FullReferrerDetailFragment, bean: SeatBean?) {
        if (fragment.mViewModel.amIRoomAnchor()) {
            fragment.referrerApplyUserDialog?.interactCount = fragment.mViewModel.getInteractCount()
            fragment.referrerOnlineUserDialog?.userIdOfSeat = fragment.mViewModel.userIdOfSeat
            fragment.referrerOnlineUserDialog?.userIdOf2Seat = fragment.mViewModel.userIdOfSeat2
            fragment.referrerOnlineUserDialog?.userIdOf3Seat = fragment.mViewModel.userIdOfSeat3
        }

        multiInteractTopFragment?.setSeat1Bean(bean, 2)
        fragment.multiInteractTopFragment?.showSeatTextureView(2,
            referredSeat2TextureView,
            bean)

        // Seat 2 became empty: the seat-2 holder asks to present; the anchor hides the video and
        // shows the default photo once uid 2 is 0; other users see the default photo and stop
        // presenting unless they still hold seat 1 or seat 3.
        if (bean == null) {
            showIntrductionText(true)
            multiInteractTopFragment?.resetSeat1FollowBean(seatLocation = 2)
            multiInteractTopFragment?.cancelSeat1Anonymous(seatLocation = 2)
            if (fragment.mViewModel.amISeat2()) {
                context?.let { fragment.mViewModel.requestPresent(it) }
            } else {
                if (fragment.mViewModel.amIRoomAnchor()) {
                    if (fragment.mViewModel.referredAgoraUid2 == 0) {
                        showReferred2Video(false, uId = 0)

                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                    }
                } else {
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                    if (fragment.mViewModel.amIRoomReferred() || fragment.mViewModel.amISeat3()) {
                        // 保持状态
                    } else {
                        context?.let { fragment.mViewModel.quitPresent(it) }
                    }

                }
            }
        } else {
            // Seat 2 is taken: an existing seat-2 surface shows video. Otherwise, an anonymity
            // value of 0 shows the album, 1 shows the anonymous view, any other value changes
            // nothing, and an empty or null album shows the default photo.
            fragment.mViewModel.referredSeat2Photos = bean.data.photosOfSeat


            if (fragment.referredSeat2TextureView != null) {
                    showReferred2Video(true, bean.agoraUid)
                } else {
                    if (fragment.mViewModel.referredSeat2Photos != null &&
                        fragment.mViewModel.referredSeat2Photos?.isNotEmpty() == true) {

                        if (bean.data.anonymousOfSeat == 0) { // 非匿名
                            multiInteractTopFragment?.cancelSeat1Anonymous(seatLocation = 2)
                            multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeat2Photos!!, 2)
                        } else if (bean.data.anonymousOfSeat == 1) { // 匿名
                            multiInteractTopFragment?.showSeat1Anonymous(seatLocation = 2)

                        }
                    } else {
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true, 2)
                    }

                }


            // Present or quit follows the same role rules as the empty-seat branch, but without
            // the default photo.
            if (fragment.mViewModel.amISeat2()) {
                context?.let { fragment.mViewModel.requestPresent(it) }
            } else {
                if (fragment.mViewModel.amIRoomAnchor()) {
                    if (fragment.mViewModel.referredAgoraUid2 == 0) {
                        showReferred2Video(false, uId = 0)
                    }
                } else {
                    if (fragment.mViewModel.amIRoomReferred() || fragment.mViewModel.amISeat3()) {
                        // 保持状态
                    } else {
                        context?.let { fragment.mViewModel.quitPresent(it) }
                    }




                }
            }
        }

        fragment.updateSeat2Fragment(bean)

        // With an empty seat, toString on the null id passes the text "null" as the seat-2 user
        // id.
        fragment.multiInteractTopFragment?.updateSeat1PhotoUserId(bean?.data?.userId.toString(), seatLocation = 2)

        // For a taken seat, loads the guest's gift-sender avatars and reapplies the apply view and
        // seat-2 mic and camera permissions from the cached room settings.
        if (bean != null) {
            fragment.mViewModel.getSeatSendGiftUserAvatarList(bean.data.userId.toString())

            mViewModel.roomSettingResponse?.let { roomSettings ->
                fragment.updateApplyView(
                    apply = roomSettings.openSeatApply,
                    applyCheatExtra = roomSettings.openPayApply,
                    cheatExtra = roomSettings.liaoMoney.toString()
                )

                fragment.updateSeat2CameraSetting(roomSettings)
            }
        }
    }

    /**
     * Seat-3 counterpart of onSeatBeanChanged. A non-anchor stops presenting only when holding
     * neither seat 1 nor seat 2, and the seat-3 camera settings are applied for a taken seat.
     */
    private fun onSeat3Changed(it:SeatBean?){
         if(mViewModel.amIRoomAnchor()){
           referrerApplyUserDialog?.interactCount = mViewModel.getInteractCount()
           referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
             referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
             referrerOnlineUserDialog?.userIdOf3Seat = mViewModel.userIdOfSeat3

        }
        multiInteractTopFragment?.setSeat1Bean(it,3)
        multiInteractTopFragment?.showSeatTextureView(3,referredSeat3TextureView,it)
         if (it==null){
             showIntrductionText(true)

             multiInteractTopFragment?.resetSeat1FollowBean(3)
             multiInteractTopFragment?.cancelSeat1Anonymous(3)
            if(mViewModel.amISeat3()){
                context?.let { mViewModel.requestPresent(it) }
            }else{
                if(mViewModel.amIRoomAnchor()){
                   if( mViewModel.referredAgoraUid3 ==0){
                       showReferred3Video(false, 0)
                       multiInteractTopFragment?.showSeat1DefaultPhoto(true,3)
                   }
                }else{
                    multiInteractTopFragment?.showSeat1DefaultPhoto(true,3)
                    if(!mViewModel.amIRoomReferred() && !mViewModel.amISeat2()){
                        context?.let { mViewModel.quitPresent(it) }
                    }

                }

            }
        }else{
             mViewModel.referredSeat3Photos =  it.data.photosOfSeat
             if(referredSeat3TextureView!=null){
                 showReferred3Video(true, it.agoraUid)
             }else{
                 if(mViewModel.referredSeat3Photos != null && mViewModel.referredSeat3Photos!!.isNotEmpty()){
                     if(it.data.anonymousOfSeat==0){
                         multiInteractTopFragment?.cancelSeat1Anonymous(3)
                         multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeat3Photos!!,3)
                     }else if(it.data.anonymousOfSeat==1){
                         multiInteractTopFragment?.showSeat1Anonymous(3)
                     }
                 }else{
                     multiInteractTopFragment?.showSeat1DefaultPhoto(true,3)
                 }
             }



            if(mViewModel.amISeat3()){
                context?.let { mViewModel.requestPresent(it) }
            }else{
                if(mViewModel.amIRoomAnchor()){
                    //为房主时  下麦后  推流没停
                    if( mViewModel.referredAgoraUid3 ==0){
                        showReferred3Video(false, 0)
                    }
                }else{
                    if(!mViewModel.amIRoomReferred() && !mViewModel.amISeat2()){
                        context?.let { mViewModel.quitPresent(it) }
                    }
                }
            }
        }
        // Shows or hides the seat-3 controls; for a taken seat it also fills the seat after 300
        // ms.
        updateSeat3Fragment(it)
        multiInteractTopFragment?.updateSeat1PhotoUserId(it?.data?.userId.toString(),3)
        if(it != null){
            //获取宠粉榜
            mViewModel.getSeatSendGiftUserAvatarList(it.data.userId.toString())
             mViewModel.roomSettingResponse?.let { settingBean->
                 updateApplyView(settingBean.openSeatApply,settingBean.openPayApply, settingBean.liaoMoney.toString())

                 updateSeat3CameraSetting(settingBean)
             }
         }
    }

    /**
     * Handles changes to seat 1 (referredLiveData), using the same steps as seats 2 and 3, plus a
     * photo reset and a closing call that hides video.
     */
    private fun onSeat2Changed(it:SeatBean?){
        if(mViewModel.amIRoomAnchor()){
           referrerApplyUserDialog?.interactCount = mViewModel.getInteractCount()
           referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
             referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
             referrerOnlineUserDialog?.userIdOf3Seat = mViewModel.userIdOfSeat3

        }
        multiInteractTopFragment?.setSeat1Bean(it,1)
        multiInteractTopFragment?.showSeatTextureView(1,referredSeatTextureView,it)
         if (it==null){
             showIntrductionText(true)

             multiInteractTopFragment?.resetSeat1FollowBean(1)
             multiInteractTopFragment?.cancelSeat1Anonymous(1)
             // The photo slots are reset with a null state and the current seat-1 photo list
             // before the role logic runs.
             multiInteractTopFragment?.updateSeat1Photos(null,mViewModel.referredSeatPhotos,1)
            if(mViewModel.amIRoomReferred()){
                context?.let { mViewModel.requestPresent(it) }
            }else{
                if(mViewModel.amIRoomAnchor()){
                    if(mViewModel.referredAgoraUid ==0){
                        showReferredVideo(false, 0)
                        multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
                    }
                }else{
                    if(!mViewModel.amISeat2() && !mViewModel.amISeat3()){
                        context?.let { mViewModel.quitPresent(it) }
                    }
                }

            }
            // After any role branch for an empty seat, seat-1 video is hidden and the default
            // photo shown, whatever the branch did.
            showReferredVideo(false, 0)
            multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
        }else{
             mViewModel.referredSeatPhotos =  it.data.photosOfSeat
             if(referredSeatTextureView!=null){
                 showReferredVideo(true, it.agoraUid)
             }else{
                 if(mViewModel.referredSeatPhotos != null && mViewModel.referredSeatPhotos!!.isNotEmpty()){
                     if(it.data.anonymousOfSeat==0){
                         multiInteractTopFragment?.cancelSeat1Anonymous(1)
                         multiInteractTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!,1)
                     }else if(it.data.anonymousOfSeat==1){
                         multiInteractTopFragment?.showSeat1Anonymous(1)

                     }
                 }else{
                     multiInteractTopFragment?.showSeat1DefaultPhoto(true,1)
                 }
             }

             if(mViewModel.amIRoomReferred()){
                context?.let { mViewModel.requestPresent(it) }
            }else{
                if(mViewModel.amIRoomAnchor()){
                    //为房主时  下麦后  推流没停
                    if(mViewModel.referredAgoraUid ==0){
                        showReferredVideo(false, 0)
                    }
                }else{
                    // Like the seat-3 case, a non-anchor still holding seat 2 or seat 3 keeps
                    // publishing here.
                    if(!mViewModel.amISeat2() && !mViewModel.amISeat3()){
                        context?.let { mViewModel.quitPresent(it) }
                    }
                }
            }
        }
        // Updates the seat-1 controls; for a taken seat it also fills portrait or follow info
        // after 300 ms.
        updateSeatFragment(it)
        multiInteractTopFragment?.updateSeat1PhotoUserId(it?.data?.userId.toString(),1)
        if(it != null){
            //获取宠粉榜
            mViewModel.getSeatSendGiftUserAvatarList(it.data.userId.toString())
             mViewModel.roomSettingResponse?.let { settingBean->
                 updateApplyView(settingBean.openSeatApply,settingBean.openPayApply, settingBean.liaoMoney.toString())
                 updateCameraSetting(settingBean)
             }


            // showIntrductionText acts only on false, so the seat-1 follow list is requested only
            // when this user is the anchor or the seat-1 holder.
            if(!mViewModel.amIRoomReferred() && !mViewModel.amIRoomAnchor()){
                showIntrductionText(true)
            }else{
                showIntrductionText(false)
            }
         }


        setMessageViewWidth()
        
    }

    private fun onLikeCountChanged(it:String){
        // The like counter text is the server's like text followed by a fixed suffix.
        mBinding.topBar.tvLike.text = "${it}本场点赞"
    }

    /**
     * Only the anchor sees the sound counter. The first value starts the like/sound swap, and the
     * flag is replaced by a true one so the swap starts only once.
     */
    private fun onSoundChanged(sound:String?) {
        if(mViewModel.amIRoomAnchor()) {
            mBinding.topBar.tvSheng.text = "${sound}本场声浪"
        }
        if(!isStarShow.get() && mViewModel.amIRoomAnchor()){
            isStarShow = AtomicBoolean(true)
            changeShowClapSheng()
        }
    }

    private fun onRoomSettingChanged(it:ReferrerSettingBean){
        updateApplyView(it.openSeatApply,it.openPayApply, it.liaoMoney.toString())
    }

    /**
     * The Boolean is not used; the current room settings are reapplied to the apply view.
     */
    private fun onRoomSettingLiveChanged(it:Boolean){
        mViewModel.roomSettingLivedata.value?.let {
            updateApplyView(it.openSeatApply,it.openPayApply, it.liaoMoney.toString())
        }
    }

    private fun onRoomInfoChanged(it:RoomBaseInfoBean){

        setTopRightInfo(it)
    }

    /**
     * For any value, hides the input and the gift dialog and asks LiveRoomManager to quit; only a
     * true value also quits the chatroom and shows the live-end flow.
     */
    private fun onLiveEnded(it:Boolean){
        mBinding.viewFloatingInput.hide()
        hideGiftDialog()
            context?.let {
                log("LiveRoomManager", "开始调用退出 multi  liveEndLiveData")
                LiveRoomManager.instance
                    .quitRoom(it, mViewModel.channelName, mViewModel.preview)
            }

        if(it) {
            if (context != null) {
                log("testQuitRoom", "liveEndLiveData")
                JoinChatroomHelper.quitTLChatroom(mViewModel.channelName, object : JoinChatroomHelper.JoinChatroomEvent{
                    override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                        App.mainHandler.postDelayed({ }, 1 * 1000)
                    }

                })

            }

            showLiveEnd()
        }
    }

    /**
     * Applies a server room response: mirrors hot numbers into the room response, fills the top
     * bar and follow state, refreshes top-right info, seat 1, the chat list and the bottom bar. A
     * null response changes nothing.
     */
    private fun onRoomResponse(response: ReferrerRoomResponse?) {
        if (response == null) return
        mViewModel?.listResponseBean?.hotNumCurrent = response.hotNumCurrent
        mViewModel?.listResponseBean?.hotNumCurrentText = response.hotNumCurrentText
        setRoomAnchorInfo(response.avatarImgOfRoom, response.userId, response.nicknameOfRoom)
        mBinding.topBar.tvLike.text = "${response.handClapNumCurrentText}本场点赞"
        //关注 收益
        ViewHelper.setVisible(mBinding.topBar.tvFollow, !mViewModel.amIRoomAnchor())
        mBinding.topBar.tvIncome.visibility = if (mViewModel.amIRoomAnchor()) View.VISIBLE else View.GONE
        if (!mViewModel.amIRoomAnchor()) {
            // A null or non-zero followStatus counts as following. For example, 0 shows the follow
            // button, while 1 or null shows the round followed view and starts its show animation.
            val isFollow = response.followStatus == null || response.followStatus != 0
            ViewHelper.setVisible(mBinding.topBar.roundFollowView, isFollow)
            ViewHelper.setVisible(mBinding.topBar.tvFollow, !isFollow)
            if (!isFollow) mBinding.topBar.tvFollow.text = "关注" else mBinding.topBar.roundFollowView.show()
        }
        //连麦右上角样式
        mViewModel.getRoomRightTopInfo()
        //女位
        updateSeatFragment((response.userIdOfSeat ?: ""))
        //退出房间icon
        setQuitRoomIcon()
        //主播封面或大头像
        val shouldCover =
            if (TextUtils.isEmpty(response.cover)) response.avatarImgOfRoom else response.cover
        multiInteractTopFragment?.updateSeat1UserId(response.userId, 1)
        //聊天区域
        messageFragment.amIAnchor(mViewModel.amIRoomAnchor())
        messageFragment.setGiftCallback(this)
        // The chat list gets the anchor flag and the gift callback before the default room message
        // is inserted.
        messageFragment.insertDefaultChatroomMessage(response.channelName, response)
        //主播
        bottomFragment?.setBottomViewVisible()
        //简介
        setIntroduceText(response.des)
        showIntrductionText(true)
        //插入插入拍照男人
        multiInteractTopFragment?.updateSeat1PhotoUserId(response.userIdOfSeat, 1)
    }

    //对方的视频画面
    private fun onReferredVideo(bean: ReferrerRemoteVideoBean) {
        // Routes remote video on/off by uid to the matching guest seat; the anchor's uid and
        // unknown uids are not handled here.
        when (bean.uId) {
            mViewModel.referredAgoraUid -> showReferredVideo(!bean.mute, bean.uId)
            mViewModel.referredAgoraUid2 -> showReferred2Video(!bean.mute, bean.uId)
            mViewModel.referredAgoraUid3 -> showReferred3Video(!bean.mute, bean.uId)
        }
    }

    private fun onAnchorVideo(bean: ReferrerRemoteVideoBean) = showAnchorVideo(!bean.mute, bean.uId)

    //打开摄像头
    private fun onSeatCamera(isOn: Boolean) {
        // The anchor's bottom bar follows the camera state and the seat surface is reset either
        // way. Seat holders show their own local video when the camera is on, clear it when off,
        // and update their seat's camera icon.
        if (mViewModel.amIRoomAnchor()) {
            bottomFragment?.initOnOffCamera(isOn)
            if (isOn) (multiInteractTopFragment as FullReferrerDetailTopFragment).reSetSeatSurfaceView()
            else (multiInteractTopFragment as FullReferrerDetailTopFragment).reSetSeatSurfaceView()

        } else if (mViewModel.amIRoomReferred()) {
            if (isOn) showReferredVideo(true, mViewModel.referredAgoraUid)
            else showReferredVideo(false, 0)
            multiInteractTopFragment?.updateSeat1Camera(isOn, 1)
        } else if (mViewModel.amISeat2()) {
            if (isOn) showReferred2Video(true, mViewModel.referredAgoraUid2)
            else showReferred2Video(false, 0)
            multiInteractTopFragment?.updateSeat1Camera(isOn, 2)
        } else if (mViewModel.amISeat3()) {
            if (isOn) showReferred3Video(true, mViewModel.referredAgoraUid3)
            else showReferred3Video(false, 0)
            multiInteractTopFragment?.updateSeat1Camera(isOn, 3)
        }
    }

    //主播更新了麦克风设置
    private fun onReferredMic(enable: Boolean) {
        // Only the seat-1 holder reacts, and only a disable does anything: it releases the mic
        // (see enableMic).
        if (mViewModel.amIRoomReferred()) {
            enableMic(enable)
        }
    }

    //主播更新了摄像头设置
    private fun onReferredCamera(enable: Boolean) {
        // Only the seat-1 holder reacts, and only a disable turns the camera off (see
        // enableCamera).
        if (mViewModel.amIRoomReferred()) {
            enableCamera(enable)
        }
    }

    //连麦先关设置变更了
    private fun onSettingChanged(bean: ReferrerSettingBean) {
        // Applies new link settings to the apply view, the seat-1 mic and camera permissions, the
        // video tip (permitVideo == 1) and the guests' own camera and mic in the view model.
        updateApplyView(bean)
        updateCameraSetting(bean)
        (multiInteractTopFragment as FullReferrerDetailTopFragment).settingVideoTips(bean.permitVideo == 1)
        mViewModel.updateReferredCameraMic(bean, context)
    }

    //自己或被连麦者麦克风状态 (可能是限制，可能是用户自己)
    private fun onMicChanged(isOn: Boolean) {
        // The anchor's bottom bar and speaking wave follow its own mic; each seat holder updates
        // only the mic icon of the seat it holds.
        if (mViewModel.amIRoomAnchor()) {
            bottomFragment?.initOnOffMic(isOn)
            anchorMicOn = isOn
            updateAnchorMicState(0)
        } else if (mViewModel.amIRoomReferred()) {
            multiInteractTopFragment?.updateSeat1Mic(isOn, 1)
        } else if (mViewModel.amISeat2()) {
            multiInteractTopFragment?.updateSeat1Mic(isOn, 2)
        } else if (mViewModel.amISeat3()) {
            multiInteractTopFragment?.updateSeat1Mic(isOn, 3)
        }
    }

    //关注状态
    private fun onFollowState(isFollow: Boolean) = setFollowView(isFollow)

    //关注列表
    private fun onFollowList(bean: ReferrerFollowListBean) {
        (multiInteractTopFragment as? FullReferrerDetailTopFragment)?.setInteractFollowCount(bean)
    }

    //房屋基本信息
    private fun onBaseInfo(bean: RoomBaseInfoBean) = setDetailBaseInfoResult(bean)

    //更新baseinfo
    private fun onBaseInfoRequested(channelName: String?) = getBaseInfoForTime()

    //礼物
    private fun onGift(bean: GiftBean?) {
        // Server-pushed gifts join the same playback queue as the sender's local gifts.
        bean?.let { addSvgPlayQueue(it) }
    }

    //点赞
    private fun onLikeCount(integer: Int?) {
        multiInteractTopFragment?.closeLikeAnimation(integer)
    }

    //被踢出房间
    private fun onKicked(isKicked: Boolean?) {
        // True means the black-list call removed the user: a toast is shown and the loading dialog
        // opened by showSetBlackListTips is dismissed.
        if (isKicked == true) {
            "TA已被踢出直播间".toast()
            loadingDialog?.dismiss()
        }
    }

    //红包
    private fun onRedPacket(bean: ReferrerRedPacketInfoBean) {
        (multiInteractTopFragment as? FullReferrerDetailTopFragment)?.setRedPacketInfo(bean)
    }

    //错误提示并退出
    private fun onToastAndFinish(message: String?) {
        // Shows the message and finishes the activity 300 ms later.
        message.toast()
        activity?.let { activity ->
            App.mainHandler.postDelayed({ activity.finish() }, 300)
        }
    }

    //禁言开关
    private fun onBanFlag(bean: FlagBean?) {
        // Copies the ban flag onto the bean's data before handing it to the bottom bar; a null
        // bean or null data changes nothing.
        bean?.data?.let {
            it.isBanned = bean.isFlag
            bottomFragment?.banUser(it)
        }
    }

    //直播间新的banner
    private fun onBannerList(list: ArrayList<*>?) {
        // Hides the banner first; it is shown again only when BannerActiveUtil allows it and the
        // list is non-empty, and only BannerBean entries are kept for the adapter.
        mBinding.bannerActive.visibility = View.GONE
        mBinding.ivCloseActivity.visibility = View.GONE
        if (BannerActiveUtil().checkIsNeedShow() && !list.isNullOrEmpty()) {
            mBinding.bannerActive.visibility = View.VISIBLE
            mBinding.ivCloseActivity.visibility = View.VISIBLE
            activeBannerAdapter = NewActiveBannerAdapter(list.filterIsInstance<BannerBean>())
            mBinding.bannerActive.setAdapter(activeBannerAdapter as BannerAdapter<Any, *>).setIndicator(CircleIndicator(activity))
            activeBannerAdapter?.onBannerClickListener = FullReferrerDetailBannerClickListener(this)
        }
    }

    @SuppressLint("HandlerLeak")
    private fun initWelcomeTimer() {
        // Starts a new background thread on each call; the handler runs on its looper, so the stay
        // message is sent from that thread, not the main thread.
        val thread = HandlerThread("welcomeThread")
        welcomeHandlerThread = thread
        thread.start()
        welcomeHandler = object : Handler(thread.looper) {
            override fun handleMessage(msg: android.os.Message) {
                super.handleMessage(msg)
                if (msg.what == welcomeMessageId) {
                    mViewModel.sendIHaveStayForThreeMin()
                }
            }
        }
    }

    private fun destroyWelcomeTimer() {
        // quitSafely lets messages already due run but drops delayed ones, so a pending
        // three-minute message is discarded.
        if(welcomeHandler != null && welcomeHandlerThread != null){
            welcomeHandlerThread!!.quitSafely()
            welcomeHandlerThread = null
            welcomeHandler = null
        }
    }

    private fun startWelcomeTimer() {
        // The view model decides whether a welcome applies; if it does, the callback builds the
        // timer thread and schedules the stay message 180000 ms (three minutes) later.
        mViewModel.sendWelcomeMessageIfNeeded { initWelcomeTimer();welcomeHandler?.sendEmptyMessageDelayed(welcomeMessageId, welcomeDelay) }
    }

    /**
     * Removes the pending stay message and stops the thread; close calls it from its quit
     * observer.
     */
    private fun removeWelcomeTimer() {
        welcomeHandler?.removeMessages(welcomeMessageId)
        destroyWelcomeTimer()
    }

    /**
     * For example, with the mic on and volume 35 the wave starts once and isSpeaking stops it
     * restarting on the next callback; volume 0 or a muted mic stops it.
     */
    private fun updateAnchorMicState(volume: Int) {
        if (anchorMicOn && volume > 0) {
            if (!isSpeaking) mBinding?.topBar?.waveSpeaking?.start()
            isSpeaking = true
        } else {
            mBinding?.topBar?.waveSpeaking?.stop()
            isSpeaking = false
        }
    }

    private fun initWishedGiftDialog() {
        context?.let {
            // Recipient data comes from the current room info; missing fields become empty
            // strings.
            val roomAvatarUrl = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: ""
            val anchorId = mViewModel.roomInfoLiveData.value?.userId ?: ""
            val anchorNickName = mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: ""
            wishedGiftAudienceDialog = null

            wishedGiftAudienceDialog = TodayWishedGiftAudienceDialog(
                ctx = it,
                channelName = mViewModel.channelName,
                toAvatar = roomAvatarUrl,
                toNickname = anchorNickName,
                userId = anchorId,
                role = "0",
                objectType = 1,
                belongToId = 1L,
                sceneSourceType = 7,
                anchorUserId = mViewModel.anchorUserId
            ) { giftBean ->
                val anchor = mViewModel.listResponseBean?.userId == anchorId
                // The recipient shows the fixed anchor label when the room info's user id equals
                // the room response's owner id, otherwise the room nickname.
                val _toNickName =  if (anchor) "主播" else anchorNickName
                giftBean.toNickname = _toNickName
                log("onLikeGift --  _toNickName:$_toNickName")

                val entity = GiftBean(
                    mViewModel.anonymous,
                    _toNickName,
                    anchorId,
                    giftBean.giftName,
                    1,
                    giftBean.imgUrl,
                    giftBean.svgaUrl,
                    giftBean.specialEffects,
                    giftBean.toUserAvatar,
                    giftBean.mp4Path,
                    giftBean.mp4High,
                    giftBean.mp4Width,
                    giftBean.mp4Alpha,
                    giftBean.mp4Show
                )

                addSvgPlayQueue(entity)
                mViewModel.sendGiftMessage(giftBean)
            }
        }
    }

    private fun setTopRightInfo(roomBaseInfo: RoomBaseInfoBean?) {
        // The anchor stores the online count and shows both the online and viewed counters,
        // starting their swap loop once; other users see only the viewed count, in the online
        // slot.
        if (mViewModel.amIRoomAnchor()) {
            roomBaseInfo?.onlineUserNum?.let {
                mViewModel.onlineUserNum = it
            }
            mBinding.topBar.tvOnRoomLineCount.text = "${roomBaseInfo?.onlineUserNum}人在线"
            mBinding.topBar.tvOnRoomHistoryCount.text = "${mViewModel?.audienceNumText}人看过"
            if (!isStarOnlineShow.get()) {
                isStarOnlineShow.set(true)
                startOnLineHistoryCount()
            }
        } else {
            mBinding.topBar.tvOnRoomLineCount.text = "${mViewModel?.audienceNumText}人看过"
        }

        // The top-right avatars are refreshed for every role.
        setOnLineAvatar(roomBaseInfo?.rankingUserAvatar)

    }

    private fun startOnLineHistoryCount() {
        // Each run waits 4000 ms before animating, and the animator re-schedules this method when
        // it reaches its end, so the two counters keep swapping every cycle. onDestroyView removes
        // the callback from getBaseInfoHandler.
        getBaseInfoHandler.postDelayed({
            onLineValueAnimator = ValueAnimator.ofFloat(0f, onLineChangeValue).apply {
                setDuration(500)
            }
            // For example, at value 11 with isShowOnLine true, the online counter's top margin is
            // -11 dp (sliding up) and the viewed counter's is 11 dp (sliding in); at 22 the roles
            // flip.
            onLineValueAnimator?.addUpdateListener {
                var value: Float = it.animatedValue as Float
                val mIvTagParams = mBinding.topBar.tvOnRoomLineCount.layoutParams as RelativeLayout.LayoutParams
                if (isShowOnLine) {
                    mIvTagParams.topMargin = UiUtils.dp2px(-value)
                } else {
                    mIvTagParams.topMargin = UiUtils.dp2px(onLineChangeValue - value)
                }
                mBinding.topBar.tvOnRoomLineCount.layoutParams = mIvTagParams

                val mIvOnLineParams = mBinding.topBar.tvOnRoomHistoryCount.layoutParams as RelativeLayout.LayoutParams
                if (isShowOnLine) {
                    mIvOnLineParams.topMargin = UiUtils.dp2px(onLineChangeValue - value)
                } else {
                    mIvOnLineParams.topMargin = UiUtils.dp2px(-value)
                }
                mBinding.topBar.tvOnRoomHistoryCount.layoutParams = mIvOnLineParams

                if (value >= onLineChangeValue) {
                    isShowOnLine = !isShowOnLine
                    startOnLineHistoryCount()
                }

            }
            onLineValueAnimator?.start()
        }, 4000)

    }

    private fun setDetailBaseInfoResult(baseInfoBean: RoomBaseInfoBean) {
        // The like text is set for everyone; the sound text only for the anchor.
        mViewModel.handClapNumCurrentLiveData.value = baseInfoBean.handClapNumCurrentText
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.handShengMoneyCurrentLiveData.value = baseInfoBean.shengMoneyText
        }
    }

    // 获取当前直播间主播信息
    private fun setRoomAnchorInfo(
        avatarImgOfRoom: String,
        anchorUserId: String,
        anchorNickName: String
    ) {
        // Loads the anchor portrait; a tap opens the anchor's user card and logs a statistic with
        // live type and role extras.
        mBinding.topBar.civPortrait.load(avatarImgOfRoom)
        mBinding.topBar.civPortrait.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                showUserInfoDialog(anchorUserId)
                //自定义参数传递
                StatisticHelper.statistics("live_user") {
                    it.put("live_type", "referrer")
                    it.put("role", "anchor")
                }
            }
        })
        // Runs on the main coroutine scope so the IM user lookup can suspend and then update the
        // nickname view.
        CoroutineHelper.MAIN.launch {
        setRoomAnchorInfo(anchorUserId, anchorNickName)
        val userImBaseInfo =
            ChatImUserInfoManager
                .instance(IMManager.instance())
                .getUserInfo(anchorUserId)

            // No occupation clears the nickname icon. A value of 1 or 2 in occupationOfRoomOf17
            // picks one of two icons sized 20x17 dp with 4 dp padding; any other value leaves the
            // current drawable in place.
            if (userImBaseInfo.occupationOfRoom.isNullOrEmpty()) {
                mBinding.topBar.tvNickname.setCompoundDrawables(null, null, null, null)
                mBinding.topBar.tvNickname.compoundDrawablePadding = 0
            }else{
                val mCompoundDrawableWidth = UiUtils.dp2px(20f)
                val mCompoundDrawableHeight = UiUtils.dp2px(17f)
                if (userImBaseInfo.occupationOfRoomOf17 == 1) {
                    val drawable: Drawable? =  mBinding.topBar.tvNickname.context.getDrawable(R.drawable.base_icon_reban)
                    drawable?.apply {
                        setBounds(0, 0, mCompoundDrawableWidth, mCompoundDrawableHeight)
                        mBinding.topBar.tvNickname.setCompoundDrawables(drawable, null, null, null)
                        mBinding.topBar.tvNickname.compoundDrawablePadding = UiUtils.dp2px(4f)
                    }
                }else if(userImBaseInfo.occupationOfRoomOf17 == 2) {
                    val drawable: Drawable? = mBinding.topBar.tvNickname.context.getDrawable(R.drawable.base_icon_zhibo)
                    drawable?.apply {
                        setBounds(0, 0, mCompoundDrawableWidth, mCompoundDrawableHeight)
                        mBinding.topBar.tvNickname.setCompoundDrawables(drawable, null, null, null)
                        mBinding.topBar.tvNickname.compoundDrawablePadding = UiUtils.dp2px(4f)
                    }
                }
            }
        }
    }

    /**
     * Picks the anchor's head decoration: both views are hidden first, guard types 4 and 5 replace
     * the SVGA with the configured headwear when one exists, and an SVGA takes priority over a
     * static image. With neither, both views stay hidden.
     */
    private fun showAvatarSvg() {
        var headDecorationSvgOfRoom: String? = mViewModel.listResponseBean?.headDecorationSvgOfRoom?.trim() ?: ""
        val headDecorationOfRoom = mViewModel.listResponseBean?.headDecorationOfRoom?.trim() ?: ""
        // Any exception from pausing the animation is ignored.
        try {
            mBinding.topBar.sIvAvatarDecoration.pauseAnimation()
        } catch (e: Exception) {
        }
        mBinding.topBar.sIvAvatarDecoration.visibility = View.GONE
        mBinding.topBar.ivAvatarDecoration.visibility = View.GONE
        // 守护类型 4、5 优先使用守护头饰
        if (mViewModel.listResponseBean?.wholeWebGuardType == 4 || mViewModel.listResponseBean?.wholeWebGuardType == 5) {
            val headDecorationImg = ConfigManager.getGuardSettingByType(
                mViewModel.listResponseBean?.wholeWebGuardType!!
            )
            if (headDecorationImg != null && !TextUtils.isEmpty(headDecorationImg.decorationOfHeadwearImg)) {
                headDecorationSvgOfRoom = headDecorationImg.decorationOfHeadwearImg
            }
        }
        if (!TextUtils.isEmpty(headDecorationSvgOfRoom)) {
            mBinding.topBar.sIvAvatarDecoration.visibility = View.VISIBLE
            GiftUtils.playSvgLoop(requireContext(), mBinding.topBar.sIvAvatarDecoration, headDecorationSvgOfRoom, null)
        } else if (!TextUtils.isEmpty(headDecorationOfRoom)) {
            mBinding.topBar.ivAvatarDecoration.visibility = View.VISIBLE
            mBinding.topBar.ivAvatarDecoration.load(headDecorationOfRoom)
        }
    }

    private fun setFollowView(isFollow: Boolean){
        // Followed shows the round view and starts its animation; not followed shows the follow
        // button.
        ViewHelper.setVisible(mBinding.topBar.roundFollowView, isFollow)
        ViewHelper.setVisible(mBinding.topBar.tvFollow, !isFollow)
        if (isFollow) {
            mBinding.topBar.roundFollowView.start()
        }
    }

    /**
     * The anchor gets one interval subscription that requests base info at once and then every
     * 5000 ms on the main thread; a call while it is still active returns at once. Other users get
     * a single request.
     */
    fun getBaseInfoForTime(){
        log("请求链接 getBaseInfoForTime")
        /**
         * 主播已进入直播间 每隔5秒调用基础信息请求
         */
        if (mViewModel.amIRoomAnchor()) {
            if (getBaseInfoDisposable != null && !getBaseInfoDisposable!!.isDisposed) {
                return
            }
            if (getBaseInfoDisposable != null) {
                getBaseInfoDisposable!!.dispose()
            }
            getBaseInfoDisposable = Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe { aLong: Long? ->
                    log("请求链接 getBaseInfoForTime getBaseInfo")
                    mViewModel.getBaseInfo(mViewModel.channelName, true)
                }
        } else {
            mViewModel.getBaseInfo(mViewModel.channelName, false)
        }
    }

    /**
     * 轮流切换 tvLike 与 tvSheng 的显示
     */
    private fun changeShowClapSheng() {
        getBaseInfoHandler.postDelayed({
            // Animates from 0 to changeValue (14 dp) over 500 ms. For example, at value 7 with
            // isShowLike true, tvLike sits at -7 dp and tvSheng at 7 dp, so one slides out while
            // the other slides in.
            likeValueAnimator = ValueAnimator.ofFloat(0F, changeValue)
            likeValueAnimator?.setDuration(500)
            likeValueAnimator?.addUpdateListener { valueAnimator: ValueAnimator ->
                val value = valueAnimator.animatedValue as Float
                var params = mBinding.topBar.tvLike.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    params.topMargin = UiUtils.dp2px(-value)
                } else {
                    params.topMargin = UiUtils.dp2px(changeValue - value)
                }
                mBinding.topBar.tvLike.layoutParams = params
                params = mBinding.topBar.tvSheng.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    params.topMargin = UiUtils.dp2px(changeValue - value)
                } else {
                    params.topMargin = UiUtils.dp2px(-value)
                }
                mBinding.topBar.tvSheng.layoutParams = params
                // changeValue is 0F, so the animator runs from 0 to 0 and the first update already
                // reaches the end value; each pass flips isShowLike and schedules another pass
                // 4000 ms later, until onDestroyView removes it.
                if (value >= changeValue) {
                    // Reaching 14 flips which counter is shown and schedules the next slide 4000
                    // ms later; onDestroyView removes it.
                    isShowLike = !isShowLike
                    changeShowClapSheng()
                }
            }
            likeValueAnimator?.start()
        }, 4000)
    }

    private fun showLoadingView() {
        mBinding.lavLoading.visibility = View.VISIBLE
        mBinding.lavLoading.playAnimation()
    }

    private fun hideLoadingView() {
        mBinding.lavLoading.visibility = View.GONE
        mBinding.lavLoading.cancelAnimation()
    }

    /**
     * 直播结束界面
     */
    private fun showLiveEnd() {
        // Falls back to the room info when the room response is missing.
        var currentListResponseBean = mViewModel.listResponseBean
        if (currentListResponseBean == null) {
            currentListResponseBean = mViewModel.roomInfoLiveData.value
        }
        // The anchor ends through close and the settlement page; others finish and open the
        // live-end page with the room avatar and nickname.
        if (mViewModel.amIRoomAnchor()) {
            close()
        } else {
            requireActivity().finish()
            PageRouterManager.getIns().jumpLiveEnd(mViewModel.preview,
                currentListResponseBean?.avatarImgOfRoom ?: "",
                currentListResponseBean?.nicknameOfRoom ?: "",
                "",mViewModel.channelName,mViewModel.anchorUserId)
        }
    }

    /**
     * 主播结算界面
     *
     * @param incomeInfo
     */
    private fun showAnchorLiveEnd(incomeInfo: ReferrerRoomResponse?) {
        // Pending gift banners, handler callbacks and the auto-seat dialog are cleared before the
        // finish page opens.
        releaseData()
        var currentListResponseBean = mViewModel.listResponseBean
        if (currentListResponseBean == null) {
            currentListResponseBean = mViewModel.roomInfoLiveData.value
        }
        ReferrerAnchorFinishActivity.startActivity(
            context,
            incomeInfo,
            mViewModel.preview,
            currentListResponseBean?.avatarImgOfRoom ?: "",
            currentListResponseBean?.nicknameOfRoom ?: "",
            "",
            mViewModel.channelName,
            mViewModel.anchorUserId
        )
        activity?.finish()
    }

    /**
     * 介绍
     *
     * @param isVisible
     */
    private fun showIntrductionText(isVisible: Boolean) {
        // Only false does anything: it requests the seat-1 user's follow list, unless seat 1 holds
        // a user whose anonymity value is 1.
        if (!isVisible) {
            val seatReferred = mViewModel.seatReferred
            val seatReferredUser = seatReferred?.data
            /**
             * 匿名用户不需要请求关注列表
             */
            if (seatReferred == null || seatReferredUser == null || seatReferredUser.anonymousOfSeat != 1) {
                mViewModel.followList(mViewModel.userIdOfSeat.toString())
            }
        }
    }

    /**
     * 核实是否关闭摄像头
     *
     * @param isEnable
     */
    private fun enableCamera(isEnable: Boolean) {
        // Only a disable acts; enabling never turns the camera back on from here.
        if (!isEnable) {
            context?.let { mViewModel.turnOffCamera(it) }
        }
    }

    /**
     * 核实是否释放麦克风
     *
     * @param isEnable
     */
    private fun enableMic(isEnable: Boolean) {
        // Only a disable acts; the mic is not requested again from here.
        if (!isEnable) {
            context?.let { mViewModel.releaseMic(it) }
        }
    }

    /**
     * 显示主播视图
     *
     * @param visible
     * @param uId     用户 UID
     */
    private fun showAnchorVideo(visible: Boolean, uId: Int) {
        if (visible) {
            (multiInteractTopFragment as FullReferrerDetailTopFragment).reSetSeatSurfaceView()
        } else {
            (multiInteractTopFragment as FullReferrerDetailTopFragment).reSetSeatSurfaceView()
        }
    }

    /**
     * 连麦购买
     */
    private fun updateApplyView(apply: Int?, applyCheatExtra: Int?, cheatExtra: String?) {
        // For non-anchors, apply value 1 hides the separate apply view and lets the bottom bar
        // show the apply state (in the list, or on seat 1 or 2); null or any other value leaves it
        // invisible.
        if (!mViewModel.amIRoomAnchor()) {
            if (apply == null) {
                mBinding.applyView.visibility = View.INVISIBLE
            } else if (apply == 1) {
                mBinding.applyView.visibility = View.GONE
                bottomFragment?.updateApplyView(
                    mViewModel.amIInApplyList,
                    mViewModel.amISeat2() || mViewModel.amIRoomReferred()
                )
            } else {
                mBinding.applyView.visibility = View.INVISIBLE
            }
        }
        // The paid-apply flag and price are stored and passed to the top fragment for every role,
        // with a null price sent as an empty string.
        mOpenPayApply = applyCheatExtra
        mLiaoMoney = cheatExtra
        multiInteractTopFragment?.updateApplyView(apply, applyCheatExtra, cheatExtra ?: "")
        setMessageViewWidth()
    }

    /**
     * Null apply flags become 0 before the main overload runs.
     */
    private fun updateApplyView(settingBean: ReferrerSettingBean) {
        updateApplyView(
            settingBean.openSeatApply ?: 0,
            settingBean.openPayApply ?: 0,
            settingBean.liaoMoney.toString()
        )
    }

    /**
     * 连麦用户视频板块
     *
     * @param visible
     * @param uId
     */
    private fun showReferredVideo(visible: Boolean, uId: Int) {
        // Video is built only when asked and the uid matches seat 1: a local view for the seat-1
        // holder, a remote view for that uid otherwise. Any other case clears the surface, and the
        // top fragment gets both the surface and the photos.
        if (visible && uId == mViewModel.referredAgoraUid) {
            context?.let {
                referredSeatTextureView = if (mViewModel.amIRoomReferred()) {
                    mViewModel.requestLocalVideoTextureView(it)
                } else {
                    mViewModel.requestRemoteVideoTextureView(it, uId)
                }
            }
        } else {
            referredSeatTextureView = null
        }
        /**
         * 更新连麦位信息
         */
        multiInteractTopFragment?.updateSeat1PhotosTextureView(
            referredSeatTextureView,
            mViewModel.referredSeatPhotos,
            1
        )
        log("testPreviewSeat", "showReferredVideo " + mViewModel.seatReferred?.nickname)
        multiInteractTopFragment?.showSeatTextureView(
            1,
            referredSeatTextureView,
            mViewModel.seatReferred
        )
    }

    private fun showReferred2Video(visible: Boolean, uId: Int) {
        // Seat-2 counterpart of showReferredVideo, using uid 2, amISeat2 and the seat-2 photos.
        if (visible && uId == mViewModel.referredAgoraUid2) {
            context?.let {
                referredSeat2TextureView = if (mViewModel.amISeat2()) {
                    mViewModel.requestLocalVideoTextureView(it)
                } else {
                    mViewModel.requestRemoteVideoTextureView(it, uId)
                }
            }
        } else {
            referredSeat2TextureView = null
        }
        /**
         * 更新连麦位信息
         */
        multiInteractTopFragment?.updateSeat1PhotosTextureView(
            referredSeat2TextureView,
            mViewModel.referredSeat2Photos,
            2
        )
        multiInteractTopFragment?.showSeatTextureView(
            2,
            referredSeat2TextureView,
            mViewModel.seat2Referred
        )
    }

    private fun showReferred3Video(visible: Boolean, uId: Int) {
        // Seat-3 counterpart of showReferredVideo, using uid 3, amISeat3 and the seat-3 photos.
        if (visible && uId == mViewModel.referredAgoraUid3) {
            context?.let {
                referredSeat3TextureView = if (mViewModel.amISeat3()) {
                    mViewModel.requestLocalVideoTextureView(it)
                } else {
                    mViewModel.requestRemoteVideoTextureView(it, uId)
                }
            }
        } else {
            referredSeat3TextureView = null
        }
        /**
         * 更新连麦位信息
         */
        multiInteractTopFragment?.updateSeat1PhotosTextureView(
            referredSeat3TextureView,
            mViewModel.referredSeat3Photos,
            3
        )
        multiInteractTopFragment?.showSeatTextureView(
            3,
            referredSeat3TextureView,
            mViewModel.seat3Referred
        )
    }

    /**
     * A null bean hides seat 1; if the previous seat-1 holder was this user, the apply flag is
     * posted back to false, and the seat-1 holder's portrait and nickname are cleared.
     */
    private fun updateSeatFragment(seatBean: SeatBean?) {
        if (seatBean == null) {
            updateSeatFragment("")
            val referred = mViewModel.lastReferred
            if (referred != null && referred.agoraUid == ConfigManager.agoraUserId) {
                mViewModel.isApplyLiveData.postValue(false)
            }
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 1)
                multiInteractTopFragment?.updateSeat1Nickname("", seatLocation = 1)
            }
        } else {
            // A taken seat is shown at once, and 300 ms later gets either its own portrait,
            // nickname and id (for the holder) or the follow bean (for others).
            updateSeatFragment(seatBean.userId.toString())
            App.mainHandler.postDelayed({
                /**
                 * 连麦用户视图
                 */

                if (mViewModel.amIRoomReferred()) {
                    /**
                     * 更新连麦用户信息
                     */
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 1)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatLocation = 1)
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 1)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 1)
                }
            }, 300)
        }
    }

    /**
     * update seat 2
     */
    private fun updateSeat2Fragment(seatBean: SeatBean?) {
        // Seat-2 counterpart of the SeatBean overload of updateSeatFragment; the nickname update
        // also passes the seat's RTC uid.
        if (seatBean == null) {
            updateSeat2Fragment("")
            //If I was in this seat
            mViewModel.lastReferredSeat2?.apply {
                if (agoraUid == ConfigManager.agoraUserId) {
                    //update local apply status
                    mViewModel.isApplyLiveData.postValue(false)
                }
            }
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 2)
                multiInteractTopFragment?.updateSeat1Nickname("", mViewModel.referredAgoraUid2, 2)
            }
        } else {
            updateSeat2Fragment(seatBean.userId.toString())
            App.mainHandler.postDelayed({
                if (mViewModel.amISeat2()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 2)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatBean.agoraUid, 2)
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 2)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 2)
                }
            }, 300)
        }
    }

    /**
     * update seat 3
     */
    private fun updateSeat3Fragment(seatBean: SeatBean?) {
        // Seat-3 counterpart of the SeatBean overload of updateSeatFragment.
        if (seatBean == null) {
            updateSeat3Fragment("")
            //If I was in this seat
            mViewModel.lastReferredSeat3?.apply {
                if (agoraUid == ConfigManager.agoraUserId) {
                    //update local apply status
                    mViewModel.isApplyLiveData.postValue(false)
                }
            }
            if (mViewModel.amISeat3()) {
                multiInteractTopFragment?.updateSeat1Portrait("", 3)
                multiInteractTopFragment?.updateSeat1Nickname("", mViewModel.referredAgoraUid3, 3)
            }
        } else {
            updateSeat3Fragment(seatBean.userId.toString())
            App.mainHandler.postDelayed({
                if (mViewModel.amISeat3()) {
                    multiInteractTopFragment?.updateSeat1Portrait(seatBean.portraitUri, 3)
                    multiInteractTopFragment?.updateSeat1Nickname(seatBean.nickname, seatBean.agoraUid, 3)
                    multiInteractTopFragment?.updateSeat1UserId(seatBean.userId.toString(), 3)
                } else {
                    multiInteractTopFragment?.updateSeat1FollowBean(seatBean, 3)
                }
            }, 300)
        }
    }

    private fun updateSeat2Fragment(userIdOfSeat: String) {
        // A non-empty id shows the seat with mic and camera controls for its holder or a follow
        // button for others; an empty id removes those controls and hides the seat.
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amISeat2()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 2)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 2)
            }
            //display the seat
            multiInteractTopFragment?.showSeat1(2)
        } else {
            //hide the seat
            if (mViewModel.amISeat2()) {
                //remove the mic and camera controls
                multiInteractTopFragment?.removeSeat1MicCamera(2)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(2)
            }
            multiInteractTopFragment?.hideSeat1(2)
        }
    }

    private fun updateSeat3Fragment(userIdOfSeat: String) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amISeat3()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 3)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 3)
            }
            //display the seat
            multiInteractTopFragment?.showSeat1(3)
        } else {
            //hide the seat
            if (mViewModel.amISeat3()) {
                //remove the mic and camera controls
                multiInteractTopFragment?.removeSeat1MicCamera(3)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(3)
            }
            multiInteractTopFragment?.hideSeat1(3)
        }
    }

    private fun updateSeatFragment(userIdOfSeat: String) {
        if (!TextUtils.isEmpty(userIdOfSeat)) {
            if (mViewModel.amIRoomReferred()) {
                multiInteractTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, 1)
            } else {
                multiInteractTopFragment?.showSeat1Follow(mViewModel.preview, 1)
            }
            //display seat 1
            multiInteractTopFragment?.showSeat1(1)
        } else {
            //hide seat 1
            if (mViewModel.amIRoomReferred()) {
                //remove the mic and camera controls
                multiInteractTopFragment?.removeSeat1MicCamera(1)
            } else {
                multiInteractTopFragment?.removeSeat1Follow(1)
            }
            multiInteractTopFragment?.hideSeat1(1)
        }
    }

    /**
     * The message listener is set before createOrEnter so messages from the room reach the chat
     * list; nothing is entered when the fragment has no context.
     */
    fun initData() {
        //load the active banner data
        mViewModel.loadActiveBannerData()
        isQuitTextChatRoom = false
        mViewModel.setMessageListener(messageFragment)
        context?.let {
            //create or enter
            mViewModel.createOrEnter(it, this)
        }
    }

    private fun showToSetManager() {
        // Opens the admin list only when the room owner id is known.
        mViewModel.listResponseBean?.userId?.apply {
            AdminListDialog(
                0L, 
                mViewModel.channelName, 1, this
            ).show(childFragmentManager)
        }
    }

    private fun showToSetNotSpeak() {
        mViewModel.listResponseBean?.apply {
            // Opens the mute list only when the room response exists.
            banSpeakingListDialog = BanSpeakingListDialog(
                0L, 
                mViewModel.channelName, 1, userId
            )
            banSpeakingListDialog?.show(childFragmentManager)
        }
    }

    private fun showToSetBlackList() {
            blackListDialog = BlackListDialog(
                0L, 
                mViewModel.channelName,
                mViewModel.listResponseBean?.objectType,
                mViewModel.listResponseBean?.userId
            )
            blackListDialog?.show(childFragmentManager)
    }

    /**
     * Click The camera(turn on/off)
     */
    override fun onOnOffCameraClick() {
        // Toggles the camera only after the camera permission request calls back.
        context?.also {
            mViewModel.requestCameraPermission(it) {
                mViewModel.onOffCamera(it)
            }
        }
    }

    /**
     * click for camera change
     */
    override fun onCameraOrientationClick() {
        // The anchor bar's camera switch passes true; the seat version below passes false.
        context?.also {
            mViewModel.switchFullReferrerCamera(it, true)
        }
    }

    /**
     *Click the mic (turn on/off)
     */
    override fun onOnOffMicClick() {
        onClickMic()
    }

    /**
     *more option click
     */
    override fun onOnMoreClick() {
        context?.also {
            // The dialog is not shown when the room info id or description is missing; objectType
            // is read with `!!`.
            val isAnchor: Boolean = mViewModel.amIRoomAnchor()
            val isRoomManager: Boolean = mViewModel.amIRoomAdmin()
            val channelName = mViewModel.channelName
            val anchorUserId = mViewModel.roomInfoLiveData.value?.id ?: return
            val nickName = mViewModel.roomInfoLiveData.value?.des ?: return
            val roomType: Int = mViewModel.listResponseBean?.objectType!!
            referrerMoreDialog = ReferrerMoreDialog(
                it, isAnchor,isRoomManager,channelName, anchorUserId,
                nickName,
                roomType
            )
            // Manager, mute and black-list entries open their list dialogs, and the guard entry
            // opens the guard group dialog.
            referrerMoreDialog!!.setOnMordDialogListener(object : ReferrerMoreDialog.OnMordDialogListener {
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
                    ReferredGuardGroupDialog(requireContext()).show()
                }
            })
            // Closing the room from the more dialog asks for the same end-live confirmation as the
            // back button.
            referrerMoreDialog?.setOnCloseRoomListener {
                mEndLiveConfirmDialog.show()
            }
            referrerMoreDialog?.show()
        }
    }

    override fun onClapClick(fromDoubleClick: Boolean) {
        // Claps only when room info has loaded and the input panel is hidden; the like animation
        // plays locally and a clap message is sent.
        if (mViewModel.roomInfoLiveData.value != null && mBinding.viewFloatingInput.visibility != View.VISIBLE) {
            //clap animation
            mBinding.ksgLikeView.addFavor(true,fromDoubleClick)
            mViewModel.sendHandClapMessage()
        }
    }

    private fun getTopUserList(response: ReferrerRoomResponse): List<String> {
        // Ranking avatars come first, then the latest-user avatars, and at most three are
        // returned; for example, five ranking avatars give the first three.
        val userList: List<String> = if (!response.rankingUserAvatar.isNullOrEmpty()) {
            response.rankingUserAvatar ?: ArrayList()
        } else if (!response.latestUserAvatar.isNullOrEmpty()){
            response.latestUserAvatar ?: ArrayList()
        } else {
            ArrayList()
        }
        if (userList.size > 3) {
            return userList.subList(0, 3)
        }
        return userList
    }

    override fun onOnRequestClick() {
        context?.run {
            // The owner id is read with `!!`. Opening the list also clears the bottom-bar count
            // and the blinking apply view.
            referrerApplyUserDialog = ReferrerApplyUserDialog(
                this,
                mViewModel.listResponseBean?.userId!!,
                mViewModel.channelName,
                mViewModel.roomType
            ).also {
                it.interactCount = mViewModel.getInteractCount()
            }
            referrerApplyUserDialog?.show()
        }
        bottomFragment?.clearApplyCount()
        mBinding.applyBlinkView.clear()
    }

    override fun onGiftClick() {
        // Sends to the anchor with role "0", using the room info.
        showGiftDialog(
            mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: "",
            mViewModel.roomInfoLiveData.value?.userId ?: "",
            mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: "",
            "0"
        )
    }

    override fun onApplyLink() {
        mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
    }

    override fun onMessageClick() {
        privateChatDialog?.show(childFragmentManager)
    }

    override fun onPortraitClick(userId: String?) {
        // The user's own portrait opens their own user center; any other opens the in-room user
        // card.
        if (ConfigManager.userId == userId) {
            PageRouterManager.getIns().jumpTaUserCenter(
                userId,
                false,
                mViewModel.roomType
            )
        } else {
            showUserInfoDialog(userId ?: return)
        }
    }

    /**
     * The card gets the room owner id, the anchor and admin flags and the channel, so it can show
     * management actions.
     */
    private fun showUserInfoDialog(userId: String) {
        log("userInfoDialog 获取用户信息 显示 userId :$userId ")
        // Ignore repeated taps within one second
        if (System.currentTimeMillis() - showSendGiftTime > 1 * 1000L) {
            // The one-second limit shares showSendGiftTime.
            showSendGiftTime = System.currentTimeMillis()
            userInfoDialog = ReferrerUserInfoDialog(
                requireContext(),
                userId,
                false,
                this,
                mViewModel.roomType,
                mViewModel.listResponseBean?.userId,
                mViewModel.amIRoomAnchor(),
                mViewModel.amIRoomAdmin(),
                mViewModel.channelName
            ).also { dialog ->

                dialog.onUserDialogCallBack = object : ReferrerUserInfoDialog.OnUserDialogCallBack {
                    override fun onAtClick(userId: String, nickname: String, gender: Int) {
                        if (mViewModel.isNotSpeak) {
                            toast("你已被禁言，无法@TA")
                        } else {
                            // The online list is dismissed first, and the @ is placed 200 ms
                            // later.
                            getReferrerOnlineUserDialog()?.dismiss()
                            App.mainHandler.postDelayed({
                                mBinding.viewFloatingInput.setAtUser(userId, nickname, gender)
                            }, 200L)
                        }
                    }

                    override fun onLikeGift(userId: String, nickname: String, avatar: String) {
                        // Teen mode blocks gifting; otherwise the gift dialog opens for that user
                        // with role "0".
                        getReferrerOnlineUserDialog()?.dismiss()
                        if (ConfigManager.isTeenModel) {
                            mTeenModeTipDialog.show()
                            return
                        }
                        showGiftDialog(avatar, userId, nickname, "0")
                    }

                    override fun onManage(userId: String, nickname: String) {
                        showManageDialog(userId)
                    }
                }
            }
            userInfoDialog?.show()
        }
    }

    // 显示管理的dialog
    private fun showManageDialog(userId: String) {
        // Only the anchor or an admin can open management, and the owner id is read with `!!`.
        if (mViewModel.amIRoomAnchor() || mViewModel.amIRoomAdmin()) {
            mViewModel.channelName?.let { roomChannelName ->
                val dialog = ReferrerManageDialog(
                    mViewModel.listResponseBean?.userId!!,
                    roomChannelName,
                    userId,
                    mViewModel.amIRoomAnchor()
                ).apply {
                    onDialogManageListener = object : ReferrerManageDialog.OnDialogManageListener {
                        // Black-list and mute actions run 200 ms after the manage dialog's
                        // callback.
                        override fun toSetBlackList(channelName: String, targetUserId: String) {
                            App.mainHandler.postDelayed({
                                showSetBlackListTips(channelName, targetUserId)
                            }, 200L)
                        }

                        override fun toNotSpeak(channelName: String, targetUserId: String) {
                            App.mainHandler.postDelayed({
                                showNotSpeakDialog(targetUserId)
                            }, 200L)
                        }

                        override fun toSetManager(
                            channelName: String,
                            targetUserId: String,
                            isToManager: Boolean
                        ) {
                        }
                    }
                }
                dialog.show(childFragmentManager)
            }
        }
    }

    // 显示禁言名单弹窗
    private fun showNotSpeakDialog(targetUserId: String) {
        // Needs the room response for the owner id and channel; without it nothing opens.
        mViewModel.listResponseBean?.let {
            val dialog = ReferrerNotSpeakDialog(
                it.userId,
                it.channelName,
                targetUserId
            )
            dialog.show(childFragmentManager)
            log("banSpeakingListDialog 显示")
        }
    }

    private fun showLoadingDialog() {
        activity?.let {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }
    }

    private fun showSetBlackListTips(channelName: String, targetUserId: String) {
        val confirmDialog =
            ReferrerConfirmDialog(requireContext(), "拉黑后，TA将无法进入该直播间")
        // Confirming shows the loading dialog 200 ms later and calls addBlackList; onKicked
        // dismisses the loading dialog when the result arrives.
        confirmDialog.setOnConfirmListener {
            App.mainHandler.postDelayed({
                showLoadingDialog()
                mViewModel.listResponseBean?.userId?.let {
                    mViewModel.addBlackList(
                        it,
                        targetUserId
                    )
                }
            }, 200L)
        }
        confirmDialog.show()
    }

    override fun onMicClick() {
        onClickMic()
    }

    // 设置麦克风权限
    private fun onClickMic() {
        // Asks the view model for the mic permission; the mic state returns through
        // micOnOffLiveData.
        activity?.run {
            mViewModel.requestMicPermission(this)
        }
    }

    /**
     * Applies permitVoice == 1 and permitVideo == 1 to seat 1's mic and camera controls; a null
     * setting changes nothing. The two below do the same for seats 2 and 3.
     */
    fun updateCameraSetting(setting: ReferrerSettingBean?) {
        setting?.let {
            multiInteractTopFragment?.updateMicCameraEnable(
                setting.permitVoice == 1,
                setting.permitVideo == 1,
                1
            )
        }
    }

    fun updateSeat2CameraSetting(setting: ReferrerSettingBean?) {
        setting?.let {
            multiInteractTopFragment?.updateMicCameraEnable(
                setting.permitVoice == 1,
                setting.permitVideo == 1,
                2
            )
        }
    }

    fun updateSeat3CameraSetting(setting: ReferrerSettingBean?) {
        setting?.let {
            multiInteractTopFragment?.updateMicCameraEnable(
                setting.permitVoice == 1,
                setting.permitVideo == 1,
                3
            )
        }
    }

    // 隐藏麦克风摄像头
    private fun hideMicAndCamera() {
        multiInteractTopFragment?.updateMicCameraEnable(false, false, 1)
    }

    // 隐藏副麦麦克风摄像头
    private fun hideSeat2MicAndCamera() {
        multiInteractTopFragment?.updateMicCameraEnable(false, false, 2)
    }

    override fun onCameraClick() {
        context?.run {
            mViewModel.requestCameraPermission(this) {
                mViewModel.onOffCamera(this)
            }
        }
    }

    override fun onSeatCameraOrientationClick() {
        context?.run {
            mViewModel.switchFullReferrerCamera(this, false)
        }
    }

    override fun onTextFocus() {
        // Input type 0 is text and 1 is emoji.
        mBinding.viewFloatingInput.setInputTypeData(0)
    }

    override fun onEmotionFocus() {
        mBinding.viewFloatingInput.setInputTypeData(1)
    }

    override fun onHide() {
        bottomFragment?.setEtText(mBinding.viewFloatingInput.getEtContent())
    }

    override fun onEmojiClick() {
        onEmotionFocus()
    }

    override fun onSendClick(etContent: String, atUserId: String?, atNickName: String?, atTargetGender: Int) {
        if (context != null) {
            // A muted user only gets a toast. An anonymous user sends with flag 1 and the
            // anonymous nickname, and others with flag 0. The input is cleared and hidden in every
            // case.
            if (getMViewModel().isNotSpeak){
                toast("你已被禁言，无法发送")
            }else if (getMViewModel().isAnonymous()) {
                getMViewModel().sendTextIn(etContent, 1, getMViewModel().anonymousNick, atUserId, atNickName, atTargetGender)
            } else {
                getMViewModel().sendTextIn(etContent, 0, "", atUserId, atNickName, atTargetGender)
            }
        }
        getMBinding().viewFloatingInput.clearText()
        getMBinding().viewFloatingInput.clearEtFocus()
        getMBinding().viewFloatingInput.hide()
    }

    override fun onFollowContainerAvatarClick(avatar: String?, userId: String?, nickname: String?, isAnonymous: Boolean) {
        // Anonymous avatars open the mute dialog for an admin or the anchor and a tip for others.
        if (isAnonymous) {
            if (getMViewModel().amIsAdmin || getMViewModel().amIRoomAnchor()) {
                showNotSpeakDialog(userId ?: return)
            } else {
                toast(ResUtils.getString(R.string.anonymous_tips))
            }
        } else {
            showUserInfoDialog(userId ?: return)
        }
    }

    override fun onLikeClick(seatIndex: Int, avatar: String?, userId: String?, nickname: String?) {
        // Teen mode blocks the gift like; otherwise the like is sent to the given seat, with nulls
        // sent as empty strings.
        if (ConfigManager.isTeenModel){
            mTeenModeTipDialog.show()
        }else{
            getMViewModel().presentGiftLike(seatIndex, getMViewModel().channelName, userId ?: "", nickname ?: "", avatar ?: "")
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRoomSettingSuccess(event: UpdateRoomSettingSuccess) {
        //发送设置变更消息
        getMViewModel().sendReferrerSettingNotice(event.referrerSetting)
        if (getMViewModel().amIRoomAnchor()){
            updateApplyView(event.referrerSetting)
        }
    }

    fun sendRedPacketMessage(event: ToSendReferrerRedPacketMessageEvent) {
        // At most one send per second, and only after a successful join to the same channel as the
        // event; the anonymous flag is 1 or 0 and the anonymous nickname is passed either way.
        if (System.currentTimeMillis() - sendRedPacketMsgTime > 1000) {
            sendRedPacketMsgTime = System.currentTimeMillis()
            log("sendRedPacketMessage event")
            if (getMViewModel().isJoinSuccess && getMViewModel().channelName == event.channelName) {
                if (getMViewModel().isAnonymous()) {
                    getMViewModel().sendRedPacketMessage(1, getMViewModel().anonymousNick)
                } else {
                    getMViewModel().sendRedPacketMessage(0, getMViewModel().anonymousNick)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetNewRedPacketInfoEvent(event: GetNewRedPacketInfoEvent) {
        // Refreshes red-packet info only when joined and the event is for this channel.
        if (getMViewModel().isJoinSuccess && getMViewModel().channelName == event.channelName) {
            log("getRedPacketInfo ：接收 通知直播页面获取最新的红包信息")
            getMViewModel().getRedPacketInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        log("LiveRoomManager2", "onResume")
        log("预览top init 预览的父类 onResume")
        // The avatar decoration is replayed only when the last recorded state was paused, since
        // onPause pauses it.
        if (isMyOnPause) {
            showAvatarSvg()
        }
        isResume = true
        isMyOnPause = false
        log("main referrer MultiInteractFragment onResume")
        getMViewModel().getUserLabel()
        // Waits 200 ms, then checks room membership; media is restored only when the user is still
        // in this room.
        App.mainHandler.postDelayed({
            log("test bug ", "not in this room1")
            val hasInThisRoom = LiveRoomManager.instance.hasInThisRoom(getMViewModel().channelName, getMViewModel().preview)
            if (hasInThisRoom || !GlobalObj.isLaunchLive) {
                if (hasInThisRoom) {
                    // 主播回来了
                    sendAnchorComeBack()
                }
            }
        }, 200)
    }

    private fun handleBackground() {
        // 500 ms after pause, if the app is not in the foreground, the anchor and the seat-1 and
        // seat-2 holders save their mic and camera state and release the camera; only the anchor
        // releases the mic and sends a leave message.
        App.mainHandler.postDelayed({
            val context = context
            if (context != null && !AppUtils.isRunningForeground(context)) {
                if (getMViewModel().amIRoomAnchor() || getMViewModel().amISeat2() || getMViewModel().amIRoomReferred()) {
                    //在背景的时候为了app节省资源，这里先释放麦克风和和摄像头资源
                    //之前麦克风和摄像头的状态
                    getMViewModel().hasRequestMic = getMViewModel().micOnOff
                    getMViewModel().hasTurnOnCamera = getMViewModel().cameraOnOff
                    if (getMViewModel().cameraOnOff) {
                        getMViewModel().turnOffCamera(context)
                    }
                    if (getMViewModel().amIRoomAnchor() && getMViewModel().micOnOff) {
                        getMViewModel().releaseMic(context)
                    }
                    hasToBackground = true
                    if (getMViewModel().amIRoomAnchor()) {
                        getMViewModel().sendAnchorLeaveMsg(false)
                    }
                }
            }
        }, 500)
    }

    private fun sendAnchorComeBack() {
        // Restores camera and mic only when handleBackground released them, then sets the flag
        // back to false; the anchor also sends a came-back message.
        if (getMViewModel().amIRoomAnchor() || getMViewModel().amIRoomReferred() || getMViewModel().amISeat2()) {
            val context = context
            if (context != null && hasToBackground) {
                if (getMViewModel().hasTurnOnCamera) {
                    getMViewModel().turnOnCamera(context)
                }
                if (getMViewModel().hasRequestMic) {
                    getMViewModel().requestMic(context)
                }
                hasToBackground = false
                if (getMViewModel().amIRoomAnchor()) {
                    getMViewModel().sendAnchorLeaveMsg(true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        isMyOnPause = true
        // The background check runs after a delay, so a quick pause and resume while the app stays
        // in the foreground releases nothing.
        handleBackground()

        log("ReferrerRoom onPause")
        getMBinding().topBar.sIvAvatarDecoration.pauseAnimation()
        getMBinding()?.topBar?.waveSpeaking?.stop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent) {
        // Lets the outer page overwrite the pause and resume flags that onResume reads.
        isMyOnPause = event.isOnPauseState
        isResume = event.isOnResumeState
    }

    /**
     * Lifts the join-or-create block, removes the window inset listener, clears queued gifts and
     * handler callbacks, stops both swap loops and their animators, stops the decoration animation
     * and disposes the poll.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        log("test bug", "onDestroyView 监听 多人互动")
        IMCenter.getInstance().setCanClickJoinOrCreate(true)
        requireActivity().window.decorView.setOnApplyWindowInsetsListener(null)
        releaseData()
        getBaseInfoHandler.removeCallbacksAndMessages(null)
        isStarOnlineShow.set(false)
        isStarShow.set(false)
        if (likeValueAnimator != null) {
            likeValueAnimator!!.cancel()
        }
        if (onLineValueAnimator != null) {
            onLineValueAnimator!!.cancel()
        }

        getMBinding().topBar.sIvAvatarDecoration.stopAnimation()

        getBaseInfoDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun removeFragment() {
        val ft = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag("mReferrerGiftDialog" + getMViewModel().channelName)
        if (fragment != null) {
            ft.remove(fragment)
        }
        if (messageFragment != null) {
            ft.remove(messageFragment)
        }
        if (bottomFragment != null) {
            ft.remove(bottomFragment!!)
        }
        if (multiInteractTopFragment != null) {
            ft.remove(multiInteractTopFragment!!)
        }
        ft.commitAllowingStateLoss()
    }

    /**
     * AutoSeatManager gets showApplyHandler so it can post the auto-seat prompt; initData then
     * enters the room.
     */
    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName
        AutoSeatManager.myself.onJoinRoom(getMViewModel().preview, getMViewModel().listResponseBean, showApplyHandler)
        initData()
    }

    override fun onUnSelected() {
        super.onUnSelected()
        beScrolled = false
        log("exitPreviewRoom", "mulit onUnSelected")
        quitCurrentRtcAndIm(getMViewModel().channelName)
        // Stops the auto-seat prompt and its handler when the page is swiped away, after RTC and
        // IM have been quit.
        AutoSeatManager.myself.onQuitRoom(getMViewModel().preview, autoSeatDialog, showApplyHandler)
    }

    fun quitCurrentRtcAndIm(chatroomId: String) {
        // Marks the join as ended, stops the red-packet timer, destroys the seat manager, quits
        // the room (falling back to the application context), disposes the poll and clears queued
        // work.
        getMViewModel().isJoinSuccess = false
        stopRedPacketTime()
        val context = context ?: App.context
        SeatManager.getInstance().destroy()
        getMViewModel().quitReferrerRoom(context, getMViewModel().preview)
        getBaseInfoDisposable?.dispose()
        releaseData()
    }

    override fun quitRoom() {
        quitCurrentRoom()
    }

    private fun quitCurrentRoom() {
        var context = context
        if (context == null) {
            context = App.context
        }
        // Falls back to the application context when the fragment is detached.
        requestViewMode()?.quitRoom(context)
    }

    override fun quitRoomByToLive() {
        quitCurrentRoomByToLive()
    }

    private fun quitCurrentRoomByToLive() {
        var context = context
        if (context == null) {
            context = App.context
        }
        requestViewMode()?.quitRoomByToLive(context)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        // Only an added fragment reacts, and only to follow changes for this room's anchor.
        if (isAdded) {
            if (event.userId == getMViewModel().anchorUserId) {
                setFollowView(event.isFollow)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // After a successful logout, quits all rooms and then releases the mic and camera and
        // destroys the seat manager, if still attached.
        if (event.success) {
            JoinChatroomHelper.quitAllRoom(getMViewModel().channelName, context, object : JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                    val context = context
                    if (context != null) {
                        getMViewModel().releaseMic(context)
                        getMViewModel().turnOffCamera(context)
                        SeatManager.getInstance().destroy()
                    }
                }
            })
        }
    }

    private fun isSvg(path: String): Boolean {
        // True only when the text after the last dot is exactly "svga": "a/b.svga" is true, while
        // "x.svga.png" or a path without a dot is false.
        val lastPoi = path.lastIndexOf(".")
        if (lastPoi >= 0) {
            val svgTag = path.substring(lastPoi + 1)
            if (TextUtils.equals(svgTag, "svga")) {
                return true
            }
        }
        return false
    }

    /**
     * 开通守护/点亮成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivateGuardEvent(event: ActivateGuardEvent) {
        // Acts only for this non-empty channel and only on the visible page (scrolled in) or for
        // the anchor.
        if (mViewModel.channelName == event.channelName && mViewModel.channelName.isNotEmpty()) {
            if (beScrolled || mViewModel.amIRoomAnchor()) {
                val showGuardNoticeMessage = ChatroomShowGuardNoticeMessage.obtain()
                showGuardNoticeMessage.tlGuardGiftPath = event.guardPayItem.svgPath
                showGuardNoticeMessage.tlGuardType = event.guardPayItem.guardType ?: 0
                showGuardNoticeMessage.tlGuardWhomNickname = event.guardPayItem.guardBean?.tlGuardWhomNickname
                showGuardNoticeMessage.tlGuardWhomUserId = event.guardPayItem.guardBean?.tlGuardWhomUserId
                showGuardNoticeMessage.tlGuardWhomPortrait = event.guardPayItem.guardBean?.tlGuardWhomPortrait
                showGuardNoticeMessage.tlGuardWhomSex = event.guardPayItem.guardBean?.tlGuardWhomSex ?: 0

                // An anonymous buyer is sent with the anonymous flag and nickname in place of the
                // real guard nickname; the portrait stays the buyer's.
                if (mViewModel.isAnonymous()) {
                    showGuardNoticeMessage.anonymous = 1
                    showGuardNoticeMessage.anonymousNick = mViewModel.anonymousNick
                    showGuardNoticeMessage.tlWhoGuardNickname = mViewModel.anonymousNick
                    showGuardNoticeMessage.tlWhoGuardPortrait =  event.guardPayItem.guardBean?.tlWhoGuardPortrait
                } else {
                    showGuardNoticeMessage.tlWhoGuardNickname = event.guardPayItem.guardBean?.tlWhoGuardNickname
                    showGuardNoticeMessage.tlWhoGuardPortrait = event.guardPayItem.guardBean?.tlWhoGuardPortrait
                }
                showGuardNoticeMessage.tlWhoGuardUserId = event.guardPayItem.guardBean?.tlWhoGuardUserId
                // Guard type 1 sends the light-up message for one user; types 2 to 5 send the
                // medium message; any other type sends nothing.
                when (event.guardPayItem.guardType) {
                    1 -> {
                        mViewModel.sendLightUpGuardTaMsg(showGuardNoticeMessage)
                    }
                    2, 3 -> {
                        mViewModel.sendLightUpGuardMediumMsg(showGuardNoticeMessage)
                    }
                    4, 5 -> {
                        mViewModel.sendLightUpGuardMediumMsg(showGuardNoticeMessage)
                    }
                }

            }
        }

    }

    /**
     * 接收到tl消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(receivedMessageEvent: ChatroomMessageEvent) {
        // The message width update runs before any filter, even for messages from other rooms.
        setMessageViewWidth()
        // Messages from other channels are ignored.
        if (mViewModel.channelName != receivedMessageEvent.wrapperMessage.message.targetId) {
            return
        }
        //同一条消息只处理一次
        if (receivedMessageEvent.wrapperMessage.message.uId == mViewModel.lastMessageId) {
            // Only the id of the last handled message is kept, so only an immediate repeat is
            // dropped; for ids A, B, A the second A is handled again.
            return
        }
        mViewModel.lastMessageId = receivedMessageEvent.wrapperMessage.message.uId

        when (val content = receivedMessageEvent.wrapperMessage.message.content) {
            is ChatroomShowGuardNoticeMessage -> {
                if (beScrolled || mViewModel.amIRoomAnchor()) {
                    //单开通守护
                    val light: PopupLightUpGuard.PopupLight? = when (content.tlGuardType) {
                        // Type 1 shows the single-user pop-up; types 2 and 3 show the medium
                        // pop-up and also queue the guard animation; other types show nothing.
                        // Needs an attached fragment and activity.
                        1 -> {
                            LightUpTa(requireContext(), content)
                        }
                        2, 3 -> {
                            LightUpMedium(requireContext(), content).apply {
                                val giftPlayData =
                                        GiftBean()
                                giftPlayData.svgPath = content.tlGuardGiftPath
                                giftPlayData.specialEffects = 1
                                addSvgPlayQueue(giftPlayData)
                            }
                        }
                        else -> null
                    }
                    light?.run {
                        guardBusiness.showLightUpGuard(requireActivity(), this)
                    }
                }
            }
            is ChatroomFollowUserMessage -> {
                //判断被关注的是否为当前登录用户
                val extraContent = content.userInfo?.userId
                // Only a follow of the current user updates the follow list data, tagged with this
                // user's id.
                if (extraContent != null && extraContent == ConfigManager.userInfo?.rcUserCode) {
                    val data = MsgExtraUtil.convert(content, ReferrerFollowListBean::class.java)
                    data?.interactUserId = ConfigManager.userId
                    mViewModel.followListDataLiveData.value = data
                }
            }
            is ChatroomLikeUserMessage -> {
                // The like data is tagged with the sender's id from the user-info extra, then
                // passed to the top fragment when it is a FullReferrerDetailTopFragment.
                val data = MsgExtraUtil.convert(content, RoomLikeFollowNumBean::class.java)
                var info = GsonHelper.fromJson(content.getUserInfo().extra, RcUserExtraInfo::class.java)
                data?.interactUserId = info?.valrotecUserId
                log("likeData ${data?.likeNumText}")
                log("likeData rcUserExtraInfo?.valrotecUserId ${info?.valrotecUserId}")
                log("likeData rcUserExtraInfo?.userId ${info?.userId}")
                if (multiInteractTopFragment != null && multiInteractTopFragment is FullReferrerDetailTopFragment) {
                    (multiInteractTopFragment as FullReferrerDetailTopFragment).setInteractLikeFollowCount(data)
                }
            }
            is ChatroomOnlineUserMessage -> {
                // The viewed count falls back to the plain number when the text is empty; the
                // parsed data is posted even when it is null.
                val data = MsgExtraUtil.convert(content, RoomBaseInfoBean::class.java)
                data?.run {
                    if (!TextUtils.isEmpty(data.audienceNumText)) {
                        mViewModel.audienceNumText = data.audienceNumText
                    } else {
                        mViewModel.audienceNumText = "${data.audienceNum}"
                    }
                    mViewModel.onlineUserNum = data.onlineUserNum
                }
                mViewModel.mRoomBaseInfoLiveData.value = data
            }
            is ChatroomEnterMessage -> {
                val nickName = content.userInfo?.name.orEmpty()
                val rcUserExtraInfo = content.userInfo?.extra?.let { extraContent ->
                    GsonHelper.fromJson(
                            extraContent,
                            RcUserExtraInfo::class.java
                    )
                }
                // Guard types 4 and 5 get the large entry animation when a setting for that type
                // exists (otherwise nothing); all other users go to the entry view queue.
                val guardType = rcUserExtraInfo?.guardType ?: 0
                if (guardType == 4 || guardType == 5) {
                    ConfigManager.getGuardSettingByType(guardType)?.let { guardSetting ->
                        bigGuardJoinSvga(nickName, guardType, guardSetting.decorationOfEntryImgSvg)
                    }
                } else {
                    mBinding.enterView.enqueue(content)
                }
            }
            is VoiceRoomGiftMessage -> {
                log("礼物消息：收到")
                // Gifts sent more than 1200 ms before the view model's current time are dropped;
                // for example, with the current time 10000 and a sent time 8500 the gap of 1500
                // drops the message.
                if (mViewModel.currentTime - receivedMessageEvent.wrapperMessage.message.sentTime > 1200) {
                    log("礼物消息：拦截了")
                    return
                }
                log("礼物消息：不拦截")
                // Each accepted gift refreshes seat 1's gift-sender avatars, with an empty id when
                // seat 1 is empty.
                val userId = mViewModel.userIdOfSeat
                if (userId != null) {
                    mViewModel.getSeatSendGiftUserAvatarList(userId)
                } else {
                    mViewModel.getSeatSendGiftUserAvatarList("")
                }
                // Only type-1 events join the banner queue and the playback queue; every accepted
                // gift still tries a banner below.
                if (receivedMessageEvent.type == 1) {
                    log("礼物消息：加入队列")
                    linkedList.add(content)
                    val giftMessage = MsgExtraUtil.convert(content, GiftBean::class.java)
                            ?: return

                    log("礼物消息：2加入队列:${giftMessage.giftName}")

                    addSvgPlayQueue(giftMessage)
                }
                log("礼物消息：startGiftBarAnim")
                startGiftBarAnim(content)
            }
            is ChatroomNoticeMessage -> {
                // The description notice updates the intro (and, for the anchor, the cached
                // description); the clap notice plays a like only for type-1 events; other notice
                // names go to the view model.
                when (content.name) {
                    //更新直播间介绍
                    "UPDATE_LIVE_ROOM_DES" -> {
                        //设置直播间介绍的修改
                        setIntroduceText(content.content)
                        if (mViewModel.amIRoomAnchor()) {
                            mViewModel.roomInfoLiveData.value?.des = content.content
                        }
                    }
                    "LIVE_ROOM_HANDCLAP" -> {
                        if (receivedMessageEvent.type == 1) {
                            mBinding.ksgLikeView.addFavor(false, false)
                        }
                    }
                    else -> {
                        mViewModel.handleChatroomNoticeMessage(content)
                    }
                }
            }
            is ChatroomLiveRoomBaseInfoMessage -> {
                var extraContent = content?.extra
                if (extraContent != null && !TextUtils.isEmpty(extraContent)) {
                    LogUtils.d("ChatroomLiveRoomBaseInfoMessage extraContent:" + extraContent)
                    var data: RoomBaseInfoMsgData? = null
                    // Malformed extra text leaves the data null, so the message is ignored.
                    try {
                        data = GsonHelper.gson.fromJson(extraContent, RoomBaseInfoMsgData::class.java)
                    } catch (e: Exception) {
                        // 无法解析的内容直接忽略
                    }
                    if (data != null) {
                        val msgBean = data.data
                        if (null != msgBean) {
                            // Missing counter texts show "0"; only the anchor gets the sound
                            // counter.
                            mViewModel.handClapNumCurrentLiveData.value = msgBean.handClapNumCurrentText
                                    ?: "0"
                            if (mViewModel.amIRoomAnchor()) {
                                mViewModel.handShengMoneyCurrentLiveData.value = msgBean.shengMoneyText
                                        ?: "0"
                            }
                        }
                    }
                }
            }
            is ReferrerBeBanMessage -> {
                // Only the anchor is told that a user was taken down.
                if (mViewModel.amIRoomAnchor()) {
                    val data = MsgExtraUtil.convert(content, GetOnesDownBean::class.java)
                    toast(data?.msg)
                }
            }
        }
    }

    /**
     * 设置直播间介绍
     */
    private fun setIntroduceText(descriptionText: String) {
        multiInteractTopFragment?.setIntroduceText(descriptionText, mViewModel.amIRoomAnchor())
    }

    /**
     * 礼物动画的队列
     */
    private fun addSvgPlayQueue(giftBean: GiftBean) {
        // Gifts for a room the user has left are dropped; the media fields are copied into a new
        // playback entry.
        if (!RoomManager.instance.hasInThisRoom(mViewModel.channelName)) {
            return
        }
        val giftPlayData = GiftPlayData()
        giftPlayData.svgPath = giftBean.svgPath
        giftPlayData.mp4Path = giftBean.mp4Path
        giftPlayData.mp4Alpha = giftBean.mp4Alpha
        giftPlayData.mp4Show = giftBean.mp4Show
        giftPlayData.mp4Width = giftBean.mp4Width
        giftPlayData.mp4High = giftBean.mp4High
        giftPlayData.specialEffects = giftBean.specialEffects
        mBinding.giftPlayerView.addGiftPlayQueue(giftPlayData)
    }

    private fun startGiftBarAnim(giftMessage: VoiceRoomGiftMessage) {
        // Two banner slots: when both are visible the message stays queued for later. With the
        // first slot busy the second is used, otherwise the first.
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE &&
                mBinding.giftEnterView2.giftAnimView.visibility == View.VISIBLE) {
            return
        }

        val bean = MsgExtraUtil.convert(giftMessage, GiftBean::class.java) ?: return
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) {
            mBinding.giftEnterView2.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim)
            mBinding.giftEnterView2.ivGiftImg.load(bean.imgPath)
            mBinding.giftEnterView2.tvToNickname.text = bean.giftName
            mBinding.giftEnterView2.tvGiftCount.text = "x${bean.giftCount}"
            if (bean.anonymous == null || bean.anonymous != 1) {
                mBinding.giftEnterView2.tvFromNickname.text = giftMessage.userInfo.name
                mBinding.giftEnterView2.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            } else{
                mBinding.giftEnterView2.tvFromNickname.text = "匿名用户"
                mBinding.giftEnterView2.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            }
        } else {
            mBinding.giftEnterView.giftAnimView.setBackgroundResource(R.drawable.bg_rf_gift_anim2)
            mBinding.giftEnterView.ivGiftImg.load(bean.imgPath)
            mBinding.giftEnterView.tvToNickname.text = bean.giftName
            mBinding.giftEnterView.tvGiftCount.text = "x${bean.giftCount}"
            if (bean.anonymous == null || bean.anonymous != 1) {
                mBinding.giftEnterView.tvFromNickname.text = giftMessage.userInfo.name
                mBinding.giftEnterView.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            } else{
                mBinding.giftEnterView.tvFromNickname.text = "匿名用户"
                mBinding.giftEnterView.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            }
        }
        // The shown message leaves the queue before the slide-in starts.
        linkedList.remove(giftMessage)
        val isFirstGift = mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE
        AnimUtil.enterGiftAnim(
            if (isFirstGift) mBinding.giftEnterView2.giftAnimView else mBinding.giftEnterView.giftAnimView
        ) {
            // 礼物动画结束回调
            timeHandler.postDelayed({
                if (linkedList.size > 0) {
                    startGiftBarAnim(linkedList.first)
                }
            }, if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) 500L else 250L)
        }
    }

    private fun releaseData() {
        // Dismisses the auto-seat prompt, empties the gift queue and removes everything pending on
        // both main-thread handlers.
        autoSeatDialog?.dismiss()
        autoSeatDialog = null
        linkedList.clear()
        timeHandler.removeCallbacksAndMessages(null)
        showApplyHandler.removeCallbacksAndMessages(null)
    }

    override fun onGoBack() {
        // Back is ignored while a join is in progress, and first only closes an open input panel.
        if (mViewModel.isJoiningRoom.get()) return
        if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
            mBinding.viewFloatingInput.hide()
            return
        }

        // After the anchor's live has ended, back quits RTC and IM and finishes directly.
        if (isLiveEnd) {
            log("exitPreviewRoom" , "mulit onGoBack")
           quitCurrentRtcAndIm(mViewModel.channelName)
            requireActivity().finish()
            return
        }

        // Otherwise the anchor must confirm ending the live and others leave through close.
        if (requestViewMode()?.amIRoomAnchor() == true) {
            mEndLiveConfirmDialog.show()
        } else {
            close()
        }
    }

    override fun joinChatroomAndRtc() {
        // Joins RTC only when the page was scrolled in and the referrer tab is shown; otherwise it
        // leaves the chatroom and the RTC channel.
        if (beScrolled && GlobalObj.isReferrerTabShow) {
            mViewModel.joinRtcChannel(App.context)
        } else {
            quitChatroomAndRtc()
        }
    }

    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)
        RtcManager.instance()?.leaveChannel()
    }

    override fun getChannelName(): String {
        // Empty when the view model is not available.
        return requestViewMode()?.channelName ?: ""
    }

     fun setTopApplyLink(multiApplyInfo: MultiApplyInfo?) {
        if (mViewModel.amIRoomAnchor()) {
            // Only the anchor sees the top apply bar, and only with a positive count; for example,
            // 3 shows the bar with the count and the first current avatar.
            if (multiApplyInfo?.applyCount != null && multiApplyInfo.applyCount!! > 0) {
                mBinding.llApplyTop.visibility = View.VISIBLE
                mBinding.tvApplyCount.text = "${multiApplyInfo?.applyCount}申请连线"
                multiApplyInfo?.currentAvatar?.let {
                    if (it.isNotEmpty()) {
                        mBinding.ivApplyAvatar.loadCircle(it[0])
                    }
                }
            } else {
                mBinding.llApplyTop.visibility = View.GONE
            }
        } else {
            mBinding.llApplyTop.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBlackEvent(event: ReferrerRoomBlackEvent) {
        // Any failure, including a content that is not a black-list message, is ignored.
        try {
            val message = event.message
            val msg = message?.content as ReferrerRoomBlackMessage
            log("拉黑通知 msg.extraContent: ${msg.extraContent}")
            val balckBean = GsonHelper.fromJson(msg.extraContent, BalckBean::class.java) ?: return
            // Black-list notices for other channels are ignored.
            if (mViewModel.channelName != balckBean.data.room.channelName)  return
            ToastUtils.hide()
            ToastUtils.showDelayed(balckBean.data.msg,200)
            // Runs the back button's listener: an anchor sees the end-live confirmation and other
            // users leave through close.
            mBinding.topBar.ivBack.performClick()
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomNotSpeakEvent(event: ReferrerRoomNotSpeakEvent) {
        // Unlike the black-list and admin handlers, this one has no try block around the cast.
        val msg = event.message?.content as ReferrerRoomNotSpeakMessage;
        val flagBean = GsonHelper . fromJson (msg.extraContent, FlagBean::class.java)
            ?: return;
        log("禁言通知 msg.extraContent: " + msg.extraContent);
        // Mute notices for other channels are ignored; the new flag goes to the view model, a
        // toast is shown when muted, and the bottom bar gets the data.
        if (mViewModel.channelName != flagBean.data?.channelName) return;
        log("禁言通知  检查");
        flagBean.data?.isBanned?.let {
            mViewModel.setAmIsNotSpeak(it)
        };

        if (flagBean.data?.isBanned == true) {
            toast("你已被主播禁言");
        }
        bottomFragment?.banUser(flagBean.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorWelcomeMessageEvent(event: AnchorWelcomeMessageEvent) {
        // Passes the anchor's welcome text to the view model to send.
        mViewModel.sendWelcomeMessage(event.message)
    }

    /**
     * Registers this fragment for the EventBus subscribers in this class.
     */
    override fun enableEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomAdminEvent(event: ReferrerRoomAdminEvent) {
        try {
            val psMsg = event.message?.content as ReferrerRoomAdminMessage
            log("管理员:msg.extraContent:" + psMsg.extraContent + " ")
            val bean = GsonHelper.fromJson(psMsg.extraContent, AdminMsgBean::class.java)
            if (bean == null) return
            if (bean.data == null || bean.data?.channelName != getMViewModel().channelName) return
            // A change of admin rights dismisses every dialog that was opened with the old rights,
            // including the chat list's user card.
            bean.data?.isAdmin?.let {
                getMViewModel().amIsAdmin = it
                //管理员身份变化时，更新之前打开的弹窗
                userInfoDialog?.dismiss()
                blackListDialog?.dismiss()
                referrerMoreDialog?.dismiss()
                banSpeakingListDialog?.dismiss()
                referrerNotSpeakDialog?.dismiss()
                messageFragment?.referrerUserInfoDialog?.dismiss()
            }
            toast(bean.data.msg)
        } catch (e: Exception) {
            log("AdminSendNtf: 异常：e：$e")
        }
    }

    /**
     * 发送抢红包结果通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendReceivedRedPacketMsgEvent(event: SendReceivedRedPacketMsgEvent) {
        // Sends a red-packet claim result to this channel only, with the anonymous flag and
        // nickname when the user is anonymous.
        if (event.channelName == getMViewModel().channelName) {
            TLChatroomManager.myself.sendReceivedRedPacketMessage(
                    event.channelName,
                    if (getMViewModel().isAnonymous()) 1 else 0,
                    if (getMViewModel().isAnonymous()) getMViewModel().anonymousNick else "",
                    event.redPacketReceivedMessage
            )
        }
    }

    /**
     * Builds the entry text for a big guard: the nickname is limited through getMaxShowSpace with
     * 5, identity 4 picks one title and any other value the other, and the text is placed into the
     * SVGA under the key "ui" with a white bold 23-size paint.
     */
    private fun bigGuardJoinSvga(nickName: String, identity: Int, monthUrl: String?) {
        val nicknameShow = StringUtils.getMaxShowSpace(nickName, 5)
        val svgaTextList: MutableList<SvgaTextExtendBean> = ArrayList()
        val svgaImgList: MutableList<SvgaImgExtendBean> = ArrayList()

        val leftPaint = TextPaint()
        leftPaint.setColor(resources.getColor(R.color.white))
        leftPaint.textSize = 23f
        leftPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        val midPaint = TextPaint()
        midPaint.setColor(resources.getColor(R.color.color_fffd00))
        midPaint.textSize = 23f
        midPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)


        val tvSvgaLeft = TextView(requireContext())
        ViewHelper.setViewWidthHeight(tvSvgaLeft, UiUtils.dp2px(185f), UiUtils.dp2px(17f))

        val identityStr = if (identity == 4) "全网大哥大" else "全网大姐大"
        svgaTextList.add(SvgaTextExtendBean("ui", "欢迎 $nicknameShow ${identityStr}驾到", leftPaint))

        // Plays the entry SVGA from the guard setting's URL in a loop, with the text inserted and
        // no image replacements.
        GiftUtils.playSvgLoopExtend(requireContext(), mBinding.svgAImageViewVehicle, svgaTextList, svgaImgList, monthUrl, null)
    }

    private fun initObserverLambda41(it: SeatStateBean?) {}

    private fun initKeyboardHeightProvider() {}

    private fun setMessageViewWidth() {}

    private fun initObserverLambda80(notice: Boolean?) {}

}
