/*
 * Runs the calling side of a call screen. init() wires view bindings, LiveData observers and
 * EventBus handlers, and hands almost all view work to CallUtil along with the binding's
 * containers and the current participant. topFragment is shared state: init sets it, the connected
 * callback replaces it, and handlers for duration, hiding, disconnection, camera and video
 * settings pass whatever it holds when the event arrives. Tapping the root toggles overlay
 * visibility through showUILiveData, but only for video sessions. Gifts received from either party
 * of the session, and gifts sent from this device, are converted to GiftPlayData and queued on the
 * gift player view.
 */
package com.valrotec.module.callkit.callkit.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.SurfaceView

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.event.PrivateChatGiftMessageEvent
import com.valrotec.android.tl.common.event.SendCallGiftItemEvent
import com.valrotec.android.tl.common.event.UpdateVideoSetting
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.callkit.callkit.IUICallManager
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.activity.part.CallTips
import com.valrotec.module.callkit.callkit.activity.part.Caller
import com.valrotec.module.callkit.callkit.activity.part.Participant
import com.valrotec.module.callkit.callkit.event.CallConnectedEvent
import com.valrotec.module.callkit.callkit.event.CallTargetJoinEvent
import com.valrotec.module.callkit.callkit.event.HideCallWindowEvent
import com.valrotec.module.callkit.callkit.event.RemoteCameraEvent
import com.valrotec.module.callkit.callkit.event.TLCallConnectingEvent
import com.valrotec.module.callkit.callkit.event.TLCallDisconnectedEvent
import com.valrotec.module.callkit.callkit.event.TLSpeakerEvent
import com.valrotec.module.callkit.callkit.event.UpdateDurationEvent
import com.valrotec.module.callkit.callkit.fragment.BaseCallTopFragment
import com.valrotec.module.callkit.callkit.util.CallUtil
import com.valrotec.module.callkit.callkit.viewmodel.CallWindowViewModel
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.ActivityCallingBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers this screen with ARouter under this path, so it is opened by route rather than by
 * class reference.
 */
@Route(path = "/callkit/CallingActivity")
class CallingActivity : BaseCallActivity<ActivityCallingBinding, CallWindowViewModel>() {

    /**
     * Created in init from tvCallTips and shared with CallTipsUI and the CallUtil connection and
     * speaker calls; while it is null, updateCallTipsByText does nothing.
     */
    private var callTips: CallTips ?= null

    private var remoteSurfaceView: SurfaceView? = null

    /**
     * Current top fragment, read by handlers when each event arrives, so a replacement made on
     * connection reaches later duration, disconnect and camera updates.
     */
    private var topFragment: BaseCallTopFragment<*, *>?= null

    /**
     * Local record of overlay visibility; it starts true, so the first qualifying tap posts false.
     */
    private var showUI = true
    /**
     * Carries showUI to the observer registered in init and is also handed to CallUtil when the
     * top and interaction parts are built.
     */
    private val showUILiveData = MutableLiveData<Boolean>()

    /**
     * UI parts created in init; each gets onCreated once after all are added, and the list is
     * emptied in onDestroy.
     */
    private val partLifeCycle = ArrayList<UILifecycle>()

    private fun initUserInfo() {
        //初始化Portrait
        setPortrait()
        //初始化center Portrait
        showCenterAvatarIfNeeded()
    }

    private fun updateInteractionByState() {
        CallUtil.updateInteractionByState(this, mBinding.flInteractionContainer, showUILiveData)
    }

    private fun updateTopByState() {
        topFragment = CallUtil.getTopFragmentByState(showUILiveData, this, mBinding.flTopContainer, getParticipant())
    }

    /**
     * 设置头像
     */
    private fun setPortrait() {
        CallUtil.setPortrait(mBinding.ivLargePortrait, getParticipant())
    }

    /**
     * 显示中间的头像
     */
    private fun showCenterAvatarIfNeeded() {
        CallUtil.showCenterAvatarIfNeeded(mBinding.ivCenterPortrait, getParticipant())
    }

    /**
     * 更新大屏控件
     */
    private fun updateLargeTextureViewIfNeeded() {
        CallUtil.updateLargeTextureViewIfNeeded(mBinding.flLargePreviewContainer, getParticipant())
    }

    override fun getLayoutId(): Int = R.layout.activity_calling

    override fun getBindingVariable(): Int = BR.mViewModel

    /**
     * Supplies a Caller as this screen's participant.
     */
    override fun createParticipant(): Participant = Caller()

    override fun init() {
        super.init()
        adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.alpha))
        // callTips must exist before CallTipsUI is built below, because that part receives this
        // same instance.
        callTips = CallTips(mBinding.tvCallTips)

        initUserInfo()

        // Sets topFragment before the camera observer and event handlers read it; until this runs
        // the field is null.
        updateTopByState()

        updateInteractionByState()

        updateLargeTextureViewIfNeeded()

        //更新礼物显示
        showGiftIconIfNeeded()

        CallUtil.setMinimizeMarginTop(mBinding.ivMinimize, this)




        // Tapping anywhere on the root toggles the overlays, which has an effect only during video
        // calls.
        mBinding.clParent.setOnClickListener {
            showUIIfNeeded()
        }

        // Observers bound to this activity fire only while it is at least started and are removed
        // on destroy; each camera change refreshes the large preview, both portraits and the top
        // fragment together.
        TLCallManager.myself.cameraOnLiveData.observe(this) {
            CallUtil.operateCamera2(it, mBinding.flLargePreviewContainer, getParticipant(), topFragment, mBinding.ivLargePortrait, mBinding.ivCenterPortrait)
        }

        showUILiveData.observe(this) {
            CallUtil.showUI(it, mBinding.viewRightLayer, mBinding.viewTopLayer, mBinding.viewBottomLayer, mBinding.ivMinimize)
        }

        mBinding.ivMinimize.setOnClickListener {
            IUICallManager.myself.showMiniDialogIfNeeded()
        }

        // The emitted value is ignored; any change recomputes positions from the current state.
        TLCallManager.myself.videoPositionLiveData.observe(this) {
            transformPosition()
        }

        partLifeCycle.add(
            CallTipsUI(this, this, mBinding.tvCallTips, callTips)
        )

        partLifeCycle.add(
            CallerUnLockUI(this, this, mBinding.flUnLockTips, mBinding.includeUnLockTips, mBinding.includeUnLockSuccess)
        )

        // onCreated runs only after both parts are in the list, in insertion order: tips first,
        // then unlock.
        partLifeCycle.forEach {
            it.onCreated()
        }
    }

    /**
     * 显示礼物入口
     */
    private fun showGiftIconIfNeeded() {
        CallUtil.showGiftIconIfNeeded(mBinding.llGift, this, getParticipant())
    }

    /**
     * 显示UI
     */
    private fun showUIIfNeeded() {
        val callSession = TLCallManager.myself.callSession
        // With no session or a non-video call the tap does nothing. showUI flips at once, while
        // postValue delivers the value to the observer later on the main thread, so rapid taps
        // still alternate correctly.
        if (callSession != null && callSession.callMediaType == TLCallMediaType.VIDEO) {
            showUI = !showUI
            showUILiveData.postValue(showUI)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideCallWindowEvent(event: HideCallWindowEvent) {
        CallUtil.hidePage(topFragment, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallConnectedEvent(event: CallConnectedEvent) {
        CallUtil.onCallConnected(
            callTips,
            this,
            mBinding.flInteractionContainer,
            showUILiveData,
            mBinding.llGift,
            getParticipant(),
            mBinding.ivLargePortrait,
            mBinding.ivCenterPortrait,
            mBinding.flTopContainer
        ) {
            // Swaps in the fragment CallUtil builds for the connected state, so later duration and
            // disconnect updates reach the new fragment.
            topFragment = it
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftMessage(event: PrivateChatGiftMessageEvent) {
        val senderRcUserCode = event.senderRcUserCode
        val giftMessage = event.messageContent as GiftMessage

        // 当前信息是需要的信息
        val callSession = TLCallManager.myself.callSession
        if (callSession != null) {
            val callerId = callSession.callerId
            val receiverId = callSession.receiverId
            // Only gifts sent by the current session's caller or receiver are played; if there is
            // no session, every gift is dropped.
            if (senderRcUserCode == callerId || senderRcUserCode == receiverId) {
                // Copies the message's effect fields one by one; no giftId is set here, unlike in
                // the local send path.
                val giftPlayData = GiftPlayData().apply {
                    svgPath = giftMessage.svgPath
                    mp4Path = giftMessage.mp4Path
                    mp4Alpha = giftMessage.mp4Alpha
                    mp4Show = giftMessage.mp4Show
                    mp4Width = giftMessage.mp4Width
                    mp4High = giftMessage.mp4High
                    specialEffects = giftMessage.specialEffects
                }
                addGiftPlayQueue(giftPlayData)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendCallGiftItemEvent(event: SendCallGiftItemEvent) {
        val giftItem = event.giftItem
        // Gifts sent from this device are queued without checking the session or the sender, and
        // they carry the giftId.
        val giftPlayData = GiftPlayData().apply {
            svgPath = giftItem.svgaUrl
            mp4Path = giftItem.mp4Path
            mp4Alpha = giftItem.mp4Alpha
            mp4Show = giftItem.mp4Show
            mp4Width = giftItem.mp4Width
            mp4High = giftItem.mp4High
            specialEffects = giftItem.specialEffects
            giftId = giftItem.giftId
        }
        addGiftPlayQueue(giftPlayData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallTargetJoinEvent(event: CallTargetJoinEvent) {
        remoteSurfaceView = event.callConnectedBean.remoteSurfaceView as? SurfaceView
        // Refreshes the large preview container once the other party has joined.
        updateLargeTextureViewIfNeeded()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDurationEvent(event: UpdateDurationEvent) {
        // The duration is forwarded to whichever top fragment is current at that moment.
        CallUtil.updateDuration(event.duration, topFragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTLCallConnectingEvent(event: TLCallConnectingEvent) {
        updateCallTipsByText(getString(R.string.call_tips_connecting))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTLSpeakerEvent(event: TLSpeakerEvent) {
        // Speaker changes are applied only while the call is connected; in any other state the
        // event is ignored.
        if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
            CallUtil.changeSpeaker(this, event.on, callTips)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTLCallDisconnectedEvent(event: TLCallDisconnectedEvent) {
        val tvCallTips = mBinding.tvCallTips
        // The reason, tips view, preview container and current top fragment are handed over in a
        // single call that produces the end-of-call display.
        CallUtil.onCallDisconnected2(
            event.reason,
            this,
            tvCallTips,
            mBinding.flLargePreviewContainer,
            topFragment
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteCameraEvent(event: RemoteCameraEvent) {
        onRemoteCameraChange()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateVideoSetting(event: UpdateVideoSetting) {
        CallUtil.onTargetVideoSettingChange(topFragment)
    }

    /**
     * 按通话状态更新提示文字
     */
    private fun updateCallTipsByState() {
        val currentCallState = TLCallManager.myself.currentCallState
        val result = when(currentCallState) {
            TLCallManager.CALL_STATE_OUTGOING -> getString(R.string.call_tips_waiting)
            TLCallManager.CALL_STATE_CONNECTING -> getString(R.string.call_tips_connecting)
            TLCallManager.CALL_STATE_BEFORE_INVITE -> "等待解锁语音通话..."
            else -> ""
        }

        updateCallTipsByText(result)
    }

    /**
     * 按文字更新提示
     */
    private fun updateCallTipsByText(text: String) {
        // Does nothing while callTips is null, for example before init has run.
        callTips?.update(text)
    }

    /**
     * 更改x y轴
     */
    private fun transformPosition() {
        CallUtil.transformPosition(
            topFragment,
            mBinding.flLargePreviewContainer,
            mBinding.ivLargePortrait,
            mBinding.ivCenterPortrait,
            getParticipant()
        )
    }

    private fun onRemoteCameraChange() {
        CallUtil.onRemoteCameraChange(mBinding.flLargePreviewContainer, topFragment, mBinding.ivLargePortrait, mBinding.ivCenterPortrait, getParticipant())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the references to the parts after base teardown; onCreated is the only lifecycle
        // callback this class forwards to them.
        partLifeCycle.clear()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground calls the manager's no-dialog minimize method, whereas the
        // minimize button calls showMiniDialogIfNeeded.
        IUICallManager.myself.showMiniDialogIfNeededWithNoDialog()
    }

    private fun addGiftPlayQueue(giftPlayData: GiftPlayData) {
        // Every gift source ends up here, in the player view's queue.
        mBinding.giftPlayerView.addGiftPlayQueue(giftPlayData)
    }
}
