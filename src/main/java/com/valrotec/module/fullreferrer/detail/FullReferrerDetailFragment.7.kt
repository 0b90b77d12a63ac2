package com.valrotec.module.fullreferrer.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.ui.adapter.NewActiveBannerAdapter
import com.valrotec.android.tl.common.util.BannerActiveUtil
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.youth.banner.indicator.CircleIndicator
import java.io.Serializable

class FullReferrerDetailFragment: BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(), FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {
    companion object {
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): FullReferrerDetailFragment {
            val fragment = FullReferrerDetailFragment()
            val args = Bundle()
            args.putString("REFERRER_CHANNEL_NAME", channelName)
            // The response must be Serializable at runtime; a null response is stored as null and
            // read back as null.
            args.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean as Serializable?)
            fragment.arguments = args
            return fragment
        }
    }

    private val messageFragment = ReferrerMessageFragment()

    private var anchorMicOn = false
    private var welcomeMessageId = 0
    private var activeBannerAdapter: NewActiveBannerAdapter? = null
    private var loadingDialog: LoadingDialog? = null

    private var bottomFragment: FullReferrerAnchorBottomFragment? = null

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null

    private fun onRoomResponse(response: ReferrerRoomResponse?) {
        if (response == null) return
        // The hot counts are copied onto the view model's stored response so later readers see the
        // latest values.
        mViewModel?.listResponseBean?.hotNumCurrent = response.hotNumCurrent
        mViewModel?.listResponseBean?.hotNumCurrentText = response.hotNumCurrentText
        setRoomAnchorInfo(response.avatarImgOfRoom, response.userId, response.nicknameOfRoom)
        mBinding.topBar.tvLike.text = "${response.handClapNumCurrentText}本场点赞"
        //关注 收益
        ViewHelper.setVisible(mBinding.topBar.tvFollow, !mViewModel.amIRoomAnchor())
        mBinding.topBar.tvIncome.visibility = if (mViewModel.amIRoomAnchor()) View.VISIBLE else View.GONE
        if (!mViewModel.amIRoomAnchor()) {
            // A null followStatus counts as followed; only an explicit 0 shows the follow button.
            // For example, followStatus 1 or null hides tvFollow and shows roundFollowView.
            val isFollow = response.followStatus == null || response.followStatus != 0
            ViewHelper.setVisible(mBinding.topBar.roundFollowView, isFollow)
            ViewHelper.setVisible(mBinding.topBar.tvFollow, !isFollow)
            if (!isFollow) mBinding.topBar.tvFollow.text = "关注" else mBinding.topBar.roundFollowView.show()
        }
        //连麦右上角样式
        mViewModel.getRoomRightTopInfo()
        //女位
        updateSeatFragment(response.userIdOfSeat)
        //退出房间icon
        setQuitRoomIcon()
        //主播封面或大头像
        val shouldCover =
            if (TextUtils.isEmpty(response.cover)) response.avatarImgOfRoom else response.cover
        // The anchor always occupies seat index 1 in the top fragment.
        multiInteractTopFragment?.updateSeat1UserId(response.userId, 1)
        //聊天区域
        messageFragment.amIAnchor(mViewModel.amIRoomAnchor())
        messageFragment.setGiftCallback(this)
        messageFragment.insertDefaultChatroomMessage(response.channelName, response)
        //主播
        bottomFragment?.setBottomViewVisible()
        //简介
        setIntroduceText(response.des)
        showIntrductionText(true)
        //插入插入拍照男人
        multiInteractTopFragment?.updateSeat1PhotoUserId(response.userIdOfSeat, 1)
    }

    //对方的视频画面
    private fun onReferredVideo(bean: ReferrerRemoteVideoBean) {
        // A uid that matches none of the three referred uids is ignored, so video for an unknown
        // seat never shows.
        when (bean.uId) {
            mViewModel.referredAgoraUid -> showReferredVideo(!bean.mute, bean.uId)
            mViewModel.referredAgoraUid2 -> showReferred2Video(!bean.mute, bean.uId)
            mViewModel.referredAgoraUid3 -> showReferred3Video(!bean.mute, bean.uId)
        }
    }

    private fun onAnchorVideo(bean: ReferrerRemoteVideoBean) = showAnchorVideo(!bean.mute, bean.uId)

    //打开摄像头
    private fun onSeatCamera(b: Boolean) {
        if (mViewModel.amIRoomAnchor()) {
            bottomFragment?.initOnOffCamera(b)
            // These casts throw if the top fragment is null or another InteractTopFragment type;
            // the safe-cast calls elsewhere do not.
            if (b) (multiInteractTopFragment as FullReferrerDetailTopFragment).reSetSeatSurfaceView()
            else (multiInteractTopFragment as FullReferrerDetailTopFragment).reSetSeatSurfaceView()

        } else if (mViewModel.amIRoomReferred()) {
            // Turning the camera off passes uid 0 rather than the seat's uid.
            if (b) showReferredVideo(true, mViewModel.referredAgoraUid)
            else showReferredVideo(false, 0)
            // The second argument picks the seat (1, 2 or 3) that matches the role checked above;
            // the checks run in order, so the anchor role wins over any seat role.
            multiInteractTopFragment?.updateSeat1Camera(b, 1)
        } else if (mViewModel.amISeat2()) {
            if (b) showReferred2Video(true, mViewModel.referredAgoraUid2)
            else showReferred2Video(false, 0)
            multiInteractTopFragment?.updateSeat1Camera(b, 2)
        } else if (mViewModel.amISeat3()) {
            if (b) showReferred3Video(true, mViewModel.referredAgoraUid3)
            else showReferred3Video(false, 0)
            multiInteractTopFragment?.updateSeat1Camera(b, 3)
        }
    }

    //主播更新了麦克风设置
    private fun onReferredMic(b: Boolean) {
        // Mic and camera changes pushed by the anchor apply only to the referred user on seat 1,
        // not to seats 2 and 3.
        if (mViewModel.amIRoomReferred()) {
            enableMic(b)
        }
    }

    //主播更新了摄像头设置
    private fun onReferredCamera(b: Boolean) {
        if (mViewModel.amIRoomReferred()) {
            enableCamera(b)
        }
    }

    //连麦先关设置变更了
    private fun onSettingChanged(bean: ReferrerSettingBean) {
        updateApplyView(bean)
        updateCameraSetting(bean)
        (multiInteractTopFragment as FullReferrerDetailTopFragment).settingVideoTips(bean.permitVideo == 1)
        mViewModel.updateReferredCameraMic(bean, context)
    }

    //自己或被连麦者麦克风状态 (可能是限制，可能是用户自己)
    private fun onMicChanged(b: Boolean) {
        // Only the anchor's mic state is kept in anchorMicOn; seat users just update their seat
        // icon.
        if (mViewModel.amIRoomAnchor()) {
            bottomFragment?.initOnOffMic(b)
            anchorMicOn = b
            updateAnchorMicState(0)
        } else if (mViewModel.amIRoomReferred()) {
            multiInteractTopFragment?.updateSeat1Mic(b, 1)
        } else if (mViewModel.amISeat2()) {
            multiInteractTopFragment?.updateSeat1Mic(b, 2)
        } else if (mViewModel.amISeat3()) {
            multiInteractTopFragment?.updateSeat1Mic(b, 3)
        }
    }

    //关注状态
    private fun onFollowState(b: Boolean) = setFollowView(b)

    //关注列表
    private fun onFollowList(bean: ReferrerFollowListBean) {
        (multiInteractTopFragment as? FullReferrerDetailTopFragment)?.setInteractFollowCount(bean)
    }

    //房屋基本信息
    private fun onBaseInfo(bean: RoomBaseInfoBean) = setDetailBaseInfoResult(bean)
    //更新baseinfo
    private fun onBaseInfoRequested(s: String?) = getBaseInfoForTime()

    //礼物
    private fun onGift(bean: GiftBean?) {
        bean?.let { addSvgPlayQueue(it) }
    }

    //点赞
    private fun onLikeCount(integer: Int?) {
        multiInteractTopFragment?.closeLikeAnimation(integer)
    }

    //被踢出房间
    private fun onKicked(b: Boolean?) {
        // Null and false are both ignored; only true shows the toast and closes the loading
        // dialog.
        if (b == true) {
            "TA已被踢出直播间".toast()
            loadingDialog?.dismiss()
        }
    }

    //红包
    private fun onRedPacket(bean: ReferrerRedPacketInfoBean) {
        (multiInteractTopFragment as? FullReferrerDetailTopFragment)?.setRedPacketInfo(bean)
    }

    //错误提示并退出
    private fun onToastAndFinish(s: String?) {
        s.toast()
        // The finish is delayed 300 ms so the toast can appear first; the activity is captured
        // now, so finish still runs even if the fragment detaches meanwhile.
        activity?.let { activity ->
            App.mainHandler.postDelayed({ activity.finish() }, 300)
        }
    }

    //禁言开关
    private fun onBanFlag(bean: FlagBean?) {
        // The banned flag is copied onto the nested data object before it is passed on, so nothing
        // happens when data is null.
        bean?.data?.let {
            it.banned = bean.isFlag
            bottomFragment?.banUser(it)
        }
    }

    //直播间新的banner
    private fun onBannerList(list: ArrayList<*>?) {
        // Both banner views are hidden first, so an empty or null list, or a failed show check,
        // always leaves them hidden.
        mBinding.bannerActive.visibility = View.GONE
        mBinding.ivCloseActivity.visibility = View.GONE
        if (BannerActiveUtil().checkIsNeedShow() && !list.isNullOrEmpty()) {
            mBinding.bannerActive.visibility = View.VISIBLE
            mBinding.ivCloseActivity.visibility = View.VISIBLE
            // A new adapter is built on every non-empty list, replacing the previous one and its
            // click listener.
            activeBannerAdapter = NewActiveBannerAdapter(list)
            mBinding.bannerActive.setAdapter(activeBannerAdapter).setIndicator(CircleIndicator(activity))
            activeBannerAdapter?.onBannerClickListener = ActiveBannerClickListener(this)
        }
    }

    //初始化欢迎延时
    private var welcomeHandler: Handler? = null
    private var welcomeHandlerThread: HandlerThread? = null

    /**
     * The handler runs on its own HandlerThread looper, not the main thread, so handleMessage must
     * not touch views; it only asks the view model to send the stay message.
     */
    @SuppressLint("HandlerLeak")
    private fun initWelcomeTimer() {
        // Each call starts a new thread and overwrites the stored handler and thread, so calling
        // this twice leaves the earlier thread running unreferenced.
        val thread = HandlerThread("welcomeThread")
        welcomeHandlerThread = thread
        thread.start()
        welcomeHandler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only messages whose what equals welcomeMessageId trigger the send; any other
                // message posted to this handler is ignored.
                if (msg.what == welcomeMessageId) {
                    mViewModel.sendIHaveStayForThreeMin()
                }
            }
        }
    }

}
