package com.valrotec.module.fullreferrer.detail

import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import java.io.Serializable

class FullReferrerDetailFragment : BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>()
        , FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent
        , ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent{

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private var isResume = false

    companion object {

        fun getInstance(
            channelName: String,
            listResponseBean: ReferrerRoomResponse?,
        ): FullReferrerDetailFragment {
            val fragment = FullReferrerDetailFragment()
            val bundle = Bundle().apply {
                putString("REFERRER_CHANNEL_NAME", channelName)
                putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean as Serializable?)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    private fun initObserver() {
        initKeyboardHeightProvider()
        mViewModel.myLiveEndLiveData.observe(this, { // 直播结束时跳转到结束页
            // Prefer the cached room bean; fall back to the latest room info so the finish page
            // still gets an avatar and nickname, or empty strings if both are null.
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
            // The finish page is started before this activity finishes, so the user lands on it
            // rather than on the previous screen.
            activity?.finish() // 结束当前Activity
        })
        // Each volume callback is matched by RTC uid against the host and the three guest seats; a
        // uid matching none of them is ignored. A volume of exactly 0 turns the wave off.
        mViewModel.seatAudioVolumeLiveData.observe(this, { bean -> // 按音量回调更新各座位的声波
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
        // A failed RTC connection closes the screen outright; no retry is offered here, unlike the
        // network-loss tip.
        mViewModel.rtcConnectFailed.observe(this) {
            close()
        }

        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                onClickRetry()
            }
        })
        // Both the general and the seat-1 index streams drive seat 1; seats 2 and 3 have their own
        // streams. The host's own view never updates these indexes.
        mViewModel.seatPhotoIndexLiveData.observe(this) {//当前连线用户对应的轮播序号
            if(!mViewModel.amIRoomAnchor()){//主持不需要更新
                multiInteractTopFragment?.updateSeat1PhotoIndex(it, 1)
            }
        }
        mViewModel.seat1PhotoIndexLiveData.observe(this) {//当前连线用户对应的轮播序号
            if(!mViewModel.amIRoomAnchor()){//主持不需要更新
                multiInteractTopFragment?.updateSeat1PhotoIndex(it, 1)
            }
        }
        mViewModel.seat2PhotoIndexLiveData.observe(this) {//当前连线用户对应的轮播序号
            if(!mViewModel.amIRoomAnchor()){//主持不需要更新
                multiInteractTopFragment?.updateSeat1PhotoIndex(it, 2)
            }
        }
        mViewModel.seat3PhotoIndexLiveData.observe(this) {//当前连线用户对应的轮播序号
            if(!mViewModel.amIRoomAnchor()){//主持不需要更新
                multiInteractTopFragment?.updateSeat1PhotoIndex(it, 3)
            }
        }

        // A null join result means the join request failed; the toast shows only when a user is
        // logged in, so a guest sees nothing.
        mViewModel.joinRoomLiveData.observe(this) {
            if (it == null) {
                if (ConfigManager.userInfo != null) ToastUtils.show("加入失败")
                return@observe
            }
            log(
                "LiveRoomManager",
                "调用加入接口回调:  isResume：$isResume"
            )
            // The decoration and guard fields from the join result are copied onto the cached room
            // bean before showAvatarSvg, which reads them.
            mViewModel.listResponseBean?.headDecorationSvgOfRoom =
                it.headDecorationSvgOfRoom
            mViewModel.listResponseBean?.headDecorationOfRoom =
                it.headDecorationOfRoom
            mViewModel.listResponseBean?.wholeWebGuardType = it.wholeWebGuardType
            showAvatarSvg()
            // joinApiSuccess runs only when the response carries a channel name and the fragment
            // is still attached to an activity; the welcome timer starts either way.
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
        mViewModel.isNetworkAvailable.observe(this) {//网络状态
            hideLoadingView()
            // The no-network tip appears only for a logged-in user; a guest who goes offline gets
            // the tip hidden.
            if (!it && !TextUtils.isEmpty(ConfigManager.userId)) {
                mBinding.noNetTips.visibility = View.VISIBLE
            } else {
                mBinding.noNetTips.visibility = View.GONE
            }
        }
        mViewModel.seatStateReferredLiveData.observe(this, {
            if (!mViewModel.amIRoomAnchor() && it.isOnSeat()) {//更新嘉宾信息
                multiInteractTopFragment?.updateReferredInfo(it)
                mBottomBar?.setSeatState(it)
            }

            if (it.isOnViewer()) {//刷新观众嘉宾的麦克风图标
                multiInteractTopFragment?.refreshReferredMicIconState(it.isSelfMuteMic)
            }

            // A waiting guest gets the exit-seat countdown; a multi-referrer also gets it, using 0
            // when no seconds are given. Everyone else has the countdown cleared.
            if (it.isWaiting()) {//如果当前是等待下麦状态（嘉宾），显示下麦提示
                startWaitingExitSeat(it.waitSeconds)
            } else {
                if (amIMultiReferrer()) {
                    startWaitingExitSeat(it?.waitSeconds ?: 0)
                } else {
                    finishWaitingExitSeat()
                }
            }

        })
        mViewModel.applyListCount.observe(this, { bean ->
            if (bean == 0) {
                bottomBar?.setApplyListCount(0)
            } else {
                bottomBar?.setApplyListCount(bean)
            }
        })
        mViewModel.applyInfoLiveData.observe(this, { info: MultiApplyInfo ->
            val dialog =
                MultiJoinApplyDialogFragment.newInstance(this, info) // 创建一个对话框，传入当前对象和申请信息数据对象
            dialog.show(
                childFragmentManager,
                "MultiJoinApplyDialogFragment"
            ) // 显示对话框，传入FragmentManager和标签
        })
        mViewModel.applyUserBeanLiveData.observe(this, { bean: ApplyKVBean? ->
            if (bean?.action == ApplyKVBean.Action.APPLIED) {//申请
                showApplyAnimTips(bean.uId ?: "")
            } else if (bean?.action == ApplyKVBean.Action.CANCELED) {//取消申请
                hideApplyAnimTips(bean.uId)
            } else if (bean?.action == ApplyKVBean.Action.PASSED) {//同意申请
                hideApplyAnimTips(bean.uId)
            } else if (bean?.action == ApplyKVBean.Action.REJECTED) {//拒绝申请
                hideApplyAnimTips(bean.uId)
            } else if (fragmentReplaceListener != null && bean?.action == ApplyKVBean.Action.KICK) {//踢出（全屏）
                fragmentReplaceListener.onBackPressed()
                ToastUtils.show("您已被请下麦")

            }
        })
        mViewModel.anchorAudioLiveData.observe(this) {
            // A null bean or stream state stops here. A remote stream that turns audio off and is
            // not the host's is passed to muteAllRemoteAudioStreams with false.
            val isAudioOn = it?.audioStream?.isAudioOn ?: return@observe
            if (!isAudioOn && it.uId != UserIdHelper.toLong(mViewModel.anchorUserId)) {
                ReferrerManager.getInstance().muteAllRemoteAudioStreams(it.uId!!, false)
            }
        }
        mViewModel.referredAudioLiveData.observe(this) {
            val userId = ConfigManager.userId ?: return@observe
            val isAudioOn = it?.audioStream?.isAudioOn ?: return@observe
            if (!isAudioOn &&
                (it.uId == UserIdHelper.toLong(mViewModel.referredUserId)
                        || it.uId == UserIdHelper.toLong(mViewModel.referredTwoUserId) || it.uId == UserIdHelper.toLong(mViewModel.referredThreeUserId))) {

            }
        }
        mViewModel.anchorInBackgroundLiveData.observe(this) {//房主在后台
        }
        mViewModel.seatStateAnchorLiveData.observe(this, {
            multiInteractTopFragment?.updateAgoraUids(
                it.referredAgoraUid,
                it.referredAgoraUid2,
                it.referredAgoraUid3,
                it.anchorAgoraUId
            )
            multiInteractTopFragment?.updateBtnVisibility(!mViewModel.amIRoomAnchor())//主持不需要按钮
        })
        mViewModel.anchorImgLiveData.observe(this, {//房主装扮信息
            updateAnchorInfo(it)
            // anchorUid is unwrapped with !!, so a bean without it throws; missing seat 2 and 3
            // uids become 0L.
            ReferrerManager.getInstance().muteRemoteAudioVolume(
                mViewModel.amIRoomAnchor(),
                mViewModel.referredAudioPublished,
                mViewModel.referredAudioPublished2,
                mViewModel.referredAudioPublished3,
                mViewModel.anchorUserId,
                it?.anchorUid!!.toLong(),
                it.seat2Uid?.toLong() ?: 0L,
                it.seat3Uid?.toLong() ?: 0L,
            )
        })
        mViewModel.referredSeat2LiveData.observe(this, {//嘉宾2信息更新
            // Guest 2 and 3 updates reach the top view for a non-host unless the change was their
            // own async operation, and for the host only when that guest has self-muted.
            if ((!mViewModel.amIRoomAnchor() && it.referredApplyReason != SeatStateBean.ReferredApplyReason.SELF_OPERATION_ASYNC)
                || (mViewModel.amIRoomAnchor() && it.isSelfMuteMic)) {
                log("referredSeat2LiveData=></referredSeat2LiveData>it=$it")
                multiInteractTopFragment?.updateReferredInfo(it as SeatBean)
            }
        })
        mViewModel.referredSeat3LiveData.observe(this, {//嘉宾3信息更新
            if ((!mViewModel.amIRoomAnchor() && it.referredApplyReason != SeatStateBean.ReferredApplyReason.SELF_OPERATION_ASYNC)
                || (mViewModel.amIRoomAnchor() && it.isSelfMuteMic)) {
                log("referredSeat3LiveData=></referredSeat3LiveData>it=$it")
                multiInteractTopFragment?.updateReferredInfo(it as SeatBean)
            }
        })
        mViewModel.referredLiveData.observe(this, {//嘉宾1信息更新
            log("referredSeat1LiveData=></referredSeat1LiveData>it=$it")
            multiInteractTopFragment?.setReferredInfo(it)
        })

        // The clap count is shown with the caller's seat identity: a multi-referrer is always
        // REFERRER; otherwise the seat lookup falls back to ANCHOR when it finds no seat.
        mViewModel.handClapNumCurrentLiveData.observe(this, {
            multiInteractTopFragment?.updateSelfBuoyHandClapNum(
                it,
                if (!amIMultiReferrer()) {
                    SeatInteractManager.getInstance().getOnSeatMicroInfo(ConfigManager.userId
                        ?: "0",
                        mViewModel.referredUserId,
                        mViewModel.referredTwoUserId,
                        mViewModel.referredThreeUserId) ?: ReferrerSelfIdentity.ANCHOR
                } else {
                    ReferrerSelfIdentity.REFERRER
                })
        })
        mViewModel.handShengMoneyCurrentLiveData.observe(this, {
            multiInteractTopFragment?.updateSelfHandShengSliderMoney(
                it,
                SeatInteractManager.getInstance().getOnSeatMicroInfo(ConfigManager.userId
                    ?: "0", mViewModel.referredUserId, mViewModel.referredTwoUserId, mViewModel.referredThreeUserId)
            )
        })
        mViewModel.settingBeanData.observe(this, {
            // The CDN push starts when the all-online output flag is set and the user is not both
            // a multi-referrer and the host.
            if ((!amIMultiReferrer() || !mViewModel.amIRoomAnchor())
                && it?.outputControl?.isAllOnline == true) {
                ReferrerManager.getInstance().publishStreamToCdn(true)
            }
            // The offline token check runs when hands-up accepts everyone, or accepts help
            // requests and this user is a grow-pack master.
            if ((it?.handsUpSwitch == ReferrerConstants.ANCHOR_SWITCH_RECIVE_NEEDHELP
                    && ConfigManager.isGrowPackMaster())
                ||
                it?.handsUpSwitch == ReferrerConstants.ANCHOR_SWITCH_RECIVE_ALL) {
                judgeAnchorOfflineEnableToken()
            }
            // Followed covers both one-way and mutual follow states.
            mViewModel.isAnchorHaveFollowedLiveData.value =
                mViewModel.userRelatedRelation == ReferrerConstants.FOLLOW_STATE_FOLLOWED
                        || mViewModel.userRelatedRelation == ReferrerConstants.FOLLOW_STATE_MUTUAL_FOLLOWING
        })

        mViewModel.isApplyLiveData.observe(this, {
            val isApply = it
                ?: return@observe
            // A non-host with an empty user id and a pending apply, in portrait, gets a 4-second
            // tip; otherwise the feature switch is pushed and the apply flag is applied only after
            // that call succeeds.
            if (!mViewModel.amIRoomAnchor() && ((TextUtils.isEmpty(ConfigManager.userId) && isApply)) && bottomBar?.curOrientation == Configuration.ORIENTATION_PORTRAIT) {
                rulePopupWindow = ReferrerPopupWindow(
                    mContext,
                    R.layout.referrer_widget_referrer_audience_tips, 0, 0, 0
                )
                rulePopupWindow?.pointOn(mBinding.clContent, "请求连麦", null)
                    ?.dismiss(true, 4000, null)

            } else {
                SeatInteractManager.getInstance().setFeatureSwitch(
                    ConfigManager.userId ?: "0",
                    mViewModel.anchorUserId,
                    SeatInteractManager.getInstance().isActiveJoin ?: false,
                    object : KCallback<Any>() {
                        override fun success(data: Any?) {
                            it?.let {
                                setIsApplySeatThroughSys(it)
                            }
                        }
                    })
            }
        })
        mViewModel.mRoomBaseInfoLiveData.observe(this, {
            // The background prefers the room decoration, then the cover; with neither it is
            // cleared so an old image is not left behind.
            if (it?.roomBackground != null) {//房间装饰
                loadImageToIv(it.roomBackground!!, mBinding.ivBackground)
            } else if (!it?.cover.isNullOrEmpty()) {//房间封面
                loadImageToIv(it!!.cover!!, mBinding.ivBackground)
            } else {
                mBinding.ivBackground.setImageDrawable(null)
            }
        })

        mViewModel.liveEndLiveData.observe(this, {
            activity?.finish()
        })
        // Room info replaces the cached bean first, since the steps below read listResponseBean.
        mViewModel.roomInfoLiveData.observe(this, {
            mViewModel.listResponseBean = it
            mBlankPageAdapter?.dismiss()
            initTpZego()
            multiInteractTopFragment?.setReferredAvatarAndNickname(
                mViewModel.listResponseBean?.avatarImgOfRoom,
                mViewModel.listResponseBean?.nicknameOfRoom
            )
            // The follow list is requested only while it is still null or empty.
            if (mViewModel.followListBean?.result?.size ?: 0 <= 0)
                requestFollowList()
            // Remote config, the switch and red-packet info are requested only while the fragment
            // is resumed.
            if (isResume) {
                mViewModel.referrerBNSwitch()
                mViewModel.requestRemoteConfig()
                requestRedPacketInfo()
            }

            mViewModel.initUserSeat()
            ReferrerManager.getInstance().enableAudioVolumeIndication()
            // A multi-referrer uses normal audio mode; all other roles use in-communication mode.
            if (amIMultiReferrer()) {
                ReferrerManager.audioManager?.mode = AudioManager.MODE_NORMAL
            } else {
                ReferrerManager.audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
            }
        })
        mViewModel.remoteVideoLiveData.observe(this, {
            // The guest 1 view is refreshed only for a non-host, and only when guest 1's video
            // stream reports audio on.
            if (!mViewModel.amIRoomAnchor() && it?.uId == UserIdHelper.toLong(mViewModel.referredUserId) && it?.videoStream?.isAudioOn == true) {
                multiInteractTopFragment?.refreshReferredInfo(false)
            }
        })
        mViewModel.anchorVideoLiveData.observe(this, {
            // The uid is unwrapped with !!, so a null bean or uid throws here.
            ReferrerManager.getInstance().muteRemoteVideoVolume(
                mViewModel.amIRoomAnchor(),
                mViewModel.referredVideoPublished,
                mViewModel.anchorUserId,
                it?.uId!!,
                false
            )
        })

        mViewModel.cameraOnOffLiveData.observe(this, {
            multiInteractTopFragment?.startNextCameraFrontCamera(it)
            if (mViewModel.amIAnchor()) {//房主视角事件
                multiInteractTopFragment?.updateCameraState(
                    currentSeatState = mViewModel.seatStateAnchorLiveData.value
                )
            } else if (mViewModel.amIReferred()) {//嘉宾1视角事件
                multiInteractTopFragment?.updateCameraState(currentSeatState = mViewModel.seatStateReferredLiveData.value)
            }
        })
        mViewModel.micEnableLiveData.observe(this, {
            multiInteractTopFragment?.updateToggleAudioWithAudioMuteState(!it, true)
        })
        mViewModel.cameraEnableLiveData.observe(this, {
            multiInteractTopFragment?.updateToggleVideoWithVideoMuteState(!it, true)
        })
        mViewModel.roomSettingLivedata.observe(this, {// 净音和混响
            // Voice settings apply only when voice optimisation is 1. The parameter JSON carries
            // the in-ear monitoring mode and whether the earbud is present, taken from mic_open.
            if (it?.voiceOptimizeStatus == 1) {
                val audioParameters =
                    "{\"che.audio.in_ear_monitor\": ${it?.inEarMonitoringMode},\"che.audio.has_earbud\": ${if (it?.audioVolume?.mic_open == true) "true" else "false"}}"
                log("FullReferrerDetailFragment", "getEngine=${this}")
                mViewModel.getEngine().mRtcEngine?.setAudioMixingPitch(it!!.voiceOptimizeValue) // 设置音乐音调
                mViewModel.getEngine()
                    .mRtcEngine?.setParameters(audioParameters) // 设置音频参数
                mViewModel.getEngine().mRtcEngine?.setLocalVoiceReverbPreset(0)
                mViewModel.getEngine()
                    .mRtcEngine?.setVoiceBeautifierPreset(Constants.AUDIO_BEAUTIFIER_OFF) // 关闭美声效果
                multiInteractTopFragment?.setVoicePlay(it?.voicePlayDeviceMode)
            }
        })
        mViewModel.micOnOffLiveData.observe(this, {//非连续约和交友的打开和关闭麦克风
            multiInteractTopFragment?.updateToggleAudioWithAudioMuteState(!it, true)
        })
        mViewModel?.micOnLineLiveData?.observe(this, {
        })
        mViewModel.followRoomStatusLiveData.observe(this, {
        })
        mViewModel.followListDataLiveData.observe(this, {
            showHistoryFollowPopupWindow()
        })
        mViewModel.audienceLiveData.observe(this, {
            multiAudienceFragment?.updateData(it)
            multiInteractTopFragment?.updateBtnVisibility(!mViewModel.amIRoomAnchor())//主持不需要按钮
        })
        mViewModel?.joinRtcSuccessLiveData?.observe(this, {
            // Only non-host users hear the bell once RTC join succeeds; each success makes a new
            // helper.
            if (!mViewModel.amIRoomAnchor()) {
                assetAudioHelper = AssetAudioHelper()
                assetAudioHelper?.playMusic("a_18_small_bell2.ogg")
            }

        })

        mViewModel.giftBeanLiveData.observe(this, {
            // The gift manager is created on the first gift and reused after that.
            if (multiPlayedGiftManager == null) {
                multiPlayedGiftManager = MultiPlayedGiftManager(mContext)
            }
            multiPlayedGiftManager?.setLatestCacheGiftId(it)
        })

        mViewModel.sendGiftInteractLiveData.observe(this, {
            // Only an audience member whose own id equals the value gets the 2-second gift toast.
            if (!mViewModel.amIAudience()) {
                return@observe
            }
            if (UserIdHelper.toLong(ConfigManager.userId.toString()) == it?.toLong()) {
                multiInteractTopFragment?.toast(giftString)?.dismiss(true, 2000, null)
            }

        })
        mViewModel.addBlackListLiveData.observe(this, {
            ToastUtils.show("拉黑成功")
            bottomBar?.dismiss()
        })

        mViewModel.redPacketInfoLiveData.observe(this, {
            // With no red packet shown yet, it is built from the anchor cover or room cover.
            // Afterwards it is rebuilt only when the background URL changes, and is always
            // refreshed with the new data.
            if (mViewModel.redPacketInfo == null) {
                initRedEnvelopes(it, (mViewModel?.anchorCover
                    ?: mViewModel?.mRoomBaseInfoLiveData?.value?.cover))
                return@observe
            }
            val outSideBgUrl =
                mViewModel.listResponseBean?.floatCoverImgUrl
                    ?: mViewModel.anchorCover
                    ?: mViewModel?.mRoomBaseInfoLiveData?.value?.cover
            if (!TextUtils.equals(mViewModel.redPacketInfo?.outSideBgUrl,
                    outSideBgUrl)) {
                initRedEnvelopes(it, outSideBgUrl)
            }

            // 更新参数
            redPacketFloatingView?.updateRedPacketInfo(it)
        })
        mViewModel.isBlackListLiveData.observe(this, {
            // Any non-empty blacklist result sends the user home with the blacklisted jump case.
            if (!it.isNullOrEmpty()) {
                gotoRoomOtherActivity(jumpCase = ReferrerConstants.JUMP_BACK_HOME_BACK_BLACK)
                ToastUtils.show("你已被主持拉黑")
            }
        })

        mViewModel.checkIsNotSpeakLiveData.observe(this, {
            if (it)
                ToastUtils.show("主持已开启直播间禁言")
        })
        mViewModel.activityLiveData.observe(this) {
            ActivityUtils.toWebActivityFromGift(
                requireActivity(), it, mViewModel?.isClickCreateIntent
                    ?: true
            )
        }

    }

}
