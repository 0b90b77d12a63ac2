package com.valrotec.module.fullreferrer.detail

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.im.ChatImUserInfoManager
import com.valrotec.android.tl.common.im.IMManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.base.dialog.TodayWishedGiftAudienceDialog
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.umeng.statistics.StatisticHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * @description: 直播间主页
 */
class FullReferrerDetailFragment :
    BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    private var welcomeHandler: Handler? = null
    private var welcomeHandlerThread: HandlerThread? = null
    private val welcomeDelay = 0L
    private var welcomeMessageId = 0
    private var anchorMicOn = false
    var isSpeaking = false
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null
    var isShowOnLine: Boolean = false
    var isStarOnlineShow: AtomicBoolean = AtomicBoolean()
    var onLineValueAnimator: ValueAnimator? = null
    val onLineChangeValue = 15f

    val isStarBaseInfoForTime: AtomicBoolean = AtomicBoolean()
    private lateinit var getBaseInfoHandler: Handler

    private fun destroyWelcomeTimer() {
        // The teardown runs only when both the handler and its thread exist. quitSafely lets
        // already-due messages finish before the thread stops.
        if(welcomeHandler != null && welcomeHandlerThread != null){
            welcomeHandlerThread!!.quitSafely()
            welcomeHandlerThread = null
            welcomeHandler = null
        }
    }

    private fun startWelcomeTimer() {
        // The timer is built only inside the callback, so no welcome message is scheduled unless
        // the view model decides one is needed. With welcomeDelay at 0 the message goes out on the
        // next loop of the handler thread.
        mViewModel.sendWelcomeMessageIfNeeded { initWelcomeTimer();welcomeHandler?.sendEmptyMessageDelayed(welcomeMessageId, welcomeDelay) }
    }

    private fun removeWelcomeTimer() {
        // Pending welcome messages are removed before the thread is torn down.
        welcomeHandler?.removeMessages(welcomeMessageId)
        destroyWelcomeTimer()
    }

    private fun updateAnchorMicState(volume: Int) {
        // The wave starts only on the change from silent to speaking, so repeated volume reports
        // do not restart it. Any zero volume, or the mic being off, stops it.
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
            val roomAvatarUrl = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: ""
            val anchorId = mViewModel.roomInfoLiveData.value?.userId ?: ""
            val anchorNickName = mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: ""
            // The old dialog is dropped so the new one captures the current room info and channel.
            // Missing room values become empty strings.
            wishedGiftAudienceDialog = null

            wishedGiftAudienceDialog = TodayWishedGiftAudienceDialog(
                context = it,
                channel = mViewModel.getChannelName(),
                roomAvatarUrl = roomAvatarUrl,
                roomNickName = anchorNickName,
                userId = anchorId,
                popType = "0",
                roomType = 1,
                sizeId = 1,
                listSize = 7,
                anchorUserId = mViewModel.anchorUserId
            ) { giftBean ->
                val anchor = mViewModel.listResponseBean?.userId == anchorId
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

                // The gift is queued for local playback before the message is sent. The local
                // effect therefore does not depend on the send succeeding.
                addSvgPlayQueue(entity)
                mViewModel.sendGiftMessage(giftBean)
            }
        }
    }

    private fun setTopRightInfo(roomBaseInfo: RoomBaseInfoBean?) {
        if (mViewModel.amIRoomAnchor()) {
            // A null onlineUserNum leaves the stored count unchanged. The label still shows
            // "null人在线" in that case because the template reads roomBaseInfo directly.
            roomBaseInfo?.onlineUserNum?.let {
                mViewModel.onlineUserNum = it
            }
            mBinding.topBar.tvOnRoomLineCount.text = "${roomBaseInfo?.onlineUserNum}人在线"
            mBinding.topBar.tvOnRoomHistoryCount.text = "${mViewModel?.audienceNumText}人看过"
            // isStarOnlineShow makes sure the swap loop starts only once. Later base-info updates
            // only refresh the texts, so they never stack extra delayed loops.
            if (!isStarOnlineShow.get()) {
                isStarOnlineShow.set(true)
                startOnLineHistoryCount()
            }
        } else {
            // Non-anchors see only the "people who watched" text in the online slot, and the swap
            // animation never starts for them.
            mBinding.topBar.tvOnRoomLineCount.text = "${mViewModel?.audienceNumText}人看过"
        }

        setOnLineAvatar(roomBaseInfo?.rankingUserAvatar)

    }

    private fun startOnLineHistoryCount() {
        // Each run waits 4000 ms before animating, and the animator re-schedules this method when
        // it reaches its end, so the two counters keep swapping every cycle. Nothing here removes
        // the callback from getBaseInfoHandler.
        getBaseInfoHandler.postDelayed({
            onLineValueAnimator = ValueAnimator.ofFloat(0f, onLineChangeValue).apply {
                setDuration(500)
            }
            onLineValueAnimator?.addUpdateListener {
                var value: Float = it.animatedValue as Float
                val mIvTagParams = mBinding.topBar.tvOnRoomLineCount.layoutParams as RelativeLayout.LayoutParams
                // Both counters move together by the same amount. The one leaving goes from 0 to
                // -15 dp, and the one entering goes from 15 dp to 0. For example, at value 6 the
                // leaving view sits at -6 dp and the entering one at 9 dp.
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

                // The end of the 0..15 range flips which counter is shown and queues the next
                // cycle. The check runs inside the update listener, so it runs once per completed
                // animation.
                if (value >= onLineChangeValue) {
                    isShowOnLine = !isShowOnLine
                    startOnLineHistoryCount()
                }

            }
            onLineValueAnimator?.start()
        }, 4000)

    }

    private fun setDetailBaseInfoResult(baseInfoBean: RoomBaseInfoBean) {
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
        CoroutineHelper.MAIN.launch {
        val userImBaseInfo =
            ChatImUserInfoManager
                .instance(IMManager.instance())
                .getUserInfo(anchorUserId)

            // With no occupation, any earlier badge and padding are cleared. Value 1 selects one
            // badge, 2 selects the other, and any other value leaves whatever was shown before.
            if (userImBaseInfo.occupationOfRoom.isNullOrEmpty()) {
                mBinding.topBar.tvNickName.setCompoundDrawables(null, null, null, null)
                mBinding.topBar.tvNickName.compoundDrawablePadding = 0
            }else{
                // The badge is sized to 20x17 dp with 4 dp of padding. setCompoundDrawables needs
                // explicit bounds, otherwise nothing is drawn.
                val mCompoundDrawableWidth = UiUtils.dp2px(20f)
                val mCompoundDrawableHeight = UiUtils.dp2px(17f)
                if (userImBaseInfo.occupationOfRoomOf17 == 1) {
                    val drawable: Drawable? =  mBinding.topBar.tvNickName.context.getDrawable(R.drawable.base_icon_reban)
                    drawable?.apply {
                        setBounds(0, 0, mCompoundDrawableWidth, mCompoundDrawableHeight)
                        mBinding.topBar.tvNickName.setCompoundDrawables(drawable, null, null, null)
                        mBinding.topBar.tvNickName.compoundDrawablePadding = UiUtils.dp2px(4f)
                    }
                }else if(userImBaseInfo.occupationOfRoomOf17 == 2) {
                    val drawable: Drawable? = mBinding.topBar.tvNickName.context.getDrawable(R.drawable.base_icon_zhibo)
                    drawable?.apply {
                        setBounds(0, 0, mCompoundDrawableWidth, mCompoundDrawableHeight)
                        mBinding.topBar.tvNickName.setCompoundDrawables(drawable, null, null, null)
                        mBinding.topBar.tvNickName.compoundDrawablePadding = UiUtils.dp2px(4f)
                    }
                }
            }
        }
    }

    private fun showAvatarSvg() {
        var headDecorationSvgOfRoom: String? = mViewModel.listResponseBean?.headDecorationSvgOfRoom?.trim() ?: ""
        val headDecorationOfRoom = mViewModel.listResponseBean?.headDecorationOfRoom?.trim() ?: ""
        // pauseAnimation can throw if the view has no animation loaded yet, so any failure is
        // ignored before the view is hidden.
        try {
            mBinding.topBar.sIvAvatarDecoration.pauseAnimation()
        } catch (e: Exception) {
        }
        // Both decoration views are hidden first, so at most one is shown afterwards, and neither
        // is shown when both URLs are empty.
        mBinding.topBar.sIvAvatarDecoration.visibility = View.GONE
        mBinding.topBar.ivAvatarDecoration.visibility = View.GONE
        // 守护类型 4、5 优先使用守护头饰
        if (mViewModel.listResponseBean?.wholeWebGuardType == 4 || mViewModel.listResponseBean?.wholeWebGuardType == 5) {
            val headDecorationImg = ConfigManager.getGuardSettingByType(
                mViewModel.listResponseBean?.wholeWebGuardType!!
            )
            // The guard headwear replaces the room's SVG only when its image is non-empty.
            // Otherwise the room's own decoration stays.
            if (headDecorationImg != null && !TextUtils.isEmpty(headDecorationImg.decorationOfHeadwearImg)) {
                headDecorationSvgOfRoom = headDecorationImg.decorationOfHeadwearImg
            }
        }
        // The animated SVG takes priority over the static image when both are set.
        if (!TextUtils.isEmpty(headDecorationSvgOfRoom)) {
            mBinding.topBar.sIvAvatarDecoration.visibility = View.VISIBLE
            GiftUtils.playSvgLoop(requireContext(), mBinding.topBar.sIvAvatarDecoration, headDecorationSvgOfRoom, null)
        } else if (!TextUtils.isEmpty(headDecorationOfRoom)) {
            mBinding.topBar.ivAvatarDecoration.visibility = View.VISIBLE
            mBinding.topBar.ivAvatarDecoration.load(headDecorationOfRoom)
        }
    }

    private fun setFollowView(isFollow: Boolean){
        ViewHelper.setVisible(mBinding.topBar.roundFollowView, isFollow)
        ViewHelper.setVisible(mBinding.topBar.tvFollow, !isFollow)
        // The follow animation runs only when the followed state is shown. The plain follow label
        // is shown in the other state.
        if (isFollow) {
            mBinding.topBar.roundFollowView.start()
        }
    }

}
