package com.valrotec.module.fullreferrer.detail

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.TextureView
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
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class FullReferrerDetailFragment : BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    companion object {
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): FullReferrerDetailFragment {
            val fragment = FullReferrerDetailFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            // The response is cast to Serializable, so a non-null value must implement it or the
            // cast throws here. Null is passed through unchanged.
            bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean as Serializable?)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val linkedList: LinkedList<VoiceRoomGiftMessage> = LinkedList()

    private var loadingDialog: LoadingDialog? = null

    var bottomFragment: FullReferrerAnchorBottomFragment? = null
    var referredSeatTextureView: TextureView? = null
    var referredSeat2TextureView: TextureView? = null
    var referredSeat3TextureView: TextureView? = null

    // 飘心动画
    private var likeValueAnimator: ValueAnimator? = null

    // 上下线动画
    private var onLineValueAnimator: ValueAnimator? = null

    private var blackListDialog: BlackListDialog? = null
    private var userInfoDialog: ReferrerUserInfoDialog? = null
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    private var referrerMoreDialog: ReferrerMoreDialog? = null
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null
    private var autoSeatDialog: AutoSeatDialog? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    var isLiveEnd = false
    var mOpenPayApply: Int? = null
    var mLiaoMoney: String? = null

    // 今日愿望礼物
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null
    private val guardBusiness: GuardBusiness = GuardBusiness()

    private val mTeenModeTipDialog: UnAvailableTipDialog by lazy {
        UnAvailableTipDialog(requireContext())
    }

    /**
     * The lock starts unset. A compareAndSet on it allows one red-packet send at a time across
     * threads.
     */
    private val sendRedPacketLock by lazy {
        AtomicBoolean(false)
    }

    private val mEndLiveConfirmDialog: ReferrerConfirmDialog by lazy {
        // Confirming calls close(), the same path used after a confirmed loss of network.
        ReferrerConfirmDialog(requireContext(), "是否确定结束直播?").apply {
            setOnConfirmListener {
                close()
            }
        }
    }

    val messageFragment: ReferrerMessageFragment = ReferrerMessageFragment(true)

    /**
     * This is the message code for the top-right refresh. Other codes reaching timeHandler are
     * dropped without a request.
     */
    private val REFRESH_TOP_RIGHT_CODE = 0x66

    // 定时刷新右上角信息，仅在仍处于本直播间时请求
    private var timeHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            // Any queued refresh is dropped before handling, so at most one refresh stays pending
            // even when messages were posted several times.
            removeMessages(REFRESH_TOP_RIGHT_CODE)
            // The request is sent only while RoomManager still reports this channel as the current
            // room, so a delayed message arriving after the user has left triggers no request.
            if (msg.what == REFRESH_TOP_RIGHT_CODE && RoomManager.instance.hasInThisRoom(mViewModel.channelName)) {
                mViewModel.getRoomRightTopInfo()
            }
        }
    }

    // 滑动进入直播间后弹出自动上座提示
    private var showApplyHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            // The dialog is built only for message code 1 and only when the room was entered by
            // scrolling; any other code, or a room not reached by scrolling, does nothing.
            if (msg.what == 1 && beScrolled) {
                context?.let { context ->
                    autoSeatDialog = AutoSeatDialog(
                        context,
                        mViewModel.channelName,
                        mViewModel.anchorUserId.safeConvertToLong()
                    )
                    // The prompt is skipped for the anchor, for a user already in the apply list,
                    // and for a user already holding the referred seat or seat 2.
                    if (!mViewModel.amIRoomAnchor() && !mViewModel.amIInApplyList
                        && !mViewModel.amIRoomReferred() && !mViewModel.amISeat2()
                    ) {
                        autoSeatDialog!!.setOnConfirmListener {
                            mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
                        }
                        // This handler builds a new dialog on every message, and the showing check
                        // applies to that new instance.
                        if (!autoSeatDialog!!.isShowing) {
                            autoSeatDialog?.show()
                        }
                    }
                }
            }
        }
    }

    private val seat1PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            // Seat 1 updates both its own photo index and the shared index, while seats 2 and 3
            // update only their own.
            mViewModel.updateSeat1PhotosIndex(currentIndex)
            mViewModel.updateSeatPhotosIndex(currentIndex)
        }

        override fun onSeatPhotosApplyLink() {
            // Viewers apply to link. The anchor opens the online user list instead, unless the
            // anchor has been muted.
            if (!mViewModel.amIRoomAnchor()) {
                mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
            } else {
                if (mViewModel.isNotSpeak()) {
                    toast("你已被禁言，无法申请连线")
                } else {
                    showOnlineUserDialog()
                }
            }
        }
    }

    private val topFragmentEvent = object : InteractTopFragment.TopFragmentEvent {
        override fun onClickWishedGiftEntrance(
            giftList: ArrayList<WishedGiftPushBean>?,
            value: WishedListForAnchorBean?
        ) {
            showWishGiftDialog(giftList, value)
        }
    }
    var multiInteractTopFragment: InteractTopFragment<*, *>? = null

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

    private var welcomeHandler: Handler? = null
    private var welcomeHandlerThread: HandlerThread? = null
    private var welcomeMessageId = 0
    var isShowOnLine: Boolean = true
    var isStarOnlineShow: AtomicBoolean = AtomicBoolean(false)

    private val onLineChangeValue = 22f

    var isStarBaseInfoForTime: AtomicBoolean = AtomicBoolean(false)
    /**
     * Looper.myLooper() is non-null only on a thread with a looper, so this fragment must be
     * constructed on such a thread (normally the main thread), or the !! throws.
     */
    var getBaseInfoHandler: Handler = Handler(Looper.myLooper()!!)
    var isShowLike: Boolean = true
    var isStarShow: AtomicBoolean = AtomicBoolean(false)
    private val changeValue = 14f
    private var lastChannelName: String? = null

    private var getBaseInfoDisposable: Disposable? = null

    private var sendRedPacketMsgTime: Long = 0
    private var showSendGiftTime: Long = 0
    private var showSendRedPacketTime: Long = 0
    private var showSendRedPacketDialogTime: Long = 0
    private var isResume = false
    private var anchorHasWaveStarted = false
    private var beScrolled = false
    private var isMyOnPause = false
    private var anchorSpeaking = false
    private var anchorMicOn = false
    private var isSpeaking = false

    // 私聊有新消息时在底部栏显示未读红点
    private var privateChatDialog: LiveRoomPrivateChatDialog? =
        LiveRoomPrivateChatDialog(object : LiveRoomPrivateChatFragment.NewMessageListener {
            override fun onNewMessage(list: ArrayList<Message>) {
                // The red dot is shown only for a non-empty batch. An empty list leaves the bottom
                // bar unchanged.
                if (list.isNotEmpty()) {
                    bottomFragment?.showUnreadDot()
                }
            }
        })
    private var isQuitTextChatRoom: Boolean = true
    private var banSpeakingListDialog: BanSpeakingListDialog? = null
    var activeBannerAdapter: NewActiveBannerAdapter? = null
    private var anchorFragment: FullAnchorDetailsFragment? = null
    private var hasToBackground = false
    override fun getLayoutId() = R.layout.fragment_full_referrer_detail

    override fun getBindingVariable() = BR.multiInteractViewModel

    /**
     * The order matters: arguments go into the view model before the view, listeners and observers
     * read channel data from it. A fragment created without arguments skips initIntent.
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
     * Once loss of network is confirmed, the room is closed rather than kept waiting.
     */
    override fun hasMadeSureNoNet() {
        super.hasMadeSureNoNet()
        close()
    }

    /**
     * When the network returns, only the anchor reloads their own room info. Viewers do nothing
     * extra here.
     */
    override fun onNetAvailable() {
        super.onNetAvailable()
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.getMyRoomInfo()
        }
    }

}
