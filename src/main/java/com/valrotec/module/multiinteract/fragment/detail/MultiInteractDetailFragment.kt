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
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class MultiInteractDetailFragment : BaseReferrerFragment<FragmentMultiInteractMainDetailBinding,
        MultiInteractDetailVM>(), ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent,
    GiftUtils.PlayCallback {

    companion object {

        /**
         * Arguments go through a Bundle so they are kept when the system recreates the fragment.
         * init reads them back through mViewModel.initIntent.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?):
                MultiInteractDetailFragment {
            val multiInteractDetailFragment = MultiInteractDetailFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            // The response is stored as Serializable, so ReferrerRoomResponse must implement
            // Serializable for this cast to succeed. A null response is allowed and is stored as
            // null.
            bundle.putSerializable(
                "REFERRER_DETAIL_CURRENT_RESPONSE",
                listResponseBean as Serializable?
            )
            multiInteractDetailFragment.arguments = bundle
            return multiInteractDetailFragment
        }

    }

    var activeBannerAdapter: ActiveBannerAdapter? = null
    private var autoSeatDialog: AutoSeatDialog? = null
    private var banSpeakingListDialog: BanSpeakingListDialog? = null
    private var beScrolled = false
    private var blackListDialog: BlackListDialog? = null
    var bottomFragment: ReferrerAnchorBottomFragment? = null
    var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    var referredSeatSurfaceView: SurfaceView? = null
    var referredSeat2SurfaceView: SurfaceView? = null
    var isLiveEnd = false

    //是否为离开页面进入后台
    private var hasToBackground = false

    //是否暂时离开了此页
    private var isMyOnPause = false
    private var isResume = false
    private var lastChannelName: String? = null
    private var likeValueAnimator: ValueAnimator? = null
    private var loadingDialog: LoadingDialog? = null
    var mLiaoMoney: String? = null
    var mOpenPayApply: Int? = null
    private var onLineValueAnimator: ValueAnimator? = null
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    private var referrerMoreDialog: ReferrerMoreDialog? = null
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    private var sendRedPacketMsgTime = 0L
    private var showSendGiftTime = 0L
    private var showSendRedPacketDialogTime = 0L
    private var showSendRedPacketTime = 0L
    private var userInfoDialog: ReferrerUserInfoDialog? = null
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null
    private val linkedList = LinkedList<VoiceRoomGiftMessage>()
    private val svgPlayQueue: MutableList<GiftBean> = ArrayList()
    private val REFRESH_TOP_RIGHT_CODE = 102

    // 仍在此房间时刷新右上角信息
    private var timeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Any other pending refresh messages are dropped before handling, so a burst of queued
            // refreshes collapses into at most one info request.
            removeMessages(REFRESH_TOP_RIGHT_CODE)
            // Only this one message code triggers a refresh, and only while RoomManager still
            // reports this channel as the current room. The info refresh is skipped once the user
            // has left, even if a message was already queued.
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
            // The prompt fires only for message code 1 and only if the user has scrolled. Messages
            // that arrive without a scroll are ignored.
            if (msg.what == 1 && beScrolled) {
                // The context is null once the fragment is detached, so a late message shows
                // nothing instead of building a dialog on a dead fragment.
                this@MultiInteractDetailFragment.context?.let { context ->
                    autoSeatDialog = AutoSeatDialog(
                        context,
                        mViewModel.channelName,
                        mViewModel.anchorUserId.safeConvertToLong()
                    )
                    // The auto-seat prompt is for plain audience members only. The anchor, users
                    // already in the apply list, and users on either seat are excluded.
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
                        // A second message while the dialog is open does not call show again.
                        if (!autoSeatDialog!!.isShowing) {
                            autoSeatDialog?.show()
                        }
                    }
                }
            }
        }
    }

    val messageFragment = ReferrerMessageFragment()

    private val mTeenModeTipDialog by lazy {
        UnAvailableTipDialog(requireContext())
    }

    private val mEndLiveConfirmDialog by lazy {
        // The anchor must confirm before the live is ended. close runs only from the confirm
        // button.
        ReferrerConfirmDialog(requireContext(), "是否确定结束直播?").apply {
            setOnConfirmListener {
                this@MultiInteractDetailFragment.close()
            }
        }
    }

    private val sendRedPacketLock by lazy {
        AtomicBoolean(false)
    }

    private val seat1PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            // Both the seat-1 index and the shared seat photo index are updated, so the two stay
            // in step. Seat 2 updates only its own index.
            mViewModel.updateSeat1PhotosIndex(currentIndex)
            mViewModel.updateSeatPhotosIndex(currentIndex)
        }

        // A non-anchor applies to link. An anchor who is muted cannot open the online user list
        // and is shown a toast instead.
        override fun onSeatPhotosApplyLink() {
            if (!mViewModel.amIRoomAnchor()) {
                mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
            } else if (mViewModel.isNotSpeak()) {
                toast("你已被禁言，无法申请连线")
            } else {
                showOnlineUserDialog()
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

    private val seat2PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat2PhotosIndex(currentIndex)
        }

        // Unlike seat 1, this path has no mute check for the anchor.
        override fun onSeatPhotosApplyLink() {
            if (!mViewModel.amIRoomAnchor()) {
                mViewModel.clickApplyViewListener(requireContext(), mOpenPayApply, mLiaoMoney)
            } else {
                showOnlineUserDialog()
            }
        }
    }

    private var isShowOnLine = true
    private var isStarOnlineShow = AtomicBoolean(false)
    /**
     * Offset used by the online count animation. changeValue below plays the same role for the
     * like animation.
     */
    private val onLineChangeValue = 22f
    private var isStarBaseInfoForTime = AtomicBoolean(false)
    /**
     * Looper.myLooper() is non-null only on a thread with a looper. This property is initialised
     * during construction, so the fragment must be created on such a thread, like the main thread,
     * or the !! throws.
     */
    private var getBaseInfoHandler = Handler(Looper.myLooper()!!)
    private var isShowLike = true
    private var isStarShow = AtomicBoolean(false)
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
        // Arguments are null when the fragment was created without getInstance. The view model is
        // then not given a channel or response.
        if (arguments != null)
            mViewModel.initIntent(requireArguments())
        log("直播间类型 roomType:1")
        initView()
        initListener()
        initObserver()
        // The active banner data is loaded last, after the view, listeners and observers are set
        // up, so its result has somewhere to go.
        mViewModel.loadActiveBannerData()
    }

    override fun hasMadeSureNoNet() {
        super.hasMadeSureNoNet()
        // Once the network is confirmed unavailable, the page closes instead of waiting.
        close()
    }

    override fun onNetAvailable() {
        super.onNetAvailable()
        // When the network returns, only the anchor refetches its own room info.
        if (mViewModel.amIRoomAnchor()) {
            mViewModel.getMyRoomInfo()
        }
    }
}
