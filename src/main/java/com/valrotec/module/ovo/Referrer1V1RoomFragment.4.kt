package com.valrotec.module.ovo

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.base.bean.SeatAudioVolumeBean
import com.valrotec.module.base.business.RoomActivity
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.liveroom.viewmodel.CommonReferrerViewModel
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel

class Referrer1V1RoomFragment : BaseReferrerFragment<
        FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent {

    private val messageFragment = ReferrerMessageFragment()// 聊天列表
    private var referrer1v1RoomTopFragment: InteractTopFragment<*, *>? = null// 顶部麦位
    private var bottomFragment: ReferrerAnchorBottomFragment? = null// 底部功能区
    private var isLiveEnd = false

    // Result of closing the room: the anchor gets the live-end page, everyone else leaves after a short delay.
    private fun onCloseResult(act: FragmentActivity, response: ReferrerRoomResponse) {
        // Only the anchor is flagged as live-ended and sees the end page; other users have the
        // activity finished 300 ms later on the main handler.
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
        if (referrer1v1RoomTopFragment != null && referrer1v1RoomTopFragment is Referrer1V1RoomTopFragment) {
            (referrer1v1RoomTopFragment as Referrer1V1RoomTopFragment).stopTime()
        }
    }


    private fun setQuitRoomIcon() {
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
        messageFragment.clearLocalMessage()
        if (context != null) {
            initData()
        }
    }


    private fun initObserver() {
        initKeyboardHeightProvider()
        mViewModel.myLiveEndLiveData.observe(this) {
            // The list response is preferred over the room info; when both are null, the end page
            // gets empty avatar and nickname strings.
            val responseBean = mViewModel.getListResponseBean() ?:  mViewModel.roomInfoLiveData.value
            val ctx: Context? = context
            val preview: Boolean = mViewModel.preview
            val avatarUrl: String =  responseBean?.avatarImgOfRoom ?: ""
            val nickName: String =  responseBean?.nicknameOfRoom ?: ""
            ReferrerAnchorFinishActivity.startActivity(ctx, null, preview, avatarUrl, nickName, "",mViewModel.channelName,mViewModel.anchorUserId)
            // The hosting activity is finished right after the end page starts, so the room is not
            // left under it.
            activity?.finish()
        }
        mViewModel.seatAudioVolumeLiveData.observe(this) { bean: SeatAudioVolumeBean ->
            if (bean.uId == mViewModel.anchorAgoraUId) {//Anchor waves
                referrer1v1RoomTopFragment?.startAnchorWave(bean.volume != 0)
            } else if (bean.uId == mViewModel.getReferredAgoraUid()) {
                referrer1v1RoomTopFragment?.startSeatWave(bean.volume != 0, 1)
                referrer1v1RoomTopFragment?.startSeatAnonymousWave(bean.volume != 0, 1)
            }
        }
        mViewModel.rtcConnectFailed.observe(this) { reason -> close() }//RTC connection failed

        mBinding.noNetTips.setOptionClickListener(object:TipsView.OptionClickListener{
            override fun onClickConfirm() {
                onClickRetry()
            }

        })
        // Both photo-index streams update seat 1; the anchor ignores them.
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
        mViewModel.isNetworkAvailable.observe(this) { isNetworkAvailable: Boolean ->
            hideLoadingView()
            // The no-network tip is shown only for a logged-in user, so a logged-out user never
            // sees it while offline.
            if (!isNetworkAvailable && !TextUtils.isEmpty(ConfigManager.userId)) {
                this.mBinding.noNetTips.visibility = View.VISIBLE
            } else {
                this.mBinding.noNetTips.visibility = View.GONE
            }
        }

        mViewModel.joinRoomLiveData.observe(this) {
            // A null join result means the join failed; the toast is shown only when user info
            // exists, and a result without a channelName is ignored.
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
        mViewModel.seatStateReferredLiveData.observe(this) { bean: SeatStateBean? ->
            val isReferred = bean?.seatBean?.let { bean.seatBean.agoraUid == this.mViewModel.referredAgoraUid }?: false
            if (isReferred) {
                if (!bean!!.online) {
                    referrer1v1RoomTopFragment?.updateSeat1FollowMicStatus(false, 1)
                }

                // anonymousOfSeat of 0 clears the anonymous look for seat 1; any other value,
                // including negatives, shows it.
                if(bean!!.seatBean.data.anonymousOfSeat == 0) {
                    referrer1v1RoomTopFragment?.cancelSeat1Anonymous(1)
                } else {
                    referrer1v1RoomTopFragment?.showSeat1Anonymous(1)
                }

                val seatIndex = 1
                referrer1v1RoomTopFragment?.updateSeat1Photos(bean.online, seatIndex)
                referrer1v1RoomTopFragment?.updateSeatOnlineStatus(seatIndex, bean)//online status
            } else {
                // Events that do not match the first referred uid are checked against
                // referredAgoraUid2 and drive seat 2; unlike seat 1, seat 2 does not get
                // updateSeatOnlineStatus here.
                val isReferred2 = bean?.seatBean?.let { bean.seatBean.agoraUid == this.mViewModel.referredAgoraUid2 }?: false
                if (isReferred2) {
                    if (!bean!!.online) {
                        referrer1v1RoomTopFragment?.updateSeat1FollowMicStatus(false, 2)
                    }

                    if(bean!!.seatBean.data.anonymousOfSeat == 0) {
                        referrer1v1RoomTopFragment?.cancelSeat1Anonymous(2)
                    } else {
                        referrer1v1RoomTopFragment?.showSeat1Anonymous(2)
                    }


                    val seatIndex = 2
                    referrer1v1RoomTopFragment?.updateSeat1Photos(bean.online, seatIndex)
                }
            }
        }

        mViewModel.applyListCount.observe(this) {applyCount: Int ->
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.updateApplyCount(applyCount)
            }
        }
        mViewModel.applyInfoLiveData.observe(this) { info ->
            if (info != null) {
                //如果用户不再申请列表内，移除
                removeFromApplyList(info)
            }
        }
        mViewModel.applyUserBeanLiveData.observe(this) { bean ->
            if (bean != null) {
                addToApplyList(bean)
            }
        }
        // The loading sound is hidden unless a non-null bean reports it cannot be used; the top
        // fragment must exist by then or the assertion throws.
        mViewModel.anchorAudioLiveData.observe(this) { bean ->
            if (bean != null && !bean.canUse) {
            } else {
                referrer1v1RoomTopFragment!!.showAnchorLoadingSound(false)
            }
        }
        mViewModel.referredAudioLiveData.observe(this) { bean ->
            if (bean != null && !bean.canUse) {
            } else {
                referrer1v1RoomTopFragment!!.showSeatLoadingSound(false)
            }
        }
        mViewModel.anchorInBackgroundLiveData.observe(this) { bean ->
            if (bean?.seatBean != null && bean.seatBean.agoraUid == mViewModel.anchorAgoraUId) {
                referrer1v1RoomTopFragment!!.startAnchorWave(bean.online)
            }
        }
        mViewModel.seatStateAnchorLiveData.observe(this) { bean ->
            if (bean?.seatBean != null
                    && bean.seatBean.seatOrder == 0) {
                messageFragment.onAnchorMicStatusChange(bean.online)
                if (!mViewModel.amIRoomAnchor()) {
                    referrer1v1RoomTopFragment!!.updateSeatOnlineStatus(0, bean)
                }
            }
        }

        mViewModel.anchorImgLiveData.observe(this) {wrapper ->
            if (wrapper != null && !mViewModel.amIRoomAnchor()) {
                referrer1v1RoomTopFragment!!.updateAnchorAvatar(wrapper.anchorWrapper)
                referrer1v1RoomTopFragment!!.updateSeat1Avatar(wrapper.seat1Wrapper, 1)
                referrer1v1RoomTopFragment!!.updateSeat1Avatar(wrapper.seat2Wrapper, 2)
            }
        }
        mViewModel.referredLiveData.observe(this) { bean ->
            if(bean?.status == Referrer1V1SeatStatus.READY.status){
                referrer1v1RoomTopFragment?.unGiftCard()
            }
        }
        mViewModel.handClapNumCurrentLiveData.observe(this) { s ->
            if (!TextUtils.isEmpty(s)) {
                bottomFragment?.updateRedPacketSum(s)
            }
        }
        mViewModel.handShengMoneyCurrentLiveData.observe(this) { s ->
            if (!TextUtils.isEmpty(s)) {
                bottomFragment?.updateTotalMoney(s)
            }
        }
        mViewModel.settingBeanData.observe(this) {bean->
            if(bean!=null) {
                this.mBinding.topBar.updateMic(bean.microphone)
                bottomFragment?.showAnchorUnlifted1V1Seat(bean.microphone==1)
                updateCamera(bean.camera == 1)
            }
        }
        (mViewModel as MultiInteractViewModel).isApplyLiveData.observe(this) { isApply: Boolean ->
            checkApplyState(isApply)
        }
        (mViewModel as MultiInteractViewModel).mRoomBaseInfoLiveData.observe(this) { anchor ->
            if (anchor == null) {
                return@observe
            }
            remoteVideo(!anchor.isAnchor)
        }
        (mViewModel as MultiInteractViewModel).liveEndLiveData.observe(this){
            // Marked as ended first so later handling sees the flag; close runs 500 ms later,
            // giving the anchor's end page time to appear.
            isLiveEnd = true
            if (isAnchorLiveNow()){
                showAnchorLiveEnd(it)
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
                initRoomInfo(it)
            }
        }
        (mViewModel as MultiInteractViewModel).remoteVideoLiveData.observe(this) {
            if (it?.data != null) {
                updateRemoteApplyVideo(it.data, it.isMic)
            }
        }
        (mViewModel as MultiInteractViewModel).anchorVideoLiveData.observe(this) { it ->
            if(it?.data != null){
                updateRemoteVideo(it.data!!, it.isMic)
                updateCamera(it.data!!.isCameraOn)

            }
        }


        //camera
        (mViewModel as MultiInteractViewModel).cameraOnOffLiveData.observe(this) { isCamera ->
            if (isCamera) {
                cameraOnUI()
            } else {
                cameraOffUI()
            }
        }
        (mViewModel as MultiInteractViewModel).micEnableLiveData.observe(this) {
            // A null or empty list is skipped; only the first entry's uid is used.
            if (it.first?.size ?:0 >0) {
                micAble(it.first!![0].uid)
            }
        }
        (mViewModel as MultiInteractViewModel).cameraEnableLiveData.observe(this) {
            if (it.first?.size ?:0 >0) {
                cameraAble(it.first!![0].uid)
            }
        }
        (mViewModel as MultiInteractViewModel).roomSettingLivedata.observe(this){
            if(it?.isMic == 1) startEditRoomInfo.show()
        }
        (mViewModel as MultiInteractViewModel).micOnOffLiveData.observe(this) { isMicOn: Boolean -> micStatusChange(isMicOn) }
        mViewModel?.micOnLineLiveData?.observe(this) { onLine: Boolean -> }
        (mViewModel as MultiInteractViewModel).followRoomStatusLiveData.observe(this){
            isFollowed(it == "1");
        }

        (mViewModel as MultiInteractViewModel).followListDataLiveData.observe(this){responseBean->
            if(responseBean?.followUserList != null && followLists != null) {
                 setFollowReferrer(responseBean.followUserList)
            }
        }

        (mViewModel as MultiInteractViewModel).audienceLiveData.observe(this){
            it?.let{
                // The online count stored on the list response is the audience list size as a
                // string, for example 3 entries give "3".
                mViewModel.listResponseBean?.onlineCountAnchor = it.size.toString()
                updateAudienceCount(it)
            }
        }
        mViewModel?.joinRtcSuccessLiveData?.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                // After rejoining RTC, the anchor restarts the camera when only the video was
                // stopped; when only live attendance was stopped, the Agora live session is also
                // resumed with a V1V1 configuration. When both flags are set, neither branch runs.
                if (isStopVideo && !isStopAttendLive) {
                    startCameraAfterSomeTime()
                    isStopVideo = false
                    FinalConstants.HIDE_VIDEO = false
                }
                if (isStopAttendLive && !isStopVideo) {
                    startCameraAfterSomeTime()
                    isStopAttendLive = false
                    mViewModel.startAnchorLive(false)
                    val agoraConfiguration = AgoraConfiguration
                        .Builder(mViewModel.anchorAgoraUId, mViewModel.channelName, mViewModel.callBack)
                        .buildForV1V1(true)
                    referrer1v1RoomTopFragment?.resumeAnchorAgoraLive(agoraConfiguration, true)
                }
            }
        }

        (mViewModel as MultiInteractViewModel).giftBeanLiveData.observe(this) {newBean ->
            if (newBean != null) {
                showTopGift(newBean)
                // The flag is set between showing and refreshing the top gift, so the refresh sees
                // that a gift was delivered.
                deliverGift = true
                refreshTopGift(newBean)
            }}
        mViewModel.sendGiftInteractLiveData.observe(this) {newBean ->
            if (mViewModel.amIRoomAnchor()) {
                sendGiftInteract(newBean)
            }
        }
        mViewModel.addBlackListLiveData.observe(this) {bean ->
            if(bean!=null && bean.isSuccess){
                leaveConfirm(LeaveFragment.LEAVE_TYPE__NORMAL)
            }

        }
        mViewModel.redPacketInfoLiveData.observe(this) {redStatusBean ->
            if (RedPacketConstants.RB_ACTION_FINISH == redStatusBean.action) {
                if (referrer1v1RoomTopFragment != null && referrer1v1RoomTopFragment is Referrer1V1RoomTopFragment) {
                    (referrer1v1RoomTopFragment as Referrer1V1RoomTopFragment).callFinish(redStatusBean)
                    // The finish event marks the anchor's own red packet only when the seat order
                    // is 0 and its user is the current user; otherwise the seat named by seatOrder
                    // is marked.
                    if ((0 == redStatusBean.seatOrder) && ConfigManager.userId == redStatusBean.userId) {
                        referrer1v1RoomTopFragment!!.markAnchorRedPacketStatus(false)
                    } else {
                        referrer1v1RoomTopFragment!!.markRedPacketStatus(false, redStatusBean.seatOrder)
                    }
                }
            }else if(RedPacketConstants.RB_ACTION_START == redStatusBean.action && mViewModel.amIRoomAnchor()){
                val activity = activity as? Referrer1V1RoomActivity
                activity?.getRedPacketFloatingManager()?.showFloatingView()
            }else if(RedPacketConstants.RB_ACTION_REMIND == redStatusBean.action){
                bottomFragment?.hint5MinsLeftForRedPacket(redStatusBean.seatOrder)

            }else if(RedPacketConstants.RB_ACTION_PAY == redStatusBean.action && ConfigManager.userInfo?.isSelf(redStatusBean.userId) == true){
                AudioPlayerRecorderManager.playAudioFromAssets(context, "icon/ic_send_red_bag_success.mp3")//打赏

            }

        }

        mViewModel.isBlackListLiveData.observe(this){status->
            if (status == 1){
                (mBinding as FragmentReferrer1v1RoomBinding).bottomLayout.layoutBottom = 0
                ToastUtils.show(getString(com.valrotec.android.tl.common.R.string.ReferrerMessage_blacklistToast))
            }
        }
        mViewModel.checkIsNotSpeakLiveData.observe(this) { bean ->
            if (bean != null) {
                (mBinding as FragmentReferrer1v1RoomBinding).bottomLayout.layoutBottom = 0
                var name = bean.name
                // A null or empty name is passed as an empty string.
                if(TextUtils.isEmpty(bean.name)){
                    name = ""
                }
                // canPrivateChat is inverted here, but this dialog is built only when
                // bean.canPrivateChat is true, so the dialog always receives false.
                val canPrivateChat = bean.canPrivateChat == false
                // The muted user defaults to the anchor, and the remaining time defaults to 0.
                val userId = bean.userId?:mViewModel.anchorUserId
                val time  = bean.lastTime?:0
                val ban =  "房间含有非人为因素，您将短暂取消发言权限！"
                if(bean.canPrivateChat == true) {

                    ReferrerNoSpeakDialog(
                        requireContext(),
                        canPrivateChat,
                        userId.toString(),
                        name,
                        time
                    ).show()
                }else {
                    LiveInteractDialog(
                        requireContext(),
                        content = ban
                    ).show()
                }


            }
        }

        RoomActivity.activityLiveData.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                // The hide state is recorded before branching, so other code reading HIDE_VIDEO
                // matches this event.
                FinalConstants.HIDE_VIDEO = it.hide
                if (it?.action == FinalConstants.ON_HIDE) {//Pause hidden camera
                    mViewModel.enableVideo(false)
                    // On hide the anchor's video is disabled and RTC is left only when it was
                    // started, so it is not left twice.
                    if (referrer1v1RoomTopFragment!!.isStartRtc) {
                        referrer1v1RoomTopFragment!!.isStartRtc = false
                        referrer1v1RoomTopFragment!!.leaveRtc()
                    }
                } else {
                    // On show, live restarts only when RTC is not running; the camera is then
                    // stopped again when publishing is disabled, so restoring the view does not
                    // publish video.
                    if (!referrer1v1RoomTopFragment!!.isStartRtc) {
                        val agoraConfiguration = AgoraConfiguration
                            .Builder(mViewModel.anchorAgoraUId, mViewModel.getChannelName(), mViewModel.callBack)
                            .buildForV1V1(true)
                        referrer1v1RoomTopFragment!!.startAgoraLive(agoraConfiguration)
                        if (AgoraRtcHelper.getInstance().isDisablePublish) {
                            AgoraRtcHelper.getInstance().stopCamera()
                        }
                    }
                }
            }
        }
    }

}
