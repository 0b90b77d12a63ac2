/*
 * Runs the one-anchor, one-guest referrer live room in two modes chosen by mViewModel.preview: a
 * preview that mostly blocks interaction, and the full live room. init wires the views, the
 * listeners and then the LiveData observers. The view model holds almost all state, and this
 * fragment turns its emissions into updates on the top seat fragment, the bottom bar fragment and
 * the message fragment it hosts. EventBus handlers and chatroom messages, filtered by channelName,
 * bring in room-wide changes such as bans, admin rights, gifts and red packets. The pager drives
 * entry and exit: onSelected records the previous channel, onResume decides whether initData
 * joins, and onUnSelected, close and onGoBack tear the room down.
 */
package com.valrotec.module.ovo

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceView
import android.view.View
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.ui.adapter.ActiveBannerAdapter
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.module.base.dialog.AutoSeatDialog
import com.valrotec.module.base.dialog.TodayWishedGiftAudienceDialog
import com.valrotec.module.base.dialog.TodayWishedGiftDialog
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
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
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.dialog.ReferrerAnchorInfoDialog
import com.valrotec.module.liveroom.util.GradientDrawableUtil
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.DoubleClickLayout
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imkit.IMCenter
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.dialog.ReferrerRedPacketDialog
import com.valrotec.module.liveroom.dialog.SendRedPacketDialog
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.multiinteract.fragment.MultiInteractTopFragment
import java.util.concurrent.locks.ReentrantLock
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.base.bean.SeatAudioVolumeBean
import com.valrotec.module.base.business.RoomActivity
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.viewmodel.CommonReferrerViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.util.ImageStyle
import org.greenrobot.eventbus.EventBus
import androidx.core.view.isVisible
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.module.rtcroom.RtcManager
import com.youth.banner.indicator.CircleIndicator
import android.graphics.Rect
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.router.PageRouterManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.manager.TLChatroomManager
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
import com.valrotec.module.textroom.event.ShowFollowRoomEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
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
import android.app.Activity
import android.os.Bundle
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
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.youth.banner.adapter.BannerAdapter
import com.valrotec.android.tl.common.ui.adapter.OnBannerClickListener
import com.valrotec.android.tl.common.bean.BannerBean

/**
 * Implements the bottom bar, seat, follow and floating-input callbacks itself, so child fragments
 * and views call back into the methods below. The top fragment receives this instance as both its
 * event and its followFragmentCallback.
 */
class Referrer1V1RoomFragment :
    BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(), ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    //顶部直播间
    var referrer1v1RoomTopFragment: InteractTopFragment<*, *>? = null

    /**
     * Created only outside preview in initView, so every bottomFragment call below is skipped
     * through ?. in preview.
     */
    var bottomFragment: ReferrerAnchorBottomFragment? = null
    /**
     * One instance for the fragment's whole life. initFragment adds it to flMsgContainer, and
     * outside preview initData registers it as the view model's message listener.
     */
    val messageFragment = ReferrerMessageFragment()

    /**
     * Records which of the online and viewed counters is in view. startOnLineHistoryCount flips it
     * after each 500 ms slide.
     */
    private var isShowOnLine = true
    /**
     * Set once the online/viewed alternation has started, so setTopRightInfo never starts a second
     * loop on the same view. onDestroyView clears it.
     */
    private var isStarOnlineShow = AtomicBoolean(false)
    /**
     * Slide distance in dp for the online and viewed counters.
     */
    private val onLineChangeValue = 22f

    /**
     * Same role as isShowOnLine, for the like and sheng counters that changeShowClapSheng moves.
     */
    private var isShowLike = true
    /**
     * Slide distance in dp for the like and sheng counters.
     */
    private val changeValue = 14f
    private var likeValueAnimator: ValueAnimator? = null
    /**
     * Guards changeShowClapSheng so it starts once per view. It is reset in onDestroyView.
     */
    private var isStarShow = AtomicBoolean(false)

    /**
     * Video surface currently bound to seat 1, or null while the seat shows photos.
     * showReferredVideo sets it, and the referredLiveData observer checks it to choose video over
     * the album.
     */
    var referredSeatSurfaceView: SurfaceView? = null

    /**
     * These dialogs are kept after showing so that the referredLiveData observer can push new seat
     * holders and apply counts into them while they are open.
     */
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null//主播端连麦列表
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null//主播端申请用户列表
    private var mReferrerGiftDialog: ReferrerGiftDialog? = null//打赏礼物列表
    private var referrerMoreDialog: ReferrerMoreDialog? = null

    private var userInfoDialog: ReferrerUserInfoDialog? = null
    /**
     * Bound to the looper of the thread that creates the fragment, so the !! requires a looper
     * thread. It runs the delayed restarts of both counter animations and is cleared in
     * onDestroyView.
     */
    private var getBaseInfoHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Subscription of the 5 s base-info poll started by getBaseInfoForTime. It is disposed on
     * close, on quit, in onDestroyView and before each new poll.
     */
    private var getBaseInfoDisposable: Disposable? = null


    /**
     * Gift messages waiting for a free gift bar. startGiftBarAnim removes each message as its bar
     * starts, then plays the head of the queue after each animation ends.
     */
    private val linkedList = LinkedList<VoiceRoomGiftMessage>()

    //禁言列表
    private var banSpeakingListDialog: BanSpeakingListDialog? = null
    private var blackListDialog: BlackListDialog? = null
    /**
     * Created on the first showLoadingDialog and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null

    var activeBannerAdapter: ActiveBannerAdapter? = null
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null

    /**
     * Message codes for timeHandler. setPreviewBaseInfoResult queues REFRESH_AUDIENCE_CODE after
     * each preview base-info result.
     */
    private val REFRESH_AUDIENCE_CODE = 101//刷新通用延迟码
    private val REFRESH_TOP_RIGHT_CODE = 102//刷新通用延迟码
    /**
     * Delay in ms before that queued message is delivered.
     */
    private val HANDLER_REFRESH_TIME = 5000L//刷新通用频率

    private var onLineValueAnimator: ValueAnimator? = null
    /**
     * Holds the flag handed to onSelected and is cleared in onUnSelected. The auto-seat prompt and
     * joinChatroomAndRtc both require it to be true.
     */
    private var beScrolled = false
    private var autoSeatDialog: AutoSeatDialog? = null

    /**
     * Set when a live-end signal arrives. onGoBack then quits and finishes instead of asking the
     * anchor to end the live.
     */
    var isLiveEnd = false//是否已结束直播
    /**
     * Last paid-apply flag and price stored by updateApplyView. Every seat-apply path passes them
     * to clickApplyViewListener.
     */
    var mOpenPayApply: Int? = null
        private set
    var mLiaoMoney: String? = null
        private set

    /**
     * Set by handleBackground once the mic and camera were released for the background.
     * sendAnchorComeBack restores them only while this flag is set, then clears it.
     */
    private var hasToBackground = false
    /**
     * Written by onPause, onResume, the anchor lifecycle observer and
     * ReferrerMainFragmentStateEvent. It is read when quitRoomLiveData emits in preview.
     */
    private var isMyOnPause = false
    /**
     * initData enters a preview room only while this is true.
     */
    private var isResume = false
    /**
     * Channel of the room the pager left, handed in by onSelected. initData quits that channel
     * before entering this one, then empties the field.
     */
    private var lastChannelName: String? = null
    /**
     * Times in ms of the last accepted red packet send and dialog show. Both are used for
     * one-second debouncing.
     */
    private var sendRedPacketMsgTime = 0L
    private var showSendRedPacketTime = 0L

    override fun getLayoutId() = R.layout.fragment_referrer_1v1_room

    override fun getBindingVariable() = BR.multiInteractViewModel


    /**
     * The arguments must reach the view model before initView runs, because initView reads
     * preview, channelName and listResponseBean to pick the preview or the live layout. The banner
     * request runs in both modes.
     */
    override fun init() {
        super.init()
        arguments?.run {
            mViewModel.initIntent(this)
        }
        log("直播间类型 roomType:4")
        initView()
        initListener()
        initObserver()
        mViewModel.loadActiveBannerData()//页面打开就获取活动信息
    }

    /**
     * Closing after a confirmed network loss quits through the view model. The activity finishes
     * once quitRoomLiveData emits.
     */
    override fun hasMadeSureNoNet() {
        super.hasMadeSureNoNet()
        close()
    }

    /**
     * Only the anchor refetches its own room info once the network is back.
     */
    override fun onNetAvailable() {
        super.onNetAvailable()
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.getMyRoomInfo()
        }
    }

    /**
     * Hides the heat row first, then shows it again only in preview when hotNumCurrent is above 0.
     * In preview, listResponseBean and hotNumCurrent must be non-null or the !! throws. For
     * example, hotNumCurrent 0 keeps the row hidden, while 12 shows it with hotNumCurrentText.
     */
    private fun setHot() {
        mBinding.llPreviewHot.visibility = View.GONE
        if (mViewModel.preview) {
            val hotNum = mViewModel.listResponseBean?.hotNumCurrent
            if (hotNum!! > 0) {//默认隐藏
                mBinding.llPreviewHot.visibility = View.VISIBLE
                mBinding.tvLiveHot.text = "热度${mViewModel.listResponseBean?.hotNumCurrentText}"
            }
        }
    }

    /**
     * Built lazily with requireContext, so its first use must happen while the fragment is
     * attached. It is shown in place of every gift flow while teen mode is on.
     */
    private val mTeenModeTipDialog: UnAvailableTipDialog by lazy {
        UnAvailableTipDialog(requireContext())
    }
    /**
     * Confirmation the anchor sees before ending the live. Confirming runs close.
     */
    private val mEndLiveConfirmDialog: ReferrerConfirmDialog by lazy {
        ReferrerConfirmDialog(requireContext(), "是否确定结束直播?").apply {
            setOnConfirmListener {
                close()
            }
        }
    }

    /**
     * Serialises showSendRedPacketDialog. Together with the one-second time check, it keeps the
     * send dialog from opening twice.
     */
    private val sendRedPacketLock by lazy { ReentrantLock() }

    /**
     * Outside preview, each delivered message first drops any pending REFRESH_TOP_RIGHT_CODE
     * messages. Only that code then fetches the top-right info, and only while RoomManager still
     * lists this channel as joined. In preview no message has any effect. The same handler also
     * posts the next gift-bar animation, and releaseData clears everything queued on it.
     */
    private var timeHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!mViewModel.preview) {
                removeMessages(REFRESH_TOP_RIGHT_CODE)
                if (msg.what == REFRESH_TOP_RIGHT_CODE) {
                    if (RoomManager.getInstance().hasInThisRoom(mViewModel.channelName)) {
                        mViewModel.getRoomRightTopInfo()
                    }
                }
            }
        }
    }


    /**
     * Receives what == 1 through AutoSeatManager after onSelected. It builds a fresh
     * AutoSeatDialog on each message. It shows the dialog only while beScrolled is set, the
     * fragment is attached and not in preview, and the user is not the anchor, not applying and on
     * neither seat.
     */
    @SuppressLint("HandlerLeak")
    private var showApplyHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1 && beScrolled && context != null) {
                autoSeatDialog =
                    AutoSeatDialog(
                        requireContext(),
                        mViewModel.channelName,
                        mViewModel.anchorUserId.safeConvertToLong()
                    )
                //观众端可以自动申请弹窗
                if (!mViewModel.preview
                    && !mViewModel.amIRoomAnchor()//主播
                    && !mViewModel.amIInApplyList//申请连麦中
                    && !mViewModel.amIRoomReferred()//连麦中
                    && !mViewModel.amISeat2()//连麦中
                ) {
                    autoSeatDialog!!.setOnConfirmListener {
                        mViewModel.clickApplyViewListener(
                            requireContext(), mOpenPayApply, mLiaoMoney
                        )
                    }
                    //防止重复弹
                    if (!autoSeatDialog!!.isShowing) {
                        autoSeatDialog?.show()
                    }
                }
            }
        }
    }


    private var isQuitTextChatRoom = true//是否要退出文本聊天室

    /**
     * Routes the wish-gift entrance tap from the top fragment into showWishGiftDialog, replacing a
     * null list with an empty one.
     */
    private val topFragmentEvent = object : InteractTopFragment.TopFragmentEvent {
        override fun onClickWishedGiftEntrance(
            giftList: ArrayList<WishedGiftPushBean>?,
            value: WishedListForAnchorBean?
        ) {
            showWishGiftDialog(giftList ?: arrayListOf(), value)
        }
    }

    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null

    /**
     * The anchor reuses the dialog built in initView, which is null in preview, so nothing shows
     * there. Audiences get a new dialog from initWishedGiftDialog on each call, handed to
     * WishedGiftManager with the room's nickname and avatar.
     */
    private fun showWishGiftDialog(
        giftList: ArrayList<WishedGiftPushBean>,
        value: WishedListForAnchorBean?
    ) {
        //主播端和观众端弹窗不一样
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

    /**
     * Builds the audience wish-gift dialog from roomInfoLiveData, using empty strings until room
     * info arrives, and does nothing while detached. The dialog's callback turns each sent gift
     * into a local animation plus a chatroom gift message.
     */
    private fun initWishedGiftDialog() {
        context?.run {

            //观众端弹窗
            val headUrl = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: ""
            val userId = mViewModel.roomInfoLiveData.value?.userId ?: ""
            val nickName = mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: ""
            wishedGiftAudienceDialog = null//释放旧实例
            wishedGiftAudienceDialog = TodayWishedGiftAudienceDialog(
                this,
                mViewModel.channelName,
                headUrl,
                nickName,
                userId,
                "0",
                1,
                1L,
                7,
                mViewModel.anchorUserId
            ) {
                // A gift to the room owner gets the fixed anchor label instead of the nickname.
                // That label is written back onto the gift object before it is sent.
                val _nickName = if (mViewModel.listResponseBean?.userId == userId) {
                    "主播"
                }
                else{
                    nickName
                }
                it.toNickname = _nickName
                log("onLikeGift --  _toNickName:$_nickName")
                val mGiftMsg = GiftBean(
                    mViewModel.anonymous,
                    _nickName,
                    userId,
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
                // The local effect is queued first, then the gift message goes out through the
                // view model.
                addSvgPlayQueue(mGiftMsg)
                mViewModel.sendGiftMessage(it)
            }
        }
    }

    /**
     * Handles seat 1's photo pager. A page change writes the index into both index fields of the
     * view model. A tap applies for the seat when the user is in the audience, and opens the
     * online-user list for the anchor.
     */
    private val seat1PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat1PhotosIndex(currentIndex)
            mViewModel.updateSeatPhotosIndex(currentIndex)
        }

        override fun onSeatPhotosApplyLink() {
            //观众申请连麦，主播则弹出连麦用户列表
            if (!mViewModel.amIRoomAnchor()) {
                mViewModel.clickApplyViewListener(
                    requireContext(),
                    mOpenPayApply,
                    mLiaoMoney
                )
            } else {//主播
                showOnlineUserDialog()
            }
        }
    }

    /**
     * The preview background is visible only in preview. Its gradient arrives from colorValue
     * through a callback, and any exception while building it leaves the current background in
     * place.
     */
    private fun setBgColor() {
        mBinding.ivPreviewBg.visibility = if (mViewModel.preview) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (mViewModel.preview && mViewModel.listResponseBean != null
            && mViewModel.listResponseBean!!.colorValue != null
        ) {
            try {
                GradientDrawableUtil.getBgDrawable(
                    (mViewModel.listResponseBean!!.colorValue ?: "")
                ) { drawable ->
                    mBinding.ivPreviewBg.background = drawable
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Live mode adds the bottom bar as a child fragment, hooks the anchor income button and
     * prepares the anchor's wish-gift dialog, while preview hides the top-bar details instead.
     * Both modes then set the heat, background and back icon, wire the input and tap handling, add
     * the top and message fragments, and toggle the preview-only and live-only views.
     */
    private fun initView() {
        if (!mViewModel.preview) {
            bottomFragment = ReferrerAnchorBottomFragment.getInstance(
                mViewModel.cameraOnOff,
                mViewModel.micOnOff,
                mViewModel.amIRoomAnchor()
            )
            // The bottom bar is committed in its own transaction, separate from the one in
            // initFragment.
            val transaction = childFragmentManager.beginTransaction()

            bottomFragment?.let {
                it.setAnchorBottomBarEvent(this)
                transaction.add(mBinding.flReferrerBottomBar.id, it)
                transaction.commit()
            }


            mBinding.topBar.relView.visibility = View.VISIBLE
            ViewHelper.setMarginBottom(mBinding.ksgLikeView, UiUtils.dp2px(30f))

            // Uses the list item from the arguments. The roomInfoLiveData observer later
            // overwrites these values with fresh room info.
            mViewModel?.listResponseBean?.let {
                setRoomAnchorInfo(
                    it.avatarImgOfRoom,
                    it.userId,
                    it.nicknameOfRoom
                )
            }
            mBinding.topBar.tvIncome.setOnClickListener {
                activity?.let {
                    val anchorInfoDialog = ReferrerAnchorInfoDialog(
                        it,
                        mViewModel.listResponseBean?.channelName,
                        mViewModel.listResponseBean?.userId,
                        mViewModel.listResponseBean?.avatarImgOfRoom,
                        mViewModel.listResponseBean?.nicknameOfRoom
                    )
                    anchorInfoDialog.show(childFragmentManager)
                }
            }
            // The confirmed wish list goes to the top fragment first and is then announced to the
            // room.
            context?.let {
                wishedGiftAnchorDialog =
                    TodayWishedGiftDialog(it, object : TodayWishedGiftDialog.WishedGiftDialogEvent {
                        override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean?) {
                            referrer1v1RoomTopFragment?.onMakeSureConfirm(currentGiftList)
                            mViewModel.sendChangeGiftListMessage()
                        }
                    }, mViewModel.channelName)
            }
        } else {
            mBinding.topBar.relView.visibility = View.INVISIBLE
            setHot()
            mBinding.topBar.tvIncome.visibility = View.GONE
        }
        setHot()
        setBgColor()
        setQuitRoomIcon()
        // The fragment receives the floating input's focus, hide and send callbacks.
        mBinding.viewFloatingInput.event = this
        mBinding.viewFloatingInput.initFragment(this)

        mBinding.llApplyTop.setOnClickListener {
            onOnRequestClick()
        }

        mBinding.applyBlinkView.setOnClickListener {
            onOnRequestClick()
        }


        // setQuitRoomIcon hides the anchor's back icon, but the performClick in
        // handleTextLiveBlackEvent still reaches this listener. The anchor must confirm the end,
        // while others close at once.
        mBinding.topBar.ivBack.setOnClickListener {
            if (mViewModel.amIRoomAnchor()) {
                mEndLiveConfirmDialog.show()
            } else {
                close()
            }
        }
        // A single tap first closes the floating input if it is open. Otherwise it claps only
        // while ksgLikeView reports its animation as not ended. A double tap claps only once the
        // animation has ended, and then calls setAnimationEnd.
        mBinding.mDoubleClickLayout.setOnDoubleApplaudListener(object : DoubleClickLayout.OnDoubleApplaudListener {

            override fun onSingleApplaudClick() {
                if (mViewModel.preview) return
                if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
                    mBinding.viewFloatingInput.hide()
                    return
                }
                if (!mBinding.ksgLikeView.isAnimationEnd) {
                    onClapClick(false)
                }
            }

            override fun onDoubleApplaudClick() {
                if (mBinding.ksgLikeView.isAnimationEnd) {
                    onClapClick(true)
                    mBinding.ksgLikeView.setAnimationEnd()
                }
            }

        })

        // Enters the full room from preview. The preview room is quit first, a one-second gate on
        // IMCenter blocks repeated joins, timeHandler is cleared, and JoinChatroomHelper opens the
        // live room at the same list position. Outside preview this view is hidden.
        mBinding.vToDetail.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (mViewModel.preview) {
                    activity?.let {
                        log(
                            "LiveRoomManager",
                            "开始调用退出 quitRoom == quitReferrerRoom: 1v1  llGoInChatroom"
                        )
                        LiveRoomManager.instance
                            .quitRoom(
                                it,
                                mViewModel.channelName,
                                mViewModel.preview
                            )
                    }
                }
                // Taps are ignored while the gate is closed. The gate reopens after 1000 ms, or in
                // onDestroyView.
                if (!IMCenter.getInstance().isCanClickJoinOrCreate) {
                    return //防止极短的时间直接点击进入通话等页面
                }
                IMCenter.getInstance().isCanClickJoinOrCreate = false
                mBinding.llGoInChatroom.postDelayed(
                    {
                        IMCenter.getInstance().isCanClickJoinOrCreate = true
                    },
                    1000
                )
                timeHandler?.removeCallbacksAndMessages(null)
                JoinChatroomHelper.jumpWithCloseBefore(
                    mViewModel.channelName,
                    mViewModel.channelName,
                    requireActivity(),
                    preview = false,
                    listResponseBean = mViewModel.listResponseBean,
                    currentPosition = mViewModel.currentPosition
                )
                StatisticHelper.statistics("join_live") {
                    it["live_type"] = "referrer"
                }
            }
        })

        // These run inside initView, before init calls initObserver, so the top fragment already
        // exists when the observers that use referrer1v1RoomTopFragment!! are registered.
        initFragment()
        initTopUser()
        initWatchAdapter()
        mBinding.topBar.tvFollow.setOnClickListener {
            mViewModel.followReferrerRoom()
            StatisticHelper.statistics("live_follow") {
                it.put("live_type", "referrer")
                it.put("role", "anchor")
            }
        }
        mBinding.topBar.roundFollowView.setOnClickListener {
            mViewModel.unFollowReferrerRoom()
        }
        mBinding.topBar.tvNickname.setOnClickListener {
            mBinding.topBar.civPortrait.performClick()
        }
        mBinding.vToDetail.visibility = if (mViewModel.preview) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Preview shows the room card, the spinning avatar and the enter button, and blocks
        // touches with viewDisableClickEvent. Live mode shows the bottom bar, follow row, online
        // users, message list and tap layer.
        if (mViewModel.preview) {
            mBinding.llGoInChatroom.visibility = View.VISIBLE
            mBinding.flReferrerBottomBar.visibility = View.INVISIBLE
            mBinding.topBar.rlFollow.visibility = View.INVISIBLE
            mBinding.topBar.llTopRightUser.visibility = View.INVISIBLE
            mBinding.flMsgContainer.visibility = View.GONE
            mBinding.viewDisableClickEvent.visibility = View.VISIBLE
            mBinding.rlRoomInfo.visibility = View.VISIBLE
            mBinding.mDoubleClickLayout.visibility = View.GONE
            //显示出房间头像信息
            mBinding.rotateView.show()
            // One full turn of the preview avatar takes 7000 ms. Tapping the avatar acts like the
            // enter button.
            mBinding.rotateView.duration = 7000
            mBinding.rotateView.setOnClickListener {
                mBinding.vToDetail.performClick()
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
     * Shows or hides the preview-only views.
     */
    private fun isShowPreviewView(isShow: Boolean) {

        // Driven by ShowFollowRoomEvent in preview. Showing restores the heat row and restarts the
        // avatar spin. Hiding removes both, together with the online row, enter button and room
        // card.
        if (isShow) {
            setHot()
            mBinding.rotateView.show()
            mBinding.rotateView.startRotate()
        } else {
            mBinding.llPreviewHot.visibility = View.GONE
            mBinding.rotateView.hide()
        }
        mBinding.onlineView.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.llGoInChatroom.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.rlRoomInfo.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    private fun initListener() {
        // Registers the four images that ksgLikeView picks from for each favor.
        mBinding.ksgLikeView.addLikeImages(
            arrayListOf(
                com.valrotec.module.liveroom.R.mipmap.rf_like_smile,
                com.valrotec.module.liveroom.R.mipmap.rf_like_star,
                com.valrotec.module.liveroom.R.mipmap.rf_like_heart,
                com.valrotec.module.liveroom.R.mipmap.rf_like_zan
            )
        )
        mBinding.ksgLikeView.setOnHandClapEndListener { clapCount, continuousCount ->
            // The run's clap count and refresh count go to onInteractCount, which claps once for
            // the whole run and refreshes the room info outside preview.
            onInteractCount(clapCount, continuousCount)
        }
    }

    // 非预览时：第一个计数大于 0 则鼓掌，第二个计数大于 0 则刷新房间信息
    private fun onInteractCount(clapCount: Int, continuousCount: Int) {
        if (!mViewModel.preview) {
            if (clapCount > 0) mViewModel.handClap(clapCount)
            if (continuousCount > 0) mViewModel.getBaseInfo(mViewModel.channelName)
        }
    }

    /**
     * Opens the gift sheet for one recipient unless teen mode is on. Its callback labels gifts to
     * the room owner with the anchor name, queues the local effect and sends the gift message, and
     * the sheet's red packet entry opens showSendRedPacketDialog. listResponseBean.roomType must
     * be non-null or the !! throws.
     */
    private fun showGiftDialog(toAvatar: String?, toUserId: String, toNickname: String, role: String) {
        if (ConfigManager.isTeenModel) {
            mTeenModeTipDialog.show()
            return
        }
        mReferrerGiftDialog = ReferrerGiftDialog.newInstance(
            channelName = mViewModel.channelName,
            toAvatar = toAvatar ?: "",
            toNickname = toNickname,
            userId = toUserId,
            role = role,
            objectType = 1,
            1L,
            7,
            anchorUserId = mViewModel.anchorUserId,
            mViewModel.listResponseBean?.roomType!!,
            listRoomResponse = mViewModel.listResponseBean,
            anonymous = mViewModel.anonymous,
            isAnonymous = mViewModel.isAnonymous(),
            anonymousNick = mViewModel.anonymousNick,
            callback = { _toNickName ->
                _toNickName.toNickname = if(mViewModel.listResponseBean?.userId == toUserId) "主播" else toNickname
                log("onLikeGift --  _toNickName:${_toNickName.toNickname}")
                //添加本地动效
                val giftBean = GiftBean(
                    anonymous =mViewModel.anonymous,
                    receiverName = _toNickName.toNickname,
                    receiverUserId = toUserId,
                    giftName = _toNickName.giftName,
                    giftCount = 1,
                    imgPath = _toNickName.imgUrl,
                    svgPath = _toNickName.svgaUrl,
                    specialEffects = _toNickName.specialEffects,
                    receiverAvatar = _toNickName.toUserAvatar,
                    mp4Path = _toNickName.mp4Path,
                    mp4High = _toNickName.mp4High,
                    mp4Width = _toNickName.mp4Width,
                    mp4Alpha = _toNickName.mp4Alpha,
                    mp4Show = _toNickName.mp4Show
                )
                addSvgPlayQueue(giftBean)
                mViewModel.sendGiftMessage(_toNickName)
            }
        )
        mReferrerGiftDialog?.onGiftDialogListener = object : ReferrerGiftDialog.OnGiftDialogListener {
            override fun onSendRedPacket() {
                showSendRedPacketDialog()
            }
        }
        mReferrerGiftDialog?.show(childFragmentManager)
    }

    // 防抖 防止发红包弹出两次
    private fun showSendRedPacketDialog() {
        // Example: a second tap 600 ms after the first fails the 1000 ms check and is dropped. A
        // tap 1500 ms later passes, but still shows nothing while a SendRedPacketDialog under the
        // same tag is added. The lock is released in finally on every path.
        try {
            sendRedPacketLock.lock()
            log("sendRedPacketMessage event showSendRedPacketDialog")
            if (System.currentTimeMillis() - showSendRedPacketTime > 1000L) {
                showSendRedPacketTime = System.currentTimeMillis()
                val tag = "sendRedPacketDialog"
                val _dialog = childFragmentManager.findFragmentByTag(tag)
                log("sendRedPacketMessage event _dialog is SendRedPacketDialog:${_dialog is SendRedPacketDialog}")
                log("sendRedPacketMessage event  _dialog.isAdded:${_dialog?.isAdded}")
                if (_dialog !is SendRedPacketDialog || !_dialog.isAdded) {
                    val dialog = SendRedPacketDialog(mViewModel.channelName)
                    dialog.onSendRedPacketListener = object : SendRedPacketDialog.OnSendRedPacketListener {
                            // A successful send goes through sendRedPacketMessage, which has its
                            // own one-second guard.
                            override fun onSuccess(event: ToSendReferrerRedPacketMessageEvent) {
                                sendRedPacketMessage(event)
                            }
                        }
                    
                    dialog.show(childFragmentManager, tag)
                }
            }
        } finally {
            sendRedPacketLock.unlock()
        }
    }

    private fun initFragment() {
        // The field is typed as InteractTopFragment, so the avatar and red packet listener is
        // attached only when the instance is Referrer1V1RoomTopFragment. Both child fragments are
        // added in one transaction, committed only after the message listener is set.
        referrer1v1RoomTopFragment = Referrer1V1RoomTopFragment.getInstance(
            channelName = mViewModel.channelName,
            preview = mViewModel.preview,
            isRoomAnchor = mViewModel.amIRoomAnchor(),
            listResponseBean = mViewModel.listResponseBean,
            event = this,
            followFragmentCallback = this,
            seatPhotoEvent = seat1PhotoEvent,
            anchor = mViewModel.amIRoomAnchor(),
            topFragmentEvent = topFragmentEvent
        )
        if (referrer1v1RoomTopFragment is  Referrer1V1RoomTopFragment) {
            (referrer1v1RoomTopFragment as Referrer1V1RoomTopFragment).onAnchorSeatListener = object :  MultiInteractTopFragment.OnAnchorSeatListener {
                override fun onClickAvatar(userId: String) {
                    showUserInfoDialog(userId)
                }

                // Each red packet tap opens a new dialog with the current anonymity settings.
                override fun onClickRedPacket(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean) {
                    val dialog = ReferrerRedPacketDialog(anonymous = mViewModel.anonymous, anonymousNick = mViewModel.anonymousNick, referrerRedPacketInfoBean = referrerRedPacketInfoBean)
                    dialog.show(childFragmentManager)
                }

            }
        }
        val transaction = childFragmentManager.beginTransaction()
            .add(mBinding.flMsgContainer.id, messageFragment)
            .apply {
                referrer1v1RoomTopFragment?.let {
                    add(mBinding.flInteractTop.id, it)
                }
            }

        messageFragment.onMessageFragmentListener = object : ReferrerMessageFragment.OnMessageFragmentListener {

            override fun onMsgAvatarClick(userId: String?) {
                showUserInfoDialog(userId ?: return)
            }

            // Anonymous senders cannot be looked up. Anchors and admins get the mute dialog for
            // them, and everyone else gets a tip. Named senders open their profile 50 ms later,
            // and only while the floating input is hidden.
            override fun onClickNickName(userId: String?, nickName: String?, isAnonymous: Boolean) {
                if (isAnonymous) {
                    if (mViewModel.amIRoomAnchor() || mViewModel.amIsAdmin) {
                        showNotSpeakDialog(userId ?: return) // 禁言
                    } else {
                        toast(ResUtils.getString(com.valrotec.module.liveroom.R.string.anonymous_tips))
                    }
                } else {
                    // 如果没有弹出键盘 就需要弹出客户资料框
                    if (mBinding.viewFloatingInput.visibility != View.VISIBLE) {
                        App.mainHandler.postDelayed({
                            log("userInfoDialog 获取用户信息 显示 userId :$userId  nickName :$nickName  isAnonymous :$isAnonymous ")
                            showUserInfoDialog(userId ?: return@postDelayed)
                        }, 50)
                    }
                }
            }

            // A muted user cannot @ anyone. Otherwise the input receives the target user.
            override fun onAtUser(userId: String, nickName: String, gender: Int) {
                if (mViewModel.isNotSpeak) {
                    toast("你已被禁言，无法@TA")
                    return
                }
                mBinding.viewFloatingInput.setAtUser(userId, nickName, gender)
            }

            override fun onMsgClickNameToSendGift(userId: String?, nickname: String?, avatar: String?) {
                // 送给房主时角色为 "0"，否则为 "2"
                val role = if (userId == mViewModel.listResponseBean?.userId) "0" else "2"
                showGiftDialog(avatar, userId ?: "", nickname ?: "", role)
            }


            override fun onManage(userId: String?, nickname: String?) {
                showManageDialog(userId ?: return)
            }
        }
        transaction.commit()
    }

    /**
     * Tapping the top-right user group opens the same online-user list as the anchor's seat tap.
     */
    private fun initTopUser() {
        mBinding.topBar.llTopRightUser.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                showOnlineUserDialog()
            }
        })
    }

    // 设置在线用户前三名头像
    private fun setOnLineAvatar(rankingUserAvatar: List<String?>?) {

        // All three slots are hidden first, then one slot is shown per list entry. Only indexes 0
        // to 2 have a slot, so a list of five shows three avatars, and an empty or null list shows
        // none.
        mBinding.topBar.ivAvatar0.visibility = View.GONE
        mBinding.topBar.ivAvatar1.visibility = View.GONE
        mBinding.topBar.ivAvatar2.visibility = View.GONE
        rankingUserAvatar?.let { rankingHead ->
            rankingHead.forEachIndexed { index, s ->
                if (index <= 3){
                    when(index){
                        0->{
                            mBinding.topBar.ivAvatar0.visibility = View.VISIBLE
                            mBinding.topBar.ivAvatar0.load(s)
                        }
                        1->{
                            mBinding.topBar.ivAvatar1.visibility = View.VISIBLE
                            mBinding.topBar.ivAvatar1.load(s)
                        }
                        2->{
                            mBinding.topBar.ivAvatar2.visibility = View.VISIBLE
                            mBinding.topBar.ivAvatar2.load(s)
                        }
                    }
                }
            }
        }

    }

    // region【弹出弹框】
    private fun showOnlineUserDialog() {
        // Rebuilt on every call with the current seat holders and counts.
        // listResponseBean.objectType must be non-null, and a non-numeric room id gives a null
        // belongToId. This fragment is the gift callback.
        referrerOnlineUserDialog = ReferrerOnlineUserDialog(
            activity = requireActivity(),
            channelName = mViewModel.channelName,
            isAnchor = mViewModel.amIRoomAnchor(),
            userIdOfSeat = mViewModel.userIdOfSeat ?: "",
            userIdOf2Seat = mViewModel.userIdOfSeat2,
            objectType = mViewModel.listResponseBean?.objectType!!,
            anchorUserId = mViewModel.anchorUserId,
            belongToId = mViewModel.listResponseBean?.id?.toLongOrNull(),
            onLineCount = mViewModel.onlineUserNum,
            historyCount = mViewModel.audienceNumText
        )
        referrerOnlineUserDialog?.show()
        referrerOnlineUserDialog?.setGiftCallback(this)
    }

    //endregion

    //region【关闭】
    fun close() {
        // Resets the join flag, stops the red packet countdown and the base-info poll, then quits
        // through the view model. The activity finishes when quitRoomLiveData emits. With no
        // activity attached, nothing is quit.
        mViewModel.isJoinSuccess = false  //恢复加入状态为false
        stopRedPacketTime()
        getBaseInfoDisposable?.dispose()
        activity?.let { act ->
            mViewModel.quitRoomLiveData.observe(this) {
                act.finish()
            }
            log("test bug", "close")
            mViewModel.quitRoom(act)
        }
    }

    // Result of closing the room: the anchor gets the live-end page, everyone else leaves after a short delay.
    private fun onCloseResult(act: FragmentActivity, response: ReferrerRoomResponse) {
        if (mViewModel.amIRoomAnchor()) {
            isLiveEnd = true
            showAnchorLiveEnd(response)
        } else {
            App.mainHandler.postDelayed({ act.finish() }, 300L)
        }
    }

    /**
     * 停止红包倒计时
     */
    fun stopRedPacketTime() {
        // Only the Referrer1V1RoomTopFragment subclass has a countdown to stop.
        if (referrer1v1RoomTopFragment != null && referrer1v1RoomTopFragment is Referrer1V1RoomTopFragment) {
            (referrer1v1RoomTopFragment as Referrer1V1RoomTopFragment).stopTime()
        }
    }

    private fun setQuitRoomIcon() {
        // The anchor gets no back icon and leaves through the end-live confirmation. Everyone else
        // gets the quit-room icon.
        if (mViewModel.amIRoomAnchor()) {
            mBinding.topBar.ivBack.visibility=View.GONE
        } else {
            mBinding.topBar.ivBack.setImageResource(com.valrotec.module.liveroom.R.drawable.ic_quit_room_not_anchor)
        }
    }

    /**
     * 重连
     */
    private fun onClickRetry() {
        // Clears the locally held messages, then reruns initData while still attached.
        messageFragment.clearLocalMessage()
        if (context != null) {
            initData()
        }
    }

    private fun initObserver() {
        // Registers every observer with the fragment as lifecycle owner. Several LiveData sources
        // are observed more than once below, and each registered observer runs on every emission,
        // so changing one reaction may require changing its partner too.
        initKeyboardHeightProvider()
        // Live end on the anchor side. It opens the finish page with no result data and the best
        // room info available, then finishes this activity.
        mViewModel.myLiveEndLiveData.observe(this) {
            val responseBean = mViewModel.listResponseBean ?:  mViewModel.roomInfoLiveData.value
            val ctx: Context? = context
            val preview: Boolean = mViewModel.preview
            val avatarUrl: String =  responseBean?.avatarImgOfRoom ?: ""
            val nickName: String =  responseBean?.nicknameOfRoom ?: ""
            ReferrerAnchorFinishActivity.startActivity(ctx, null, preview, avatarUrl, nickName, "",mViewModel.channelName,mViewModel.anchorUserId)
            activity?.finish()
        }
        // Speaking waves. A non-zero volume starts, and zero stops, the wave of the seat whose
        // agora uid matches the bean. Other uids are ignored.
        mViewModel.seatAudioVolumeLiveData.observe(this) { bean: SeatAudioVolumeBean? ->
            bean ?: return@observe
            if (bean.uId == mViewModel.anchorAgoraUId) {//Anchor waves
                referrer1v1RoomTopFragment?.startAnchorWave(bean.volume != 0)
            } else if (bean.uId == mViewModel.referredAgoraUid) {
                referrer1v1RoomTopFragment?.startSeatWave(bean.volume != 0, 1)
                referrer1v1RoomTopFragment?.startSeatAnonymousWave(bean.volume != 0, 1)
            }
        }
        // A failed RTC connection closes the room here. The second observer near the end also
        // toasts the reason and finishes the activity after 300 ms.
        mViewModel.rtcConnectFailed.observe(this) { reason -> close() }//RTC connection failed

        mBinding.noNetTips.setOptionClickListener(object:TipsView.OptionClickListener{
            override fun onClickConfirm() {
                onClickRetry()
            }

        })
        // For everyone but the anchor, both photo-index sources move seat 1's pager.
        mViewModel.seatPhotoIndexLiveData.observe(this) { seatIndex: Int ->
            if (!mViewModel.amIRoomAnchor()) {
                referrer1v1RoomTopFragment?.updateSeat1PhotoIndex(seatIndex, 1)
            }
        }
        mViewModel.seat1PhotoIndexLiveData.observe(this) { seatIndex: Int ->
            if (!mViewModel.amIRoomAnchor()) {
                referrer1v1RoomTopFragment?.updateSeat1PhotoIndex(seatIndex, 1)
            }
        }
        // The loading view is hidden on every change. The no-network banner shows only for a
        // logged-in user who has no network.
        mViewModel.isNetworkAvailable.observe(this) { isNetworkAvailable: Boolean ->
            hideLoadingView()
            if (!isNetworkAvailable && !TextUtils.isEmpty(ConfigManager.userId)) {
                this.mBinding.noNetTips.visibility = View.VISIBLE
            } else {
                this.mBinding.noNetTips.visibility = View.GONE
            }
        }

        // A null join result is a failure, toasted only for logged-in users. A result with a
        // channel is completed by the common view model, which needs an activity.
        mViewModel.joinRoomLiveData.observe(this) {
            if (it == null) {
                if (ConfigManager.userInfo != null) {
                    ToastUtils.show("加入失败")
                }
            } else if (it.channelName != null) {
                activity?.let { act ->
                    (mViewModel as CommonReferrerViewModel).joinApiSuccess(act, mViewModel.preview, it, this)
                }
            }
        }
        // Seat state is matched to seat 1 or seat 2 by agora uid. Going offline turns that seat's
        // follow-mic mark off, anonymousOfSeat 0 clears the anonymous mask and any other value
        // shows it, and photos follow the online flag. Only seat 1 also updates its online status.
        // For example, a bean with referredAgoraUid2 and online false changes seat 2 only.
        mViewModel.seatStateReferredLiveData.observe(this) { bean: SeatStateBean? ->
            val isReferred = bean?.seatBean?.let { bean.seatBean.agoraUid == this.mViewModel.referredAgoraUid }?: false
            if (isReferred) {
                if (!bean!!.online) {
                    referrer1v1RoomTopFragment?.updateSeat1FollowMicStatus(false, 1)
                }

                if(bean!!.seatBean!!.data.anonymousOfSeat == 0) {
                    referrer1v1RoomTopFragment?.cancelSeat1Anonymous(1)
                } else {
                    referrer1v1RoomTopFragment?.showSeat1Anonymous(1)
                }

                val seatIndex = 1
                referrer1v1RoomTopFragment?.updateSeat1Photos(bean.online, seatIndex)
                referrer1v1RoomTopFragment?.updateSeatOnlineStatus(seatIndex, bean)//online status
            } else {
                val isReferred2 = bean?.seatBean?.let { bean.seatBean.agoraUid == this.mViewModel.referredAgoraUid2 }?: false
                if (isReferred2) {
                    if (!bean!!.online) {
                        referrer1v1RoomTopFragment?.updateSeat1FollowMicStatus(false, 2)
                    }

                    if(bean!!.seatBean!!.data.anonymousOfSeat == 0) {
                        referrer1v1RoomTopFragment?.cancelSeat1Anonymous(2)
                    } else {
                        referrer1v1RoomTopFragment?.showSeat1Anonymous(2)
                    }


                    val seatIndex = 2
                    referrer1v1RoomTopFragment?.updateSeat1Photos(bean.online, seatIndex)
                }
            }
        }

        // Only the anchor's bottom bar shows the apply count.
        mViewModel.applyListCount.observe(this) {applyCount: Int ->
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.updateApplyCount(applyCount)
            }
        }
        mViewModel.applyInfoLiveData.observe(this) { info ->
            if (info != null) {
                //如果用户不再申请列表内，移除
                setTopApplyLink(info)
            }
        }
        mViewModel.applyUserBeanLiveData.observe(this) { bean ->
            if (bean != null) {
                mBinding.applyBlinkView.setApplyKVBean(bean)
            }
        }
        // The mic is shown as on unless a non-null bean reports it muted; the top fragment must
        // exist by then or the assertion throws.
        mViewModel.anchorAudioLiveData.observe(this) { bean ->
            if (bean != null && bean.mute) {
            } else {
                referrer1v1RoomTopFragment!!.updateAnchorMicState(true)
            }
        }
        // Same rule for seat 1's mic: it shows as on unless a non-null bean reports mute.
        mViewModel.referredAudioLiveData.observe(this) { bean ->
            if (bean != null && bean.mute) {
            } else {
                referrer1v1RoomTopFragment!!.updateSeat1Mic(true, 1)
            }
        }
        // The anchor's wave follows the anchor's online flag from the background signal.
        mViewModel.anchorInBackgroundLiveData.observe(this) { bean ->
            if (bean?.seatBean != null && bean.seatBean.agoraUid == mViewModel.anchorAgoraUId) {
                referrer1v1RoomTopFragment!!.startAnchorWave(bean.online)
            }
        }
        // For the anchor seat, mic state follows the online flag. Audiences also get the anchor's
        // online status on seat 0.
        mViewModel.seatStateAnchorLiveData.observe(this) { bean ->
            if (bean?.seatBean != null
                    && bean.seatBean.agoraUid == mViewModel.anchorAgoraUId) {
                referrer1v1RoomTopFragment?.updateAnchorMicState(bean.online)
                if (!mViewModel.amIRoomAnchor()) {
                    referrer1v1RoomTopFragment!!.updateSeatOnlineStatus(0, bean)
                }
            }
        }

        mViewModel.anchorImgLiveData.observe(this) {wrapper ->
            if (wrapper != null && !mViewModel.amIRoomAnchor()) {
                // While seat 1 is empty it shows the anchor's album, so its photos belong to the anchor.
                if (mViewModel.seatReferred == null) referrer1v1RoomTopFragment!!.updateSeat1PhotoUserId(wrapper.userId, 1)
            }
        }
        mViewModel.referredLiveData.observe(this) { bean ->
            if(bean == null){
                referrer1v1RoomTopFragment?.resetSeat1FollowBean(1)
            }
        }
        // An empty text leaves the previous counter text in place.
        mViewModel.handClapNumCurrentLiveData.observe(this) { likeText ->
            if (!TextUtils.isEmpty(likeText)) {
                mBinding.topBar.tvLike.text = "${likeText}本场点赞"
            }
        }
        mViewModel.handShengMoneyCurrentLiveData.observe(this) { shengText ->
            if (!TextUtils.isEmpty(shengText)) {
                mBinding.topBar.tvSheng.text = "${shengText}本场声浪"
            }
        }
        // New room settings refresh both the apply entry and seat 1's mic and camera switches.
        mViewModel.settingBeanData.observe(this) {bean->
            if(bean!=null) {
                updateApplyView(bean)
                updateCameraSetting(bean)
            }
        }
        (mViewModel as MultiInteractViewModel).isApplyLiveData.observe(this) { isApply: Boolean ->
            mViewModel.roomSettingLivedata.value?.let { updateApplyView(it) }
        }
        (mViewModel as MultiInteractViewModel).mRoomBaseInfoLiveData.observe(this) { anchor ->
            if (anchor == null) {
                return@observe
            }
            setTopRightInfo(anchor)
        }
        (mViewModel as MultiInteractViewModel).liveEndLiveData.observe(this){
            // Live end from the room: marks the live as ended, sends the anchor to the finish page
            // when room info is loaded, and closes 500 ms later. The second liveEndLiveData
            // observer below handles the input, dialogs and chatroom.
            isLiveEnd = true
            if (mViewModel.amIRoomAnchor()){
                mViewModel.roomInfoLiveData.value?.let { showAnchorLiveEnd(it) }
            }
            val closeTask = object : Runnable{
                override fun run() {
                    close()
                }
            }
            App.mainHandler.postDelayed(closeTask, 500);

        }
        (mViewModel as MultiInteractViewModel).roomInfoLiveData.observe(this) {
            if (it != null) {
                setRoomAnchorInfo(it.avatarImgOfRoom, it.userId, it.nicknameOfRoom)
            }
        }
        (mViewModel as MultiInteractViewModel).remoteVideoLiveData.observe(this) {
            if (it != null) {
                showReferredVideo(!it.mute, it.uId)
            }
        }
        (mViewModel as MultiInteractViewModel).anchorVideoLiveData.observe(this) { it ->
            if(it != null){
                showAnchorVideo(!it.mute, it.uId)

            }
        }


        //camera
        (mViewModel as MultiInteractViewModel).cameraOnOffLiveData.observe(this) { isCamera ->
            if (isCamera) {
                // The bottom bar's camera button mirrors the camera state.
                bottomFragment?.initOnOffCamera(true)
            } else {
                bottomFragment?.initOnOffCamera(false)
            }
        }
        (mViewModel as MultiInteractViewModel).micEnableLiveData.observe(this) {
            // Only the referred user's own seat follows the enable flag.
            if (mViewModel.amIRoomReferred()) {
                referrer1v1RoomTopFragment?.updateSeat1Mic(it, 1)
            }
        }
        (mViewModel as MultiInteractViewModel).cameraEnableLiveData.observe(this) {
            if (mViewModel.amIRoomReferred()) {
                referrer1v1RoomTopFragment?.updateSeat1Camera(it, 1)
            }
        }
        (mViewModel as MultiInteractViewModel).roomSettingLivedata.observe(this){
            // Only settings that permit voice update the switches here.
            if(it?.permitVoice == 1) updateCameraSetting(it)
        }
        (mViewModel as MultiInteractViewModel).micOnOffLiveData.observe(this) { isMicOn: Boolean -> bottomFragment?.initOnOffMic(isMicOn) }
        mViewModel?.micOnLineLiveData?.observe(this) { onLine: Boolean -> }
        (mViewModel as MultiInteractViewModel).getFollowRoomStatusLiveData().observe(this){
            setFollowView(it);
        }

        (mViewModel as MultiInteractViewModel).followListDataLiveData.observe(this){responseBean->
            if(responseBean?.users != null) {
                 // A follow list with users replaces the adapter's data. A null user list keeps
                 // the old data.
                 mViewModel.followUserAdapter.setList(responseBean.users)
            }
        }

        (mViewModel as MultiInteractViewModel).audienceLiveData.observe(this){
            it?.let{
                // The online count is taken from the polled base info, and the top-right counters
                // follow it.
                mViewModel.onlineUserNum = it.onlineUserNum
                setTopRightInfo(it)
            }
        }
        mViewModel?.joinRtcSuccessLiveData?.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                // After rejoining RTC, the anchor turns back on the camera and mic that were on
                // before the room went to the background; nothing happens if it never did.
                sendAnchorComeBack()
            }
        }

        (mViewModel as MultiInteractViewModel).giftBeanLiveData.observe(this) {newBean ->
            if (newBean != null) {
                // The seat's gift-sender avatars are refreshed after each gift.
                mViewModel.getSeatSendGiftUserAvatarList(newBean.receiverUserId)
            }}
        // The anchor refetches the top-right info after each gift interaction.
        mViewModel.sendGiftInteractLiveData.observe(this) {newBean ->
            if (mViewModel.amIRoomAnchor()) {
                mViewModel.getRoomRightTopInfo()
            }
        }
        mViewModel.addBlackListLiveData.observe(this) {bean ->
            if(bean == true){
                loadingDialog?.dismiss()
            }

        }
        mViewModel.redPacketInfoLiveData.observe(this) {redStatusBean ->
            // A null info means the packet is gone (finished, or the fetch was refused): the
            // countdown on the top fragment stops.
            if (redStatusBean == null) {
                stopRedPacketTime()
            }

        }

        mViewModel.isBlackListLiveData.observe(this){status->
            if (status != null){
                // Any non-null blacklist status hides the input and shows the blacklist toast.
                mBinding.viewFloatingInput.hide()
                ToastUtils.show(getString(com.valrotec.android.tl.common.R.string.ReferrerMessage_blacklistToast))
            }
        }
        mViewModel.checkIsNotSpeakLiveData.observe(this) { bean ->
            if (bean != null && bean.isFlag) {
                // A set flag hides the input and toasts a temporary loss of speaking rights.
                mBinding.viewFloatingInput.hide()
                ToastUtils.show("房间含有非人为因素，您将短暂取消发言权限！")
            }
        }

        // The room is hidden when this fragment stops and shown again when it starts. The camera
        // and mic themselves are paused and restored by onPause/onResume (handleBackground and
        // sendAnchorComeBack); here only the hidden state is recorded, so code reading
        // isMyOnPause matches it.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (mViewModel.amIRoomAnchor()) {
                if (event == Lifecycle.Event.ON_STOP) {//Pause hidden camera
                    isMyOnPause = true
                } else if (event == Lifecycle.Event.ON_START) {
                    isMyOnPause = false
                }
            }
        })


        mViewModel.applyInfoLiveData.observe(this) {
            // Anchor only: the bottom bar count and the top apply row follow the apply info,
            // including a null count.
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.updateApplyCount(it?.applyCount)
                setTopApplyLink(it)
            }
        }


        mViewModel.applyUserBeanLiveData.observe(this) {
            // The blinking apply avatar changes only when both the latest and the current avatars
            // are present.
            if (mViewModel.amIRoomAnchor() && it != null) {
                if (!TextUtils.isEmpty(it.latestAvatar)
                    && !it.currentAvatar.isEmpty()
                ) {
                    mBinding.applyBlinkView.setApplyKVBean(it)
                }
            }
        }

        mViewModel.anchorAudioLiveData.observe(this) {
            // Unlike the null-tolerant observer above, this one reads it.mute directly and sets
            // the anchor mic to the opposite of mute.
            referrer1v1RoomTopFragment?.updateAnchorMicState(!it.mute)
        }

        mViewModel.referredAudioLiveData.observe(this) {
            // Seat 1's follow-mic mark is shown to everyone except the referred user, and only for
            // seat 1's uid.
            if (it.uId == mViewModel.referredAgoraUid) {
                if (!mViewModel.amIRoomReferred())
                    referrer1v1RoomTopFragment?.updateSeat1FollowMicStatus(!it.mute, 1)
            }
        }

        mViewModel.seatStateAnchorLiveData.observe(this) {
            // Each anchor seat state is also passed whole to the top fragment.
            referrer1v1RoomTopFragment?.updateAnchorBean(it)
        }

        mViewModel.anchorInBackgroundLiveData.observe(this) {
            it ?: return@observe
            // While the view model marks the anchor as in the background, the anchor bean is not
            // pushed. The online check below only logs.
            if (!mViewModel.isAnchorInBackground)
                referrer1v1RoomTopFragment?.updateAnchorBean(it)

            if (mViewModel.amIRoomAnchor()) {
                if (!it.online) {
                    log("onUserStateChange", "${it.uIdChanged} is ${it.online}")
                }
            }
        }

        mViewModel.anchorImgLiveData.observe(this) {
            // Anchor album, used only while seat 1 is empty and the album belongs to the anchor.
            // Each original image path gets the resize style appended. A non-empty list becomes
            // seat 1's album, and an empty one shows the default photo. beans must be an ArrayList
            // or the cast throws.
            val beans = it.beans as ArrayList<ReferrerAnchorAlbumBean>
            val userId = it.userId
            log("test", "anchorUserId:${mViewModel.anchorUserId}, id:$userId")
            log("test", "$beans")
            if (mViewModel.seatReferred == null && mViewModel.anchorUserId == userId) {
                val list = ArrayList<String>()
                for (item in beans) {
                    list.add(ImageStyle.appendStyle(item.originalImgPath, "resize_w850px_jpg"))
                }
                mViewModel.referredSeatPhotos = list
                if (mViewModel.referredSeatPhotos != null && mViewModel.referredSeatPhotos!!.isNotEmpty()) {
                    referrer1v1RoomTopFragment?.showSeat1Album(mViewModel.referredSeatPhotos!!, 1)
                } else {
                    referrer1v1RoomTopFragment?.showSeat1DefaultPhoto(true, 1)
                }
            }
        }

        mViewModel.referredLiveData.observe(this) {

            // Seat 1 holder changed. The anchor's open apply and online dialogs get the new count
            // and holders, and the top fragment gets the new bean. The seat is then drawn for the
            // empty or filled case, followed by the seat row, gift avatars, apply settings and
            // message width.
            if (mViewModel.amIRoomAnchor()) {
                referrerApplyUserDialog?.interactCount = mViewModel.getInteractCount()
                referrerOnlineUserDialog?.userIdOfSeat = mViewModel.userIdOfSeat
                referrerOnlineUserDialog?.userIdOf2Seat = mViewModel.userIdOfSeat2
            }


            referrer1v1RoomTopFragment?.setSeat1Bean(it, 1)


            when (it) {
                // Empty seat. It calls getAnchorUserCardOfImg, resets follow and anonymity, and
                // redraws photos without video. The referred role then calls requestPresent, and
                // audiences not on seat 2 call quitPresent. Every role ends with cleared video and
                // the default photo.
                null -> {

                    showIntrductionText(true)

                    mViewModel.getAnchorUserCardOfImg()

                    referrer1v1RoomTopFragment?.resetSeat1FollowBean(1)
                    referrer1v1RoomTopFragment?.cancelSeat1Anonymous(1)
                    referrer1v1RoomTopFragment?.updateSeat1Photos(
                        null,
                        mViewModel.referredSeatPhotos,
                        1
                    )


                    if (mViewModel.amIRoomReferred()) {
                        context?.let { ctx -> mViewModel.requestPresent(ctx) }
                    } else if (mViewModel.amIRoomAnchor()) {
                        if (mViewModel.referredAgoraUid == 0) {
                            showReferredVideo(false, 0)
                            referrer1v1RoomTopFragment?.showSeat1DefaultPhoto(true, 1)
                        }
                    } else if (!mViewModel.amISeat2()) {
                        context?.let { ctx -> mViewModel.quitPresent(ctx) }
                    }

                    showReferredVideo(false, 0)
                    referrer1v1RoomTopFragment?.showSeat1DefaultPhoto(true, 1)
                }

                else -> {
                    // Filled seat. If a surface view already exists, video is requested again for
                    // the new seat's uid. Otherwise photos show: anonymousOfSeat 0 shows the
                    // album, 1 shows the mask, and an empty photo list gives the default photo.
                    mViewModel.referredSeatPhotos = it.data.photosOfSeat

                    if (referredSeatSurfaceView != null) {
                        showReferredVideo(true, it.agoraUid)
                    } else {
                        if (mViewModel.referredSeatPhotos != null && mViewModel.referredSeatPhotos!!.isNotEmpty()) {
                            if (it.data.anonymousOfSeat == 0) {
                                referrer1v1RoomTopFragment?.cancelSeat1Anonymous(1)
                                referrer1v1RoomTopFragment?.showSeat1Album(
                                    mViewModel.referredSeatPhotos!!,
                                    1
                                )
                            } else if (it.data.anonymousOfSeat == 1) {
                                referrer1v1RoomTopFragment?.showSeat1Anonymous(1)
                            }
                        } else {
                            referrer1v1RoomTopFragment?.showSeat1DefaultPhoto(true, 1)
                        }
                    }

                    if (mViewModel.amIRoomReferred()) {
                        context?.let { ctx -> mViewModel.requestPresent(ctx) }
                    } else if (mViewModel.amIRoomAnchor()) {
                        if (mViewModel.referredAgoraUid == 0) {
                            showReferredVideo(false, 0)
                        }
                    } else if (!mViewModel.amISeat2()) {
                        context?.let { ctx -> mViewModel.quitPresent(ctx) }
                    }
                }
            }

            // Runs for both cases. A null bean hides the seat row.
            updateSeatFragment(it)
            referrer1v1RoomTopFragment?.updateSeat1PhotoUserId(it?.data?.userId.toString(), 1)
            if (it != null) {
                mViewModel.getSeatSendGiftUserAvatarList(it.data.userId.toString())


                // The stored room settings are applied again now that the seat has changed.
                mViewModel.roomSettingResponse?.let { setting ->
                    updateApplyView(
                        setting.openSeatApply,
                        setting.openPayApply,
                        setting.liaoMoney.toString()
                    )
                    updateCameraSetting(setting)
                }

                // showIntrductionText acts only on false, so here only the anchor or the referred
                // user requests the seat user's follow list.
                if (!mViewModel.amIRoomReferred() && !mViewModel.amIRoomAnchor()) {
                    showIntrductionText(true)
                } else {
                    showIntrductionText(false)
                }
            }

            setMessageViewWidth()
        }

        mViewModel.handClapNumCurrentLiveData.observe(this) {
            // Unlike the earlier observer, this one writes the like text even when it is empty.
            mBinding.topBar.tvLike.text = "${it}本场点赞"
        }

        mViewModel.handShengMoneyCurrentLiveData.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                mBinding.topBar.tvSheng.text = "${it}本场声浪"
            }

            // The anchor's first sheng value also starts the like/sheng alternation, once per
            // view.
            if (!isStarShow.get() && mViewModel.amIRoomAnchor()) {
                isStarShow = AtomicBoolean(true)
                changeShowClapSheng()
            }
        }

        mViewModel.settingBeanData.observe(this) {
            if (!mViewModel.preview) {
                // Settings are applied here only when no bottom bar exists.
                if (bottomFragment == null) {
                    updateApplyView(it.openSeatApply, it.openPayApply, it.liaoMoney.toString())
                }
            }
        }


        mViewModel.isApplyLiveData.observe(this) {
            log(" setApplyIsWait:isApply 1v1 :$it")
            mViewModel.roomSettingLivedata.value?.let { roomSettingLivedata ->
                updateApplyView(
                    roomSettingLivedata.openSeatApply,
                    roomSettingLivedata.openPayApply,
                    roomSettingLivedata.liaoMoney.toString()
                )

            }
        }

        mViewModel.mRoomBaseInfoLiveData.observe(this) {
            // Second path into setTopRightInfo, which also receives null values.
            setTopRightInfo(it)
        }


        mViewModel.liveEndLiveData.observe(this) {
            // UI side of the live end. Outside preview the input and gift sheet close, and the
            // room is quit in every mode. A true value also leaves the chatroom, tells the preview
            // list to scroll on, and runs showLiveEnd. False shows the room card again.
            if (!mViewModel.preview) {
                mBinding.viewFloatingInput.hide()
                mReferrerGiftDialog?.dismiss()
            }


            context?.let { ctx ->
                LiveRoomManager.instance
                    .quitRoom(ctx, mViewModel.channelName, mViewModel.preview)
            }

            if (it) {
                context?.let { ctx ->
                    log("testQuitRoom", "liveEndLiveData")
                    JoinChatroomHelper.quitTLChatroom(mViewModel.channelName, object :
                        JoinChatroomHelper.JoinChatroomEvent {
                        override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                            App.mainHandler.postDelayed(object : Runnable {
                                override fun run() {
                                }
                            }, 1000)
                        }
                    })
                }

                if (mViewModel.preview) EventBus.getDefault()
                    .post(NotifyListToScrollEvent(mViewModel.channelName))

                showLiveEnd()
            } else {
                ViewHelper.setVisible(mBinding.rlRoomInfo, true)
            }
        }



        // Active banners. A new adapter is built from each emitted list, so click positions always
        // index that list. The banner shows only for a non-empty list, and clicks are ignored in
        // preview.
        RoomActivity.activityLiveData.observe(this) { carouselBeans ->
            var isNotEmpty = false
            carouselBeans?.apply {
                isNotEmpty = this.isNotEmpty()
                activeBannerAdapter = ActiveBannerAdapter(this)

                mBinding.bannerActive
                    .setAdapter(activeBannerAdapter as BannerAdapter<Any, *>?)
                    .setIndicator(CircleIndicator(activity))

                activeBannerAdapter?.onBannerClickListener = object : OnBannerClickListener {
                    override fun onClick(position: Int?, bannerBean: BannerBean?) {
                    //轮播图点击入口，只有直播页可点
                    if (mViewModel.preview) return

                    // The position indexes the list this adapter was built from; a fresh adapter
                    // is created on every emission, so the index always matches the current list.
                    val carouselBean = this@apply[position ?: return]

                    //跳转活动页
                    Referrer1V1RoomBannerClickListener(this@Referrer1V1RoomFragment).onClick(position, carouselBean)
                    }
                }
            }

            mBinding.bannerActive.isVisible = isNotEmpty
        }

        // Fresh room info. It copies the heat into listResponseBean and refreshes anchor info,
        // like text, follow state, seat row, cover and default messages. For non-anchors a
        // followStatus of 1 shows the followed mark and hides the follow button, while 0 shows the
        // button. Preview also fills the room card, with the nickname cut by getStringBytesNum at
        // 16.
        mViewModel.roomInfoLiveData.observe(this) { response ->
            response ?: return@observe
            mViewModel.listResponseBean?.hotNumCurrent = response.hotNumCurrent
            mViewModel.listResponseBean?.hotNumCurrentText = response.hotNumCurrentText
            setHot()
            //更新主播的封面
            setRoomAnchorInfo(response.avatarImgOfRoom, response.userId, response.nicknameOfRoom)
            mBinding.topBar.tvLike.text = "${response.handClapNumCurrentText}本场点赞"
            if (mViewModel.preview) {
                val anchorName = StringUtils.getStringBytesNum(response.nicknameOfRoom, 16)
                if (anchorName != null) {
                    mBinding.tvAnchorName.text = "@$anchorName"
                }
                mBinding.tvHasFollow.isVisible = response.followStatus == 1
                mBinding.tvTopic.text = response.theme
            }
            ViewHelper.setVisible(mBinding.topBar.tvFollow, !mViewModel.amIRoomAnchor())
            mBinding.topBar.tvIncome.isVisible = mViewModel.amIRoomAnchor()
            if (mViewModel.amIRoomAnchor().not()) {
                // 未返回关注状态时也按已关注显示
                val followStatus = response.followStatus != 0
                ViewHelper.setVisible(mBinding.topBar.roundFollowView, followStatus)
                ViewHelper.setVisible(mBinding.topBar.tvFollow, !followStatus)
                if (followStatus.not()) {
                    mBinding.topBar.tvFollow.text = "关注"
                } else {
                    mBinding.topBar.roundFollowView.show()
                }
            }
            if (mViewModel.preview.not()) {
                mViewModel.getRoomRightTopInfo()
            }
            //更新topbar房间用户信息
            updateSeatFragment((response.userIdOfSeat ?: ""))
            setQuitRoomIcon()
            // An empty cover falls back to the room avatar.
            val cover = if (TextUtils.isEmpty(response.cover)) response.avatarImgOfRoom else response.cover
            (referrer1v1RoomTopFragment)?.updateAnchorPortrait(cover, response.userId)
            mBinding.rotateView.setCivPortrait(cover)
            referrer1v1RoomTopFragment?.updateSeat1UserId(response.userId, 1)
            messageFragment.amIAnchor(mViewModel.amIRoomAnchor())
            messageFragment.setGiftCallback(this)
            if (mViewModel.preview.not()) {
                //插入默认消息
                messageFragment.insertDefaultChatroomMessage(response.channelName, response)
                bottomFragment?.setBottomViewVisible()
            }
            setIntroduceText(response.des)
            showIntrductionText(true)
            referrer1v1RoomTopFragment?.updateSeat1PhotoUserId(response.userIdOfSeat, 1)
        }

        // 被推荐人远端视频
        mViewModel.remoteVideoLiveData.observe(this) { bean ->
            bean ?: return@observe
            if (bean.uId == mViewModel.referredAgoraUid) {
                showReferredVideo(!bean.mute, bean.uId)
            }
        }

        // 主播远端视频
        mViewModel.anchorVideoLiveData.observe(this) { bean ->
            showAnchorVideo(!bean.mute, bean.uId)
        }

        //推荐人接收摄像头状态返回
        mViewModel.cameraOnOffLiveData.observe(this){
            // The anchor's own camera uses the local surface and also drives the bottom bar. The
            // referred user's camera switches seat 1 between video and photos. Audiences ignore
            // this state.
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.initOnOffCamera(it)
                if (it){
                    referrer1v1RoomTopFragment?.updateAnchorSeat(it, context?.let { ctx -> mViewModel.requestLocalVideoSurfaceView(ctx) },"")
                }else{
                    referrer1v1RoomTopFragment?.updateAnchorSeat(it,null,"")
                }
            }else if (mViewModel.amIRoomReferred()){
                //被推荐人坑位摄像头
                if (it){
                    showReferredVideo(true, mViewModel.referredAgoraUid)
                }else{
                    showReferredVideo(false,0)
                }
                referrer1v1RoomTopFragment?.updateSeat1Camera(it,1)
            }
        }

        // 被推荐人开关麦
        mViewModel.micEnableLiveData.observe(this) { enable ->
            if (mViewModel.amIRoomReferred()) {
                // Only switching off acts here; see enableMic and enableCamera.
                enableMic(enable)
            }

        }

        // 被推荐人开关摄像头
        mViewModel.cameraEnableLiveData.observe(this) {
            if (mViewModel.amIRoomReferred()){
                enableCamera(it)
            }
        }

        mViewModel.roomSettingLivedata.observe(this) { settingBean ->

            if (mViewModel.preview.not()) {
                updateApplyView(settingBean)
                updateCameraSetting(settingBean)
                mViewModel.updateReferredCameraMic(settingBean, context)
            } else {
                hideMicAndCamera()
            }

        }

        /** 推荐方和被推荐方麦克风信息同步回调 */
        mViewModel.micOnOffLiveData.observe(this) {

            // The anchor's mic state goes to both the bottom bar and the anchor seat. The referred
            // user's goes to seat 1.
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.initOnOffMic(it)
                referrer1v1RoomTopFragment?.updateAnchorMicState(it)
            } else if (mViewModel.amIRoomReferred()) {
                referrer1v1RoomTopFragment?.updateSeat1Mic(it,1)
            }
        }

        mViewModel.getFollowRoomStatusLiveData().observe(this){
            setFollowView(it)
        }

        mViewModel.followListDataLiveData.observe(this) {
            if (mViewModel.preview.not()) {
                (referrer1v1RoomTopFragment as? Referrer1V1RoomTopFragment)?.setInteractFollowCount(it)
            }
        }

        //房间信息 -轮询
        mViewModel.audienceLiveData.observe(this) {
            (referrer1v1RoomTopFragment)?.updateRoomId(it?.id ?: "")
            if (mViewModel.preview) {
                setPreviewBaseInfoResult(it)
            } else {
                setDetailBaseInfoResult(it)
            }
        }

        mViewModel.quitRoomLiveData.observe(this) {
            // A quit also restarts the 5 s base-info poll. A paused preview room leaves the RTC
            // channel first.
            if (mViewModel.preview && isMyOnPause && context != null) RtcManager.instance()?.leaveChannel()
            getBaseInfoForTime()
        }

        mViewModel.giftBeanLiveData.observe(this) { giftBean ->
            if (giftBean != null) {
                addSvgPlayQueue(giftBean)
            }
        }

        /** 弹层红心 */
        mViewModel.sendGiftInteractLiveData.observe(this) { hotNumCurrent ->
            if (mViewModel.preview.not()) {
                (referrer1v1RoomTopFragment)?.closeLikeAnimation(hotNumCurrent)
            }
        }

        mViewModel.addBlackListLiveData.observe(this) {
            if (it == true) {
                "TA已被踢出直播间".toast()
                loadingDialog?.dismiss()
            }
        }

        mViewModel.redPacketInfoLiveData.observe(this) {
            if (mViewModel.preview.not()) {
                (referrer1v1RoomTopFragment as? Referrer1V1RoomTopFragment)?.setRedPacketInfo(it)
            }
        }

        mViewModel.rtcConnectFailed.observe(this) {
            // Second reaction to an RTC failure: the reason is toasted and the activity finishes
            // after 300 ms.
            it.toast()

            activity?.apply {
                App.mainHandler.postDelayed({
                    finish()
                }, 300)
            }
        }

        mViewModel.checkIsNotSpeakLiveData.observe(this) {
            // The ban result is attached to its report item before the bottom bar updates.
            it?.data?.let { reportUserItem ->
                reportUserItem.isBanned = it.isFlag
                bottomFragment?.banUser(reportUserItem)
            }
        }

    }

    private fun startOrPauseWave(waveView: WaveView, start: Boolean) {
        if (start) {
            waveView.start()
        } else {
            waveView.stop()
        }
    }

    /**
     * Skipped in preview. The anchor sees the online count, starts the online/viewed alternation
     * once and records onlineUserNum. Audiences see only the viewed count. Both roles get the top
     * three avatars.
     */
    private fun setTopRightInfo(roomBaseInfo: RoomBaseInfoBean?) {
        if (mViewModel.preview) {
            return
        }
        if (mViewModel.amIRoomAnchor()) {
            roomBaseInfo?.run {
                // 主播时
                mViewModel.onlineUserNum = onlineUserNum
            }
            mBinding.topBar.tvOnRoomLineCount.text = "${roomBaseInfo?.onlineUserNum}人在线"
            mBinding.topBar.tvOnRoomHistoryCount.text = "${mViewModel.audienceNumText}人看过"
            // 开始启动粘性滚动,防止重复启动
            if (!isStarOnlineShow.get()) {
                isStarOnlineShow.set(true)
                startOnLineHistoryCount()
            }
        } else {
            mBinding.topBar.tvOnRoomLineCount.text = "${mViewModel.audienceNumText}人看过"
        }
        setOnLineAvatar(roomBaseInfo?.rankingUserAvatar)
    }

    /**
     * 多人在线和看过产生粘性滚动,4秒后切换粘性动画
     */
    private fun startOnLineHistoryCount() {
        // After 4000 ms, a 500 ms animation slides both counters by up to 22 dp. While
        // isShowOnLine is true, at value 11 the online text sits at -11 dp and the viewed text at
        // 11 dp. At 22 they have swapped, the flag flips and the next cycle is scheduled, until
        // onDestroyView clears the handler and cancels the animator.
        getBaseInfoHandler.postDelayed({
            onLineValueAnimator = ValueAnimator.ofFloat(0F, onLineChangeValue)
            onLineValueAnimator?.duration = 500
            onLineValueAnimator?.addUpdateListener {
                val value = it.animatedValue as Float

                val tvOnLineParams =
                    mBinding.topBar.tvOnRoomLineCount.layoutParams as RelativeLayout.LayoutParams
                if (isShowOnLine) {
                    tvOnLineParams.topMargin = UiUtils.dp2px(-value)
                } else {
                    tvOnLineParams.topMargin = UiUtils.dp2px(onLineChangeValue - value)
                }
                mBinding.topBar.tvOnRoomLineCount.layoutParams = tvOnLineParams

                val tvHistoryParams =
                    mBinding.topBar.tvOnRoomHistoryCount.layoutParams as RelativeLayout.LayoutParams
                if (isShowOnLine) {
                    tvHistoryParams.topMargin = UiUtils.dp2px(onLineChangeValue - value)
                } else {
                    tvHistoryParams.topMargin = UiUtils.dp2px(-value)
                }
                mBinding.topBar.tvOnRoomHistoryCount.layoutParams = tvHistoryParams

                if (value >= onLineChangeValue) {
                    isShowOnLine = !isShowOnLine
                    startOnLineHistoryCount()
                }
            }
            onLineValueAnimator?.start()
        }, (5 - 1) * 1000L)
    }

    /**
     * Live mode. It hides the preview online row and feeds the like text, plus the sheng text for
     * the anchor only, into their LiveData, whose observers update the top bar.
     */
    private fun setDetailBaseInfoResult(baseInfoBean: RoomBaseInfoBean) {
        mBinding.onlineView.visibility = View.INVISIBLE
        // 获取鼓掌人数和所得声音
        mViewModel.handClapNumCurrentLiveData.value = baseInfoBean.handClapNumCurrentText
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.handShengMoneyCurrentLiveData.value = baseInfoBean.shengMoneyText
        }
    }

    /**
     * Preview card. A viewed text of "0" or a null bean hides the row. Otherwise the text shows,
     * and up to five avatars are added from the end of latestUserAvatar, so a to g gives g, f, e,
     * d, c. A delayed REFRESH_AUDIENCE_CODE is queued in every case.
     */
    private fun setPreviewBaseInfoResult(baseInfoBean: RoomBaseInfoBean?) {
        if (baseInfoBean != null) {
            val onlineUserAvatar: List<String>? = baseInfoBean.latestUserAvatar
            val onLineNumber: String? = baseInfoBean.audienceNumText
            if (onLineNumber == "0") {
                mBinding.onlineView.visibility = View.INVISIBLE
            } else {
                mViewModel.audienceAdapter.setList(null)
                mBinding.onlineView.visibility = View.VISIBLE
                mBinding.tvOnLineCount.text = "超过$onLineNumber" + "人看过"
                var count = 0
                onlineUserAvatar?.reversed()?.forEach {
                    if (count < 5) {
                        mViewModel.audienceAdapter.addData(it)
                    }
                    count++
                }
            }
        } else {
            mBinding.onlineView.visibility = View.INVISIBLE
        }

        timeHandler?.sendEmptyMessageDelayed(REFRESH_AUDIENCE_CODE, HANDLER_REFRESH_TIME)
    }

    /**
     * The portrait tap opens this user's profile card and records a statistics event. A tap on the
     * nickname is forwarded here.
     */
    private fun setRoomAnchorInfo(avatarImgOfRoom: String, anchorUserId: String, nicknameOfRoom: String) {
        mBinding.topBar.civPortrait.load(avatarImgOfRoom)
        mBinding.topBar.civPortrait.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                showUserInfoDialog(anchorUserId)
                StatisticHelper.statistics("live_user") {
                    it.put("live_type","referrer")
                    it.put("role","anchor")
                }
            }
        }
        )
        mBinding.topBar.tvNickname.text = nicknameOfRoom
    }

    /**
     * Preview only. The avatar row is laid out horizontally and reversed, and every item except
     * the last position overlaps its neighbour by 5 dp through a negative left offset.
     */
    private fun initWatchAdapter() {
        if (!mViewModel.preview) {
            return
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = true
        mBinding.rvWathcAatar.layoutManager = linearLayoutManager
        mBinding.rvWathcAatar.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildLayoutPosition(view)!= mViewModel.audienceAdapter.itemCount-1) {
                    outRect.left = -UiUtils.dp2px(5F)
                }
            }

        })

    }

    /**
     * When followed, the round followed mark shows and starts, and the follow button hides. When
     * not followed, the button shows instead.
     */
    private fun setFollowView(isFollow: Boolean) {
        ViewHelper.setVisible(mBinding.topBar.roundFollowView, isFollow)
        ViewHelper.setVisible(mBinding.topBar.tvFollow, !isFollow)
        if (isFollow) {
            mBinding.topBar.roundFollowView.start()
        }
    }

    @SuppressLint("CheckResult")
    fun getBaseInfoForTime() {
        log("请求链接 getBaseInfoForTime")
        getBaseInfoDisposable?.dispose()
        getBaseInfoDisposable = Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                log("请求链接 getBaseInfoForTime getBaseInfo")
                mViewModel.getBaseInfo(mViewModel.channelName)
            }

    }

    /**
     * 点赞和声音,4秒后切换粘性动画
     */
    private fun changeShowClapSheng() {
        // Same four-second delay and 500 ms slide as startOnLineHistoryCount, but over 14 dp for
        // the like and sheng texts. For example, at value 7 they sit at -7 dp and 7 dp.
        getBaseInfoHandler.postDelayed({
            likeValueAnimator = ValueAnimator.ofFloat(0F, changeValue)
            likeValueAnimator?.duration = 500
            likeValueAnimator?.addUpdateListener {
                val value = it.animatedValue as Float

                val tvLikeParams = mBinding.topBar.tvLike.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    tvLikeParams.topMargin = UiUtils.dp2px(-value)
                } else {
                    tvLikeParams.topMargin = UiUtils.dp2px(changeValue - value)
                }
                mBinding.topBar.tvLike.layoutParams = tvLikeParams

                val tvShengParams =
                    mBinding.topBar.tvSheng.layoutParams as RelativeLayout.LayoutParams
                if (isShowLike) {
                    tvShengParams.topMargin = UiUtils.dp2px(changeValue - value)
                } else {
                    tvShengParams.topMargin = UiUtils.dp2px(-value)
                }
                mBinding.topBar.tvSheng.layoutParams = tvShengParams

                if (value >= changeValue) {
                    isShowLike = !isShowLike
                    changeShowClapSheng()
                }
            }
            likeValueAnimator?.start()
        }, (5 - 1) * 1000L)
    }

    private fun showLoadingView() {
        mBinding.lavLoading.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        mBinding.lavLoading.visibility = View.GONE
    }

    private fun showLiveEnd() {
        // Does nothing in preview. The anchor closes, which quits the room. Other users finish
        // this activity and are routed to the live-end page with the room's avatar and nickname.
        val listResponseBean =
            mViewModel.listResponseBean ?: (mViewModel.roomInfoLiveData.value as ReferrerRoomResponse?)
        if (mViewModel.preview) return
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

    private fun showAnchorLiveEnd(data: ReferrerRoomResponse) {
        // Clears the gift queue and timeHandler, then opens the anchor finish page with the close
        // result.
        releaseData()
        val roomInfo: ReferrerRoomResponse? = mViewModel.listResponseBean
            ?: mViewModel.roomInfoLiveData.value
        ReferrerAnchorFinishActivity.startActivity(
            context, data, mViewModel.preview, roomInfo?.avatarImgOfRoom ?: "",
            roomInfo?.nicknameOfRoom ?: "", "", mViewModel.channelName, mViewModel.anchorUserId
        )
        activity?.finish()
    }

    private fun showIntrductionText(isVisible: Boolean) {
        // Only false does anything. It requests the follow list of seat 1's user unless seat 1 is
        // anonymous, meaning anonymousOfSeat is 1.
        if (isVisible) return
        val referSeat = mViewModel.seatReferred
        val isAnonymity = referSeat != null && referSeat.data != null && referSeat.data!!.anonymousOfSeat == 1
        if (!isAnonymity) mViewModel.followList(mViewModel.userIdOfSeat.toString())
    }

    private fun enableCamera(enable: Boolean) {
        // Only false acts: it turns the camera off. True leaves turning it back on to the user.
        if (!enable) {
            context?.let { mViewModel.turnOffCamera(it) }
        }
    }

    private fun enableMic(enable: Boolean) {
        // Only false acts: it releases the mic.
        if (!enable) {
            context?.let { mViewModel.releaseMic(it) }
        }
    }

    private fun showAnchorVideo(isVisible: Boolean, uid: Int) {
        // Visible binds the remote surface for uid to the anchor seat, or null while detached.
        // Hidden clears the seat's video.
        if (isVisible) {
            referrer1v1RoomTopFragment?.updateAnchorSeat(
                isVisible,
                context?.let { mViewModel.requestRemoteVideoSurfaceView(it, uid) },
                ""
            )
        } else {
            referrer1v1RoomTopFragment?.updateAnchorSeat(isVisible, null, "")
        }
    }

    private fun updateApplyView(startSeatApply: Int?, startPrivateApply: Int?, liaoMoney: String?) {
        // Live audience: an open seat apply (1) hides applyView and updates the bottom bar's apply
        // button, and any other value makes applyView invisible. The anchor's applyView is left
        // alone, and preview makes it invisible. The paid flag and price are then stored for later
        // apply taps and passed to the top fragment, and the message margin follows applyView.
        if (!mViewModel.preview) {
            if (!mViewModel.amIRoomAnchor()) {
                if (startSeatApply != null && startSeatApply == 1) {
                    mBinding.applyView.visibility = View.GONE
                    bottomFragment?.updateApplyView(mViewModel.amIInApplyList, mViewModel.amISeat2() || mViewModel.amIRoomReferred())
                } else {
                    mBinding.applyView.visibility = View.INVISIBLE
                }
            }
        } else {
            mBinding.applyView.visibility = View.INVISIBLE
        }
        mOpenPayApply = startPrivateApply
        mLiaoMoney = liaoMoney
        referrer1v1RoomTopFragment?.updateApplyView(startSeatApply, startPrivateApply, liaoMoney ?: "")

        setMessageViewWidth()
    }

    private fun updateApplyView(data: ReferrerSettingBean) {
        // Null flags become 0, which counts as closed.
        updateApplyView(data.openSeatApply ?: 0, data.openPayApply ?: 0, data.liaoMoney.toString())
    }

    private fun showReferredVideo(isVisible: Boolean, uid: Int) {
        // A surface is requested only for a visible stream whose uid is seat 1's: local for the
        // referred user, remote for everyone else. Any other call clears it; for example,
        // showReferredVideo(false, 0) returns seat 1 to photos. Photos and the seat view are then
        // redrawn with the result.
        if (isVisible && uid == mViewModel.referredAgoraUid) {
            // Without a context the current surface view is kept
            context?.let {
                referredSeatSurfaceView = if (mViewModel.amIRoomReferred()) {
                    mViewModel.requestLocalVideoSurfaceView(it)
                } else {
                    mViewModel.requestRemoteVideoSurfaceView(it, uid)
                }
            }
        } else {
            referredSeatSurfaceView = null
        }
        referrer1v1RoomTopFragment?.updateSeat1Photos(
            referredSeatSurfaceView,
            mViewModel.referredSeatPhotos,
            SEAT_REFERRED
        )
        log("testPreviewSeat", "showReferredVideo ${mViewModel.seatReferred?.nickname}")
        referrer1v1RoomTopFragment?.showSeat(SEAT_REFERRED, referredSeatSurfaceView, mViewModel.seatReferred)
    }

    private fun updateSeatFragment(data: SeatBean?) {
        // Null clears seat 1. If the previous holder was this device's agora user, the apply flag
        // resets to false, and a referred user's own portrait and name are blanked. A filled seat
        // shows its row at once and its details 300 ms later: portrait, name and id for the
        // referred user, and the follow bean for everyone else.
        if (data == null) {
            updateSeatFragment("")
            if (mViewModel.lastReferred?.agoraUid == ConfigManager.agoraUserId) {
                mViewModel.isApplyLiveData.postValue(false)
            }
            if (mViewModel.amIRoomReferred()) {
                referrer1v1RoomTopFragment?.updateSeat1Portrait("", SEAT_REFERRED)
                referrer1v1RoomTopFragment?.updateSeat1Nickname("", seatLocation = SEAT_REFERRED)
            }
        } else {
            updateSeatFragment(data.userId.toString())
            App.mainHandler.postDelayed({
                if (mViewModel.amIRoomReferred()) {
                    referrer1v1RoomTopFragment?.updateSeat1Portrait(data.portraitUri, SEAT_REFERRED)
                    referrer1v1RoomTopFragment?.updateSeat1Nickname(data.nickname, seatLocation = SEAT_REFERRED)
                    referrer1v1RoomTopFragment?.updateSeat1UserId(data.userId.toString(), SEAT_REFERRED)
                } else {
                    referrer1v1RoomTopFragment?.updateSeat1FollowBean(data, SEAT_REFERRED)
                }
            }, 300)
        }
    }

    private fun updateSeatFragment(userId: String) {
        // A non-empty id shows seat 1 with mic and camera controls for the referred user, or the
        // follow button for others. An empty id removes these and hides the seat.
        if (!TextUtils.isEmpty(userId)) {
            if (mViewModel.amIRoomReferred()) {
                referrer1v1RoomTopFragment?.showSeat1MicCamera(mViewModel.micOnOff, SEAT_REFERRED)
            } else {
                referrer1v1RoomTopFragment?.showSeat1Follow(mViewModel.preview, SEAT_REFERRED)
            }
            referrer1v1RoomTopFragment?.showSeat1(SEAT_REFERRED)
        } else {
            if (mViewModel.amIRoomReferred()) {
                referrer1v1RoomTopFragment?.removeSeat1MicCamera(SEAT_REFERRED)
            } else {
                referrer1v1RoomTopFragment?.removeSeat1Follow(SEAT_REFERRED)
            }
            referrer1v1RoomTopFragment?.hideSeat1(SEAT_REFERRED)
        }
    }

    private fun getTopUserList(data: ReferrerRoomResponse): List<String> {
        // Prefers rankingUserAvatar, falls back to latestUserAvatar, and keeps at most three
        // entries. Example: an empty ranking list and five latest avatars give the first three
        // latest.
        var avatars = if (data.rankingUserAvatar.isNullOrEmpty()) {
            if (data.latestUserAvatar.isNullOrEmpty()) mutableListOf() else data.latestUserAvatar!!
        } else {
            data.rankingUserAvatar!!
        }
        avatars = if (avatars.size > 3) avatars.subList(0, 3) else avatars
        return avatars
    }

    fun initData() {
        // Starts a join. Live mode routes chatroom messages to messageFragment, and preview loads
        // base info first. A pending previous channel is quit first, and its success callback
        // leaves the old chatroom and RTC channel before createOrEnter; with no previous channel
        // they are left at once. Preview rooms are entered only while resumed.
        isQuitTextChatRoom = false
        if (!mViewModel.preview) {
            mViewModel.setMessageListener(messageFragment)
        } else {
            mViewModel.getBaseInfo(mViewModel.channelName)
        }
        context?.let {
            if (!TextUtils.isEmpty(lastChannelName)) {
                log("testQuitRoom", "initData")
                JoinChatroomHelper.quitTLChatroom(lastChannelName ?: "", object : JoinChatroomHelper.JoinChatroomEvent {
                    override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                        TLChatroomManager.myself.quitChatroom(lastChannelName)
                        RtcManager.instance()?.leaveChannel()
                        if ((mViewModel.preview && isResume) || !mViewModel.preview) {
                            mViewModel.createOrEnter(it, this@Referrer1V1RoomFragment)
                        }
                        // Emptied so that a later initData does not quit the same channel again.
                        lastChannelName = ""
                    }
                })
            } else {
                TLChatroomManager.myself.quitChatroom(lastChannelName)
                RtcManager.instance()?.leaveChannel()
                if ((mViewModel.preview && isResume) || !mViewModel.preview) {
                    mViewModel.createOrEnter(it, this)
                }
            }
        }
    }

    override fun onOnOffCameraClick() {
        context?.let {
            // The camera is toggled only after the permission request succeeds.
            mViewModel.requestCameraPermission(it) {
                mViewModel.onOffCamera(it)
            }
        }
    }

    override fun onCameraOrientationClick() {
        context?.let { mViewModel.switchCamera(it) }
    }

    override fun onOnOffMicClick() {
        onClickMic()
    }

    override fun onOnMoreClick() {
        // The more menu needs room info: a null id or description returns from this method before
        // the dialog is built, and objectType must be non-null. Its manager, mute-list and
        // blacklist entries open their list dialogs, and close asks for the end-live confirmation.
        context?.let {
            referrerMoreDialog = ReferrerMoreDialog(
                it, mViewModel.amIRoomAnchor(),
                mViewModel.amIRoomAdmin(), mViewModel.channelName,
                mViewModel.roomInfoLiveData.value?.id ?: return,
                mViewModel.roomInfoLiveData.value?.des ?: return,
                mViewModel.listResponseBean?.objectType!!
            )
            referrerMoreDialog?.apply {
                setOnMordDialogListener(object : ReferrerMoreDialog.OnMordDialogListener {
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
            }
            referrerMoreDialog?.setOnCloseRoomListener {
                //展示结束直播dialog
                mEndLiveConfirmDialog.show()
            }
            referrerMoreDialog?.show()
        }
    }

    /**
     * 显示设置管理员dialog
     */
    private fun showToSetManager() {
        // Without a room owner id, no dialog opens.
        val userId = mViewModel.listResponseBean?.userId ?: return

        AdminListDialog(0, mViewModel.channelName, 1, userId).show(childFragmentManager)
    }

    /**
     * 显示设置已禁言列表dialog
     */
    private fun showToSetNotSpeak() {
        val bean = mViewModel.listResponseBean ?: return
        banSpeakingListDialog =
            BanSpeakingListDialog(0, mViewModel.channelName, 1, bean.userId).apply {
                show(childFragmentManager)
            }
    }

    /**
     * 显示设置黑名单列表dialog
     */
    private fun showToSetBlackList() {
        blackListDialog = BlackListDialog(
            0, mViewModel.channelName,
            mViewModel.listResponseBean?.run {
                objectType
            },
            mViewModel.listResponseBean?.run {
                userId
            }
        ).apply {
            show(childFragmentManager)
        }
    }

    override fun onClapClick(fromDoubleClick: Boolean) {
        // Claps only outside preview, once room info is loaded and while the input is hidden. The
        // favor animation runs locally and a clap message is sent.
        if (mViewModel.preview)
            return
        mViewModel.roomInfoLiveData.value?.let {
            if (mBinding.viewFloatingInput.isVisible) {
                return
            }
            mBinding.ksgLikeView.addFavor(true, fromDoubleClick)
            mViewModel.sendHandClapMessage()
        }
    }

    override fun onOnRequestClick() {
        context?.let {
            // The room owner id must be set or the !! throws. The bottom bar's apply count and the
            // blinking avatar are cleared even when detached.
            val userId = mViewModel.listResponseBean?.userId
            referrerApplyUserDialog = ReferrerApplyUserDialog(
                it,
                userId!!,
                mViewModel.channelName,
                mViewModel.roomType
            ).apply {
                interactCount = mViewModel.getInteractCount()
            }
            referrerApplyUserDialog?.show()
        }
        bottomFragment?.clearApplyCount()
        mBinding.applyBlinkView.clear()
    }

    override fun onGiftClick() {
        // The bottom-bar gift button sends to the room owner with role 0.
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

    override fun onPortraitClick(userId: String?) {
        // Tapping one's own portrait opens one's own user center instead of the profile card.
        if (ConfigManager.userId == userId) {
            PageRouterManager.ins.jumpTaUserCenter(userId, false, mViewModel.roomType)
        } else {
            showUserInfoDialog(userId ?: return)
        }
    }

    /**
     * 展示用户资料弹窗
     *
     */
    private fun showUserInfoDialog(userId: String) {
        // Rebuilt on every call. Gift and @ actions from the card first close the online list, and
        // the @ target is applied 200 ms later.
        log("userInfoDialog 获取用户信息 显示 userId :$userId ")
        userInfoDialog =
            ReferrerUserInfoDialog(
                requireContext(),
                userId,
                showRefrerrer = false,
                callback = this,
                roomType = mViewModel.roomType,
                anchorId = mViewModel.listResponseBean?.userId,
                amIsAnchor = mViewModel.amIRoomAnchor(),
                amIsAdmin = mViewModel.amIRoomAdmin(),
                channelName = mViewModel.channelName
            )
                .apply {
                    onUserDialogCallBack = object : ReferrerUserInfoDialog.OnUserDialogCallBack {
                        override fun onLikeGift(userId: String, nickname: String, avatar: String) {
                            referrerOnlineUserDialog?.dismiss()
                            if (ConfigManager.isTeenModel) {
                                mTeenModeTipDialog.show()
                                return
                            }
                            showGiftDialog(avatar, userId, nickname, "0")
                        }

                        override fun onAtClick(userId: String, nickname: String, gender: Int) {
                            if (mViewModel.isNotSpeak) {
                                toast("你已被禁言，无法@TA")
                                return
                            }
                            referrerOnlineUserDialog?.dismiss()
                            App.mainHandler.postDelayed({
                                this@Referrer1V1RoomFragment.mBinding.viewFloatingInput.setAtUser(userId, nickname, gender)
                            }, 200)
                        }

                        override fun onManage(userId: String, nickname: String) {
                            showManageDialog(userId)
                        }
                    }

                }
        userInfoDialog?.show()
    }

    /**
     * 展示管理弹窗
     *
     * @param targetUserId 针对的用户id
     */
    private fun showManageDialog(targetUserId: String) {
        // Only the anchor or an admin can manage. The room owner id must be non-null for the
        // dialog.
        if ((!mViewModel.amIRoomAnchor() && !mViewModel.amIRoomAdmin()) || childFragmentManager == null || mViewModel == null
        ) {
            return
        }
        val roomChannelName = mViewModel.channelName ?: return
        ReferrerManageDialog(
            mViewModel.listResponseBean?.userId!!,
            channelName = roomChannelName,
            targetUserId = targetUserId,
            amIsRoomAnchor = mViewModel.amIRoomAnchor()
        ).apply {
            onDialogManageListener = object : ReferrerManageDialog.OnDialogManageListener {
                override fun toNotSpeak(channelName: String, targetUserId: String) {
                    // Follow-up dialogs open 200 ms after the manage dialog's action.
                    App.mainHandler.postDelayed({
                        showNotSpeakDialog(targetUserId)
                    }, 200)
                }

                override fun toSetBlackList(channelName: String, targetUserId: String) {
                    App.mainHandler.postDelayed({
                        showSetBlackListTips(channelName, targetUserId)
                    }, 200)
                }

                override fun toSetManager(
                    channelName: String,
                    targetUserId: String,
                    isToManager: Boolean
                ) {
                }
            }
        }
            .show(childFragmentManager)
    }

    /**
     * 单个用户禁言
     */
    private fun showNotSpeakDialog(targetUserId: String) {
        // Needs listResponseBean; without it nothing is shown.
        mViewModel.listResponseBean?.let {
            ReferrerNotSpeakDialog(
                it.userId,
                it.channelName,
                targetUserId
            ).show(childFragmentManager)
            log("banSpeakingListDialog 显示")
        }
    }

    /**
     * 显示加载框
     */
    private fun showLoadingDialog() {
        // Reuses one loading dialog, which is dismissed when addBlackListLiveData reports true.
        activity?.let {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }
    }

    /**
     * 再次确认弹框
     */
    private fun showSetBlackListTips(channelName: String, targetUserId: String) {
        val dialog = ReferrerConfirmDialog(requireContext(), "拉黑后，TA将无法进入该直播间")
        // After confirming, the loading dialog and the blacklist request start 200 ms later, and
        // only when a room owner id exists.
        dialog.setOnConfirmListener {
            App.mainHandler.postDelayed({
                showLoadingDialog()
                mViewModel?.listResponseBean?.userId?.let {
                    mViewModel.addBlackList(it, targetUserId)
                }
            }, 200)
        }
        dialog.show()
    }

    override fun onMicClick() {
        onClickMic()
    }

    private fun onClickMic() {
        // Uses App.context rather than the fragment's context.
        mViewModel.requestMicPermission(App.context)
    }

    fun updateCameraSetting(it: ReferrerSettingBean?) {
        // Seat 1's mic switch shows only for permitVoice 1, and its camera switch only for
        // permitVideo 1. Null settings, or preview, hide both.
        if (it != null && !mViewModel.preview) {
            referrer1v1RoomTopFragment?.let { topFragment ->
                val micVisible = it.permitVoice == 1
                val camVisible = it.permitVideo == 1
                topFragment.updateMicCameraEnable(micVisible, camVisible, 1)
            }
        } else {
            hideMicAndCamera()
        }
    }

    private fun hideMicAndCamera() {
        referrer1v1RoomTopFragment?.updateMicCameraEnable(false, false, 1)
    }

    private fun hideSeat2MicAndCamera() {
        referrer1v1RoomTopFragment?.updateMicCameraEnable(false, false, 2)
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
        mBinding.viewFloatingInput.setInputTypeData(0)
    }

    override fun onEmotionFocus() {
        mBinding.viewFloatingInput.setInputTypeData(1)
    }

    override fun onHide() {
        // The text typed in the floating input is kept in the bottom bar when the input hides.
        bottomFragment?.setEtText(mBinding.viewFloatingInput.getEtContent())
    }

    override fun onEmojiClick() {
        onEmotionFocus()
    }

    override fun onSendClick(
        etContent: String,
        atUserId: String?,
        atNickName: String?,
        atTargetGender: Int
    ) {
        // Muted users get a toast. Anonymous users send with flag 1 and their anonymous nick,
        // others with 0 and an empty nick. The input is cleared and hidden in every case,
        // including a mute.
        context?.let {
            if (mViewModel.isNotSpeak) {
                "你已被禁言，无法发送".toast()
            } else if (mViewModel.isAnonymous()) {
                mViewModel.sendTextIn(
                    etContent,
                    1,
                    mViewModel.anonymousNick,
                    atUserId, atNickName, atTargetGender
                )
            } else {
                mViewModel.sendTextIn(
                    etContent,
                    0,
                    "",
                    atUserId, atNickName, atTargetGender
                )
            }
        }
        mBinding.viewFloatingInput.clearText()
        mBinding.viewFloatingInput.clearEtFocus()
        mBinding.viewFloatingInput.hide()
    }

    override fun onFollowContainerAvatarClick(
        avatar: String?,
        userId: String?,
        nickname: String?,
        isAnonymous: Boolean
    ) {
        // For anonymous followers, anchors and admins get the mute dialog and others get a tip.
        if (isAnonymous) {
            if (mViewModel.amIsAdmin || mViewModel.amIRoomAnchor()) {
                showNotSpeakDialog(userId ?: return)
            } else {
                ResUtils.getString(com.valrotec.module.liveroom.R.string.anonymous_tips).toast()
            }
        } else {
            showUserInfoDialog(userId ?: return)
        }
    }

    override fun onLikeClick(seatIndex: Int, avatar: String?, userId: String?, nickname: String?) {
        // Teen mode shows the tip instead of sending the like gift.
        if (ConfigManager.isTeenModel) {
            mTeenModeTipDialog.show()
        } else {
            mViewModel.presentGiftLike(
                seatIndex,
                mViewModel.channelName,
                userId ?: "",
                nickname ?: "",
                avatar ?: ""
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRoomSettingSuccess(event: UpdateRoomSettingSuccess) {
        // The new settings are announced to the room. The anchor's apply entry updates at once,
        // and the event's setting must be a ReferrerSettingBean for the cast.
        mViewModel.sendReferrerSettingNotice(event.referrerSetting)
        if (mViewModel.amIRoomAnchor()) {
            updateApplyView(event.referrerSetting as ReferrerSettingBean)
        }
    }

    fun sendRedPacketMessage(event: ToSendReferrerRedPacketMessageEvent) {
        // Sends at most once per 1000 ms, and only while joined to the event's channel. Anonymity
        // decides flag 1 or 0. Example: two events 300 ms apart produce one send.
        if (System.currentTimeMillis() - sendRedPacketMsgTime > 1000) {
            sendRedPacketMsgTime = System.currentTimeMillis()
            log("sendRedPacketMessage event")
            if (mViewModel.isJoinSuccess && mViewModel.channelName == event.channelName) {
                if (mViewModel.isAnonymous()) {
                    mViewModel.sendRedPacketMessage(
                        1,
                        mViewModel.anonymousNick
                    )
                } else {
                    mViewModel.sendRedPacketMessage(
                        0,
                        mViewModel.anonymousNick
                    )
                }
            }
        }
    }

    /**
     * 获取最新的红包信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetNewRedPacketInfoEvent(event: GetNewRedPacketInfoEvent) {
        // Live mode only, and only for this channel.
        if (!mViewModel.preview && mViewModel.channelName == event.channelName) {
            log("getRedPacketInfo ：接收 通知直播页面获取最新的红包信息")
            mViewModel.getRedPacketInfo()
        }
    }

    /**
     * 预览里面显示  关注预览主播的视图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFollowRoomEvent(event: ShowFollowRoomEvent) {
        if (!mViewModel.preview) {
            return
        }
        isShowPreviewView(event.show)
    }

    override fun onResume() {
        super.onResume()
        log("预览top init 预览的父类 onResume")
        // Marks the page as resumed, then checks room membership 200 ms later. Preview enters
        // through initData only when the referrer tab shows and the room is not joined. Live mode
        // enters when the room is not joined and GlobalObj.isLaunchLive is set, or restores mic
        // and camera when it is already joined.
        isResume = true
        isMyOnPause = false
        log("main referrer MultiInteractFragment onResume")
        if (!mViewModel.preview) {
            mViewModel.getUserLabel()
        }
        App.mainHandler.postDelayed({
            log(
                "test bug ",
                "not in this room1"
            )
            val hasInThisRoom = LiveRoomManager.instance.hasInThisRoom(
                mViewModel.channelName,
                mViewModel.preview
            )
            if (mViewModel.preview) {
                if (GlobalObj.isReferrerTabShow && !hasInThisRoom) {
                    initData()
                }
            } else {
                if (!hasInThisRoom && GlobalObj.isLaunchLive) {
                    initData()
                } else if (hasInThisRoom) {
                    sendAnchorComeBack()
                }
            }
        }, 200)
    }

    private fun handleBackground() {
        // Runs 500 ms after a pause. If the app is no longer in the foreground and the user is the
        // anchor or on either seat, the mic and camera states are saved, whatever is on is turned
        // off, hasToBackground is set, and the anchor sends the leave notice with false.
        App.mainHandler.postDelayed({
            context?.let {
                if (!AppUtils.isRunningForeground(it)) {
                    if (mViewModel.amIRoomAnchor() || mViewModel.amISeat2() || mViewModel.amIRoomReferred()) {
                        mViewModel.hasRequestMic = mViewModel.micOnOff
                        mViewModel.hasTurnOnCamera = mViewModel.cameraOnOff
                        if (mViewModel.cameraOnOff) {
                            mViewModel.turnOffCamera(it)
                        }
                        if (mViewModel.micOnOff) {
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

    private fun sendAnchorComeBack() {
        // Restores only what handleBackground turned off, and only while hasToBackground is set.
        // The anchor then sends the notice with true.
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
        handleBackground()
        log("ReferrerRoom onPause")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent) {
        // The parent fragment can override the pause and resume flags that initData and
        // quitRoomLiveData read.
        isMyOnPause = event.isOnPauseState
        isResume = event.isOnResumeState
    }

    override fun onDestroyView() {
        // Reopens the IM join gate and removes the insets listener. It also clears queued gifts
        // and handler work, cancels both counter animators, resets their start flags so a new view
        // can start them again, and stops polling.
        super.onDestroyView()
        log("test bug", "onDestroyView 监听 多人互动")
        IMCenter.getInstance().setCanClickJoinOrCreate(true)
        requireActivity().window.decorView.setOnApplyWindowInsetsListener(null)
        releaseData()
        likeValueAnimator?.cancel()
        onLineValueAnimator?.cancel()
        getBaseInfoHandler.removeCallbacksAndMessages(null)
        isStarOnlineShow.set(false)
        isStarShow.set(false)
        getBaseInfoDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        // Called when the pager selects this room. It stores the beScrolled flag and the channel
        // to quit, restarts the avatar spin, and lets AutoSeatManager schedule the auto-seat
        // prompt through showApplyHandler.
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName
        mBinding.rotateView.startRotate()
        AutoSeatManager.myself.onJoinRoom(mViewModel.preview, mViewModel.listResponseBean, showApplyHandler)
    }

    override fun onUnSelected() {
        // Leaving the page: quits RTC and IM, pauses the spin, lets AutoSeatManager cancel its
        // prompt, and clears the apply click state.
        super.onUnSelected()
        beScrolled = false
        log("LiveRoomManager", "开始调用退出 1v1 onUnSelected")
        quitCurrentRtcAndIm(mViewModel.channelName)
        mBinding.rotateView.pauseRotate()
        AutoSeatManager.myself.onQuitRoom(mViewModel.preview, autoSeatDialog, showApplyHandler)
        mViewModel.isClickApply = null
    }

    fun quitCurrentRtcAndIm(chatroomId: String?) {
        // Stops polling and the red packet countdown, marks the room as not joined, destroys the
        // seat manager and quits through the view model, using App context while detached.
        getBaseInfoDisposable?.dispose()
        mViewModel.isJoinSuccess = false
        stopRedPacketTime()
        val context1 = context ?: App.getContext()
        SeatManager.getInstance().destroy()
        mViewModel.quitReferrerRoom(context1, mViewModel.preview)
    }

    override fun quitRoom() {
        quitCurrentRoom()
    }

    private fun quitCurrentRoom() {
        // Falls back to the application context while detached.
        var context1 = context
        if (context1 == null) {
            context1 = App.getContext()
        }
        requestViewMode()?.quitRoom(context1)
    }

    override fun quitRoomByToLive() {
        quitCurrentRoomByToLive()
    }

    private fun quitCurrentRoomByToLive() {
        var context1 = context
        if (context1 == null) {
            context1 = App.getContext()
        }
        requestViewMode()?.quitRoomByToLive(context1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        // Updates the follow mark only while attached, and only for this room's anchor.
        if (isAdded && event.userId == mViewModel.anchorUserId) {
            setFollowView(event.isFollow)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // After a successful logout all rooms are quit, then mic, camera and seat manager are
        // released while attached.
        if (event.success) {
            JoinChatroomHelper.quitAllRoom(mViewModel.channelName, context, object : JoinChatroomHelper.JoinChatroomEvent {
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
     * 接收聊天室消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedChatroomMessageEvent(event: ChatroomMessageEvent) {
        // The message margin is recomputed for every event, before the channel filter. Every
        // message of this channel also passes through WishedGiftManager before the type switch.
        setMessageViewWidth()
        if (mViewModel.channelName != event.wrapperMessage.message.targetId) {
            return
        }
        val message = event.wrapperMessage.message
        val content = message.content
        val wishedGiftManager= WishedGiftManager.myself
        wishedGiftManager.getWishListForAnchorByMessage(content,mViewModel.amIRoomAnchor(),beScrolled,mViewModel.channelName)
        when (content) {
            is ChatroomFollowUserMessage -> {
                // Only a follow message about this user updates the follow-list data, which is
                // stamped with this user's id.
                val userId = content.userInfo?.userId
                if (userId != null && userId == ConfigManager.userInfo?.rcUserCode) {
                    mViewModel.followListDataLiveData.value =
                        MsgExtraUtil.convert(content, ReferrerFollowListBean::class.java)?.apply {
                            interactUserId = ConfigManager.userId
                        }
                }
            }
            is ChatroomLikeUserMessage -> {
                // The like counts are tagged with the sender id read from the message's user extra
                // JSON. Live mode forwards them to the top fragment.
                val likeData = MsgExtraUtil.convert(content, RoomLikeFollowNumBean::class.java)
                val rcUserExtraInfo = GsonHelper.fromJson(content.userInfo.extra, RcUserExtraInfo::class.java)
                likeData?.apply {
                    interactUserId = rcUserExtraInfo?.valrotecUserId
                }
                log("likeData ${likeData?.likeNumText}")
                log("likeData rcUserExtraInfo?.valrotecUserId ${rcUserExtraInfo?.valrotecUserId}")
                log("likeData rcUserExtraInfo?.userId ${rcUserExtraInfo?.userId}")
                if (!mViewModel.preview) {
                    val topFragment = referrer1v1RoomTopFragment
                    if (topFragment is Referrer1V1RoomTopFragment) {
                        topFragment.setInteractLikeFollowCount(likeData)
                    }
                }
            }
            is ChatroomOnlineUserMessage -> {
                // Live mode keeps the viewed text and pushes the bean into mRoomBaseInfoLiveData,
                // whose observers redraw the top-right info.
                if (!mViewModel.preview) {
                    val roomBaseInfoBean = MsgExtraUtil.convert(content, RoomBaseInfoBean::class.java)
                    roomBaseInfoBean?.audienceNumText?.run {
                        mViewModel.audienceNumText = this
                    }
                    mViewModel.mRoomBaseInfoLiveData.value = roomBaseInfoBean
                }
            }

            is ChatroomEnterMessage -> {
                mBinding.enterView.enqueue(content)
            }

            is VoiceRoomGiftMessage -> {
                if (mViewModel.preview) {
                    return
                }
                // Skip gift messages that are too old
                if (mViewModel.currentTime - event.wrapperMessage.message.sentTime > 1200L) {
                    return
                }
                // The seat's gift-sender avatars refresh for each fresh gift. Only type 1 events
                // queue the message and play its effect, but every fresh gift starts the bar
                // animation.
                val userIdOfSeat: String = mViewModel.userIdOfSeat ?: ""
                mViewModel.getSeatSendGiftUserAvatarList(userIdOfSeat)
                if (event.type == 1) {
                    linkedList.add(content)
                    val giftBean = MsgExtraUtil.convert(content, GiftBean::class.java)
                        ?: return
                    addSvgPlayQueue(giftBean)
                }
                startGiftBarAnim(content)
            }

            is ChatroomNoticeMessage -> {
             // Description updates change the intro text, and for the anchor also the cached room
             // info. Type 1 clap notices add a favor without sending a clap. Other notices go to
             // the view model.
             when(content.name) {
                    "UPDATE_LIVE_ROOM_DES" -> {
                        setIntroduceText(content.content)
                        if(mViewModel.amIRoomAnchor()) {
                            mViewModel.roomInfoLiveData.value?.des = content.content
                        }
                    }
                    "LIVE_ROOM_HANDCLAP" -> {
                        if (event.type == 1) {
                            mBinding.ksgLikeView.addFavor(false, false)
                        }
                    }
                    else -> {
                        mViewModel.handleChatroomNoticeMessage(content)
                    }
                }
            }

            is ReferrerBeBanMessage -> {
                // Only the anchor sees the ban message's text.
                if (mViewModel.amIRoomAnchor()) {
                        val banMessage =
                            MsgExtraUtil.convert(content, GetOnesDownBean::class.java)
                        toast(banMessage?.msg)
                }
            }
        }
    }

    private fun isSvg(path: String): Boolean {
        // True only when the text after the last dot is exactly svga. For example, a.svga is true,
        // while a.svga.png and a path with no dot are false.
        val index = path.lastIndexOf(".")
        if (index >= 0) {
            val coverType = path.substring(index + 1)
            if (TextUtils.equals(coverType, "svga")) {
                return true
            }
        }
        return false
    }

    private fun setIntroduceText(des: String?) {
        // Only an InteractTopFragment receives the text, together with whether the user is the
        // anchor.
        val topFragment = referrer1v1RoomTopFragment
        if (topFragment is InteractTopFragment<*, *>) {
            topFragment.setIntroduceText(des, mViewModel.amIRoomAnchor())
        }
    }

    private fun setMessageViewWidth() {
        // The message list keeps an 84 dp right margin while applyView is visible, and 9 dp
        // otherwise.
        if (mBinding.applyView.visibility == View.VISIBLE) {
            ViewHelper.setMarginRight(mBinding.flMsgContainer, UiUtils.dp2px(84f))
        } else {
            ViewHelper.setMarginRight(mBinding.flMsgContainer, UiUtils.dp2px(9f))
        }
    }

    private fun addSvgPlayQueue(giftBean: GiftBean) {
        // Effects play only in live mode, while RoomManager lists this channel as joined. The
        // media fields are copied into a GiftPlayData for the player's queue.
        if (!mViewModel.preview && RoomManager.instance.hasInThisRoom(mViewModel.channelName)) {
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
    }

    private fun startGiftBarAnim(giftMessage: VoiceRoomGiftMessage) {
        // Two bars show gifts side by side. With both busy the call returns and leaves any queued
        // copy in linkedList. Otherwise bar 2 is used when bar 1 is busy, else bar 1, with a fixed
        // name and avatar for anonymous (1) gifts. The message then leaves the queue, and when its
        // animation ends the head of the queue plays after 500 ms if bar 1 is visible, or 250 ms
        // if not.
        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE && mBinding.giftEnterView2.giftAnimView.visibility == View.VISIBLE) {
            return
        }
        val giftBean = MsgExtraUtil.convert(giftMessage, GiftBean::class.java) ?: return

        if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) {
            mBinding.giftEnterView2.giftAnimView
                .setBackgroundResource(R.drawable.bg_rf_gift_anim)
            mBinding.giftEnterView2.ivGiftImg.load(giftBean.imgPath)
            mBinding.giftEnterView2.tvToNickname.text = giftBean.giftName
            mBinding.giftEnterView2.tvGiftCount.text = "x${giftBean.giftCount}"
            if (giftBean.anonymous == 1) {
                mBinding.giftEnterView2.tvFromNickname.text = "匿名用户"
                mBinding.giftEnterView2.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            } else {
                mBinding.giftEnterView2.tvFromNickname.text = giftMessage.userInfo.name
                mBinding.giftEnterView2.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            }
        } else {
            mBinding.giftEnterView.giftAnimView
                .setBackgroundResource(R.drawable.bg_rf_gift_anim2)
            mBinding.giftEnterView.ivGiftImg.load(giftBean.imgPath)
            mBinding.giftEnterView.tvToNickname.text = giftBean.giftName
            mBinding.giftEnterView.tvGiftCount.text = "x${giftBean.giftCount}"
            if (giftBean.anonymous == 1) {
                mBinding.giftEnterView.tvFromNickname.text = "匿名用户"
                mBinding.giftEnterView.ivAvatar.load(R.drawable.ic_anonymous_avatar)
            } else {
                mBinding.giftEnterView.tvFromNickname.text = giftMessage.userInfo.name
                mBinding.giftEnterView.ivAvatar.load(giftMessage.userInfo.portraitUri.toString())
            }
        }
        linkedList.remove(giftMessage)
        AnimUtil.enterGiftAnim(if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) mBinding.giftEnterView2.giftAnimView else mBinding.giftEnterView.giftAnimView) {
            timeHandler?.postDelayed({
                if (linkedList.size > 0) {
                    startGiftBarAnim(linkedList.first)
                }
            }, if (mBinding.giftEnterView.giftAnimView.visibility == View.VISIBLE) 500L else 250L)
        }
    }

    private fun releaseData() {
        // Drops the queued gift messages and everything pending on timeHandler, including refresh
        // messages and next-gift posts.
        linkedList.clear()
        timeHandler?.removeCallbacksAndMessages(null)
    }

    companion object {
        /** Seat location of the referred (seat 1) user in the top fragment's seat calls. */
        private const val SEAT_REFERRED = 1

        /**
         * Creates the fragment with the channel, the list item and the preview flag in its
         * arguments. init hands them to mViewModel.initIntent.
         */
        fun getInstance(
            preview: Boolean = false,
            channelName: String,
            ctx: Activity? = null,
            listResponseBean: ReferrerRoomResponse?
        ) = Referrer1V1RoomFragment().apply {
            arguments = Bundle().apply {
                putString("REFERRER_CHANNEL_NAME", channelName)
                putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
                putBoolean("preview", preview)
            }
        }
    }

    override fun onGoBack() {
        // Ignored while a join is in progress. Back first closes the input. After a live end it
        // quits RTC and IM and finishes. Otherwise the anchor must confirm the end, and others
        // close.
        if (!mViewModel.isJoiningRoom.get()) {
            if (mBinding.viewFloatingInput.visibility == View.VISIBLE) {
                mBinding.viewFloatingInput.hide()
            } else if (isLiveEnd) {
                log("LiveRoomManager","开始调用退出   1v1 onGoback")
                quitCurrentRtcAndIm(mViewModel.channelName)
                requireActivity().finish()
            } else {
                if (requestViewMode()?.amIRoomAnchor()==true) {
                    mEndLiveConfirmDialog.show()
                } else {
                    close()
                }
            }
        }
    }

    private fun initKeyboardHeightProvider() {
    }

    override fun joinChatroomAndRtc() {
        // Joins RTC only while beScrolled is set and the referrer tab shows. In any other state it
        // leaves the chatroom and the RTC channel instead.
        if(beScrolled && GlobalObj.isReferrerTabShow){
            mViewModel.joinRtcChannel(App.context)
        }else{
            quitChatroomAndRtc()
        }

    }

    override fun quitChatroomAndRtc() {
        TLChatroomManager.myself.quitChatroom(mViewModel.channelName)
        RtcManager.instance()?.leaveChannel()
    }

    override fun getChannelName(): String {
        // Empty when the view model is unavailable.
        return requestViewMode()?.channelName ?: ""
    }

    fun setTopApplyLink(it: MultiApplyInfo?) {
        // The apply row shows only for the anchor outside preview with a count above 0. For
        // example, 3 shows the count text and the first current avatar, while a null or 0 count
        // hides the row.
        if (mViewModel.preview || !(mViewModel?.amIRoomAnchor()?:false)) {
            mBinding.llApplyTop.visibility = View.GONE
        } else if(it?.applyCount !=null && it.applyCount!!>0){
            mBinding.llApplyTop.visibility = View.VISIBLE
            mBinding.tvApplyCount.text = "${it?.applyCount}申请连线"
            it?.currentAvatar?.let{avatar->
                if(avatar.isNotEmpty()){
                    mBinding.ivApplyAvatar.loadCircle(avatar[0])
                }
            }
        }else{
            mBinding.llApplyTop.visibility = View.GONE
        }
    }

    /**
     * 被拉黑消息
     * @param event ReferrerRoomBlackEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTextLiveBlackEvent(event: ReferrerRoomBlackEvent) {
        // Outside preview, a blacklist notice for this channel toasts its text after 200 ms and
        // taps back, which closes the room or asks the anchor to end it. A null message, another
        // content type or JSON that fails to parse is caught and ignored.
        if(mViewModel.preview){
            return
        }
        try {
            val message = event.message
            val content = message?.content!! as ReferrerRoomBlackMessage
            log("拉黑通知 msg.extraContent: ${content.extraContent}")
            val fromJson: BalckBean = GsonHelper.fromJson(content.extraContent, BalckBean::class.java) ?: return
            if (mViewModel.channelName != fromJson.data.room.channelName) return
            ToastUtils.hide()
            ToastUtils.showDelayed(fromJson.data.msg, 200)
            mBinding.topBar.ivBack.performClick()
        } catch (e:Exception){

        }

    }

    /**
     * 禁言通知
     * @param messageEvent ReferrerRoomNotSpeakEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomNotSpeakEvent(messageEvent: ReferrerRoomNotSpeakEvent) {
        // Outside preview, a mute notice for this channel stores isBanned in the view model,
        // toasts when banned and passes the data to the bottom bar. The content must be a
        // ReferrerRoomNotSpeakMessage, and a null parse returns early.
        if(mViewModel.preview){
            return
        }
        val textLiveNtf = messageEvent.message
        val msg = textLiveNtf?.content as ReferrerRoomNotSpeakMessage
        val flagBean = GsonHelper.fromJson(msg.extraContent, FlagBean::class.java)
        if (null == flagBean) return

        log("禁言通知 msg.extraContent: ${msg.extraContent}")
        if (mViewModel.channelName != flagBean.data?.channelName) return

        log("禁言通知  检查")

       flagBean.data?.isBanned?.let {
            mViewModel.setAmIsNotSpeak(it)
        }
        if(flagBean.data?.isBanned == true){
            toast("你已被主播禁言")
        }
        bottomFragment?.banUser(flagBean.data)

    }

    /**
     * 管理员设置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomAdminEvent(event: ReferrerRoomAdminEvent) {
        // A change of admin rights for this channel updates amIsAdmin. It dismisses the open user
        // card, list, more-menu and mute dialogs so they reopen with the new rights, then toasts
        // the message. Exceptions are logged.
        try {
            if(mViewModel.preview){
                return
            }
            val textLiveNtf = event.message
            val msg = textLiveNtf?.content as ReferrerRoomAdminMessage
            log("管理员:msg.extraContent:${msg.extraContent} ")
            val flagBean = GsonHelper.fromJson(msg.extraContent, AdminMsgBean::class.java)
                ?: return


            if (flagBean.data == null || flagBean.data?.channelName != mViewModel.channelName) {
                return
            }
            flagBean.data?.isAdmin?.let {
                mViewModel.amIsAdmin = it
                //关闭本地弹出框
                userInfoDialog?.dismiss()
                blackListDialog?.dismiss()
                referrerMoreDialog?.dismiss()
                banSpeakingListDialog?.dismiss()
                referrerNotSpeakDialog?.dismiss()
                messageFragment?.referrerUserInfoDialog?.dismiss()
            }
            toast(flagBean.data?.msg?:"")


        } catch (e: Exception) {
            log("AdminSendNtf: 异常：e：$e")
        }
    }

    /**
     * 启用 EventBus
     * @return Boolean
     */
    override fun enableEventBus(): Boolean {
        // Needed for the @Subscribe handlers in this class to receive events.
        return true
    }

    /**
     * 发送领取红包消息
     * @param event SendReceivedRedPacketMsgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendReceivedRedPacketMsgEvent(event: SendReceivedRedPacketMsgEvent) {
        // Announces a claimed red packet to the chatroom, with anonymity flag 1 and the anonymous
        // nick, or 0 and an empty nick.
        if(event.channelName != mViewModel.channelName){
            return
        }
        TLChatroomManager.myself.sendReceivedRedPacketMessage(
            event.channelName,
            if (!mViewModel.isAnonymous()) 0 else 1,
            if (mViewModel.isAnonymous()) mViewModel.anonymousNick else "",
            event.redPacketReceivedMessage
        )
    }

}
