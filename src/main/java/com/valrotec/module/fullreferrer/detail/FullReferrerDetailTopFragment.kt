/*
 * Lays out up to three guest seats above a live room and forwards the room's per-seat calls,
 * selected by seat index 1 to 3, to that seat's child fragments. Each seat has a photo/video
 * window and a frame that holds either a seat-control child or a follow child, swapped by fragment
 * transactions. The fragment also scrolls the room notice across the top and lets one seat window
 * at a time grow into a large centred view. It shows the red packet entry with a one-second
 * countdown, and shares that countdown with an open red packet dialog through EventBus. init must
 * run first, because it reads the arguments into the view model and builds the seat-control and
 * photo children that later calls reach through null-safe references.
 */
package com.valrotec.module.fullreferrer.detail

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.MyViewOutlineProvider
import com.valrotec.module.base.business.RoomAd
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.fullreferrer.fragment.FullReferredSeatFragment
import com.valrotec.module.fullreferrer.fragment.FullReferrerFollowFragment
import com.valrotec.module.fullreferrer.fragment.FullReferrerSeatPhotosFragment
import com.valrotec.module.fullreferrer.fragment.OnFullSeatSeatShowWindowListener
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.callback.SeatPhotoEvent
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailTopBinding
import com.valrotec.module.liveroom.dialog.ReferrerIntroduceDialog
import com.valrotec.module.liveroom.dialog.ReferrerIntroduceShowDialog
import com.valrotec.module.liveroom.dialog.ReferrerRedPacketDialog
import com.valrotec.module.liveroom.event.ShowRedPacketTimeEvent
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractTopViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

/**
 * The callbacks arrive only through the constructor and are handed on to the child fragments. The
 * channel name, room response and flags arrive through the arguments Bundle that getInstance
 * builds.
 */
class FullReferrerDetailTopFragment(val followFragmentCallback: ReferrerFollowCallBack? = null,
                                    val event: ReferredSeatEvent? = null, val seatPhotoEvent: SeatPhotoEvent? = null,
                                    val anchor: Boolean = false, val seat2PhotoEvent: SeatPhotoEvent? = null, val seat3PhotoEvent: SeatPhotoEvent? = null, val topFragmentEvent: InteractTopFragment.TopFragmentEvent? = null) :
    InteractTopFragment<FragmentFullReferrerDetailTopBinding, MultiInteractTopViewModel>() {


    /**
     * Set by the host; the red packet entry's click handler passes the stored red packet info to
     * it.
     */
    var onAnchorSeatListener: OnAnchorSeatListener? = null
    /**
     * Seat-control children for seats 1, 2 and 3, created in init. They stay null before init, so
     * every call on them goes through ?. or a null check.
     */
    private var referredSeatFragment: FullReferredSeatFragment? = null
    private var referredSeat2Fragment: FullReferredSeatFragment? = null

    private var referredSeat3Fragment: FullReferredSeatFragment? = null
    /**
     * Milliseconds left as shown to the red packet dialog through ShowRedPacketTimeEvent. It can
     * keep counting after the entry is hidden, as long as ReferrerRedPacketDialog.redPacketId is
     * not empty.
     */
    var redPacketDialogShowLastTime: Long = 0
    /**
     * Milliseconds left as shown on the entry's own time label. It is whole seconds, because
     * setRedPacketInfo derives it from countdown * 1000.
     */
    var redPacketShowLastTime: Long = 0

    /**
     * Follow children are created with the fragment itself, one per seat index. They are never
     * null, which is why calls on them use no ?. operator. The same instance is reused every time
     * its seat frame switches back to it.
     */
    private val referrerFollowFragment = FullReferrerFollowFragment(callback = followFragmentCallback, seatIndex = 1)

    private val referrer2FollowFragment = FullReferrerFollowFragment(callback = followFragmentCallback, seatIndex = 2)

    private val referrer3FollowFragment = FullReferrerFollowFragment(callback = followFragmentCallback, seatIndex = 3)

    /**
     * Photo/video window children, created in init and added to seatPhotosContainer, seat2 and
     * seat3 respectively.
     */
    private var seatPhotosFragment: FullReferrerSeatPhotosFragment? = null
    private var seat2PhotosFragment: FullReferrerSeatPhotosFragment? = null
    private var seat3PhotosFragment: FullReferrerSeatPhotosFragment? = null

    /**
     * Replaced only when info with a positive packet count arrives. The empty branch of
     * setRedPacketInfo leaves the last value in place.
     */
    var redPacketInfoBean: ReferrerRedPacketInfoBean? = null

    /**
     * 红包图标上播放轻微旋转小动画
     */
    private var playCount = 0

    override fun getLayoutId() = R.layout.fragment_full_referrer_detail_top

    override fun getBindingVariable() = BR.multiInteractTopViewModel

    /**
     * Each margin is read from the layout on first access. That first access is the argument of
     * the first setSeat1Max call for the seat, which is evaluated before setSeat1Max overwrites
     * lp.bottomMargin.
     */
    val bottomMargin3 by lazy { bottomMargin3Block() }
    val bottomMargin2 by lazy { bottomMargin2Block() }
    val bottomMargin1 by lazy { bottomMargin1Block() }
    /**
     * The notice scrolls at 1080 px per 7000 ms, about 0.154 px per ms, on every screen width. A
     * 2000 px scroll therefore lasts 2000 / 0.154 ≈ 12963 ms.
     */
    val timeIntroduction = 7000
    val screenWidthIntroduction = 1080
    val timeHandle: Handler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        timeHandleBlock()
    }
    /**
     * Width in px of the track the notice moves across. It is set in init and used as the resting
     * left margin, which puts the text just past the right edge.
     */
    var hsvIntroductionWidth = 0
    /**
     * At most one scroll animator exists, because scrollXIntroduction cancels the previous one
     * before creating the next.
     */
    var valueAnimationIntroduction: ValueAnimator? = null
    var textWidth = 0

    /**
     * 最大化窗口对应的view
     */
    var targetViewShowing: FrameLayout? = null

    val redPacketTipsHandler: Handler by lazy {
        redPacketTipsHandlerBlock()
    }
    /**
     * The two step runnables are fixed instances, so removeCallbacks can cancel a queued step.
     * Runnable0 turns the icon clockwise and Runnable1 anticlockwise.
     */
    val redPacketTipsRunnable0 = Runnable {
        startOpenTips(0)
    }
    val redPacketTipsRunnable1 = Runnable {
        startOpenTips(1)
    }

    companion object {
        /**
         * Packs the channel name, room response, preview and isRoomAnchor into the arguments under
         * the keys that mViewModel.initIntent reads. It is returned as the base type, so callers
         * only use the InteractTopFragment surface.
         */
        fun getInstance(channelName: String, preview: Boolean = false, isRoomAnchor: Boolean = false, listResponseBean:
        ReferrerRoomResponse?, followFragmentCallback: ReferrerFollowCallBack? = null, event: ReferredSeatEvent? = null
                        , seatPhotoEvent: SeatPhotoEvent? = null, anchor: Boolean, seat2PhotoEvent: SeatPhotoEvent? = null, seat3PhotoEvent: SeatPhotoEvent? = null
                        , topFragmentEvent: InteractTopFragment.TopFragmentEvent? = null): InteractTopFragment<*, *> {
            val fragment = FullReferrerDetailTopFragment(followFragmentCallback, event, seatPhotoEvent, anchor,
                seat2PhotoEvent, seat3PhotoEvent, topFragmentEvent)
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
            bundle.putBoolean("preview", preview)
            bundle.putBoolean("isRoomAnchor", isRoomAnchor)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        super.init()
        // Must come first: isRoomAnchor, channelName, listResponseBean and introductionDes below
        // are all read from the view model that this call fills.
        mViewModel.initIntent(arguments)
        referrerFollowFragment.amIAnchor = mViewModel.isRoomAnchor
        referrer2FollowFragment.amIAnchor = mViewModel.isRoomAnchor
        referrer3FollowFragment.amIAnchor = mViewModel.isRoomAnchor
        mBinding.editTroduceView.visibility = if (mViewModel.isRoomAnchor) View.VISIBLE else View.GONE
        mBinding.editTroduceView.setOnClickListener {
            ReferrerIntroduceDialog(requireContext(), mViewModel.channelName, mViewModel.introductionDes ?: "")
                .show()
        }
        // Example at 1080 px and density 3: the anchor's track is 1080 − 153 = 927 px and everyone
        // else's is 1080 − 66 = 1014 px. The anchor's track is 29 dp narrower, which matches
        // editTroduceView being visible only for the anchor.
        hsvIntroductionWidth =
            if (mViewModel.isRoomAnchor) UiUtils.getScreenWidth(activity) - UiUtils.dp2px(51F) else UiUtils.getScreenWidth(
                activity
            ) - UiUtils.dp2px(22F)
        log("hsvIntroductionWidth:$hsvIntroductionWidth")
        // Parks the text at the right end of the track so that the first scroll brings it in from
        // the right.
        ViewHelper.setMarginLeft(mBinding.tvIntroduction, hsvIntroductionWidth)
        mBinding.tvIntroduction.setOnClickListener {
            mBinding.tvIntroduction?.text?.let { text -> showIntroduction(text as String) }
        }

        // Three separate instances built from the same response and event. They only come to
        // differ through the later seat-indexed updates. None of them is attached here;
        // showSeat1MicCamera puts one into its seat frame.
        referredSeatFragment = FullReferredSeatFragment.getInstance(
            mViewModel.listResponseBean, event
        )
        referredSeat2Fragment = FullReferredSeatFragment.getInstance(
            mViewModel.listResponseBean, event
        )
        referredSeat3Fragment = FullReferredSeatFragment.getInstance(
            mViewModel.listResponseBean, event
        )

        // A single transaction adds all three photo children. commit runs later, so the children
        // are not yet attached when the listeners below are set on them.
        val ft = childFragmentManager.beginTransaction()
        seatPhotosFragment = FullReferrerSeatPhotosFragment.getInstance(mViewModel.channelName, anchor)
        seatPhotosFragment?.setEvent(seatPhotoEvent)
        // A local copy of the property gives a non-null reference that smart-casts for ft.add.
        // From here to the end of init, this name refers to the local.
        val seatPhotosFragment = this.seatPhotosFragment
        if (seatPhotosFragment != null) {
            ft.add(mBinding.seatPhotosContainer.id, seatPhotosFragment)
        }

        seat2PhotosFragment = FullReferrerSeatPhotosFragment.getInstance(mViewModel.channelName, anchor)
        seat2PhotosFragment?.setEvent(seat2PhotoEvent)
        val seat2PhotosFragment = this.seat2PhotosFragment
        if (seat2PhotosFragment != null) {
            ft.add(mBinding.seat2.id, seat2PhotosFragment)
        }

        seat3PhotosFragment = FullReferrerSeatPhotosFragment.getInstance(mViewModel.channelName, anchor)
        seat3PhotosFragment?.setEvent(seat3PhotoEvent)
        val seat3PhotosFragment = this.seat3PhotosFragment
        if (seat3PhotosFragment != null) {
            ft.add(mBinding.seat3.id, seat3PhotosFragment)
        }

        ft.commit()

        // Called when seat 1's photo window changes size. It sets the max-size icon on whichever
        // child currently fills flReferredSeat, then resizes rlSeat1. The frame holds one child at
        // a time, so at most one of the two type checks matches.
        seatPhotosFragment?.onFullSeatSeatShowWindowListener = object : OnFullSeatSeatShowWindowListener {
            override fun onIsShowMaxWindow(isMaxWindow: Boolean) {
                val realSkillFragment =
                    childFragmentManager.findFragmentById(mBinding.flReferredSeat.id)
                if (realSkillFragment != null) {
                    if (realSkillFragment is FullReferrerFollowFragment && realSkillFragment.isAdded) {
                        referrerFollowFragment.setIvSeatMaxShowIcon(isMaxWindow)
                    }
                }
                val fragmentSkillFragment =
                    childFragmentManager.findFragmentById(mBinding.flReferredSeat.id)
                if (fragmentSkillFragment != null) {
                    if (fragmentSkillFragment is FullReferredSeatFragment && fragmentSkillFragment.isAdded) {
                        referredSeatFragment?.ivSeatMaxShowIcon = isMaxWindow
                    }
                }

                // Seats 2 and 3 use the same setSeat1Max helper, each with its own frame and saved
                // margin.
                setSeat1Max(isMaxWindow, mBinding.rlSeat1, bottomMargin1)
            }
        }

        seat2PhotosFragment?.onFullSeatSeatShowWindowListener = object : OnFullSeatSeatShowWindowListener {
            override fun onIsShowMaxWindow(isMaxWindow: Boolean) {
                val realSkillFragment = childFragmentManager.findFragmentById(mBinding.flSeat2.id)
                if (realSkillFragment != null) {
                    if (realSkillFragment is FullReferrerFollowFragment && realSkillFragment.isAdded) {
                        referrer2FollowFragment.setIvSeatMaxShowIcon(isMaxWindow)
                    }
                }
                val fragmentSkillFragment =
                    childFragmentManager.findFragmentById(mBinding.flSeat2.id)
                if (fragmentSkillFragment != null) {
                    if (fragmentSkillFragment is FullReferredSeatFragment && fragmentSkillFragment.isAdded) {
                        referredSeat2Fragment?.ivSeatMaxShowIcon = isMaxWindow
                    }
                }

                setSeat1Max(isMaxWindow, mBinding.rlSeat2, bottomMargin2)

            }
        }

        seat3PhotosFragment?.onFullSeatSeatShowWindowListener = object : OnFullSeatSeatShowWindowListener {
            override fun onIsShowMaxWindow(isMaxWindow: Boolean) {
                val realSkillFragment = childFragmentManager.findFragmentById(mBinding.flSeat3.id)
                if (realSkillFragment != null) {
                    if (realSkillFragment is FullReferrerFollowFragment && realSkillFragment.isAdded) {
                        referrer3FollowFragment.setIvSeatMaxShowIcon(isMaxWindow)
                    }
                }
                val fragmentSkillFragment =
                    childFragmentManager.findFragmentById(mBinding.flSeat3.id)
                if (fragmentSkillFragment != null) {
                    if (fragmentSkillFragment is FullReferredSeatFragment && fragmentSkillFragment.isAdded) {
                        referredSeat3Fragment?.ivSeatMaxShowIcon = isMaxWindow
                    }
                }

                setSeat1Max(isMaxWindow, mBinding.rlSeat3, bottomMargin3)
            }

        }

        //广告
        RoomAd.adLiveData.observe(this, Observer {
            // Tied to this fragment's lifecycle; a null ad list leaves the flipper unchanged.
            it?.let { adList -> mBinding.flipperAd.initAdBean(adList) }
        })


        WishedGiftManager.myself.wishedGiftLiveData.observe(this, Observer {

            // Every value, null included, goes to the banner, so clearing the LiveData reaches the
            // banner too.
            WishedGiftManager.myself.updateBanner(mBinding.wishedGiftPushEntrance, it)
        })
        mBinding.wishedGiftPushEntrance.setGiftBg(R.drawable.bg_full_referrer_wished_gift_push_entrance)
        mBinding.vWishedGift.setOnClickListener {
            // Both the list and the whole bean are read from the LiveData when the click happens,
            // not when init runs.
            topFragmentEvent?.onClickWishedGiftEntrance(WishedGiftManager.myself.wishedGiftLiveData.value?.giftList, WishedGiftManager.myself.wishedGiftLiveData.value)
        }

        //红包
        mBinding.clRedPacketIn.setOnClickListener {
            // Does nothing until setRedPacketInfo has stored info. When the dialog countdown is
            // still running, its current value is posted at once, so the dialog has a time before
            // the next tick arrives.
            redPacketInfoBean?.let {
                onAnchorSeatListener?.onClickRedPacket(it)
                if (redPacketDialogShowLastTime > 0) {
                    val eventBusPost = ShowRedPacketTimeEvent(redPacketDialogShowLastTime)
                    EventBus.getDefault().post(eventBusPost)
                }
            }
        }

        mBinding.ivSeatMaxShow1.setOnClickListener {
            // If a different seat is maximised, it is restored first, which keeps at most one seat
            // large. Example: seat 1 is large and icon 2 is tapped; hideShowingTargetView hands
            // seat 1 back to its photo child, then seat 2's photo child receives the click. When
            // the tapped seat is the large one, only its own photo child gets the click.
            if (!(targetViewShowing != null && targetViewShowing?.id == mBinding.rlSeat1.id)) hideShowingTargetView()
            seatPhotosFragment?.setClickSeatMaxShow()
        }
        mBinding.ivSeatMaxShow2.setOnClickListener {
            if (!(targetViewShowing != null && targetViewShowing?.id == mBinding.rlSeat2.id)) hideShowingTargetView()
            seat2PhotosFragment?.setClickSeatMaxShow()
        }
        mBinding.ivSeatMaxShow3.setOnClickListener {
            if (!(targetViewShowing != null && targetViewShowing?.id == mBinding.rlSeat3.id)) hideShowingTargetView()
            seat3PhotosFragment?.setClickSeatMaxShow()
        }

        mViewModel.getAdPhotos() //相册栏广告

    }

    /**
     * Each resume restarts the scroll from the right edge, because onPause cancelled the animator
     * and reset the margin.
     */
    override fun onResume() {
        super.onResume()
        scrollXIntroduction()
    }

    override fun onPause() {
        super.onPause()
        valueAnimationIntroduction?.cancel()
        // Puts the text back at its starting position, so the next scroll does not begin from
        // where it stopped.
        ViewHelper.setMarginLeft(mBinding.tvIntroduction, hsvIntroductionWidth)
    }

    /**
     * Sends the max-show click again to the photo child of whichever seat is currently large. It
     * then clears targetViewShowing regardless of what that child does.
     */
    fun hideShowingTargetView() {
        targetViewShowing?.run {
            when {
                id == mBinding.rlSeat1.id -> seatPhotosFragment?.setClickSeatMaxShow()
                id == mBinding.rlSeat2.id -> seat2PhotosFragment?.setClickSeatMaxShow()
                id == mBinding.rlSeat3.id -> seat3PhotosFragment?.setClickSeatMaxShow()
                else -> Unit
            }
        }
        targetViewShowing = null
    }

    /**
     * A seat window's bottom margin as the layout gives it, read once (before any maximise) so the
     * small window can be put back where it was.
     */
    private fun seatBottomMargin(seat: FrameLayout): Int =
        (seat.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin ?: 0

    /**
     * The three saved margins come from here; a seat whose params are not ConstraintLayout params
     * yields 0.
     */
    private fun bottomMargin1Block() = seatBottomMargin(mBinding.rlSeat1)

    private fun bottomMargin2Block() = seatBottomMargin(mBinding.rlSeat2)

    private fun bottomMargin3Block() = seatBottomMargin(mBinding.rlSeat3)

    private fun timeHandleBlock() = Handler(Looper.getMainLooper())

    /**
     * Runs the red packet icon's wobble steps on the main thread.
     */
    private fun redPacketTipsHandlerBlock() = Handler(Looper.getMainLooper())

    /**
     * Resizes a seat window between small and large. Large is a 332 dp square pinned to all four
     * parent sides, so it is centred, with 1F elevation and 9 dp rounded corners. Small is a 111
     * dp square pinned to the parent's right and bottom, with a 7 dp right margin, the saved
     * bottom margin, no elevation and square corners. It also records the large seat in
     * targetViewShowing, or clears it when shrinking.
     */
    fun setSeat1Max(isMaxWindow: Boolean, targetView: FrameLayout, _bottomMargin: Int) {
        targetViewShowing = if (isMaxWindow) targetView else null
        var bottomMargin = _bottomMargin
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.clDetailTop)
        // Clearing drops all of the seat's old constraints. Without it, the left and top links
        // from the large state would remain after shrinking and keep the window centred.
        constraintSet.clear(targetView.id)
        val newWidth = if (isMaxWindow) UiUtils.dp2px(332f) else UiUtils.dp2px(111f)
        var rightMargin = 0
        val elevation: Float
        val radius = if (isMaxWindow) {
            bottomMargin = 0
            elevation = 1F
            UiUtils.dp2px(9f)
        } else {
            rightMargin = UiUtils.dp2px(7f)
            elevation = 0F
            0
        }
        if (isMaxWindow) {
            constraintSet.connect(
                targetView.id,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            constraintSet.connect(
                targetView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
        }
        constraintSet.connect(
            targetView.id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT
        )
        constraintSet.connect(
            targetView.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        // Size and margins are written to the layout params after applyTo, so these are the values
        // the view is left with.
        constraintSet.applyTo(mBinding.clDetailTop)

        // The cast requires the seat window to be a direct child of the ConstraintLayout.
        val lp = targetView.layoutParams as ConstraintLayout.LayoutParams

        lp.height = newWidth
        lp.width = newWidth
        lp.bottomMargin = bottomMargin
        lp.rightMargin = rightMargin

        targetView.elevation = elevation
        // The outline with clipToOutline clips everything inside the window, including a video
        // view, to the rounded shape. A radius of 0 gives square corners.
        targetView.outlineProvider =
            MyViewOutlineProvider(radius.toFloat())
        targetView.clipToOutline = true
        targetView.invalidate()
    }

    override fun onMakeSureConfirm(currentGiftList: WishedListForAnchorBean?) {
        // The new list goes into the shared LiveData, and the observer set in init turns it into a
        // banner update.
        WishedGiftManager.myself.wishedGiftLiveData.postValue(currentGiftList)
    }

    /** 更新小窗口的控制  */
    fun settingVideoTips(isCanVideo: Boolean) {
        seatPhotosFragment?.settingVideoTips(isCanVideo)
        seat2PhotosFragment?.settingVideoTips(isCanVideo)
        seat3PhotosFragment?.settingVideoTips(isCanVideo)
    }

    /**
     * 公告文字循环横向滚动
     */
    fun scrollXIntroduction() {
        // Cancelled first, so a restart never leaves two animators moving the same view.
        valueAnimationIntroduction?.cancel()
        // Returns on a missing binding, missing text or whitespace-only text, with no animator
        // left running.
        if (mBinding?.tvIntroduction?.text?.trim()?.isNotEmpty() != true) return
        // Posted so the measuring runs after the current layout pass.
        mBinding?.tvIntroduction?.post {
            // An UNSPECIFIED measure gives the text's full single-line width, not a width cut to
            // the track.
            mBinding.tvIntroduction.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Example: track 1014 px and text 600 px give a distance of 1614 px and a duration of
            // 1614 / 0.1543 ≈ 10461 ms.
            val scrollDistance = (mBinding.tvIntroduction.measuredWidth + hsvIntroductionWidth).toFloat()
            valueAnimationIntroduction = ValueAnimator.ofFloat(0.0f, scrollDistance)
            val durationMillis = scrollDistance / (screenWidthIntroduction.toFloat() / timeIntroduction)
            valueAnimationIntroduction?.duration = (durationMillis).toLong()
            valueAnimationIntroduction?.repeatCount = ValueAnimator.INFINITE
            valueAnimationIntroduction?.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                // While the value is no more than the track width, the margin shrinks from the
                // track width to 0, moving the text from the right edge to the left. After that it
                // goes negative down to minus the text width, pushing the text fully off the left.
                // For 1014 and 600: a value of 500 gives 514, 1200 gives −186 and 1614 gives −600.
                // Each repeat then starts again at 1014.
                if (animatedValue <= hsvIntroductionWidth) {
                    ViewHelper.setMarginLeft(mBinding.tvIntroduction, (hsvIntroductionWidth - animatedValue).roundToInt())
                } else {
                    ViewHelper.setMarginLeft(mBinding.tvIntroduction, -(animatedValue - hsvIntroductionWidth).roundToInt())
                }
            }
            valueAnimationIntroduction?.start()
        }
    }

    override fun updateAnchorSeat(
        cameraOnOff: Boolean, surfaceView: SurfaceView?, userId: String
    ) {
        reSetSeatSurfaceView()
    }

    fun reSetSeatSurfaceView() {
    }

    override fun updateAnchorPortrait(portrait: String, userId: String) {

    }

    override fun updateAnchorMicState(on: Boolean) {

    }

    override fun showSeat(
        seatIndex: Int, surfaceView: SurfaceView?, seatBean: SeatBean?
    ) {
    }

    override fun showSeatTextureView(seatIndex: Int, surfaceView: TextureView?, seatBean: SeatBean?) {
    }

    override fun updateRoomId(roomId: String) {
    }

    override fun startAnchorWave(start: Boolean) {

    }

    override fun updateAnchorBean(seatStateBean: SeatStateBean?) {

    }

    override fun seat1Empty() {

    }

    /**
     * Most seat methods from here on share one pattern. Seat index 1 goes to the children of
     * flReferredSeat and seatPhotosContainer, 2 to those of flSeat2 and seat2, 3 to those of
     * flSeat3 and seat3, and any other index does nothing. The "Seat1" in the names does not limit
     * them to seat 1.
     */
    override fun updateSeat1UserId(userId: String, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referredSeatFragment?.updateUserId(userId, mViewModel.channelName)
            }
            2 -> {
                referredSeat2Fragment?.updateUserId(userId, mViewModel.channelName)
            }
            3 -> {
                referredSeat3Fragment?.updateUserId(userId, mViewModel.channelName)
            }
            else -> {
            }
        }
    }

    /**
     * Camera state goes only to the seat-control child.
     */
    override fun updateSeat1Camera(on: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referredSeatFragment?.initOnOffCamera(on)
            }
            2 -> {
                referredSeat2Fragment?.initOnOffCamera(on)
            }
            3 -> {
                referredSeat3Fragment?.initOnOffCamera(on)
            }
            else -> {
            }
        }
    }

    /**
     * Mic state goes to both the seat-control child and the photo window, so the small window's
     * mic indicator matches.
     */
    override fun updateSeat1Mic(on: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referredSeatFragment?.initOnOffMic(on)
                seatPhotosFragment?.setMicStatus(on)
            }
            2 -> {
                seat2PhotosFragment?.setMicStatus(on)
                referredSeat2Fragment?.initOnOffMic(on)
            }
            3 -> {
                seat3PhotosFragment?.setMicStatus(on)
                referredSeat3Fragment?.initOnOffMic(on)
            }
            else -> {
            }
        }
    }

    override fun seat2Empty() {

    }

    override fun updateSeat1Portrait(portrait: String, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referredSeatFragment?.updateSeatPortrait(portrait)
            }
            2 -> {
                referredSeat2Fragment?.updateSeatPortrait(portrait)
            }
            3 -> {
                referredSeat3Fragment?.updateSeatPortrait(portrait)
            }
            else -> {
            }
        }
    }

    override fun updateSeat1Nickname(nickname: String, seatAgoraId: Int, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referredSeatFragment?.updateSeatNickname(nickname, seatAgoraId)
            }
            2 -> {
                referredSeat2Fragment?.updateSeatNickname(nickname, seatAgoraId)
            }
            3 -> {
                referredSeat3Fragment?.updateSeatNickname(nickname, seatAgoraId)
            }
            else -> {
            }
        }
    }

    /**
     * replace puts the follow child in the seat frame and removes whatever child was there, such
     * as the seat-control child. updatePreview is called on the object before the commit runs.
     */
    override fun showSeat1Follow(preview: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                val ft = childFragmentManager.beginTransaction()
                referrerFollowFragment.updatePreview(preview)
                ft.replace(mBinding.flReferredSeat.id, referrerFollowFragment)
                ft.commit()
            }
            2 -> {
                val ft = childFragmentManager.beginTransaction()
                referrer2FollowFragment.updatePreview(preview)
                ft.replace(mBinding.flSeat2.id, referrer2FollowFragment)
                ft.commit()
            }
            3 -> {
                val ft = childFragmentManager.beginTransaction()
                referrer3FollowFragment.updatePreview(preview)
                ft.replace(mBinding.flSeat3.id, referrer3FollowFragment)
                ft.commit()
            }
            else -> {
            }
        }
    }

    /**
     * replace swaps in the seat-control child, so the frame holds it or the follow child, never
     * both. Before init the null checks skip the call entirely.
     */
    override fun showSeat1MicCamera(
        micOn: Boolean, seatIndex: Int
    ) {
        when (seatIndex) {
            1 -> {
                if (referredSeatFragment != null) {
                    val ft = childFragmentManager.beginTransaction()
                    ft.replace(mBinding.flReferredSeat.id, referredSeatFragment!!)
                    referredSeatFragment?.initOnOffMic(micOn)
                    ft.commit()
                }
            }
            2 -> {
                if (referredSeat2Fragment != null) {
                    val ft = childFragmentManager.beginTransaction()
                    ft.replace(mBinding.flSeat2.id, referredSeat2Fragment!!)
                    referredSeat2Fragment?.initOnOffMic(micOn)
                    ft.commit()
                }
            }
            3 -> {
                if (referredSeat3Fragment != null) {
                    val ft = childFragmentManager.beginTransaction()
                    ft.replace(mBinding.flSeat3.id, referredSeat3Fragment!!)
                    referredSeat3Fragment?.initOnOffMic(micOn)
                    ft.commit()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Removes the seat-control child and leaves the seat frame empty; the instance is kept for a
     * later showSeat1MicCamera.
     */
    override fun removeSeat1MicCamera(seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                if (referredSeatFragment != null) {
                    val ft = childFragmentManager.beginTransaction()
                    ft.remove(referredSeatFragment!!)
                    ft.commit()
                }
            }
            2 -> {
                if (referredSeat2Fragment != null) {
                    val ft = childFragmentManager.beginTransaction()
                    ft.remove(referredSeat2Fragment!!)
                    ft.commit()
                }
            }
            3 -> {
                if (referredSeat3Fragment != null) {
                    val ft = childFragmentManager.beginTransaction()
                    ft.remove(referredSeat3Fragment!!)
                    ft.commit()
                }
            }
            else -> {
            }
        }
    }

    /**
     * micOn is reset on the reused follow instance before it is removed, because the next
     * showSeat1Follow puts the same object back.
     */
    override fun removeSeat1Follow(seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                val ft = childFragmentManager.beginTransaction()
                referrerFollowFragment.micOn = false
                ft.remove(referrerFollowFragment)
                ft.commit()
            }
            2 -> {
                val ft = childFragmentManager.beginTransaction()
                referrer2FollowFragment.micOn = false
                ft.remove(referrer2FollowFragment)
                ft.commit()
            }
            3 -> {
                val ft = childFragmentManager.beginTransaction()
                referrer3FollowFragment.micOn = false
                ft.remove(referrer3FollowFragment)
                ft.commit()
            }
            else -> {
            }
        }
    }

    /**
     * Only the frame's visibility changes; its child fragment stays attached.
     */
    override fun showSeat1(seatIndex: Int) {
        when (seatIndex) {
            1 -> mBinding.flReferredSeat.visibility = View.VISIBLE
            2 -> mBinding.flSeat2.visibility = View.VISIBLE
            3 -> mBinding.flSeat3.visibility = View.VISIBLE
            else -> {
            }
        }
    }

    override fun hideSeat1(seatIndex: Int) {
        when (seatIndex) {
            1 -> mBinding.flReferredSeat.visibility = View.GONE
            2 -> mBinding.flSeat2.visibility = View.GONE
            3 -> mBinding.flSeat3.visibility = View.GONE
            else -> {
            }
        }
    }

    /**
     * seatIndex is not consulted: all three seat-control children receive the same flags.
     */
    override fun updateMicCameraEnable(enableMic: Boolean, enableCamera: Boolean, seatIndex: Int) {
        referredSeatFragment?.initMicAndCameraEnable(enableMic, enableCamera)
        referredSeat2Fragment?.initMicAndCameraEnable(enableMic, enableCamera)
        referredSeat3Fragment?.initMicAndCameraEnable(enableMic, enableCamera)
    }

    /**
     * Mic state for the follow child; updateSeat1Mic updates the seat-control and photo children
     * instead.
     */
    override fun updateSeat1FollowMicStatus(micOn: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referrerFollowFragment.updateMicStatus(micOn)
            }
            2 -> {
                referrer2FollowFragment.updateMicStatus(micOn)
            }
            3 -> {
                referrer3FollowFragment.updateMicStatus(micOn)
            }
            else -> {
            }
        }
    }

    override fun resetSeat1FollowBean(seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referrerFollowFragment.resetBean()
            }
            2 -> {
                referrer2FollowFragment.resetBean()
            }
            3 -> {
                referrer3FollowFragment.resetBean()
            }
            else -> {
            }
        }
    }

    /**
     * A null state bean is passed on unchanged.
     */
    override fun updateSeatOnlineStatus(seatIndex: Int, seatStateBean: SeatStateBean?) {
        when (seatIndex) {
            1 -> {
                referrerFollowFragment.updateSeatOnlineStatus(seatStateBean)
            }
            2 -> {
                referrer2FollowFragment.updateSeatOnlineStatus(seatStateBean)
            }
            3 -> {
                referrer3FollowFragment.updateSeatOnlineStatus(seatStateBean)
            }
            else -> {
            }
        }
    }

    /**
     * The channel name is taken from the view model, which init filled from the arguments.
     */
    override fun updateSeat1FollowBean(seatBean: SeatBean?, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referrerFollowFragment.updateUI(seatBean, mViewModel.channelName)
            }
            2 -> {
                referrer2FollowFragment.updateUI(seatBean, mViewModel.channelName)
            }
            3 -> {
                referrer3FollowFragment.updateUI(seatBean, mViewModel.channelName)
            }
            else -> {
            }
        }
    }

    override fun updateSeat1PhotoIndex(index: Int, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                seatPhotosFragment?.updateSeatPhotoIndex(index)
            }
            2 -> {
                seat2PhotosFragment?.updateSeatPhotoIndex(index)
            }
            3 -> {
                seat3PhotosFragment?.updateSeatPhotoIndex(index)
            }
            else -> {
            }
        }
    }

    /**
     * Anonymous mode is carried out by the photo window: cancelBlur here, blurSeatPhotos in
     * showSeat1Anonymous.
     */
    override fun cancelSeat1Anonymous(seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                seatPhotosFragment?.cancelBlur()
            }
            2 -> {
                seat2PhotosFragment?.cancelBlur()
            }
            3 -> {
                seat3PhotosFragment?.cancelBlur()
            }
            else -> {
            }
        }
    }

    override fun showSeat1Anonymous(seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                seatPhotosFragment?.blurSeatPhotos()
            }
            2 -> {
                seat2PhotosFragment?.blurSeatPhotos()
            }
            3 -> {
                seat3PhotosFragment?.blurSeatPhotos()
            }
            else -> {
            }
        }
    }


    override fun updateSeat1Photos(online: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                seatPhotosFragment?.updateSeatPhotos(online)
            }
            2 -> {
                seat2PhotosFragment?.updateSeatPhotos(online)
            }
            3 -> {
                seat3PhotosFragment?.updateSeatPhotos(online)
            }
            else -> {
            }
        }
    }

    /**
     * The anonymous speaking wave runs on the photo window. The normal wave in startSeatWave runs
     * on the follow child.
     */
    override fun startSeatAnonymousWave(speaking: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                seatPhotosFragment?.startWaveIfNeeded(speaking)
            }
            2 -> {
                seat2PhotosFragment?.startWaveIfNeeded(speaking)
            }
            3 -> {
                seat3PhotosFragment?.startWaveIfNeeded(speaking)
            }
            else -> {
            }
        }
    }

    override fun startSeatWave(start: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                referrerFollowFragment.startWaveIfNeeded(start)
            }
            2 -> {
                referrer2FollowFragment.startWaveIfNeeded(start)
            }
            3 -> {
                referrer3FollowFragment.startWaveIfNeeded(start)
            }
            else -> {
            }
        }
    }


    /**
     * The photo list is handed to the seat's photo child as its banner content.
     */
    override fun showSeat1Album(seatPhotos: ArrayList<String>, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                seatPhotosFragment?.showBanner(seatPhotos)
            }
            2 -> {
                seat2PhotosFragment?.showBanner(seatPhotos)
            }
            3 -> {
                seat3PhotosFragment?.showBanner(seatPhotos)
            }
            else -> {
            }
        }
    }

    override fun showSeat1DefaultPhoto(show: Boolean, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                seatPhotosFragment?.showDefaultPhoto(show)
            }
            2 -> {
                seat2PhotosFragment?.showDefaultPhoto(show)
            }
            3 -> {
                seat3PhotosFragment?.showDefaultPhoto(show)
            }
            else -> {
            }
        }
    }


    override fun setSeat1Bean(seatBean: SeatBean?, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                seatPhotosFragment?.setSeatBean(seatBean)
            }
            2 -> {
                seat2PhotosFragment?.setSeatBean(seatBean)
            }
            3 -> {
                seat3PhotosFragment?.setSeatBean(seatBean)
            }
            else -> {
            }
        }
    }

    /**
     * The id stored here is the one that setInteractLikeFollowCount compares against when routing
     * like counts.
     */
    override fun updateSeat1PhotoUserId(userId: String?, seatIndex: Int) {
        when (seatIndex) {
            1 -> {
                seatPhotosFragment?.updateUserId(userId)
            }
            2 -> {
                seat2PhotosFragment?.updateUserId(userId)
            }
            3 -> {
                seat3PhotosFragment?.updateUserId(userId)
            }
            else -> {
            }
        }
    }

    /**
     * Video for a small window arrives here as a TextureView together with the seat's photos. The
     * SurfaceView overload below only logs.
     */
    override fun updateSeat1PhotosTextureView(
        textureView: TextureView?, seatPhotos: ArrayList<String>?, seatIndex: Int
    ) {
        when (seatIndex) {
            1 -> {
                seatPhotosFragment?.updateSeatPhotosTextureView(textureView, seatPhotos)
            }
            2 -> {
                seat2PhotosFragment?.updateSeatPhotosTextureView(textureView, seatPhotos)
            }
            3 -> {
                seat3PhotosFragment?.updateSeatPhotosTextureView(textureView, seatPhotos)
            }
            else -> {
            }
        }
    }

    override fun updateSeat1Photos(
        surfaceView: SurfaceView?, seatPhotos: ArrayList<String>?, seatIndex: Int
    ) {
        log("updateSeat1Photos:seatIndex $seatIndex ,surfaceView:$surfaceView")
    }

    /**
     * 设置公告
     */
    override fun setIntroduceText(des: String?, isRoomAnchor: Boolean) {
        // A detached fragment (null context) ignores the call entirely.
        if (context != null) {
            log("设置公告 setIntroduceText 1")
            // The view model keeps the anchor's own text, or an empty string when it is blank, so
            // the edit dialog never starts from the default notice. Only the displayed text falls
            // back to the configured default notice, and then to an empty string.
            mViewModel.introductionDes = des
            var notice = des
            if (TextUtils.isEmpty(notice)) {
                mViewModel.introductionDes = ""
                notice = ConfigManager.referrerConfig?.defaultIntroduce
                if (TextUtils.isEmpty(notice)) {
                    notice = ""
                }
            }
            // The running scroll is stopped and the text reset to the right edge before the new
            // text is set, so the new notice scrolls from the start.
            valueAnimationIntroduction?.cancel()
            ViewHelper.setMarginLeft(mBinding.tvIntroduction, hsvIntroductionWidth)
            mBinding.tvIntroduction.text = notice
            scrollXIntroduction()
        }
    }

    /**
     * Shows the full notice in a dialog when the scrolling text is tapped; a detached fragment
     * does nothing.
     */
    private fun showIntroduction(des: String) {
        if (context != null) {
            ReferrerIntroduceShowDialog(des).show(childFragmentManager)
        }
    }

    /**
     * Implemented by the host; in this fragment onClickRedPacket is called from the red packet
     * entry.
     */
    interface OnAnchorSeatListener {
        fun onClickAvatar(userId: String)
        fun onClickRedPacket(referrerRedPacketInfoBean: ReferrerRedPacketInfoBean)
    }

    /**
     * 显示红包入口及倒计时
     */
    fun setRedPacketInfo(info: ReferrerRedPacketInfoBean?) {
        // No info, or a count of 0 or less, hides the entry and zeroes the entry timer. The dialog
        // timer and the ticker are stopped only when no red packet dialog id is set, so an open
        // dialog keeps counting down.
        if (info == null || info.redPacketNum!! <= 0) {
            redPacketShowLastTime = 0
            if (TextUtils.isEmpty(ReferrerRedPacketDialog.redPacketId)) {
                redPacketDialogShowLastTime = 0
                stopTime()
            }
            mBinding.tvRedPacketTime.text = ""
            mBinding.clRedPacketIn.visibility = View.GONE
        } else {
            // Stamps the moment this info arrived into the bean.
            info.localTime = System.currentTimeMillis()
            this.redPacketInfoBean = info
            mBinding.clRedPacketIn.visibility = View.VISIBLE
            mBinding.tvRedPacketCount.text = "${info.redPacketNum}"
            // A countdown of 1 second or less counts as no countdown: the entry stays visible with
            // its time label hidden. Example: countdown 30 gives an entry timer of 30000 ms.
            if (info.countdown > 1L) {
                if (info.countdown > 0) {
                    redPacketShowLastTime = info.countdown * 1000
                    // The dialog timer is overwritten only when it has run out or when this info
                    // is the packet the dialog shows. Example: the dialog shows packet A with
                    // 12000 ms left and info for packet B arrives; the dialog keeps 12000.
                    if (redPacketDialogShowLastTime <= 0 || info.id == ReferrerRedPacketDialog.redPacketId) {
                        redPacketDialogShowLastTime = redPacketShowLastTime
                    }
                    startTime(info.delayTime)
                }
                return
            }
            redPacketShowLastTime = 0
            if (TextUtils.isEmpty(ReferrerRedPacketDialog.redPacketId)) {
                redPacketDialogShowLastTime = 0
                stopTime()
            }
            mBinding.tvRedPacketTime.text = ""
            mBinding.tvRedPacketTime.visibility = View.GONE
        }
    }

    /**
     * direction = 0 顺时针偏转 , 1 逆时针偏转
     */
    private fun startOpenTips(direction: Int) {
        // Runs one wobble step: a 60 ms turn from 0 to ±25 degrees about the icon's centre, not
        // kept afterwards. Each step's end schedules the opposite direction, and the count stops
        // the run after 8 steps. Starting from playCount 0, the steps go clockwise, anticlockwise
        // and so on, with 60 ms gaps except a 150 ms pause after the 4th step.
        playCount++
        log("startOpenTips 开始")
        val toDegrees = if (direction == 0) 25f else -25f
        val animationRotate = RotateAnimation(
            0f, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animationRotate.duration = 60L
        animationRotate.repeatCount = 0
        animationRotate.fillAfter = false
        mBinding.ivRedPacket.startAnimation(animationRotate)
        animationRotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Pending steps are removed first, so only one next step is ever queued.
                redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable0)
                redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable1)
                if (playCount < 8) {
                    val times = if (playCount == 4) 150L else 60L
                    if (direction == 0) {
                        redPacketTipsHandler.postDelayed(redPacketTipsRunnable1, times)
                    } else {
                        redPacketTipsHandler.postDelayed(redPacketTipsRunnable0, times)
                    }
                }
            }

        })
        log("startOpenTips 结尾")
    }

    /**
     * Holds the single countdown ticker, which startTime reuses while it is alive.
     */
    var countdownDisposable: Disposable? = null

    /**
     * Shows the current entry time at once. It subscribes only when no ticker is alive, so
     * repeated calls just reuse the running ticker. The first tick comes after delayTime ms and
     * later ticks every 1000 ms on the main thread.
     */
    fun startTime(delayTime: Long) {
        setRedPacketTime1()
        if ((countdownDisposable == null) || (countdownDisposable?.isDisposed == true)) {
            countdownDisposable = Observable.interval(
                delayTime, 1000L,
                TimeUnit.MILLISECONDS
            ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Each timer drops by 1000 only while at least 1000 remains, so neither goes below
                // 0. Example: entry 3000 and dialog 0 give 2000, 1000 and 0, and the ticker is
                // disposed on the third tick.
                if (redPacketShowLastTime >= 1000) {
                    redPacketShowLastTime -= 1000
                }
                if (redPacketDialogShowLastTime >= 1000) {
                    redPacketDialogShowLastTime -= 1000
                }
                setRedPacketTime2()
                if (redPacketShowLastTime <= 0L && redPacketDialogShowLastTime <= 0L) countdownDisposable?.dispose()
            }
        }
        log("红包 startTime ")
    }

    /**
     * When the entry timer is above 0, the formatted time is shown. At 0 the time label is hidden,
     * the bean's countdown is zeroed and a wobble run restarts from the first step. While the
     * ticker keeps running for the dialog, every tick with the entry at 0 goes down this branch
     * again.
     */
    fun setRedPacketTime1() {
        if (redPacketShowLastTime > 0) {
            mBinding.tvRedPacketTime.text = "${TimeUtils.formatTime(redPacketShowLastTime)}"
            mBinding.tvRedPacketTime.visibility = View.VISIBLE
        } else {
            redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable0)
            redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable1)
            playCount = 0
            startOpenTips(0)
            mBinding.tvRedPacketTime.text = ""
            redPacketInfoBean?.countdown = 0L
            mBinding.tvRedPacketTime.visibility = View.GONE
        }
    }

    fun setRedPacketTime2() {
        setRedPacketTime1()
        // Posts the dialog time only while a dialog red packet id is set. A value of 0 is still
        // posted, so the dialog receives the end of its countdown.
        if (redPacketDialogShowLastTime >= 0 && !TextUtils.isEmpty(ReferrerRedPacketDialog.redPacketId)) {
            val eventBusPost = ShowRedPacketTimeEvent(redPacketDialogShowLastTime)
            EventBus.getDefault().post(eventBusPost)
        }
    }

    /**
     * Zeroes both timers, drops queued wobble steps and ends the ticker. The entry's visibility is
     * left as it is.
     */
    fun stopTime() {
        redPacketShowLastTime = 0
        redPacketDialogShowLastTime = 0
        mBinding.tvRedPacketTime.text = ""
        redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable0)
        redPacketTipsHandler.removeCallbacks(redPacketTipsRunnable1)
        countdownDisposable?.dispose()
    }

    /**
     * Routes the follow count to the seat-control child whose user id equals the signed-in user's
     * id. Seats are checked in order 1, 2, 3, the first match wins, and with no match the data is
     * dropped.
     */
    fun setInteractFollowCount(it: ReferrerFollowListBean) {
        log("setInteractFollowCount ConfigManager.userId" + ConfigManager.userId)
        log("setInteractFollowCount referredSeatFragment?.userId " + referredSeatFragment?.userId)
        log("setInteractFollowCount referredSeat2Fragment?.userId " + referredSeat2Fragment?.userId)
        if (referredSeatFragment?.userId == ConfigManager.userId) {
            log("setInteractFollowCount 1")
            referredSeatFragment?.setInteractFollowCount(it)
        } else if (referredSeat2Fragment?.userId == ConfigManager.userId) {
            log("setInteractFollowCount 2")
            referredSeat2Fragment?.setInteractFollowCount(it)
        } else if (referredSeat3Fragment?.userId == ConfigManager.userId) {
            log("setInteractFollowCount 2")
            referredSeat3Fragment?.setInteractFollowCount(it)
        }
    }

    fun setInteractLikeFollowCount(likeData: RoomLikeFollowNumBean?) {
        log("likeData setInteractFollowCount seatPhotosFragment?.userId:" + seatPhotosFragment?.userId)
        log("likeData setInteractFollowCount seat2PhotosFragment?.userId:" + seat2PhotosFragment?.userId)

        // Matches on the photo child's user id, set through updateSeat1PhotoUserId, and updates
        // both the seat-control and follow children of that seat. With null likeData, the first
        // seat whose photo child has a null user id matches.
        if (seatPhotosFragment?.userId == likeData?.interactUserId) {
            log("likeData setInteractFollowCount 1")
            referredSeatFragment?.setInteractLikeCount(likeData)
            referrerFollowFragment.setInteractLikeCount(likeData)
        } else if (seat2PhotosFragment?.userId == likeData?.interactUserId) {
            log("likeData setInteractFollowCount 2")
            referredSeat2Fragment?.setInteractLikeCount(likeData)
            referrer2FollowFragment.setInteractLikeCount(likeData)
        } else if (seat3PhotosFragment?.userId == likeData?.interactUserId) {
            log("likeData setInteractFollowCount 2")
            referredSeat3Fragment?.setInteractLikeCount(likeData)
            referrer3FollowFragment.setInteractLikeCount(likeData)
        }
    }

    override fun closeLikeAnimation(seatIndex: Int?) {
        // A null index, or one outside 1 to 3, does nothing.
        seatIndex?.let { index ->
            if ((1 == index)) {
                referrerFollowFragment.closeLikeAnimation()
            } else if ((2 == index)) {
                referrer2FollowFragment.closeLikeAnimation()
            } else if ((3 == index)) {
                referrer3FollowFragment.closeLikeAnimation()
            }
        }
    }

    override fun updateApplyView(openSeatApply: Int?, openPayApply: Int?, liaoMoney: String) {
        // Every photo child receives the same apply settings.
        seatPhotosFragment?.updateApplyView(openSeatApply,openPayApply,liaoMoney)
        seat2PhotosFragment?.updateApplyView(openSeatApply,openPayApply,liaoMoney)
        seat3PhotosFragment?.updateApplyView(openSeatApply,openPayApply,liaoMoney)
    }
}
