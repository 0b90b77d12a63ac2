package com.valrotec.module.multiinteract.fragment

import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import java.util.concurrent.atomic.AtomicBoolean

class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,
    ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private var bottomFragment: ReferrerAnchorBottomFragment? = null

    private var isResume = false
    private lateinit var isStarBaseInfoForTime: AtomicBoolean

    private fun initObserver() {
        initKeyboardHeightProvider()
        //直播结束
        mViewModel.myLiveEndLiveData.observe(this) {
            // Falls back to the room info when listResponseBean is null so the finish screen still
            // gets an avatar and nickname; both default to an empty string if neither is present.
            var listResponseBean = mViewModel.listResponseBean
            if (listResponseBean == null) {
                listResponseBean = mViewModel.roomInfoLiveData.value
            }
            ReferrerAnchorFinishActivity.startActivity(
                context,
                null,
                mViewModel.preview,
                listResponseBean?.avatarImgOfRoom ?: "",
                listResponseBean?.nicknameOfRoom ?: "",
                "",
                mViewModel.channelName,
                mViewModel.anchorUserId
            )
            // Finishes the host activity after launching the finish screen, so back navigation
            // does not return to the ended room.
            activity?.finish()
        }
        mViewModel.seatAudioVolumeLiveData.observe(this) {
            // Volume reports are matched by Agora uid: the anchor uid drives the anchor wave, and
            // the two referred uids drive seats 1 and 2; any other uid is ignored. Any non-zero
            // volume counts as speaking.
            when (it.uId) {
                mViewModel.anchorAgoraUId -> {
                    multiInteractTopFragment?.startAnchorWave(it.volume != 0)
                }
                mViewModel.referredAgoraUid -> {
                    multiInteractTopFragment?.startSeatWave(it.volume != 0, 1)
                    multiInteractTopFragment?.startSeatAnonymousWave(it.volume != 0, 1)
                }
                mViewModel.referredAgoraUid2 -> {
                    multiInteractTopFragment?.startSeatWave(it.volume != 0, 2)
                    multiInteractTopFragment?.startSeatAnonymousWave(it.volume != 0, 2)
                }
            }
        }
        mViewModel.rtcConnectFailed.observe(this) {
            close()
        }
        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                onClickRetry()
            }
        })
        // Both seatPhotoIndexLiveData and seat1PhotoIndexLiveData drive seat 1, so either source
        // updates the same slot; the anchor never applies these indexes.
        mViewModel.seatPhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it, 1)
            }
        }
        mViewModel.seat1PhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it, 1)
            }
        }
        mViewModel.seat2PhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it, 2)
            }
        }
        mViewModel.joinRoomLiveData.observe(this) {
            // A null join result means the join failed; the toast is shown only when a user is
            // logged in.
            if (it == null) {
                if (ConfigManager.userInfo != null) {
                    ToastUtils.show("加入失败")
                }
            } else {
                log("LiveRoomManager", "调用加入接口回调:  isResume：${isResume}")
                // joinApiSuccess needs a live activity and a channel name; if either is missing
                // the join result is dropped without notice.
                if (it.channelName != null) {
                    activity?.let { ctx ->
                        mViewModel.joinApiSuccess(
                            ctx,
                            mViewModel.preview, it,
                            this@MultiInteractFragment
                        )
                    }
                }

            }
        }
        mViewModel.isNetworkAvailable().observe(this) {
            // Hides the loading view on every connectivity change. The no-network tips appear only
            // while offline and logged in, that is, with a non-empty user id.
            hideLoadingView()
            if (it) {
                mBinding.noNetTips.visibility = View.GONE
            } else {
                if (!TextUtils.isEmpty(ConfigManager.userId)) {
                    mBinding.noNetTips.visibility = View.VISIBLE
                } else {
                    mBinding.noNetTips.visibility = View.GONE
                }
            }
        }
        mViewModel.seatStateReferredLiveData.observe(this) {
            //默认为1号位
            var seatNum = 1
            // Only a seat whose agoraUid matches referredAgoraUid or referredAgoraUid2 gets its
            // anonymity and photos refreshed; any other or null state still falls through to
            // updateSeatOnlineStatus with seat 1.
            if (it?.seatBean?.agoraUid == mViewModel.referredAgoraUid) {
                if (!it.online) {
                    multiInteractTopFragment?.updateSeat1FollowMicStatus(false, 1)
                }
                if (it.seatBean.data.anonymousOfSeat == 0) {
                    multiInteractTopFragment?.cancelSeat1Anonymous(1)
                } else {
                    multiInteractTopFragment?.showSeat1Anonymous(1)
                }
                multiInteractTopFragment?.updateSeat1Photos(it.online, 1)
            } else if (it?.seatBean?.agoraUid == mViewModel.referredAgoraUid2) {
                seatNum = 2
                if (!it.online) {
                    multiInteractTopFragment?.updateSeat1FollowMicStatus(false, 2)
                }
                if (it.seatBean.data.anonymousOfSeat == 0) {
                    multiInteractTopFragment?.cancelSeat1Anonymous(2)
                } else {
                    multiInteractTopFragment?.showSeat1Anonymous(2)
                }
                multiInteractTopFragment?.updateSeat1Photos(it.online, 2)
            }
            // Runs for every emission, including a null state, so updateSeatOnlineStatus has to
            // accept a null bean.
            multiInteractTopFragment?.updateSeatOnlineStatus(seatNum, it)
        }
        mViewModel.applyListCount.observe(this){
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.updateApplyCount(it)
            }
        }
        mViewModel.applyInfoLiveData.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                bottomFragment?.updateApplyCount(it?.applyCount)
                setTopApplyLink(it)
            }
        }
        mViewModel.applyUserBeanLiveData.observe(this) {
            if (mViewModel.amIRoomAnchor()) {
                // The blink view is fed only when both the latest and current avatars are
                // non-empty, so it never shows a blank image.
                if (it != null && !TextUtils.isEmpty(it.latestAvatar) && it.currentAvatar?.isNotEmpty() == true) {
                    mBinding.applyBlinkView.setApplyKVBean(it)
                }
            }
        }
        mViewModel.anchorAudioLiveData.observe(this) {
            multiInteractTopFragment?.updateAnchorMicState(!it.mute)
        }
        mViewModel.referredAudioLiveData.observe(this) {
            multiInteractTopFragment?.updateSeat2MicState(!it.mute, 1)
        }
        mViewModel.anchorInBackgroundLiveData.observe(this) {
            multiInteractTopFragment?.updateAnchorBackground(it)
        }
        mViewModel.seatStateAnchorLiveData.observe(this) {
            multiInteractTopFragment?.updateAnchorFollowMicStatus(it.online)
        }
        mViewModel.anchorImgLiveData.observe(this) {
            multiInteractTopFragment?.updateAnchorPhoto()
        }
        mViewModel.referredSeat2LiveData.observe(this) {
            multiInteractTopFragment?.updateSeat2State(it.online,1)
        }

        mViewModel.referredLiveData.observe(this) {
            multiInteractTopFragment?.updateSeat2State(it.online, 2)
        }
        mViewModel.handClapNumCurrentLiveData.observe(this) {
            multiInteractTopFragment?.updateClapNumCurrent(it)
        }
        mViewModel.handShengMoneyCurrentLiveData.observe(this) {
            multiInteractTopFragment?.updateGiftToCoinCurrentStatus(it)
        }
        mViewModel.settingBeanData.observe(this) {
            bottomFragment?.updateRoomSettingStatus(it)
        }
        mViewModel.isApplyLiveData().observe(this) { applyUsers ->
            //当结束互动时需要将隔壁频道头像消失
            mViewModel.isEndReferred = applyUsers.isEmpty()
            if (mViewModel.isEndReferred && !mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateLinkInfo(null)
            }
        }
        mViewModel.mRoomBaseInfoLiveData.observe(this) {
            multiInteractTopFragment?.initTopAndBottomPart(it)
        }
        mViewModel.liveEndLiveData.observe(this) {
            //结束直播
            LiveRoomManager.finishLive(true)
            ToastUtils.show(R.string.liveEnd)
            activity?.finish()
        }
        mViewModel.roomInfoLiveData.observe(this) { info ->
            //互动列表
            info?.virtualSeatInfoList?.let { list ->
                val aUid = list.firstOrNull { it.audio }?.uid ?: 0
                if (aUid != 0) {
                    //独白或者多人，主播声音动画
                    val anchorUid = mViewModel.anchorAgoraUId - ConfigManager.getHangUpAnchorUidOffset()
                    multiInteractTopFragment?.startAnchorWave(aUid == anchorUid)
                }
            }
        }
        mViewModel.remoteVideoLiveData.observe(this) { bean ->
            if (bean.uid == mViewModel.anchorAgoraUId) {
                multiInteractTopFragment?.updateAnchorMicState(!bean.mute)
                mViewModel.anchorMute = bean.mute
            }
        }
        mViewModel.anchorVideoLiveData.observe(this) {
            it.uid?.let { agUid ->
                if (agUid == mViewModel.referredAgoraUid) {
                    multiInteractTopFragment?.updateSeat2MicState(!it.mute, 1)
                    mViewModel.referredMute = it.mute
                } else if (agUid == mViewModel.anchorAgoraUId){
                    multiInteractTopFragment?.updateAnchorMicState(!it.mute)
                    mViewModel.anchorMute = it.mute
                }
            }
        }
        mViewModel.cameraOnOffLiveData.observe(this) {
            // The top fragment takes the inverse flag, so enable true is passed as false.
            multiInteractTopFragment?.updateCameraOnStatus(!it.enable)
        }
        mViewModel.micEnableLiveData.observe(this) {
            multiInteractTopFragment?.updateAnchorMicState(!it)
        }
        mViewModel.cameraEnableLiveData.observe(this) {
            multiInteractTopFragment?.updateCameraOnStatus(!it)
        }
        mViewModel.roomSettingLivedata.observe(this) {
            // Setting ids outside gift-to-coin, clap and camera are ignored; each passes the
            // inverse of open.
            when(it.id) {
                RoomSetting.SETTING_TYPE_GIFT_AND_COIN -> {
                    multiInteractTopFragment?.updateGiftToCoinStatus(!it.open)
                }
                RoomSetting.SETTING_TYPE_READ_CLAP -> {
                    multiInteractTopFragment?.updateClapStatus(!it.open)
                }
                RoomSetting.SETTING_TYPE_CAM -> {
                    multiInteractTopFragment?.updateCameraOnStatus(!it.open)
                }
            }
        }
        mViewModel.micOnOffLiveData.observe(this) {
            multiInteractTopFragment?.updateAnchorMicState(!it.enable)
        }
        mViewModel.micOnLineLiveData?.observe(this) {
            log("sky", "主播网络状态：$it")
        }
        // Uses the destructuring of the emitted value as status, follow count and end flag; end
        // picks the closing animation and also shows the self-follow toast.
        mViewModel.followRoomStatusLiveData.observe(this) { (status, followNum, end) ->
            multiInteractTopFragment?.apply {
                updateFollowStatus(status)
                updateFollowNum(followNum)

                if (end) {
                    showEndFollowRoomAnim()
                } else {
                    showFollowRoomAnim()
                }
            }

            //关注弹出Toast
            if (end) {
                ToastUtils.show(ResourceUtils.getString(R.string.attention_myself))
            }
            //隐藏礼物909防作弊指引
            mBinding.section909AntiCheatingView.dismiss()
            //分享指引
            if (status) {
                // The share guide shows only after a follow, only for a non-anchor, and only once
                // room settings have loaded; Int.MAX_VALUE is passed as the threshold.
                mViewModel.settingBeanData.value?.let {
                    if (!mViewModel.amIRoomAnchor()) {
                        checkIsShowGuide(Int.MAX_VALUE)
                    }
                }
            }
        }

        mViewModel.audienceLiveData.observe(this) {
            // The audience list and count are shown only to the room anchor.
            if (mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.apply {
                    updateAudioStatusList(it)
                    updateAudioStatusNum(it.size.toString())
                }
            }
        }
        // Reads isStarBaseInfoForTime before this method ever assigns it, so initObserver must run
        // only after the property has been initialised elsewhere; otherwise Kotlin throws
        // UninitializedPropertyAccessException here.
        if (!isStarBaseInfoForTime.get()) {
            // Swaps in a fresh AtomicBoolean set to true rather than calling set(true), so any
            // other holder of the previous instance still sees false; the guard here only stops
            // getBaseInfoForTime from starting twice through this property.
            isStarBaseInfoForTime = AtomicBoolean(true)
            getBaseInfoForTime()
        }
        /**
         * 主播加入 RTC成功
         * 观众加入RTM成功
         */
        mViewModel.joinRtcSuccessLiveData?.observe(this) {
        }

        mViewModel.giftBeanLiveData.observe(this) {
            // Gifts are queued with no delay; queue is nullable, so gifts that arrive before it
            // exists are dropped.
            queue?.addTaskWithTime(
                GiftQueue.GiftTask(
                    giftBean = it.giftBean,
                    showImageUrl = it.giftBean.imgUrl,
                    senderHeadImgUrl = it.headImgUrl,
                    senderNickName = it.nickName,
                    sender = it.senderUid,
                    userIdentityLevel = it.userIdentityLevel,
                    statusIdentity = it.statusIdentity,
                ),
                GiftQueue.GIFT_380,
                delayMillis = 0
            )
        }

        //互动礼物
        mViewModel.sendGiftInteractLiveData.observe(this) {
            // Interaction gifts use a fixed sender label and empty avatar and nickname in place of
            // a real sender.
            queue?.addTaskWithTime(
                GiftQueue.GiftTask(
                    giftBean = it.giftBean,
                    showImageUrl = it.giftBean.imgUrl,
                    nickName = "",
                    senderNickName = "与互动连麦用户",
                    senderHeadImgUrl = "",
                    userIdentityLevel = it.myIdentityLevel,
                    statusIdentity = it.myStatusIdentity,
                ),
                GiftQueue.GIFT_560,
                delayMillis = 0
            )
        }

        mViewModel.addBlackListLiveData.observe(this) {
                ToastUtils.show(ResourceUtils.getString(R.string.blacklist_added))
                // Closes the room right after confirming the blacklist addition.
                close()
        }

        mViewModel.redPacketInfoLiveData.observe(this) {
            RedPacketNoticeViewHelper(
                mBinding.redPacketView,
                context,
                isEducation = false
            ).showRedPacket(it)
        }

        // The gift price query depends on whether the user is blacklisted, so it is re-run on
        // every change.
        mViewModel.isBlackListLiveData().observe(this){ isBlack ->
            mViewModel.queryPriceForGift(isBlack)
        }

        mViewModel.checkIsNotSpeakLiveData.observe(this) {
            mBinding.inputLl.isNormalBlackList = it
        }
    }
}
