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

/**
 * Fragment hosting the multi-seat interaction room.
 */
class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>()
    ,ReferrerAnchorBottomFragment.AnchorBottomBarEvent
    ,ReferredSeatEvent
    ,ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent
    ,GiftUtils.PlayCallback{


    private val linkedList = LinkedList<VoiceRoomGiftMessage>()
    private val svgPlayQueue = mutableListOf<GiftBean>()

    private var mLiaoMoney: String? = null
    private var mOpenPayApply: Int? = null

    /**
     * 房间是否滑动了
     */
    private var beScrolled = false

    private var mReferrerGiftDialog: ReferrerGiftDialog? = null
    var bottomFragment: ReferrerAnchorBottomFragment? = null
    var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    var referredSeatSurfaceView: SurfaceView? = null
    var referredSeat2SurfaceView: SurfaceView? = null
    var isLiveEnd = false

    private var autoSeatDialog: AutoSeatDialog? = null
    private var banSpeakingListDialog: BanSpeakingListDialog? = null
    private var blackListDialog: BlackListDialog? = null
    private var hasToBackground = false
    private var isMyOnPause = false
    private var isResume = false
    private var lastChannelName: String? = null
    private var likeValueAnimator: ValueAnimator? = null
    private var loadingDialog: LoadingDialog? = null
    private var onLineValueAnimator: ValueAnimator? = null
    private var referrerApplyUserDialog: ReferrerApplyUserDialog? = null
    private var referrerMoreDialog: ReferrerMoreDialog? = null
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null
    private var referrerOnlineUserDialog: ReferrerOnlineUserDialog? = null
    private var userInfoDialog: ReferrerUserInfoDialog? = null
    private var wishedGiftAnchorDialog: TodayWishedGiftDialog? = null
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_multi_interact_main
    }

    override fun getBindingVariable(): Int {
        return BR.multiInteractViewModel
    }

    override fun init() {
        super.init()
        // The view model reads the fragment arguments before initView, initListener and
        // initObserver run, so they see the initialised state.
        arguments?.apply {
            mViewModel.initIntent(this)
        }
        log("直播间类型 roomType:" + 1)

        initView()
        initListener()
        initObserver()
    }

    // Once the connection is confirmed lost, the room is closed.
    override fun hasMadeSureNoNet() {
        super.hasMadeSureNoNet()
        close()
    }

    override fun onNetAvailable() {
        super.onNetAvailable()
        // On reconnect, only the anchor reloads its own room info.
        if (mViewModel.amIRoomAnchor())
            mViewModel.getMyRoomInfo()
    }


    private val REFRESH_AUDIENCE_CODE = 101// 刷新用户列表
    private val REFRESH_TOP_RIGHT_CODE = 102//刷新房间缩略图信息（Top区域）
    // The refresh interval in milliseconds: 5 * 1000 = 5000, which is five seconds.
    private val HANDLER_REFRESH_TIME = (5 * 1000).toLong()
    // Runs on the main looper, so handleMessage may touch views and mViewModel directly. In
    // preview mode it drops any queued REFRESH_AUDIENCE_CODE before acting on the current message,
    // so duplicate posts collapse into one refresh. Outside preview, REFRESH_TOP_RIGHT_CODE is
    // collapsed the same way.
    private var timeHandler: Handler = object : android.os.Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The preview flag decides which message code is honoured. A message whose code
            // belongs to the other mode is consumed and does nothing.
            if (mViewModel.preview) {
                removeMessages(REFRESH_AUDIENCE_CODE)
                if (msg?.what == REFRESH_AUDIENCE_CODE) {
                    // The refresh is skipped once RoomManager no longer reports this channel, so a
                    // late message cannot fetch data for a room already left.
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
            // Only what == 1 is handled. The dialog is built only after the room has been
            // scrolled; otherwise the message is ignored.
            if (msg.what == 1) {
                if (beScrolled) {
                    context?.let {
                        // A new AutoSeatDialog replaces the field on every accepted message, even
                        // when the conditions below keep it hidden.
                        autoSeatDialog = AutoSeatDialog(it, mViewModel.channelName, mViewModel.anchorUserId.safeConvertToLong())
                        // The dialog is offered only to a viewer outside preview who is not the
                        // anchor, not already applying, and not on the referred seat or seat 2.
                        if (!mViewModel.preview
                                && !mViewModel.amIRoomAnchor()
                                && !mViewModel.amIInApplyList
                                && !mViewModel.amIRoomReferred()
                                && !mViewModel.amISeat2()) {
                            autoSeatDialog!!.apply {
                                setOnConfirmListener {
                                    mViewModel.clickApplyViewListener(requireContext(), getMOpenPayApply(), getMLiaoMoney())
                                }
                                // This guards against stacking a second show on a dialog that is
                                // already on screen.
                                if (!isShowing)
                                    autoSeatDialog?.show()
                            }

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

    // The dialog is created lazily on first use, so requireContext() runs only then and needs an
    // attached fragment. Confirming ends the live session through close().
    private val mEndLiveConfirmDialog by lazy {
        ReferrerConfirmDialog(requireContext(), "是否确定结束直播?").apply {
            setOnConfirmListener {
                close()
            }
        }
    }

    private val seat1PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat1PhotosIndex(currentIndex)
            // Seat 1 updates both its own index and the shared seat photo index, while seat 2 only
            // updates its own.
            mViewModel.updateSeatPhotosIndex(currentIndex)
        }

        override fun onSeatPhotosApplyLink() {
            if (!mViewModel.amIRoomAnchor()) {
                mViewModel.clickApplyViewListener(requireContext(), getMOpenPayApply(), getMLiaoMoney())
            } else if (mViewModel.isNotSpeak) {
                toast("你已被禁言，无法申请连线")
            } else {
                showOnlineUserDialog()
            }
        }
    }

    private val topFragmentEvent = object : InteractTopFragment.TopFragmentEvent {
        override fun onClickWishedGiftEntrance(giftList: ArrayList<WishedGiftPushBean>?, value: WishedListForAnchorBean?) {
            showWishGiftDialog(giftList, value)
        }
    }

    private val seat2PhotoEvent = object : SeatPhotoEvent {
        override fun onSeatPhotosChanged(currentIndex: Int) {
            mViewModel.updateSeat2PhotosIndex(currentIndex)
        }

        override fun onSeatPhotosApplyLink() {
            if (!mViewModel.amIRoomAnchor()) {
                mViewModel.clickApplyViewListener(requireContext(), getMOpenPayApply(), getMLiaoMoney())
            } else {
                showOnlineUserDialog()
            }
        }
    }

    private var isShowOnLine = true
    private var isStarOnlineShow = AtomicBoolean(false)
    private val onLineChangeValue = 22f
    private var isStarBaseInfoForTime = AtomicBoolean(false)
    // Looper.myLooper() is non-null only on a thread with a looper, so this field must be created
    // on such a thread, for example the main thread during fragment construction.
    private var getBaseInfoHandler = Handler(Looper.myLooper()!!)
    private var isShowLike = true
    private var isStarShow = AtomicBoolean(false)
    private val changeValue = 14f
    private var isQuitTextChatRoom = true

    private var showSendRedPacketTime = 0L

    private fun setHot() {
        // The row is hidden first, so it stays hidden whenever the preview or heat checks fail.
        mBinding.llPreviewHot.visibility = View.GONE
        if (mViewModel.preview) {
            // In preview, listResponseBean and hotNumCurrent must be non-null, because the !!
            // throws otherwise. The heat row shows only for a positive value and stays hidden at
            // zero.
            if (mViewModel.listResponseBean?.hotNumCurrent!! > 0) {
                mBinding.llPreviewHot.visibility = View.VISIBLE
                mBinding.tvLiveHot.text = "热度" + mViewModel.listResponseBean?.hotNumCurrentText
            }
        }
    }

    private fun setBgColor() {
        // The background view is visible exactly when preview is on.
        mBinding.ivPreviewBg.isVisible = mViewModel.preview
        if (mViewModel.preview) {
            mViewModel.listResponseBean?.colorValue?.apply {
                // Any exception from building the drawable is swallowed, and the background is
                // left as it was.
                try {
                    GradientDrawableUtil.getBgDrawable(this) { drawable -> mBinding.ivPreviewBg.background = drawable }
                } catch (e: Exception) {

                }
            }
        }
    }

}
