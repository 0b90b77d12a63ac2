/*
 * Runs the callee's call screen: init builds the UI from the current call state, and EventBus
 * handlers on the main thread then keep it up to date. Most work goes to CallUtil, which gets
 * views from the binding, the Receiver participant and the current topFragment. The handlers share
 * three pieces of state: topFragment (replaced when the call connects), callTips and
 * showUILiveData. Gifts received from either call party and gifts sent locally both become
 * GiftPlayData and are queued on the gift player view.
 */
package com.valrotec.module.callkit.callkit.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.SurfaceView

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.event.PrivateChatGiftMessageEvent
import com.valrotec.android.tl.common.event.SendCallGiftItemEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.callkit.callkit.IUICallManager
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.activity.part.CallTips
import com.valrotec.module.callkit.callkit.activity.part.Participant
import com.valrotec.module.callkit.callkit.activity.part.Receiver
import com.valrotec.module.callkit.callkit.activity.part.ReceiverUnLockUI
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
import com.obmemex.module.callkit.databinding.ActivityRingingBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 对方来电界面（被叫）
 */
@Route(path = "/callkit/RingingActivity")
class RingingActivity : BaseCallActivity<ActivityRingingBinding, CallWindowViewModel>() {

    /**
     * Stays null until init creates it, and updateCallTipsByText uses a safe call, so any tip text
     * set before that is silently dropped.
     */
    private var callTips: CallTips? = null

    private var largeSurfaceView: SurfaceView? = null

    private var remoteSurfaceView: SurfaceView? = null

    /**
     * Set first by updateTopByState and replaced in the onCallConnected callback. Handlers that
     * pass it to CallUtil use whichever fragment is current at that moment.
     */
    private var topFragment: BaseCallTopFragment<*, *>? = null

    //展示的UI
    private var showUI: Boolean = true

    /**
     * Carries the toggled visibility state and is also handed to the top fragment and the
     * interaction container through CallUtil.
     */
    private val showUILiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Each part receives onCreated once at the end of init. The list is emptied in onDestroy.
     */
    private val partLifeCycle by lazy { arrayListOf<UILifecycle>() }

    /**
     * Receives true on every tap of the parent view, even for audio calls where the UI toggle does
     * nothing, so the unlock part sees every tap.
     */
    private val parentViewClickLiveData = MutableLiveData<Boolean>()

    override fun createParticipant(): Participant {
        return Receiver()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ringing
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    /**
     * Order matters here. callTips must exist before initWaitingLabel writes to it, and
     * topFragment must be set before the camera and position observers pass it on.
     */
    override fun init() {
        super.init()

        adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.alpha))

        callTips = CallTips(mBinding.tvCallTips)

        initUserInfo()

        initWaitingLabel()

        updateTopByState()

        updateInteractionByState()

        updateLargeTextureViewIfNeeded()

        showGiftIconIfNeeded()

        CallUtil.setMinimizeMarginTop(mBinding.ivMinimize, this)

        // Each change to the local camera state moves the preview and portraits between the large
        // container and the top fragment.
        TLCallManager.myself.cameraOnLiveData.observe(this) {
            CallUtil.operateCamera2(it, mBinding.flLargePreviewContainer, getParticipant(), topFragment,
                mBinding.ivLargePortrait, mBinding.ivCenterPortrait)
        }

        // One tap does two things: it toggles the overlay layers (video only) and notifies the
        // unlock part.
        mBinding.clParent.setOnClickListener {
            showUIIfNeeded()
            parentViewClickLiveData.postValue(true)
        }

        showUILiveData.observe(this) {
            CallUtil.showUI(it, mBinding.viewRightLayer, mBinding.viewTopLayer,
                mBinding.viewBottomLayer, mBinding.ivMinimize)
        }

        mBinding.ivMinimize.setOnClickListener {
            IUICallManager.myself.showMiniDialogIfNeeded2()
        }

        // The value itself is ignored; any change simply triggers a re-layout.
        TLCallManager.myself.videoPositionLiveData.observe(this) {
            transformPosition()
        }

        // The same parentViewClickLiveData instance is passed in, which is how the unlock part
        // learns about taps on the screen.
        partLifeCycle.add(
            ReceiverUnLockUI(
                this,
                this,
                mBinding.flUnLockTips,
                mBinding.includeRingingUnlock,
                mBinding.includeCountdown,
                mBinding.includeGetLiaoMoney,
                parentViewClickLiveData
            )
        )

        // This runs after every view and observer above has been set up, so the parts find the
        // binding ready.
        for (lifecycle in partLifeCycle) {
            lifecycle.onCreated()
        }
    }

    private fun initWaitingLabel() {
        // The invitation text is shown only while ringing. In any other state the tips are
        // cleared. If the session is null while ringing, nothing is written.
        if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING) {
            val callSession = TLCallManager.myself.callSession

            callSession?.let {
                // Only AUDIO picks the voice wording. Every other media type falls through to the
                // video wording.
                val type = if (it.callMediaType == TLCallMediaType.AUDIO) {
                    "邀请你语音通话..."
                } else {
                    "邀请你视频通话..."
                }

                updateCallTipsByText(type)
            }
        } else {
            updateCallTipsByText("")
        }
    }

    private fun showGiftIconIfNeeded() {
        CallUtil.showGiftIconIfNeeded(mBinding.llGift, this, getParticipant())
    }

    private fun initUserInfo() {
        setPortrait()
        showCenterAvatarIfNeeded()
    }

    private fun updateInteractionByState() {
        CallUtil.updateInteractionByState(this, mBinding.flInteractionContainer, showUILiveData)
    }

    /**
     * The toggle works only for video calls. showUI starts true, so the first tap posts false and
     * hides the layers, and the second tap posts true. postValue delivers the value to observers
     * on the main thread afterwards.
     */
    private fun showUIIfNeeded() {
        val callSession = TLCallManager.myself.callSession
        if (callSession?.callMediaType != TLCallMediaType.VIDEO) {
            return
        }

        showUI = !showUI
        showUILiveData.postValue(showUI)
    }

    /**
     * The chosen fragment depends on the call state at init time. A later connect replaces it
     * through onCallConnectedEvent.
     */
    private fun updateTopByState() {
        topFragment = CallUtil.getTopFragmentByState(showUILiveData, this,
            mBinding.flTopContainer, getParticipant())
    }

    private fun setPortrait() {
        CallUtil.setPortrait(mBinding.ivLargePortrait, getParticipant())
    }

    private fun updateLargeSurfaceViewIfNeeded() {
        CallUtil.updateLargeTextureViewIfNeeded(mBinding.flLargePreviewContainer, getParticipant())
    }

    private fun updateLargeTextureViewIfNeeded() {
        CallUtil.updateLargeTextureViewIfNeeded(mBinding.flLargePreviewContainer, getParticipant())
    }

    private fun removeLargeSurfaceView() {
        largeSurfaceView?.apply {
            mBinding.flLargePreviewContainer.removeView(this)
        }
    }

    /**
     * The current topFragment is handed over so that CallUtil can hide the page together with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideCallWindowEvent(event: HideCallWindowEvent) {
        CallUtil.hidePage(topFragment, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTLCallConnectingEvent(event: TLCallConnectingEvent) {
        // This replaces the ringing invitation text with the connecting text.
        val connecting = getString(R.string.call_tips_connecting)
        updateCallTipsByText(connecting)
    }

    /**
     * The gift is queued only when its sender is the caller or the receiver of the current
     * session. If there is no session, the gift is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftMessage(event: PrivateChatGiftMessageEvent) {
        val senderRcUserCode = event.senderRcUserCode
        val messageContent = event.messageContent
        val giftMessage = messageContent as GiftMessage

        val callSession = TLCallManager.myself.callSession
        if (callSession != null
            && (senderRcUserCode == callSession.callerId || senderRcUserCode == callSession.receiverId)
        ) {
            val giftPlayData = GiftPlayData()
            giftPlayData.svgPath = giftMessage.svgPath
            giftPlayData.mp4Path = giftMessage.mp4Path
            giftPlayData.mp4Alpha = giftMessage.mp4Alpha
            giftPlayData.mp4Show = giftMessage.mp4Show
            giftPlayData.mp4Width = giftMessage.mp4Width
            giftPlayData.mp4High = giftMessage.mp4High
            giftPlayData.specialEffects = giftMessage.specialEffects


            addGiftPlayQueue(giftPlayData)
        }
    }

    /**
     * Gifts sent from this device are queued without any session check, and they carry the giftId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendCallGiftItemEvent(event: SendCallGiftItemEvent) {
        val giftItem = event.giftItem
        val giftPlayData = GiftPlayData()
        giftPlayData.svgPath = giftItem.svgaUrl
        giftPlayData.mp4Path = giftItem.mp4Path
        giftPlayData.mp4Alpha = giftItem.mp4Alpha
        giftPlayData.mp4Show = giftItem.mp4Show
        giftPlayData.mp4Width = giftItem.mp4Width
        giftPlayData.mp4High = giftItem.mp4High
        giftPlayData.specialEffects = giftItem.specialEffects
        giftPlayData.giftId = giftItem.giftId

        addGiftPlayQueue(giftPlayData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallConnectedEvent(event: CallConnectedEvent) {
        // The trailing lambda receives the fragment that CallUtil creates for the connected state.
        // Duration updates and disconnect handling go to that fragment afterwards.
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
            topFragment = it
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTLSpeakerEvent(event: TLSpeakerEvent) {
        // The speaker flag comes from the event, and callTips is passed along so CallUtil can show
        // the change in the tips.
        CallUtil.changeSpeaker(this, event.on, callTips)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTLCallDisconnectedEvent(event: TLCallDisconnectedEvent) {
        val reason = event.reason
        // The reason is passed through unchanged. CallUtil updates the tips view, the preview
        // container and the top fragment.
        CallUtil.onCallDisconnected2(reason, this, mBinding.tvCallTips,
            mBinding.flLargePreviewContainer, topFragment)
    }

    private fun updateCallTipsByText(text: String) {
        callTips?.update(text)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallTargetJoinEvent(event: CallTargetJoinEvent) {
        // The safe cast leaves the field null if the remote view is not a SurfaceView. The large
        // preview is refreshed either way.
        remoteSurfaceView = event.callConnectedBean.remoteSurfaceView as? SurfaceView?
        updateLargeTextureViewIfNeeded()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDurationEvent(event: UpdateDurationEvent) {
        val duration = event.duration
        // The duration goes to the current top fragment, which after connect is the one set by
        // onCallConnectedEvent.
        CallUtil.updateDuration(duration, topFragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteCameraEvent(event: RemoteCameraEvent) {
        onRemoteCameraChange()
    }

    private fun showCenterAvatarIfNeeded() {
        CallUtil.showCenterAvatarIfNeeded(mBinding.ivCenterPortrait, getParticipant())
    }

    private fun transformPosition() {
        CallUtil.transformPosition(topFragment, mBinding.flLargePreviewContainer,
            mBinding.ivLargePortrait, mBinding.ivCenterPortrait, getParticipant())
    }

    /**
     * Reacts to the remote side's camera state by rearranging the preview and the portraits, using
     * the same views as transformPosition.
     */
    private fun onRemoteCameraChange() {
        CallUtil.onRemoteCameraChange(mBinding.flLargePreviewContainer,
            topFragment, mBinding.ivLargePortrait, mBinding.ivCenterPortrait, getParticipant())
    }

    override fun onDestroy() {
        super.onDestroy()
        partLifeCycle.clear()
    }

    /**
     * This runs on every pause, including when the screen is merely covered. The call manager
     * decides whether anything actually needs to happen.
     */
    override fun onPause() {
        super.onPause()
        IUICallManager.myself.showMiniDialogIfNeededWithNoDialog2()
    }

    /**
     * Received gifts and sent gifts share this one queue on the player view.
     */
    private fun addGiftPlayQueue(giftPlayData: GiftPlayData) {
        mBinding.giftPlayerView.addGiftPlayQueue(giftPlayData)
    }


}
