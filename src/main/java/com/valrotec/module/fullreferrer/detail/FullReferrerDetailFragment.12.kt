package com.valrotec.module.fullreferrer.detail

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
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
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.event.GetNewRedPacketInfoEvent
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.fragment.InteractTopFragment
import io.reactivex.disposables.Disposable
import io.rong.imkit.IMCenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FullReferrerDetailFragment : BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
    FullReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent, ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent
{
    private var multiInteractTopFragment: InteractTopFragment<*, *>? = null // 多人互动栏

    private var bottomFragment: FullReferrerAnchorBottomFragment? = null // 底部按钮

    private val messageFragment: ReferrerMessageFragment? = null  // 公屏

    private var likeValueAnimator: ValueAnimator? = null
    private var onLineValueAnimator: ValueAnimator? = null

    private var hasToBackground = false

    var isMyOnPause = false

    var sendRedPacketMsgTime: Long = 0

    var isQuitTextChatRoom = false // 是否退出了文字聊天室

    companion object {
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?): FullReferrerDetailFragment {
            val fragment = FullReferrerDetailFragment()
            val args = Bundle()
            args.putString("REFERRER_CHANNEL_NAME", channelName)
            args.putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onEmojiClick() {
        onEmotionFocus()
    }

    override fun onSendClick(etContent: String, atUserId: String?, atNickName: String?, atTargetGender: Int) {
        if (context != null) {
            // A muted user gets a toast and nothing is sent. The input is still cleared and hidden
            // below either way.
            if (getMViewModel().isNotSpeak()){
                toast("你已被禁言，无法发送")
            }else if (getMViewModel().isAnonymous()) {
                // A mode of 1 sends with the anonymous nick. A mode of 0 sends with an empty nick.
                getMViewModel().sendTextIn(etContent, 1, getMViewModel().getAnonymousNick(), atUserId, atNickName, atTargetGender)
            } else {
                getMViewModel().sendTextIn(etContent, 0, "", atUserId, atNickName, atTargetGender)
            }
        }
        getMBinding().viewFloatingInput.clearText()
        getMBinding().viewFloatingInput.clearEtFocus()
        getMBinding().viewFloatingInput.hide()
    }

    override fun onFollowContainerAvatarClick(avatar: String, userId: String, nickname: String, isAnonymous: Boolean) {
        if (isAnonymous) {
            // Anonymous users cannot have their profile opened. Admins and the anchor get the mute
            // dialog instead, and everyone else gets a tip.
            if (getMViewModel().getAmIsAdmin() || getMViewModel().amIRoomAnchor()) {
                showNotSpeakDialog(userId)
            } else {
                toast(ResUtils.getString(R.string.anonymous_tips))
            }
        } else {
            showUserInfoDialog(userId)
        }
    }

    override fun onLikeClick(seatIndex: Int, avatar: String, userId: String, nickname: String) {
        // In teen mode the like is blocked and the tip dialog is shown instead.
        if (ConfigManager.isTeenModel){
            mTeenModeTipDialog.show()
        }else{
            getMViewModel().presentGiftLike(seatIndex, getMViewModel().getChannelName(), userId, nickname, avatar)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRoomSettingSuccess(event: UpdateRoomSettingSuccess) {
        //发送设置变更消息
        getMViewModel().sendReferrerSettingNotice(event.referrerSetting)
        // Every client re-broadcasts the settings notice, but only the anchor refreshes the apply
        // view.
        if (getMViewModel().amIRoomAnchor()){
            updateApplyView(event.referrerSetting)
        }
    }

    fun sendRedPacketMessage(event: ToSendReferrerRedPacketMessageEvent) {
        // Throttle: a second call within 1000 ms of the last accepted one is dropped entirely, not
        // queued. The timestamp is updated before the room checks, so a call rejected for a wrong
        // channel still consumes the window.
        if (System.currentTimeMillis() - sendRedPacketMsgTime > 1000) {
            sendRedPacketMsgTime = System.currentTimeMillis()
            log("sendRedPacketMessage event")
            // Events for other channels are ignored, since several room fragments may be
            // subscribed at once.
            if (getMViewModel().isJoinSuccess() && getMViewModel().getChannelName() == event.channelName) {
                if (getMViewModel().isAnonymous()) {
                    getMViewModel().sendRedPacketMessage(1, getMViewModel().getAnonymousNick())
                } else {
                    // The anonymous nick is passed even in non-anonymous mode. Only the first
                    // argument differs from the branch above.
                    getMViewModel().sendRedPacketMessage(0, getMViewModel().getAnonymousNick())
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetNewRedPacketInfoEvent(event: GetNewRedPacketInfoEvent) {
        // Ignored unless joined, and only when the event is for this fragment's channel.
        if (getMViewModel().isJoinSuccess() && getMViewModel().getChannelName() == event.channelName) {
            log("getRedPacketInfo ：接收 通知直播页面获取最新的红包信息")
            getMViewModel().getRedPacketInfo()
        }
    }

    private var getBaseInfoDisposable: Disposable? = null


    private var lastChannelName: String? = null

    private var beScrolled = false // 是否被滑动过

    private var isResume = false

    private var autoSeatDialog: AutoSeatDialog? = null

    private var showApplyHandler: Handler? = null // 自动上麦管理使用的handler


    override fun onResume() {
        super.onResume()
        log("LiveRoomManager2", "onResume")
        log("预览top init 预览的父类 onResume")
        // Replay the avatar decoration only after a real pause, which onPause stopped.
        if (isMyOnPause) {
            showAvatarSvg()
        }
        isResume = true
        isMyOnPause = false
        log("main referrer MultiInteractFragment onResume")
        getMViewModel().getUserLabel()
        // Delayed 200 ms before checking room membership. The comeback only fires when
        // LiveRoomManager still reports this channel and preview as joined.
        App.mainHandler.postDelayed({
            log("test bug ", "not in this room1")
            val hasInThisRoom = LiveRoomManager.instance.hasInThisRoom(getMViewModel().getChannelName(), getMViewModel().getPreview())
            if (hasInThisRoom || !GlobalObj.isLaunchLive) {
                if (hasInThisRoom) {
                    // 主播回来了
                    sendAnchorComeBack()
                }
            }
        }, 200)
    }

    private fun handleBackground() {
        // Runs 500 ms after onPause, then acts only if the app is really no longer in the
        // foreground. A pause that is followed quickly by foreground activity releases nothing.
        App.mainHandler.postDelayed({
            val context = context
            if (context != null && !AppUtils.isRunningForeground(context)) {
                // Only the anchor, seat2 and referred roles hold mic or camera here. Other viewers
                // are left untouched and hasToBackground stays false for them.
                if (getMViewModel().amIRoomAnchor() || getMViewModel().amISeat2() || getMViewModel().amIRoomReferred()) {
                    //在背景的时候为了app节省资源，这里先释放麦克风和和摄像头资源
                    //之前麦克风和摄像头的状态
                    getMViewModel().setHasRequestMic(getMViewModel().getMicOnOff())
                    getMViewModel().setHasTurnOnCamera(getMViewModel().getCameraOnOff())
                    if (getMViewModel().getCameraOnOff()) {
                        getMViewModel().turnOffCamera(context)
                    }
                    // The mic is released only for the anchor, but the camera is turned off for
                    // every role above.
                    if (getMViewModel().amIRoomAnchor() && getMViewModel().getMicOnOff()) {
                        getMViewModel().releaseMic(context)
                    }
                    // Set only when resources were actually handled. sendAnchorComeBack does
                    // nothing unless this is true, so a comeback without a prior background is a
                    // no-op.
                    hasToBackground = true
                    if (getMViewModel().amIRoomAnchor()) {
                        getMViewModel().sendAnchorLeaveMsg(false)
                    }
                }
            }
        }, 500)
    }

    private fun sendAnchorComeBack() {
        if (getMViewModel().amIRoomAnchor() || getMViewModel().amIRoomReferred() || getMViewModel().amISeat2()) {
            val context = context
            // Guarded by hasToBackground so restoring happens at most once per background. The
            // flag is cleared after the mic and camera are restored.
            if (context != null && hasToBackground) {
                if (getMViewModel().getHasTurnOnCamera()) {
                    getMViewModel().turnOnCamera(context)
                }
                if (getMViewModel().getHasRequestMic()) {
                    getMViewModel().requestMic(context)
                }
                hasToBackground = false
                if (getMViewModel().amIRoomAnchor()) {
                    // For the anchor, sendAnchorLeaveMsg(true) reverses the
                    // sendAnchorLeaveMsg(false) sent when going to background.
                    getMViewModel().sendAnchorLeaveMsg(true)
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
        getMBinding().topBar.sIvAvatarDecoration.pauseAnimation()
        getMBinding()?.topBar?.waveSpeaking?.stop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerMainFragmentStateEvent(event: ReferrerMainFragmentStateEvent) {
        // Lets the parent override the pause and resume flags. onResume checks isMyOnPause to
        // decide whether to replay the avatar animation.
        isMyOnPause = event.isOnPauseState
        isResume = event.isOnResumeState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        log("test bug", "onDestroyView 监听 多人互动")
        // Allows join or create again once this room view is gone.
        IMCenter.getInstance().setCanClickJoinOrCreate(true)
        // Removes the window insets listener so the activity does not keep calling back into a
        // destroyed view.
        requireActivity().window.decorView.setOnApplyWindowInsetsListener(null)
        releaseData()
        if (likeValueAnimator != null) {
            likeValueAnimator!!.cancel()
        }
        if (onLineValueAnimator != null) {
            onLineValueAnimator!!.cancel()
        }

        getMBinding().topBar.sIvAvatarDecoration.stopAnimation()

        // Same disposal as in quitCurrentRtcAndIm. Calling dispose twice is harmless.
        getBaseInfoDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun removeFragment() {
        val ft = childFragmentManager.beginTransaction()
        // The gift dialog is tagged per channel, so only this room's dialog is removed.
        val fragment = childFragmentManager.findFragmentByTag("mReferrerGiftDialog" + getMViewModel().getChannelName())
        if (fragment != null) {
            ft.remove(fragment)
        }
        if (messageFragment != null) {
            ft.remove(messageFragment)
        }
        if (bottomFragment != null) {
            ft.remove(bottomFragment!!)
        }
        if (multiInteractTopFragment != null) {
            ft.remove(multiInteractTopFragment!!)
        }
        // Allowing state loss lets removal run even after onSaveInstanceState, when a plain commit
        // would throw.
        ft.commitAllowingStateLoss()
    }

    override fun onSelected(beScrolled: Boolean, lastChannelName: String?) {
        this.beScrolled = beScrolled
        this.lastChannelName = lastChannelName
        // AutoSeatManager.onJoinRoom runs before initData, on every selection of this page.
        AutoSeatManager.myself.onJoinRoom(getMViewModel().getPreview(), getMViewModel().listResponseBean, showApplyHandler)
        initData()
    }

    override fun onUnSelected() {
        super.onUnSelected()
        beScrolled = false
        log("exitPreviewRoom", "mulit onUnSelected")
        quitCurrentRtcAndIm(getMViewModel().getChannelName())
        AutoSeatManager.myself.onQuitRoom(getMViewModel().getPreview(), autoSeatDialog, showApplyHandler)
    }

    fun quitCurrentRtcAndIm(chatroomId: String) {
        // Mark the room as not joined first, so red packet and event handlers stop acting during
        // teardown.
        getMViewModel().setJoinSuccess(false)
        stopRedPacketTime()
        // Falls back to the application context when detached, so quitting still works after the
        // fragment is gone.
        val context = context ?: App.context
        SeatManager.getInstance().destroy()
        getMViewModel().quitReferrerRoom(context, getMViewModel().getPreview())
        getBaseInfoDisposable?.dispose()
        releaseData()
    }

    override fun quitRoom() {
        quitCurrentRoom()
    }

    private fun quitCurrentRoom() {
        var context = context
        if (context == null) {
            context = App.context
        }
        requestViewMode()?.quitRoom(context)
    }

    override fun quitRoomByToLive() {
        quitCurrentRoom222()
    }

    private fun quitCurrentRoom222() {
        var context = context
        if (context == null) {
            context = App.context
        }
        requestViewMode()?.quitRoom222(context)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowRoomAnchorEvent(event: FollowRoomAnchorEvent) {
        if (isAdded) {
            if (event.userId == getMViewModel().getAnchorUserId()) {
                setFollowView(event.isFollow)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        if (event.success) {
            // On a successful logout, leave every room. Mic, camera and seats are released only if
            // the fragment still has a context.
            JoinChatroomHelper.quitAllRoom(getMViewModel().getChannelName(), context, object : JoinChatroomHelper.JoinChatroomEvent {
                override fun onQuitSuccess(response: ReferrerRoomResponse?) {
                    val context = context
                    if (context != null) {
                        getMViewModel().releaseMic(context)
                        getMViewModel().turnOffCamera(context)
                        SeatManager.getInstance().destroy()
                    }
                }
            })
        }
    }

    private fun isSvg(path: String): Boolean {
        // Matches only the text after the last dot, and it must be exactly "svga", case-sensitive.
        // For example, "a/b.svga" gives true, "x.SVGA" gives false, and a path with no dot gives
        // false.
        val lastPoi = path.lastIndexOf(".")
        if (lastPoi >= 0) {
            val svgTag = path.substring(lastPoi + 1)
            if (TextUtils.equals(svgTag, "svga")) {
                return true
            }
        }
        return false
    }


}
