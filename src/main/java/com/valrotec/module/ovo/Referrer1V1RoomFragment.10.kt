package com.valrotec.module.ovo

import android.animation.ValueAnimator
import android.content.Context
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
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.base.dialog.AutoSeatDialog
import com.valrotec.module.base.manager.AutoSeatManager
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1RoomBinding
import com.valrotec.module.liveroom.event.GetNewRedPacketInfoEvent
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.textroom.event.ShowFollowRoomEvent
import io.reactivex.disposables.Disposable
import io.rong.imkit.IMCenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Referrer1V1RoomFragment :
    BaseReferrerFragment<FragmentReferrer1v1RoomBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent,
    ReferrerFollowCallBack, ReferrerMessageInputView.FloatingInputPanelEvent {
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
        bottomFragment?.setEtText(mBinding.viewFloatingInput.getEtContent())
    }

    override fun onEmojiClick() {
        onEmotionFocus()
    }

    override fun onSendClick(
        etContent: String,
        atUserId: String?,
        atNickName: String?,
        atTargetGender: Int
    ) {
        context?.let {
            if (mViewModel.isNotSpeak) {
                "你已被禁言，无法发送".toast()
            } else if (mViewModel.isAnonymous) {
                // Anonymous sends use flag 1 with the anonymous nick. Named sends use flag 0 with
                // an empty nick.
                mViewModel.sendTextIn(
                    etContent,
                    1,
                    mViewModel.anonymousNick,
                    atUserId, atNickName, atTargetGender
                )
            } else {
                mViewModel.sendTextIn(
                    etContent,
                    0,
                    "",
                    atUserId, atNickName, atTargetGender
                )
            }
        }
        // The input is cleared and hidden even when sending is blocked by a mute or there is no
        // context.
        mBinding.viewFloatingInput.clearText()
        mBinding.viewFloatingInput.clearEtFocus()
        mBinding.viewFloatingInput.hide()
    }

    override fun onFollowContainerAvatarClick(
        avatar: String,
        userId: String,
        nickname: String,
        isAnonymous: Boolean
    ) {
        if (isAnonymous) {
            // Anonymous users open the mute dialog only for an admin or the room anchor. Everyone
            // else sees a tip, and no user info dialog is shown.
            if (mViewModel.amIsAdmin || mViewModel.amIRoomAnchor()) {
                showNotSpeakDialog(userId)
            } else {
                ResUtils.getString(com.valrotec.module.liveroom.R.string.anonymous_tips).toast()
            }
        } else {
            showUserInfoDialog(userId)
        }
    }

    override fun onLikeClick(seatIndex: Int, avatar: String, userId: String, nickname: String) {
        if (ConfigManager.isTeenModel) {
            mTeenModeTipDialog.show()
        } else {
            mViewModel.presentGiftLike(
                seatIndex,
                mViewModel.channelName,
                userId,
                nickname,
                avatar
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRoomSettingSuccess(event: UpdateRoomSettingSuccess) {
        mViewModel.sendReferrerSettingNotice(event.referrerSetting)
        if (mViewModel.amIRoomAnchor()) {
            // The cast throws if the setting is not a ReferrerSettingBean. This path runs only for
            // the anchor.
            updateApplyView(event.referrerSetting as ReferrerSettingBean)
        }
    }

    fun sendRedPacketMessage(event: ToSendReferrerRedPacketMessageEvent) {
        // Lets through at most one send per 1000 ms. The timestamp is updated before the join and
        // channel check, so an event for another channel still starts the 1-second window.
        if (System.currentTimeMillis() - sendRedPacketMsgTime > 1000) {
            sendRedPacketMsgTime = System.currentTimeMillis()
            log("sendRedPacketMessage event")
            // Sends only after a successful join, and only for events meant for this channel. This
            // matters because several room pages may be subscribed to the event at once.
            if (mViewModel.isJoinSuccess && mViewModel.channelName == event.channelName) {
                if (mViewModel.isAnonymous) {
                    // The first argument is 1 when anonymous and 0 otherwise. The anonymous nick
                    // is passed in both cases.
                    mViewModel.sendRedPacketMessage(
                        1,
                        mViewModel.anonymousNick
                    )
                } else {
                    mViewModel.sendRedPacketMessage(
                        0,
                        mViewModel.anonymousNick
                    )
                }
            }
        }
    }

    /**
     * 获取最新的红包信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetNewRedPacketInfoEvent(event: GetNewRedPacketInfoEvent) {
        // Preview pages never fetch red packet info. Live pages fetch it only for their own
        // channel.
        if (!mViewModel.preview && mViewModel.channelName == event.channelName) {
            log("getRedPacketInfo ：接收 通知直播页面获取最新的红包信息")
            mViewModel.getRedPacketInfo()
        }
    }

    /**
     * 预览里面显示  关注预览主播的视图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFollowRoomEvent(event: ShowFollowRoomEvent) {
        // This event only affects preview pages. Live pages ignore it.
        if (!mViewModel.preview) {
            return
        }
        isShowPreviewView(event.show)
    }

    private var showApplyHandler: Handler? = null
    private var bottomFragment: ReferrerAnchorBottomFragment? = null

    var isMyOnPause: Boolean = false
    private var isResume: Boolean = false
    private var autoSeatDialog: AutoSeatDialog? = null
    private var getBaseInfoDisposable: Disposable? = null
    private var likeValueAnimator: ValueAnimator? = null
    private var onLineValueAnimator: ValueAnimator? = null

    override fun onResume() {
        super.onResume()
        log("预览top init 预览的父类 onResume")
        isResume = true
        isMyOnPause = false
        log("main referrer MultiInteractFragment onResume")
        if (!mViewModel.preview) {
            mViewModel.getUserLabel()
        }
        // Waits 200 ms before checking room membership, and reads preview, channel and launch
        // state only when the runnable fires, not at resume time. A preview page joins only while
        // the referrer tab is showing and it is not already in this channel. A live page joins
        // when absent and live launch is set. If already present, it restores the anchor's camera
        // and mic state instead.
        App.mainHandler.postDelayed({
            log(
                "test bug ",
                "not in this room1"
            )
            val hasInThisRoom = LiveRoomManager.instance.hasInThisRoom(
                mViewModel.channelName,
                mViewModel.preview
            )
            if (mViewModel.preview) {
                if (GlobalObj.isReferrerTabShow && !hasInThisRoom) {
                    initData()
                }
            } else {
                if (!hasInThisRoom && GlobalObj.isLaunchLive) {
                    initData()
                } else if (hasInThisRoom) {
                    sendAnchorComeBack()
                }
            }
        }, 200)
    }

    private fun handleBackground() {
        // The 500 ms delay lets the app leave the foreground before it is checked. A pause from an
        // in-app screen change finds the app still in the foreground and keeps the camera and mic
        // as they are.
        App.mainHandler.postDelayed({
            context?.let {
                if (!AppUtils.isRunningForeground(it)) {
                    if (mViewModel.amIRoomAnchor() || mViewModel.amISeat2() || mViewModel.amIRoomReferred()) {
                        // Saves the mic and camera state before they are turned off, so
                        // sendAnchorComeBack can turn back on only what was on before.
                        mViewModel.hasRequestMic = mViewModel.micOnOff
                        mViewModel.hasTurnOnCamera = mViewModel.cameraOnOff
                        if (mViewModel.cameraOnOff) {
                            mViewModel.turnOffCamera(it)
                        }
                        if (mViewModel.micOnOff) {
                            mViewModel.releaseMic(it)
                        }
                        // Set only for anchor, second-seat or referred users whose app really went
                        // to the background. sendAnchorComeBack does nothing unless this flag is
                        // true, so a plain resume never turns devices on.
                        hasToBackground = true

                        if (mViewModel.amIRoomAnchor()) {
                            // Passing false marks the anchor as leaving. sendAnchorComeBack sends
                            // true once the anchor returns.
                            mViewModel.sendAnchorLeaveMsg(false)
                        }
                    }
                }
            }
        }, 500)
    }

    private fun sendAnchorComeBack() {
        if (mViewModel.amIRoomAnchor() || mViewModel.amIRoomReferred() || mViewModel.amISeat2()) {
            context?.let {
                // Cleared once the devices are restored, so a second resume does not request the
                // mic or camera again.
                if (hasToBackground) {
                    if (mViewModel.hasTurnOnCamera) {
                        mViewModel.turnOnCamera(it)
                    }
                    if (mViewModel.hasRequestMic) {
                        mViewModel.requestMic(it)
                    }
                    hasToBackground = false

                    if (mViewModel.amIRoomAnchor()) {
                        mViewModel.sendAnchorLeaveMsg(true)
                    }
                }
            }
        }
    }

    private var hasToBackground = false
    override fun onPause() {
        super.onPause()
        isResume = false
        isMyOnPause = true
        handleBackground()
        log("ReferrerRoom onPause")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent) {
        // Lets the main fragment drive the pause and resume flags, which can then differ from this
        // fragment's own lifecycle callbacks.
        isMyOnPause = event.isOnPauseState
        isResume = event.isOnResumeState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        log("test bug", "onDestroyView 监听 多人互动")
        IMCenter.getInstance().setCanClickJoinOrCreate(true)
        // Clears the insets listener on the activity's decor view, which outlives this fragment's
        // view.
        requireActivity().window.decorView.setOnApplyWindowInsetsListener(null)
        releaseData()
        likeValueAnimator?.cancel()
        onLineValueAnimator?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private var lastChannelName: String? = null
    private var beScrolled = false

    /**
     * Remembers whether selection came from scrolling and which channel was shown before, then
     * resumes the rotation and tells AutoSeatManager that the room was joined.
     */
    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName
        mBinding.rotateView.startRotate()
        AutoSeatManager.myself.onJoinRoom(mViewModel.preview, mViewModel.getListResponseBean(), showApplyHandler)
    }

    /**
     * On leaving the page, the RTC and IM session is quit, the rotation is paused, and
     * AutoSeatManager is told the room was quit. Any pending apply click is also cleared.
     */
    override fun onUnSelected() {
        super.onUnSelected()
        beScrolled = false
        log("LiveRoomManager", "开始调用退出 1v1 onUnSelected")
        quitCurrentRtcAndIm(mViewModel.channelName)
        mBinding.rotateView.pauseRotate()
        AutoSeatManager.myself.onQuitRoom(mViewModel.preview, autoSeatDialog, showApplyHandler)
        mViewModel.setClickApply(null)
    }

    var sendRedPacketMsgTime: Long = 0

    var isQuitTextChatRoom = false

    fun quitCurrentRtcAndIm(chatroomId: String?) {
        // Cancels the pending base-info request and marks the join as not done before quitting.
        // Red packet sends and the resume logic then treat this room as left.
        getBaseInfoDisposable?.dispose()
        mViewModel.isJoinSuccess = false
        stopRedPacketTime()
        // Falls back to the application context when the fragment is detached, so quitting still
        // works after the view is gone.
        val context1 = context ?: App.getContext()
        SeatManager.getInstance().destroy()
        mViewModel.quitReferrerRoom(context1, mViewModel.preview)
    }


    override fun quitRoom() {
        quitCurrentRoom()
    }

    private fun quitCurrentRoom() {
        var context1 = context
        if (context1 == null) {
            context1 = App.getContext()
        }
        // Does nothing if requestViewMode returns null.
        requestViewMode()?.quitRoom(context1)
    }

    override fun quitRoomByToLive() {
        quitCurrentRoom222()
    }

    private fun quitCurrentRoom222() {
        var context1 = context
        if (context1 == null) {
            context1 = App.getContext()
        }
        requestViewMode()?.quitRoom222(context1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        // Skips the update when the fragment is not attached or when the event is for a user other
        // than this room's anchor.
        if (isAdded && event.userId == mViewModel.anchorUserId) {
            setFollowView(event.isFollow)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (event.success) {
            // After logout, the mic, camera and seats are released only once the quit succeeds and
            // a context is still present.
            JoinChatroomHelper.quitAllRoom(mViewModel.channelName, context, object : JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse?) {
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
