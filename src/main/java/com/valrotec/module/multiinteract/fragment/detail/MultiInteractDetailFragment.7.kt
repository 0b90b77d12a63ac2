package com.valrotec.module.multiinteract.fragment.detail

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import androidx.core.view.isVisible
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.ConfigUrlsListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.ui.adapter.ActiveBannerAdapter
import com.valrotec.android.tl.common.ui.adapter.OnBannerClickListener
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.base.dialog.TodayWishedGiftAudienceDialog
import com.valrotec.module.liveroom.BuildConfig
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.fragment.MultiInteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM
import com.youth.banner.indicator.CircleIndicator
import java.util.concurrent.atomic.AtomicBoolean

class MultiInteractDetailFragment :
    BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback
{
    private lateinit var getBaseInfoHandler: Handler

    private var bottomFragment: ReferrerAnchorBottomFragment? = null
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private var activeBannerAdapter: ActiveBannerAdapter? = null
    private var wishedGiftAudienceDialog: TodayWishedGiftAudienceDialog? = null
    private var loadingDialog: LoadingDialog? = null
    var isShowOnLine = false

    companion object {
        fun getInstance(
            channelName: String,
            listResponseBean: ReferrerRoomResponse?
        ): MultiInteractDetailFragment {
            // Arguments travel in a Bundle, so the channel name and the serializable room response
            // survive fragment recreation.
            val fragment = MultiInteractDetailFragment()
            val bundle = Bundle()
            bundle.putString("REFERRER_CHANNEL_NAME", channelName)
            bundle.putSerializable(
                "REFERRER_DETAIL_CURRENT_RESPONSE",
                listResponseBean
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initWishedGiftDialog() {
        context?.let { context ->
            val userLogo = mViewModel.roomInfoLiveData.value?.avatarImgOfRoom ?: ""
            val hostUserId = mViewModel.roomInfoLiveData.value?.userId ?: ""
            val hostNickname = mViewModel.roomInfoLiveData.value?.nicknameOfRoom ?: ""
            // Drops any earlier dialog reference so that each call builds a dialog with the
            // current room info. Missing room fields become empty strings.
            wishedGiftAudienceDialog = null
            wishedGiftAudienceDialog = TodayWishedGiftAudienceDialog(
                context,
                mViewModel.channelName,
                userLogo, hostNickname, hostUserId, "0", 1, 1,
                7,
                mViewModel.anchorUserId
            ) {
                // When the room response's userId equals the host id, the gift is labelled "主播"
                // instead of the host's nickname. The same label is stored on the gift before it
                // is queued for playback and sent.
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

    private fun setTopRightInfo(roomBaseInfo: RoomBaseInfoBean?) {
        if (mViewModel.amIRoomAnchor()) {
            // Only a non-null count overwrites the view model's onlineUserNum. The text below
            // still renders a null count as "null人在线".
            roomBaseInfo?.onlineUserNum?.let { mViewModel.onlineUserNum = it }
            mBinding.topBar.tvOnRoomLineCount.text = "${roomBaseInfo?.onlineUserNum}人在线"
            mBinding.topBar.tvOnRoomHistoryCount.text = "${mViewModel?.audienceNumText}人看过"
            // Checking and then setting the flag is not one atomic step, but both happen on the
            // observer's thread, so the delayed count starts at most once per fragment instance.
            if (!isStarOnlineShow.get()) {
                isStarOnlineShow.set(true)
                startOnLineHistoryCount()
            }
        } else {
            // A non-anchor sees the history "看过" figure in the online-count slot and never starts
            // the jump animation.
            mBinding.topBar.tvOnRoomLineCount.text = "${mViewModel?.audienceNumText}人看过"
        }
        setOnLineAvatar(roomBaseInfo?.rankingUserAvatar)
    }

    var isStarOnlineShow: AtomicBoolean = AtomicBoolean(false)
    var onLineValueAnimator: ValueAnimator? = null


    /**
     * 历史数值跳动
     * */
    val onLineChangeValue = if (BuildConfig.DEBUG) 2F else 0F
    private fun startOnLineHistoryCount() {
        // Runs once, 4000 ms after the first anchor base-info update; isStarOnlineShow guards
        // against scheduling it again. The posted lambda reads mViewModel and mBinding when it
        // fires, so it assumes the view still exists then.
        getBaseInfoHandler.postDelayed({
            onLineValueAnimator = ValueAnimator.ofFloat(0F, onLineChangeValue)
            onLineValueAnimator?.duration = 500L
            onLineValueAnimator?.addUpdateListener {
                val animatedValue = it.animatedValue as Float
                // Each update frame adds the current animated value, not the change since the last
                // frame. The total added is therefore the sum of the sampled values across the 500
                // ms run, not onLineChangeValue. When onLineChangeValue is 0F (non-debug builds),
                // every frame adds 0 and only reformats the text.
                mViewModel.audienceNum = mViewModel.audienceNum + animatedValue
                mViewModel?.audienceNumText = mViewModel?.audienceNum?.toCountWan("0")
                mBinding.topBar.tvOnRoomHistoryCount.text = mViewModel?.audienceNumText
            }
            onLineValueAnimator?.start()
        }, 4000)
    }

    override fun initObserver() {
        //1、添加请求监听
        mViewModel.apply {
            referredPrivacyEnableCameraLiveData.observe(this@MultiInteractDetailFragment) {
                if (mViewModel.amIRoomReferred()) {
                    enableCamera(it)
                }
            }
            referredPrivacyEnableMicLiveData.observe(this@MultiInteractDetailFragment) {
                if (mViewModel.amIRoomReferred()) {
                    enableMic(it)
                }
            }
            settingNoticeOfInvitedLiveData.observe(this@MultiInteractDetailFragment) {
                updateApplyView(it)
                updateCameraSetting(it)
                (multiInteractTopFragment as MultiInteractTopFragment).settingVideoTips(it.permitVideo == 1);
                //最后主播的摄像头和麦克风相关  的设置
                mViewModel.updateReferredCameraMic(it, context)
            }
            anchorCameraChange.observe(this@MultiInteractDetailFragment) {
                // The branches are exclusive in this order: anchor, then seat 1 (referred), then
                // seat 2. A user matching none of them gets no update.
                if (mViewModel.amIRoomAnchor()) {
                    bottomFragment?.initOnOffCamera(it)
                    if (it) {
                        // When the camera is on, the anchor seat gets a local surface view. That
                        // view is null if the fragment is detached.
                        multiInteractTopFragment?.updateAnchorSeat(
                            it,
                            context?.let { it1 -> mViewModel.requestLocalVideoSurfaceView(it1) },
                            ""
                        )
                    } else {
                        multiInteractTopFragment?.updateAnchorSeat(it, null, "")
                    }
                } else if (mViewModel.amIRoomReferred()) {
                    if (it) {
                        // The UID 0 passed when turning the camera off is only a placeholder; the
                        // false flag is what hides the video.
                        showReferredVideo(true, mViewModel.getReferredAgoraUid())
                    } else {
                        showReferredVideo(false, 0)
                    }
                    multiInteractTopFragment?.updateSeat1Camera(it, 1)
                } else if (mViewModel.amISeat2()) {
                    if (it) {
                        showReferred2Video(true, mViewModel.getReferredAgoraUid2())
                    } else {
                        showReferred2Video(false, 0)
                    }
                    multiInteractTopFragment?.updateSeat1Camera(it, 2)
                }
            }
            anchorMicChange.observe(this@MultiInteractDetailFragment) {
                if (mViewModel.amIRoomAnchor()) {
                    bottomFragment?.initOnOffMic(it)
                    multiInteractTopFragment?.updateAnchorMicState(it)
                } else if (mViewModel.amIRoomReferred()) {
                    multiInteractTopFragment?.updateSeat1Mic(it, 1)
                } else if (mViewModel.amISeat2()) {
                    multiInteractTopFragment?.updateSeat1Mic(it, 2)
                }
            }
            //重新绑定麦位
            uidChangedSeat1.observe(this@MultiInteractDetailFragment) { uid ->
                if (mViewModel.isFlgPro.not()) return@observe
                mViewModel.getMultiNewSeatsUserInfo(uiId = uid, id = 1, notifyTop = true)
                //挂断电话
                mViewModel.outCallMyPhone(uid)
            }
            //重新绑定麦位
            uidChangedSeat2.observe(this@MultiInteractDetailFragment) { uid ->
                if (mViewModel.isFlgPro.not()) return@observe
                mViewModel.getMultiNewSeatsUserInfo(uiId = uid, id = 2, notifyTop = true)
                //挂断电话
                mViewModel.outCallMyPhone(uid)
            }

            followLiveData.observe(this@MultiInteractDetailFragment) { isFollow ->
                setFollowView(isFollow)
            }

            followCountLiveData.observe(this@MultiInteractDetailFragment) { referrerFollowListBean ->
                if (multiInteractTopFragment != null && multiInteractTopFragment is MultiInteractTopFragment) {
                    (multiInteractTopFragment as MultiInteractTopFragment).setInteractFollowCount(
                        referrerFollowListBean
                    )
                }
            }
            getBaseInfoLiveData.observe(this@MultiInteractDetailFragment) {
                // A null base info still clears the top bar's room id to an empty string before
                // the result handler runs.
                multiInteractTopFragment?.updateRoomId(it?.id ?: "")
                setDetailBaseInfoResult(it)
            }
            emitGiftCodeLiveData.observe(this@MultiInteractDetailFragment) {
                mViewModel.getUserLabel()
            }
            gongXiBeans.observe(this@MultiInteractDetailFragment) {
                if (it != null) {
                    addSvgPlayQueue(it)
                }
            }
            likeAnimationRemoveLiveData.observe(this@MultiInteractDetailFragment) {
                multiInteractTopFragment?.closeLikeAnimation(it)
            }
            kickOutRoomLiveData.observe(this@MultiInteractDetailFragment) {
                // Only an explicit true shows the kick toast and closes the loading dialog. Null
                // and false are ignored.
                if (it == true) {
                    toast("TA已被踢出直播间")
                    loadingDialog?.dismiss()
                }
            }
            redPackInfoLiveData.observe(this@MultiInteractDetailFragment) {
                if (multiInteractTopFragment is MultiInteractTopFragment) {
                    (multiInteractTopFragment as MultiInteractTopFragment).setRedPacketInfo(it)
                }
            }

            configUrlsLiveData.observe(this@MultiInteractDetailFragment) {
                if (it != null) {
                    // A fresh adapter and click listener are built on every non-null emission. A
                    // click opens the link, with jumpType 1 as the flag.
                    activeBannerAdapter = ActiveBannerAdapter(it)
                    mBinding.bannerActive.setAdapter(activeBannerAdapter)
                        .setIndicator(CircleIndicator(activity))
                    activeBannerAdapter?.setOnBannerClickListener(object : OnBannerClickListener {
                        override fun onBannerClick(any: Any?, position: Int) {
                            (any as? ConfigUrlsListBean)?.let {
                                openH5Url(
                                    it.linkUrl,
                                    it.jumpType == 1
                                )
                            }
                        }
                    })

                }
                // Hides the banner for both null and empty lists, so a later empty list hides a
                // banner that was shown earlier.
                mBinding.bannerActive.isVisible = !it.isNullOrEmpty()
            }
            quitRoomMessageLiveData.observe(this@MultiInteractDetailFragment) {
                toast(it)
                // The 300 ms delay leaves the toast visible before the activity finishes. The
                // delay goes through App.mainHandler, not this fragment.
                activity?.let { act -> App.mainHandler.postDelayed({ act.finish() }, 300) }
            }
            // 禁言
            userBanLiveData.observe(this@MultiInteractDetailFragment) {
                // The ban flag from the outer result is copied onto the data bean before it is
                // handed to the bottom bar. A null data bean skips the update.
                it?.data?.let { dataBanBean ->
                    dataBanBean.banned = it.isFlag
                    bottomFragment?.banUser(dataBanBean)
                }
            }
        }
    }
}
