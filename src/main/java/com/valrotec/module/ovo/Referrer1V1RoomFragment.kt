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

class Referrer1V1RoomFragment :
    BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(), ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    //顶部直播间
    var referrer1v1RoomTopFragment: InteractTopFragment<*, *>? = null

    var bottomFragment: ReferrerAnchorBottomFragment? = null
    val messageFragment = ReferrerMessageFragment()

    private var isShowOnLine = true
    private var isStarOnlineShow = AtomicBoolean(false)
    private val onLineChangeValue = 22f

    private var isShowLike = true
    private val changeValue = 14f
    private var likeValueAnimator: ValueAnimator? = null
    private var isStarShow = AtomicBoolean(false)

    var referredSeatSurfaceView: SurfaceView? = null

    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null//主播端连麦列表
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null//主播端申请用户列表
    private var mReferrerGiftDialog: ReferrerGiftDialog? = null//打赏礼物列表
    private var referrerMoreDialog: ReferrerMoreDialog? = null

    private var userInfoDialog: ReferrerUserInfoDialog? = null
    /**
     * Bound to the looper of the thread that builds the fragment; the !! throws if that thread has
     * no looper.
     */
    private var getBaseInfoHandler: Handler = Handler(Looper.myLooper()!!)

    private var getBaseInfoDisposable: Disposable? = null


    /**
     * Gift messages are kept in arrival order.
     */
    private val linkedList = LinkedList<VoiceRoomGiftMessage>()

    //禁言列表
    private var banSpeakingListDialog: BanSpeakingListDialog? = null
    private var blackListDialog: BlackListDialog? = null
    private var loadingDialog: LoadingDialog? = null

    var activeBannerAdapter: ActiveBannerAdapter? = null
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null

    /**
     * The two what-codes must differ so removeMessages on one leaves the other queued.
     */
    private val REFRESH_AUDIENCE_CODE = 101//刷新通用延迟码
    private val REFRESH_TOP_RIGHT_CODE = 102//刷新通用延迟码
    /**
     * Delay in milliseconds, i.e. 5 seconds between refreshes.
     */
    private val HANDLER_REFRESH_TIME = 5000L//刷新通用频率

    private var onLineValueAnimator: ValueAnimator? = null
    private var beScrolled = false
    private var autoSeatDialog: AutoSeatDialog? = null

    var isLiveEnd = false//是否已结束直播
    var mOpenPayApply: Int? = null
        private set
    var mLiaoMoney: String? = null
        private set

    private var hasToBackground = false
    private var isMyOnPause = false
    private var isResume = false
    private var lastChannelName: String? = null
    private var sendRedPacketMsgTime = 0L
    private var showSendRedPacketTime = 0L

    override fun getLayoutId() = R.layout.fragment_referrer_1v1_room

    override fun getBindingVariable() = BR.multiInteractViewModel


    override fun init() {
        super.init()
        // Arguments reach the view model before views, listeners and observers are set up, so
        // these can read the intent values.
        arguments?.run {
            mViewModel.initIntent(this)
        }
        log("直播间类型 roomType:4")
        initView()
        initListener()
        initObserver()
        // Banner data is loaded as soon as the page opens, whatever the room role.
        mViewModel.loadActiveBannerData()//页面打开就获取活动信息
    }

    /**
     * Once there is surely no network the room is closed.
     */
    override fun hasMadeSureNoNet() {
        super.hasMadeSureNoNet()
        close()
    }

    override fun onNetAvailable() {
        super.onNetAvailable()
        // Only the anchor refreshes its own room info when the network returns.
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.getMyRoomInfo()
        }
    }

    private fun setHot() {
        // The heat row starts hidden and is shown only in preview with a heat value above zero,
        // e.g. 0 keeps it hidden and 12 shows it.
        mBinding.llPreviewHot.visibility = View.GONE
        if (mViewModel.preview) {
            val hotNum = mViewModel.listResponseBean?.hotNumCurrent
            // hotNum is forced non-null here: in preview mode a missing listResponseBean or
            // hotNumCurrent throws instead of just leaving the heat row hidden.
            if (hotNum!! > 0) {//默认隐藏
                mBinding.llPreviewHot.visibility = View.VISIBLE
                mBinding.tvLiveHot.text = "热度${mViewModel.listResponseBean?.hotNumCurrentText}"
            }
        }
    }

    private val mTeenModeTipDialog: UnAvailableTipDialog by lazy {
        UnAvailableTipDialog(requireContext())
    }
    private val mEndLiveConfirmDialog: ReferrerConfirmDialog by lazy {
        ReferrerConfirmDialog(requireContext(), "是否确定结束直播?").apply {
            setOnConfirmListener {
                // Confirming the end-of-live prompt closes the room through the same path used
                // when the network is lost.
                close()
            }
        }
    }

    /**
     * Created lazily; a single shared object so all sends of red packets lock on the same monitor.
     */
    private val sendRedPacketLock by lazy { Any() }

    private var timeHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // In preview mode no refresh runs; otherwise any queued REFRESH_TOP_RIGHT_CODE is
            // dropped first, so handled messages never pile up into repeated requests.
            if (!mViewModel.preview) {
                removeMessages(REFRESH_TOP_RIGHT_CODE)
                if (msg.what == REFRESH_TOP_RIGHT_CODE) {
                    // The top-right info is fetched only while RoomManager still reports this
                    // channel as joined, so a late message after leaving the room does nothing.
                    if (RoomManager.getInstance().hasInThisRoom(mViewModel.channelName)) {
                        mViewModel.getRoomRightTopInfo()
                    }
                }
            }
        }
    }


    @SuppressLint("HandlerLeak")
    private var showApplyHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The message only acts while beScrolled is set and the fragment is still attached;
            // requireContext() below would throw once context is null.
            if (msg.what == 1 && beScrolled && context != null) {
                // A new dialog is built on every message, so settings from an earlier one are not
                // carried over.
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
                    // The confirm action reads mOpenPayApply and mLiaoMoney when tapped, so it
                    // uses their values at that moment, not when the dialog was built.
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

    private val topFragmentEvent = object : InteractTopFragment.TopFragmentEvent {
        override fun onClickWishedGiftEntrance(
            giftList: ArrayList<WishedGiftPushBean>,
            value: WishedListForAnchorBean?
        ) {
            showWishGiftDialog(giftList, value)
        }
    }

    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null

    private fun showWishGiftDialog(
        giftList: ArrayList<WishedGiftPushBean>,
        value: WishedListForAnchorBean?
    ) {
        //主播端和观众端弹窗不一样
        if (mViewModel.amIRoomAnchor()) {
            wishedGiftAnchorDialog?.updateGiftList(giftList, value)
            wishedGiftAnchorDialog?.show()
        } else {
            // The audience dialog is rebuilt before each show so it picks up the current room
            // info.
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

    private fun initWishedGiftDialog() {
        context?.run {

            //观众端弹窗
            val headUrl = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: ""
            val userId = mViewModel.roomInfoLiveData.value?.userId ?: ""
            val nickName = mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: ""
            // The old instance is dropped before a new one replaces it.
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
                // A gift sent to the room owner's own userId is labelled with the anchor title
                // instead of the nickname.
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
                // The gift effect is queued for local playback before the message is sent, so the
                // sender sees it without waiting for a reply.
                addSvgPlayQueue(mGiftMsg)
                mViewModel.sendGiftMessage(it)
            }
        }
    }

    private val seat1PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat1PhotosIndex(currentIndex)
            // Both seat-1 and general photo indices are kept in step with the same position.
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

}
