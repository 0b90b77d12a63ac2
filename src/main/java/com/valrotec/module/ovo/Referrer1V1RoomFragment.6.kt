package com.valrotec.module.ovo

import android.text.TextUtils
import androidx.core.view.isVisible
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.ui.adapter.ActiveBannerAdapter
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.rtcroom.RtcManager
import com.youth.banner.indicator.CircleIndicator

class Referrer1V1RoomFragment : BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {

    private var referrer1v1RoomTopFragment: InteractTopFragment<*, *>? = null
    private val messageFragment = ReferrerMessageFragment()
    private var isMyOnPause = false

    private var loadingDialog: LoadingDialog? = null

    private var activeBannerAdapter: ActiveBannerAdapter? = null

    private var bottomFragment: ReferrerAnchorBottomFragment? = null

    override fun initObserver() {

        mViewModel.activeCarouselBean.observe(this) { carouselBeans ->
            var isNotEmpty = false
            carouselBeans?.apply {
                isNotEmpty = this.isNotEmpty()
                activeBannerAdapter = ActiveBannerAdapter(this)

                mBinding.bannerActive
                    .setAdapter(activeBannerAdapter)
                    .setIndicator(CircleIndicator(activity))

                activeBannerAdapter?.setOnBannerClickListener { _, position ->
                    //轮播图点击入口，只有直播页可点
                    if (mViewModel.preview) return@setOnBannerClickListener

                    // Banner clicks report position as Any, so it is cast to Int and used to index
                    // the list this adapter was built from; a fresh adapter is created on every
                    // emission, so the index always matches the current list.
                    val carouselBean = this[position as Int]

                    //跳转活动页
                    carouselBean.clickJump(activity ?: return@setOnBannerClickListener)
                }
            }

            // Visibility is set outside apply, so a null list leaves isNotEmpty false and hides
            // the banner, the same as an empty list.
            mBinding.bannerActive.isVisible = isNotEmpty
        }

        mViewModel.roomInfoLiveData.observe(this) { response ->
            response ?: return@observe
            mViewModel.listResponseBean?.hotNumCurrent = response.hotNumCurrent
            mViewModel.listResponseBean?.hotNumCurrentText = response.hotNumCurrentText
            setHot()
            //更新主播的封面
            setRoomAnchorInfo(response.avatarImgOfRoom, response.userId, response.nicknameOfRoom)
            mBinding.topBar.tvLike.text = "${response.handClapNumCurrentText}本场点赞"
            if (mViewModel.preview) {
                // In preview the anchor name is cut by getStringBytesNum with a limit of 16; when
                // it returns null the previous text is kept.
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
            updateSeatFragment(response.userIdOfSeat)
            setQuitRoomIcon()
            // An empty or null cover falls back to the room avatar, and the same image drives both
            // the top fragment portrait and the rotate view.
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
        mViewModel.referredVideoLiveData.observe(this) { bean ->
            if (bean.uId == mViewModel.referredAgoraUid) {
                showReferredVideo(!bean.mute, bean.uId)
            }
        }

        // 主播远端视频
        mViewModel.anchorVideoLiveData.observe(this) { bean ->
            showAnchorVideo(!bean.mute, bean.uId)
        }

        //推荐人接收摄像头状态返回
        mViewModel.switchCameraLiveData.observe(this){
            // Camera state is split by role: the anchor updates the bottom bar and its own seat
            // with a local surface view, while the referred user toggles the seat 1 video. Any
            // other viewer ignores it.
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.initOnOffCamera(it)
                if (it){
                    // When the fragment is detached, context is null and the seat gets a null
                    // surface view.
                    referrer1v1RoomTopFragment?.updateAnchorSeat(it, context?.let { ctx -> mViewModel.requestLocalVideoSurfaceView(ctx) },"")
                }else{
                    referrer1v1RoomTopFragment?.updateAnchorSeat(it,null,"")
                }
            }else if (mViewModel.amIRoomReferred()){
                //被推荐人坑位摄像头
                if (it){
                    showReferredVideo(true, mViewModel.referredAgoraUid)
                }else{
                    // Uid 0 is passed when the camera is turned off, so no remote view is bound.
                    showReferredVideo(false,0)
                }
                referrer1v1RoomTopFragment?.updateSeat1Camera(it,1)
            }
        }

        // 被推荐人开关麦
        mViewModel.openMicLiveData.observe(this) { enable ->
            if (mViewModel.amIRoomReferred()) {
                enableMic(enable)
            }

        }

        // 被推荐人开关摄像头
        mViewModel.openCameraLiveData.observe(this) {
            if (mViewModel.amIRoomReferred()){
                enableCamera(it)
            }
        }

        mViewModel.subscribeMsgLiveData.observe(this) { settingBean ->

            if (mViewModel.preview.not()) {
                updateApplyView(settingBean)
                updateCameraSetting(settingBean)
                mViewModel.updateReferredCameraMic(settingBean, context)
            } else {
                hideMicAndCamera()
            }

        }

        /** 推荐方和被推荐方麦克风信息同步回调 */
        mViewModel.switchMicLiveData.observe(this) {

            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.initOnOffMic(it)
                referrer1v1RoomTopFragment?.updateAnchorMicState(it)
            } else if (mViewModel.amIRoomReferred()) {
                referrer1v1RoomTopFragment?.updateSeat1Mic(it,1)
            }
        }

        mViewModel.isFollowLiveData.observe(this){
            setFollowView(it)
        }

        mViewModel.followNumLiveData.observe(this) {
            if (mViewModel.preview.not()) {
                (referrer1v1RoomTopFragment as? Referrer1V1RoomTopFragment)?.setInteractFollowCount(it)
            }
        }

        //房间信息 -轮询
        mViewModel.roomInfoByTimerLiveData.observe(this) {
            (referrer1v1RoomTopFragment)?.updateRoomId(it?.id ?: "")
            if (mViewModel.preview) {
                setPreviewBaseInfoResult(it)
            } else {
                setDetailBaseInfoResult(it)
            }
        }

        mViewModel.quitRoomResultLiveData.observe(this) {
            // Leaving the channel here only happens in preview while the fragment is paused and
            // still attached, so a quit result that arrives in the background drops the RTC
            // connection; otherwise the polling for base info just continues.
            if (mViewModel.preview && isMyOnPause && context != null) RtcManager.instance()?.leaveChannel()
            getBaseInfoForTime()
        }

        mViewModel.svgaQueueLiveData.observe(this) { giftBean ->
            if (giftBean != null) {
                addSvgPlayQueue(giftBean)
            }
        }

        /** 弹层红心 */
        mViewModel.favoriteCallBackLiveData.observe(this) { hotNumCurrent ->
            if (mViewModel.preview.not()) {
                (referrer1v1RoomTopFragment)?.closeLikeAnimation(hotNumCurrent)
            }
        }

        mViewModel.roomBannedLiveData.observe(this) {
            // The comparison with true also handles a null value, which is treated as not banned.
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

        mViewModel.connectFailedLiveData.observe(this) {
            it.toast()

            activity?.apply {
                // Finishing is delayed by 300 ms so the failure toast is shown before the activity
                // closes; the lambda captures the activity from apply.
                App.mainHandler.postDelayed({
                    finish()
                }, 300)
            }
        }

        mViewModel.reportLiveData.observe(this) {
            // The banned flag from the response is copied onto the report item before it is passed
            // to the bottom bar.
            it?.data?.let { reportUserItem ->
                reportUserItem.isBanned = it.isFlag
                bottomFragment?.banUser(reportUserItem)
            }
        }

    }

    /**
     * start chooses whether the wave animation is started or stopped.
     */
    private fun startOrPauseWave(waveView: WaveView, start: Boolean) {
        if (start) {
            waveView.start()
        } else {
            waveView.stop()
        }
    }

}
