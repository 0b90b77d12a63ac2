package com.valrotec.module.multiinteract.fragment.detail

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.event.referrer.ReferrerMainFragmentStateEvent
import com.valrotec.android.tl.common.event.referrer.UpdateRoomSettingSuccess
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.AppUtils
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.base.dialog.AutoSeatDialog
import com.valrotec.module.base.manager.AutoSeatManager
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainDetailBinding
import com.valrotec.module.liveroom.event.GetNewRedPacketInfoEvent
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import com.valrotec.module.multiinteract.viewmodel.MultiInteractDetailVM
import io.rong.imkit.IMCenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MultiInteractDetailFragment :
    BaseReferrerFragment<FragmentMultiInteractMainDetailBinding, MultiInteractDetailVM>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {

    companion object {
        fun getInstance(
            channelName: String,
            listResponseBean: ReferrerRoomResponse?
        ): MultiInteractDetailFragment {
            return MultiInteractDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("REFERRER_CHANNEL_NAME", channelName)
                    putSerializable(
                        "REFERRER_DETAIL_CURRENT_RESPONSE",
                        listResponseBean
                    )
                }
            }
        }
    }

    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null
    private val messageFragment: ReferrerMessageFragment? = null //全局的消息列表Fragment
    private var bottomFragment: ReferrerAnchorBottomFragment? = null // 底部功能
    private var lastChannelName: String? = null
    private var beScrolled = false
    private var autoSeatDialog: AutoSeatDialog? = null
    private var showApplyHandler: Handler? = null

    private var likeValueAnimator: ValueAnimator? = null

    private var onLineValueAnimator: ValueAnimator? = null

    private var getBaseInfoHandler: Handler? = null

    /**
     * 推流后台标志
     */
    private var hasToBackground = false
    private var isResume = false
    var isMyOnPause = false

    var sendRedPacketMsgTime = 0L //发送红包消息的时间戳
    var isQuitTextChatRoom = false

    fun updateCameraSetting(it: ReferrerSettingBean?) {
        if (it != null) {
            // The last argument selects the seat: 1 is used for the main seat here and 2 for seat
            // 2. A value of 1 in permitVoice or permitVideo means enabled, and any other value
            // means disabled. A null setting leaves the current state untouched.
            multiInteractTopFragment?.updateMicCameraEnable(it.permitVoice == 1, it.permitVideo == 1, 1)
        }
    }

    fun updateSeat2CameraSetting(it: ReferrerSettingBean?) {
        if (it != null) {
            multiInteractTopFragment?.updateMicCameraEnable(it.permitVoice == 1, it.permitVideo == 1, 2)
        }
    }

    private fun hideMicAndCamera() {
        multiInteractTopFragment?.updateMicCameraEnable(isMicEnable = false, isCameraEnable = false, 1)
    }

    private fun hideSeat2MicAndCamera() {
        multiInteractTopFragment?.updateMicCameraEnable(isMicEnable = false, isCameraEnable = false, 2)
    }

    override fun onCameraClick() {
        context?.let {
            mViewModel.requestCameraPermission(it) {
                mViewModel.onOffCamera(it)
            }
        }
    }

    override fun onSeatCameraOrientationClick() {
        context?.let {
            mViewModel.switchCamera(it)
        }
    }

    override fun onTextFocus() {
        mBinding.viewFloatingInput.setInputTypeData(0)
    }

    override fun onEmotionFocus() {
        mBinding.viewFloatingInput.setInputTypeData(1)
    }

    override fun onHide() {
        //缓存输入的内容
        bottomFragment?.setEtText(mBinding.viewFloatingInput.etContent)
    }

    override fun onEmojiClick() {
        onEmotionFocus()
    }

    //监听发送按钮点击事件，进行发送消息
    override fun onSendClick(
        etContent: String,
        atUserId: String?,
        atNickName: String?,
        atTargetGender: Int
    ) {
        context?.let {
            // The muted check comes first, so a muted user never reaches either send path. The
            // input is cleared and hidden below whether or not anything was sent, and even when
            // context is null.
            if (mViewModel.isNotSpeak()) {
                toast("你已被禁言，无法发送")
            } else {
                if (mViewModel.isAnonymous()) {
                    mViewModel.sendTextIn(
                        etContent,
                        1,
                        mViewModel.getAnonymousNick(),
                        atUserId,
                        atNickName,
                        atTargetGender
                    )
                } else {
                    mViewModel.sendTextIn(etContent, 0, "", atUserId, atNickName, atTargetGender)
                }
            }
        }

        mBinding.viewFloatingInput.clearText()
        mBinding.viewFloatingInput.clearEtFocus()
        mBinding.viewFloatingInput.hide()
    }

    //左下方 头像点击回调
    override fun onFollowContainerAvatarClick(
        avatar: String,
        userId: String,
        nickname: String,
        isAnonymous: Boolean
    ) {
        // Anonymous users hide their profile, so only an admin or the anchor gets the mute dialog;
        // everyone else sees a tip.
        if (isAnonymous) {
            if (mViewModel.getAmIsAdmin() || mViewModel.amIRoomAnchor()) {
                showNotSpeakDialog(userId)
            } else {
                toast(ResUtils.getString(com.valrotec.module.liveroom.R.string.anonymous_tips))
            }
        } else {
            showUserInfoDialog(userId)
        }
    }

    //连续点赞回调，二者选一种
    override fun onLikeClick(seatIndex: Int,avatar: String, userId: String, nickname: String) {
        // In teen mode likes are blocked and a tip dialog is shown instead of presenting the like
        // gift.
        if (ConfigManager.isTeenModel) {
            getMTeenModeTipDialog().show()
        } else {
            mViewModel.presentGiftLike(seatIndex,mViewModel.channelName, userId, nickname, avatar)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRoomSettingSuccess(event: UpdateRoomSettingSuccess) {
        mViewModel.sendReferrerSettingNotice(event.referrerSetting)
        if (mViewModel.amIRoomAnchor()) {
            // The cast fails with ClassCastException if referrerSetting is not a
            // ReferrerSettingBean. The notice itself is sent for every role, but only the anchor
            // updates the apply view.
            updateApplyView(event.referrerSetting as ReferrerSettingBean)
        }
    }

    fun sendRedPacketMessage(event: ToSendReferrerRedPacketMessageEvent) {
        // Throttle: a call within 1000 ms of the last accepted one is dropped, and only an
        // accepted call moves the timestamp. With the field starting at 0, the first call always
        // passes. For example, calls at t=5000 and t=5800 send once, and a call at t=6100 sends
        // again.
        if (System.currentTimeMillis() - sendRedPacketMsgTime > 1000) {
            sendRedPacketMsgTime = System.currentTimeMillis()
            log("sendRedPacketMessage event")
            if (mViewModel.isJoinSuccess() && mViewModel.channelName == event.channelName) {
                if (mViewModel.isAnonymous()) {
                    mViewModel.sendRedPacketMessage(1, mViewModel.getAnonymousNick())
                } else {
                    // Non-anonymous sends also pass the anonymous nick; the flag 0 versus 1 is the
                    // only thing that differs between the two branches.
                    mViewModel.sendRedPacketMessage(0, mViewModel.getAnonymousNick())
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetNewRedPacketInfoEvent(event: GetNewRedPacketInfoEvent) {
        if (mViewModel.isJoinSuccess() && mViewModel.channelName == event.channelName) {
            log("getRedPacketInfo ：接收 通知直播页面获取最新的红包信息")
            mViewModel.getRedPacketInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        log("LiveRoomManager2", "onResume")
        log("预览top init 预览的父类 onResume")

        // isMyOnPause can also be set by ReferrerMainFragmentStateEvent, so the avatar animation
        // restarts after either a real pause or a parent-reported pause.
        if (isMyOnPause) {
            showAvatarSvg()
        }

        isResume = true
        isMyOnPause = false
        log("main referrer MultiInteractFragment onResume")
        mViewModel.getUserLabel()
        // Delayed 200 ms before checking room membership. The restore only runs when this user is
        // still in this channel. The GlobalObj.isLaunchLive test has no effect on the outcome,
        // because the inner check alone decides.
        App.mainHandler.postDelayed({
            log("test bug ", "not in this room1")
            val hasInThisRoom = LiveRoomManager.instance
                .hasInThisRoom(mViewModel.channelName, mViewModel.preview)
            if (hasInThisRoom || !GlobalObj.isLaunchLive) {
                if (hasInThisRoom) {
                    sendAnchorComeBack()
                }
            }

        }, 200)
    }

    /**
     * 退到后台时，关闭摄像头和麦克风，主播发送离开消息
     */
    private fun handleBackground() {
        // Runs 500 ms after onPause, so a pause that stays in the foreground (a dialog, another
        // fragment) does not count. Only when the app is really off the foreground is the state
        // saved and the devices closed.
        App.mainHandler.postDelayed({
            context?.let {
                if (!AppUtils.isRunningForeground(it)) {
                    if (mViewModel.amIRoomAnchor() || mViewModel.amISeat2() || mViewModel.amIRoomReferred()) {
                        // Records mic and camera state before turning them off. sendAnchorComeBack
                        // restores from these flags, so setting them after turnOffCamera would
                        // save the camera as off.
                        mViewModel.setHasRequestMic(mViewModel.micOnOff)
                        mViewModel.setHasTurnOnCamera(mViewModel.cameraOnOff)
                        if (mViewModel.cameraOnOff) {
                            mViewModel.turnOffCamera(it)
                        }
                        // Only the anchor releases the mic here; seat-2 and referred users keep
                        // their mic but still lose the camera.
                        if (mViewModel.amIRoomAnchor() && mViewModel.micOnOff) {
                            mViewModel.releaseMic(it)
                        }
                        // Set for any seated role so that sendAnchorComeBack restores devices only
                        // after a real background trip.
                        hasToBackground = true

                        if (mViewModel.amIRoomAnchor()) {
                            mViewModel.sendAnchorLeaveMsg(false)
                        }
                    }

                }
            }
        }, 500)
    }

    /**
     * 回到前台时，恢复摄像头和麦克风，主播发送回来消息
     */
    private fun sendAnchorComeBack() {
        if (mViewModel.amIRoomAnchor() || mViewModel.amIRoomReferred() || mViewModel.amISeat2()) {
            context?.let {
                // Without a prior handleBackground this is a no-op, so an ordinary resume does not
                // reopen devices or send a come-back message.
                if (hasToBackground) {
                    if (mViewModel.hasTurnOnCamera) {
                        mViewModel.turnOnCamera(it)
                    }
                    if (mViewModel.hasRequestMic) {
                        mViewModel.requestMic(it)
                    }
                    hasToBackground = false
                    if (mViewModel.amIRoomAnchor()) {
                        // The argument is true for coming back, matching false when leaving in
                        // handleBackground.
                        mViewModel.sendAnchorLeaveMsg(true)
                    }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        isResume = false
        isMyOnPause = true
        handleBackground()
        log("ReferrerRoom onPause")
        mBinding.topBar.sIvAvatarDecoration.pauseAnimation()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent) {
        // The parent fragment's state overrides this fragment's own lifecycle flags, so both
        // isResume and isMyOnPause follow whichever event came last.
        isMyOnPause = event.isOnPauseState
        isResume = event.isOnResumeState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        log("test bug", "onDestroyView 监听 多人互动")
        // Re-enables join/create in IMCenter when the view goes away, and clears the window-insets
        // listener so the decor view no longer calls into this destroyed fragment.
        IMCenter.getInstance().setCanClickJoinOrCreate(true)
        requireActivity().window.decorView.setOnApplyWindowInsetsListener(null)
        releaseData()
        getBaseInfoHandler?.removeCallbacksAndMessages(null)
        likeValueAnimator?.cancel()
        onLineValueAnimator?.cancel()
        mBinding.topBar.sIvAvatarDecoration.stopAnimation()
    }

    private fun removeFragment() {
        val ft = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag("mReferrerGiftDialog" + mViewModel.channelName)
        if (fragment != null) {
            ft.remove(fragment)
        }

        // 移除文本聊天室Fragment
        messageFragment?.let { ft.remove(it) }

        // 移除底部功能条
        bottomFragment?.let { ft.remove(it) }


        // 移除顶部Fragment
        multiInteractTopFragment?.let { ft.remove(it) }

        // Allows state loss, so removal still runs after onSaveInstanceState; child fragments
        // removed this way are not restored.
        ft.commitAllowingStateLoss()
    }

    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName

        // Each time the page becomes the selected one, auto-seat handling is started for this
        // room, and it is stopped in onUnSelected.
        AutoSeatManager.myself.onJoinRoom(mViewModel.preview, mViewModel.listResponseBean, showApplyHandler)
        mViewModel.getUserLabel()
        initData()
    }

    override fun onUnSelected() {
        super.onUnSelected()
        beScrolled = false
        log("exitPreviewRoom", "mulit onUnSelected")
        quitCurrentRtcAndIm(mViewModel.channelName)

        AutoSeatManager.myself.onQuitRoom(mViewModel.preview, autoSeatDialog, showApplyHandler)
    }

    fun quitCurrentRtcAndIm(chatroomId: String) {
        // Marks the join as ended first, so red-packet events arriving during teardown are ignored
        // by the isJoinSuccess checks.
        mViewModel.setJoinSuccess(false)
        stopRedPacketTime()
        // Falls back to the application context, so quitting still works after the fragment is
        // detached.
        val context = context ?: App.context
        SeatManager.getInstance().destroy()
        mViewModel.quitReferrerRoom(
            context,
            mViewModel.preview
        )
        releaseData()
    }

    override fun quitRoom() {
        quitCurrentRoom()
    }

    private fun quitCurrentRoom() {
        val context = context ?: App.context
        requestViewMode()?.quitRoom(context)
    }

    override fun quitRoomByToLive() {
        quitCurrentRoom222()
    }

    private fun quitCurrentRoom222() {
        val context = context ?: App.context
        requestViewMode()?.quitRoom222(context)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        // Events can arrive after the fragment is detached. Only a follow change for this room's
        // anchor updates the view.
        if (!isAdded) {
            return
        }
        if (event.userId == mViewModel.anchorUserId) {
            setFollowView(event.isFollow)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (event.success) {
            // Quits every room on a successful logout. Mic, camera and seats are released only
            // after the quit succeeds and while context is still available.
            JoinChatroomHelper.quitAllRoom(mViewModel.channelName, context, object :
                JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse) {
                    context?.let {
                        mViewModel.releaseMic(it)
                        mViewModel.turnOffCamera(context)
                        SeatManager.getInstance().destroy()
                    }
                }
            })
        }
    }
}
