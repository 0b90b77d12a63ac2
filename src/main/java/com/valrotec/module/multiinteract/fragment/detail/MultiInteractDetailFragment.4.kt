package com.valrotec.module.multiinteract.fragment.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.base.business.RoomActivity
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Detail screen for a multi-interact room: wires view-model LiveData to the top fragment, the
 * bottom bar, seat events, follow callbacks, the floating input panel and gift playback callbacks.
 */
class MultiInteractDetailFragment : BaseReferrerFragment<FragmentMultiInteractMainDetailBinding,MultiInteractDetailVM>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent,ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {


    companion object{
        fun getInstance(channelName : String, listResponseBean : ReferrerRoomResponse?): MultiInteractDetailFragment {
            val frag = MultiInteractDetailFragment()
            val argument = Bundle()
            argument.putString("REFERRER_CHANNEL_NAME",channelName)
            // The cast lets a null response pass through as a null extra; getInstance never
            // requires a room response.
            argument.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE",listResponseBean as Serializable?)
            frag.arguments = argument
            return frag
        }
    }

    private var isResume = false

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private var isStarBaseInfoForTime = AtomicBoolean(false)


    /**
     * Registers every observer with this fragment as owner, so each callback stops when the
     * fragment's lifecycle ends; call once per view setup or observers are added twice.
     */
    private fun initObserver() {
        initKeyboardHeightProvider()
        mViewModel.myLiveEndLiveData.observe(this){
            // Falls back to the joined room info when no list response was passed in, so the
            // finish screen still gets an avatar and nickname; both default to empty strings if
            // neither exists.
            var listResponse =  mViewModel.listResponseBean
            if (mViewModel.listResponseBean == null) {
                listResponse = mViewModel.roomInfoLiveData.value
            }
            ReferrerAnchorFinishActivity.startActivity(
                context, null, mViewModel.preview,
                listResponse?.avatarImgOfRoom ?: "",
                listResponse?.nicknameOfRoom ?: "",
                "",
                mViewModel.channelName,
                mViewModel.anchorUserId
            )
            // The host activity is closed right after the finish screen starts, so back does not
            // return to an ended room.
            activity?.finish()
        }
        mViewModel.seatAudioVolumeLiveData.observe(this) {
            // Volume events are routed by Agora uid: anchor, seat 1 or seat 2; any other uid is
            // ignored, and a volume of exactly 0 stops the wave.
            if (it.uId == mViewModel.anchorAgoraUId) {
                multiInteractTopFragment?.startAnchorWave(it.volume != 0)
            } else if (it.uId == mViewModel.referredAgoraUid) {
                multiInteractTopFragment?.startSeatWave(it.volume != 0,1)
                multiInteractTopFragment?.startSeatAnonymousWave(it.volume != 0,1)
            }else if (it.uId == mViewModel.referredAgoraUid2) {
                multiInteractTopFragment?.startSeatWave(it.volume != 0,2)
                multiInteractTopFragment?.startSeatAnonymousWave(it.volume != 0,2)
            }
        }
        mViewModel.rtcConnectFailed.observe(this) {
            //rtc 连接失败
            close()
        }
        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                onClickRetry()
            }
        })
        // This and the seat 1 observer both drive seat 1; the room anchor never gets photo index
        // updates.
        mViewModel.seatPhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it,1)
            }
        }
        mViewModel.seat1PhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it,1)
            }
        }
        mViewModel.seat2PhotoIndexLiveData.observe(this) {
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.updateSeat1PhotoIndex(it,2)
            }
        }
        mViewModel.joinRoomLiveData.observe(this) {
            // A null join result means the join call failed; the toast shows only for a logged-in
            // user.
            if (it == null) {
                if (ConfigManager.userInfo != null) {
                    //加入接口失败
                    ToastUtils.show("加入失败")
                }
            } else {
                "LiveRoomManager".log("调用加入接口回调:  isResume：$isResume")
                // Head decorations from the join result overwrite the list response before
                // showAvatarSvg reads them, so this order matters.
                mViewModel.listResponseBean?.headDecorationSvgOfRoom = it.headDecorationSvgOfRoom
                mViewModel.listResponseBean?.headDecorationOfRoom = it.headDecorationOfRoom
                showAvatarSvg()

                // The join flow continues only when the result carries a channel name and the
                // fragment is still attached to an activity.
                it.channelName?.let { _ ->
                    activity?.let { activity ->
                        mViewModel.joinApiSuccess(activity, mViewModel.preview, it,this)
                    }
                }
            }
        }
        mViewModel.isNetworkAvailable().observe(this){
            hideLoadingView()
            // The no-network banner stays hidden for users without a user id, even when offline.
            if (it || TextUtils.isEmpty(ConfigManager.userId)){
                mBinding.noNetTips.visibility = View.GONE
            }else{
                mBinding.noNetTips.visibility = View.VISIBLE
            }

        }
        // 空座位1上麦
        mViewModel.seatStateReferredLiveData.observe(this) {
            // Defaults to seat 1, so a state whose uid matches neither seat is still passed to
            // updateSeatOnlineStatus as seat 1.
            var showSeat = 1
            if (it?.seatBean?.agoraUid == mViewModel.referredAgoraUid) {
                showSeat = 1
                if (!it.online) {
                    multiInteractTopFragment?.updateSeat1FollowMicStatus(false,1)
                }
                // Only an explicit 0 cancels anonymity; a null or any other value shows the seat
                // as anonymous.
                if (it.seatBean?.data?.anonymousOfSeat == 0) {
                    multiInteractTopFragment?.cancelSeat1Anonymous(1)
                } else {
                    multiInteractTopFragment?.showSeat1Anonymous(1)
                }
                multiInteractTopFragment?.updateSeat1Photos(it.online,1)
            } else if (it?.seatBean?.agoraUid == mViewModel.referredAgoraUid2) {
                showSeat = 2
                if (!it.online) {
                    multiInteractTopFragment?.updateSeat1FollowMicStatus(false,2)
                }
                if (it.seatBean?.data?.anonymousOfSeat == 0) {
                    multiInteractTopFragment?.cancelSeat1Anonymous(2)
                } else {
                    multiInteractTopFragment?.showSeat1Anonymous(2)
                }
                multiInteractTopFragment?.updateSeat1Photos(it.online,2)
            }
            multiInteractTopFragment?.updateSeatOnlineStatus(showSeat, it)
        }

        mViewModel.applyListCount.observe(this) {
            // 申请上麦人数的数字
            if (!mViewModel.amIRoomAnchor()) {
                var index = 0
                // "-1" stands for an empty apply list; index stays 0 when the user is not in the
                // list.
                var uid = "-1"
                if (!mViewModel.applyInfoLiveData.value?.list.isNullOrEmpty()) {
                    uid = mViewModel.applyInfoLiveData.value!!.list!!.first().uid.toString()
                }
                for (i in mViewModel.applyInfoLiveData.value?.list ?: listOf()) {
                    if (i.uid == mViewModel.selfUserId) {
                        index = i.index
                        break
                    }
                }
                multiInteractTopFragment?.updateApplyCount(it, uid, index, mViewModel.amIInSeat())
            } else {
                multiInteractTopFragment?.updateApplyCount(it)
            }
        }
        mViewModel.applyInfoLiveData.observe(this) {
            // 本人申请上麦计数更新
            if (!mViewModel.amIRoomAnchor()) {
                var index = 0
                var uid = "-1"
                // Force unwraps mean a null apply info or null list here throws instead of being
                // skipped.
                if (it!!.list!!.isNotEmpty()) {
                    uid = it.list!!.first().uid.toString()
                }
                for (i in it.list!!) {
                    if (i.uid == mViewModel.selfUserId) {
                        index = i.index
                        break
                    }
                }
                // The count passed is 0 here; the real count comes from the applyListCount
                // observer.
                multiInteractTopFragment?.updateApplyCount(0, uid, index, mViewModel.amIInSeat())
            } else {
                multiInteractTopFragment?.updateApplyCount(0)
            }
        }
        mViewModel.applyUserBeanLiveData.observe(this) {
            //更新是否是上麦状态
            var seat = 0
            // -1 marks an empty apply list; seat stays 0 when the user has not applied.
            var uid = -1
            if (!it.list.isNullOrEmpty()) {
                uid = it.list.first().uid
            }
            var list = ArrayList<MultiApplyUserBean>()
            list.addAll(it.list)

            for (i in it.list) {
                if (i.uid == mViewModel.selfUserId) {
                    seat = i.index
                    break
                }
            }
            multiInteractTopFragment?.updateApplyData(seat, uid, list)

            // Reapplies the mic state after the apply data changes, defaulting to on when no top
            // fragment exists.
            setMicOnStatus(multiInteractTopFragment?.getMicOnStatus() ?: true)
        }
        mViewModel.anchorAudioLiveData.observe(this) {
            //主播麦克风是否开启
            setAnchorMicStatus(it.voicePermit ?: true)
        }

        mViewModel.referredAudioLiveData.observe(this) {
            if (it.uId == mViewModel.referredAgoraUid) {
                multiInteractTopFragment?.updateSeat1FollowMicStatus(it.isOpen,1)
            }else if (it.uId == mViewModel.referredAgoraUid2) {
                multiInteractTopFragment?.updateSeat1FollowMicStatus(it.isOpen,2)
            }
        }

        mViewModel.anchorInBackgroundLiveData.observe(this) {
            if (it.uId == mViewModel.anchorUserId) {
                multiInteractTopFragment?.updateAnchorBlockStatus(it.isOpen)
            }
        }

        // 主播头像是否有邀请函动画
        mViewModel.seatStateAnchorLiveData.observe(this) {
            // Cast throws if the value is not a Boolean.
            setSeatAvatarInviteStatus(it as Boolean)
        }
        mViewModel.anchorImgLiveData.observe(this) {
            // Camera state from this source is ignored in preview mode.
            if (!mViewModel.preview) {
                if (it) {
                    setAnchorCameraStatus(true)
                    setAnchorBlockStatus(true)
                } else {
                    setAnchorCameraStatus(false)
                    setAnchorBlockStatus(false)
                }
            }
        }

        mViewModel.referredSeat2LiveData.observe(this){
            videoChatBinding.flFloatingWindow2.visibility = View.GONE
        }

        mViewModel.referredLiveData.observe(this) {
            //邀请上麦
            var seat = it.seat
            videoChatBinding.flFloatingWindow2.visibility = it.seat.toBoolean().toGone()
            // When both seats are already taken the invite is dropped.
            if(mViewModel.referredAgoraUid2!=0&&mViewModel.referredAgoraUid!=0)return@observe
            val str = when (seat) {
                0, 1 -> {
                    if(mViewModel.referredAgoraUid2!=0)videoChatBinding.flFloatingWindow2.visible()
                    // Seat 0 and 1 both map to seat 1; the other branch picks seat 0 if seat 1 is
                    // taken. Example: seat 2 with seat 1 occupied becomes seat 0.
                    seat = 1
                    "邀请您上${seat}号位，前往上麦"
                }
                else -> {
                    if(mViewModel.referredAgoraUid!=0)seat = 0
                    "邀请您上${seat}号位，前往上麦"
                }
            }
            multiInteractTopFragment?.updateSeatInviteStatus(it, seat)
        }

        mViewModel.handClapNumCurrentLiveData.observe(this) {
            //连麦主播收取助力券
        }
        mViewModel.handShengMoneyCurrentLiveData.observe(this){
            //连麦主播收取金币
        }
        mViewModel.settingBeanData.observe(this){
            //生成房间的银行卡
            if(it==null)return@observe
            multiInteractTopFragment?.setBankUrl(it.bankBackImgUrl,it.listType,it.drawMoneyPath,it.playBackImgPath)
            binding.luckyMoney.setBankUrl(it.bankBackImgUrl,it.listType,it.drawMoneyPath,it.playBackImgPath)
            // Socket listener and gift callback are registered only after room settings arrive.
            socketManager.getViewerManager(true)?.socketIoViewerListener(this)
            videoChatBinding.giftShowView.setPlayCallback(this)
        }
        mViewModel.isApplyLiveData().observe(this){
            // Loading is dismissed only for a non-null result.
            if(it!=null)dismissLoading()
            //上麦申请
            if (it.isSuccess){
                mBinding.root.longToast("申请成功，请等待主播通过")
                //等待主播通过
                applyStatus(it.reqCode)
            }else{
                mBinding.root.longToast("申请失败，请稍后重试")
                //重新设置为申请
                applyStatus(0)
            }
        }

        mViewModel.mRoomBaseInfoLiveData.observe(this){
            if(it==null)return@observe
            "onGot".logE()
            //房间详细信息
            initWebSocket()
            binding.luckyMoney.initRoomInfo(mViewModel.channelName)
            showRoomOwnerInfo()
            sendEnteredRoom()
            //初始化打招呼
            var list: MutableList<MultiSayHi> = mutableListOf()
            list.add(MultiSayHi(it.voiceOfPromptTone,"语音"))
            list.add(MultiSayHi(it.characterOfPromptTone,"文字"))
            // The list always holds two entries, so this check never returns early.
            if(list.isNullOrEmpty())return@observe
            multiInteractTopFragment?.setSayHello(list)
            //多人连麦获取背景图、头像、标题等
            multiInteractTopFragment?.initData(it)
            hideLoadingView()
        }

        mViewModel.liveEndLiveData.observe(this){
            //直播结束
            joinApiFail()
        }
        mViewModel.roomInfoLiveData.observe(this) {
            // Skipped when the join flow already completed automatically, avoiding a second join
            // success.
            if(mViewModel.isAutoJoinApiSuccess)return@observe
            if (it == null) { return@observe }
            // JOIN预览房间成功
            joinApiSuccess(it)
        }

        mViewModel.remoteVideoLiveData.observe(this) {
        }


        mViewModel.anchorVideoLiveData.observe(this) {
            // 主播开关摄像头
            if (!it.isOpen) {
                setAnchorCameraStatus(true)
                setAnchorBlockStatus(true)
            } else {
                setAnchorBlockStatus(false)
                setAnchorCameraStatus(false)
            }
        }

        mViewModel.cameraOnOffLiveData.observe(this){ dealBlackOrWhite(it)}
        mViewModel.micEnableLiveData.observe(this){ micEnableStatus(it)}
        mViewModel.cameraEnableLiveData.observe(this){ cameraEnableStatus(it)}

        mViewModel.roomSettingLivedata.observe(this){ showRoomBanTip(it)}

        mViewModel.micOnOffLiveData.observe(this){ setSmallVideoMicStatus(it)}

        //多人连麦不需要
        mViewModel.micOnLineLiveData?.observe(this){ }
        mViewModel.followRoomStatusLiveData.observe(this) {
            multiInteractTopFragment?.updateFollowButtonStatus(it)
        }

        mViewModel.followListDataLiveData.observe(this) {
            multiInteractTopFragment?.updateFollowListStatus(it)
        }

        mViewModel.audienceLiveData.observe(this) {
        }
        // The base info timer starts once per fragment instance, even if observers are set up
        // again.
        if (!isStarBaseInfoForTime.get()) {
            isStarBaseInfoForTime = AtomicBoolean(true)
            getBaseInfoForTime()
        }

        mViewModel.joinRtcSuccessLiveData?.observe(this) {
            if (mViewModel.isOwner) {
                multiInteractTopFragment?.doOpenAgoraCamera()
            }
        }

        mViewModel.giftBeanLiveData.observe(this) {
            //礼物列表
            val gifts = it.gifts
            gifts?.also {
                it.map {
                    // Every gift is marked as a lucky-money gift; a null gift entry throws.
                    it.gift!!.isLuckyMoney = true
                }
                multiInteractTopFragment?.giftBean = it
                binding.giftBagView.setGifts(it)
            }

        }
        mViewModel.sendGiftInteractLiveData.observe(this){
            //送礼
            var isGiftBack = it?:false
            multiInteractTopFragment?.sendGiftInteractiveRespond(isGiftBack)
        }
        mViewModel.addBlackListLiveData.observe(this) {
            mBinding.root.shortToast("已成功添加观众隐身名单")
        }
        mViewModel.redPacketInfoLiveData.observe(this) {
            // Lottery state is set for everyone, but only viewers receive the lucky money popup.
            multiInteractTopFragment?.isInLottery = true
            if (!mViewModel.amIRoomAnchor()) {
                multiInteractTopFragment?.getLuckyMoney(it, mRoomInfo?.avatar, mRoomInfo?.nickname)
            }
        }
        mViewModel.isBlackListLiveData().observe(this){
            mBinding.root.shortToast("你被主播加入隐身名单")
            // Closes the room 2500 ms after the blacklist toast, giving time to read it.
            businessThreadDelay({
                close()
            },2500)
        }
        mViewModel.checkIsNotSpeakLiveData.observe(this) {
            // Applies a mute when the check reports the user as muted; other values leave the
            // state unchanged.
            if(it.isMute == true) set_mute_all(false,false)
        }

        RoomActivity.activityLiveData.observe(this) {
            showAnchorIsGiveUpGoLive()
        }

    }
}
