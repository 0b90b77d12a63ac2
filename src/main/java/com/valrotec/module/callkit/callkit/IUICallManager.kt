/*
 * Coordinates the user interface for voice and video calls on top of TLCallManager, and is shared
 * as one lazily created instance. init must run first, so that TLCallManager sends call callbacks
 * and activity resumes here; each resume stores the resumed FragmentActivity in a weak reference
 * that most UI paths dereference with `!!`. Outgoing calls pass through a CallInterceptChain
 * before TLCallManager.startCall. Call callbacks become router navigation to RingingActivity or
 * CallingActivity, or EventBus events for those screens. A floating minimize window can stand in
 * for either screen when overlay permission is granted, and a disconnect clears the cached
 * session, dialogs and window.
 */
package com.valrotec.module.callkit.callkit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.CallWalletBean
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.dialog.MicPermissionDialog
import com.valrotec.android.tl.common.dialog.VRCenterDialog
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.AppUtils
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.WakeLockUtil
import com.valrotec.android.tl_common.R
import com.valrotec.module.callkit.callkit.bean.CallConnectedBean
import com.valrotec.module.callkit.callkit.dialog.CallReceivedPermissionDialog
import com.valrotec.module.callkit.callkit.dialog.CommonMinimizeDialog
import com.valrotec.module.callkit.callkit.dialog.IUICallDialog
import com.valrotec.module.callkit.callkit.dialog.MinimizeVideoWindow
import com.valrotec.module.callkit.callkit.dialog.MinimizeWindow
import com.valrotec.module.callkit.callkit.dialog.VirtualBgDialog
import com.valrotec.module.callkit.callkit.event.CallConnectedEvent
import com.valrotec.module.callkit.callkit.event.CallTargetJoinEvent
import com.valrotec.module.callkit.callkit.event.HideCallWindowEvent
import com.valrotec.module.callkit.callkit.event.RemoteCameraEvent
import com.valrotec.module.callkit.callkit.event.TLCallConnectingEvent
import com.valrotec.module.callkit.callkit.event.TLCallDisconnectedEvent
import com.valrotec.module.callkit.callkit.event.TLSpeakerEvent
import com.valrotec.module.callkit.callkit.fragment.CommonCallWindowFragment
import com.valrotec.module.callkit.callkit.interceptor.AddForAgoraInterceptor
import com.valrotec.module.callkit.callkit.interceptor.CallBusinessInterceptor
import com.valrotec.module.callkit.callkit.interceptor.CallInterceptChain
import com.valrotec.module.callkit.callkit.interceptor.CallPermissionInterceptor
import com.valrotec.module.callkit.callkit.interceptor.InCallingInterceptor
import com.valrotec.module.callkit.callkit.interceptor.InLiveRoomInterceptor
import com.valrotec.module.callkit.callkit.interceptor.LockInterceptor
import com.valrotec.module.callkit.callkit.interceptor.TeenModeInterceptor
import com.valrotec.module.callkit.callkit.util.CallUtil
import com.valrotec.module.callkit.callkit.util.UICallInfo
import com.valrotec.module.calllib.common.CallExtraParamsBean
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.valrotec.module.imkit.BlockMessageExtraType

import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.model.Conversation

import java.lang.ref.WeakReference
import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * 音视频UI管理
 */
class IUICallManager private constructor() : TLCallManager.TLCallEvent, TLCallManager.ActivityCallback {
    /**
     * Created on first minimize and reused across calls until destroy sets it to null, so its
     * audio or video kind is fixed by the call that created it.
     */
    private var minimizeDialog: CommonMinimizeDialog? = null
    /**
     * Copy of the current session, set by onReceivedCall, onNoPermission and onCallOutGoing and
     * cleared by destroy; onTargetJoined and showPermissionDialog read it with `!!`.
     */
    private var callSession: TLCallSession? = null
    private var permissionDialog: IUICallDialog? = null
    private var localSurfaceView: SurfaceView? = null
    private var targetSurfaceView: SurfaceView? = null
    /**
     * Weak reference to the last resumed FragmentActivity, so this singleton does not keep a
     * destroyed screen alive; it stays null until the first onResume after init.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * Starts as true and is updated by onCameraDisabled, so a minimize window created later starts
     * with the remote camera state last reported.
     */
    private var targetCameraDisabled = true

    /**
     * Receives the permission dialog together with the session and TLCallManager's call state in
     * showPermissionDialog.
     */
    private var uiCallInfo = UICallInfo()

    /**
     * 用于判断 通话界面是否打开
     */
    private var isCallingUIShowing: Boolean = false

    /**
     * Holds the last overlay-permission tips dialog; each call to
     * showFloatWindowPermissionTipsDialog replaces it with a new instance.
     */
    private var floatWindowPermissionTipsDialog: VRCenterDialog? = null

    companion object {
        /**
         * Built on first access; init must still be called on it before TLCallManager sends it any
         * events.
         */
        val myself: IUICallManager by lazy { IUICallManager() }
    }

    /**
     * Minimize handler for the in-call screen: it hides the call window (resetting
     * isCallingUIShowing) before showing the small window.
     */
    private val callWindowEvent = object : CommonCallWindowFragment.CommonWindowEvent {
        override fun onMinimizeClick() {
            showMiniDialogIfNeeded()
        }
    }

    /**
     * Minimize handler for the ringing screen; unlike showMiniDialogIfNeeded it does not fall back
     * to the top activity when no activity is attached.
     */
    private val ringingWindowEvent = object : CommonCallWindowFragment.CommonWindowEvent {
        override fun onMinimizeClick() {
            activityRef?.get()?.let {
                if (PermissionCheckUtil.canDrawOverlays(it, false)) {
                    hideRingingWindow()
                    showMiniDialog()
                } else {
                    showFloatWindowPermissionTipsDialog()
                }
            }
        }
    }

    /**
     * 隐藏通话窗口并显示小窗，无悬浮窗权限时提示去设置
     */
    fun showMiniDialogIfNeeded() {
        (activityRef?.get() ?: ActivityHelper.getTopActivity())?.let {
            // canDrawOverlays is called with false; when it returns false, the tips dialog is
            // shown instead of the small window.
            if (PermissionCheckUtil.canDrawOverlays(it, false)) {
                hideCallWindow()
                showMiniDialog()
            } else {
                showFloatWindowPermissionTipsDialog()
            }
        }

    }

    /**
     * Same as showMiniDialogIfNeeded but silent: without overlay permission, or with no attached
     * activity, nothing happens.
     */
    fun showMiniDialogIfNeededWithNoDialog() {
        activityRef?.let { ref ->
            ref.get()?.let {
                if (PermissionCheckUtil.canDrawOverlays(it, false)) {
                    hideCallWindow()
                    showMiniDialog()
                }
            }
        }

    }

    /**
     * Ringing-screen variant of showMiniDialogIfNeededWithNoDialog; it hides through
     * hideRingingWindow, so isCallingUIShowing is left unchanged.
     */
    fun showMiniDialogIfNeededWithNoDialog2() {
        activityRef?.let { ref ->
            ref.get()?.let {
                if (PermissionCheckUtil.canDrawOverlays(it, false)) {
                    hideRingingWindow()
                    showMiniDialog()
                }
            }
        }

    }

    /**
     * 隐藏响铃窗口并显示小窗，无悬浮窗权限时提示去设置
     */
    fun showMiniDialogIfNeeded2() {
        (activityRef?.get() ?: ActivityHelper.getTopActivity())?.let {
            // Falls back to ActivityHelper.getTopActivity() when the weak reference is empty,
            // unlike showRingingMiniDialogIfNeeded, which then does nothing.
            if (PermissionCheckUtil.canDrawOverlays(it, false)) {
                hideRingingWindow()
                showMiniDialog()
            } else {
                showFloatWindowPermissionTipsDialog()
            }
        }
    }

    /**
     * Ringing-screen minimize that needs an attached activity; if the reference is null or
     * cleared, neither the small window nor the tips dialog appears.
     */
    fun showRingingMiniDialogIfNeeded() {
        activityRef?.let { ref ->
            ref.get()?.let {
                if (PermissionCheckUtil.canDrawOverlays(it, false)) {
                    hideRingingWindow()
                    showMiniDialog()
                } else {
                    showFloatWindowPermissionTipsDialog()
                }
            }
        }
    }

    /**
     * Registers this object for both call events and activity resume callbacks; none of the
     * overrides below run until this is called.
     */
    fun init() {
        TLCallManager.myself.registerCallEvent(this)
        TLCallManager.myself.registerActivityEvent(this)
    }

    fun startCall(
        callType: Int,
        receiver: PersonInfoData,
        callInterceptCallback: CallBusinessInterceptor.CallInterceptCallback? = null
    ) {
        // Unpacks the profile into the string-based overload; the numeric id is passed as its
        // decimal string.
        startCall(
            callType,
            receiver.nickname,
            receiver.rcUserCode,
            receiver.id.toString(),
            receiver.ageRange,
            callInterceptCallback
        )
    }

    /**
     * 开始拨号
     */
    fun startCall(
        callType: Int,
        friendNickname: String,
        friendRcUserCode: String,
        friendUserId: String,
        ageRangeId: Int,
        callInterceptCallback: CallBusinessInterceptor.CallInterceptCallback? = null
    ) {
        // Only 0 means audio; any other value, for example 2, selects VIDEO.
        val type = if (callType == 0) TLCallMediaType.AUDIO else TLCallMediaType.VIDEO
        // Interceptors are added in a fixed order (in-calling, permission, Agora, business, live
        // room), and the runFinalTarget block is the action that places the call after them.
        CallInterceptChain.create()
            .attach(activityRef?.get())
            .addIntercept(InCallingInterceptor())
            .addIntercept(
                CallPermissionInterceptor(
                    friendNickname,
                    friendRcUserCode,
                    friendUserId,
                    ageRangeId,
                    type
                )
            )
            .addIntercept(AddForAgoraInterceptor(type, friendUserId))
            .addIntercept(
                CallBusinessInterceptor(
                    callType, friendUserId, activityRef?.get(), friendRcUserCode,
                    object : CallBusinessInterceptor.CallInterceptCallback {
                        // Wraps the caller's callback so that one block type gets extra handling
                        // before the caller is told about it.
                        override fun onIntercept(blockType: BlockMessageExtraType) {
                            // For PRIVATE_CHAT_USER_TARGET_UNFOLLOW_YOU the call is still placed
                            // through startCallWhileUnLock, and the calling screen opens once
                            // TLCallManager reports it is prepared.
                            if (blockType == BlockMessageExtraType.PRIVATE_CHAT_USER_TARGET_UNFOLLOW_YOU) {
                                TLCallManager.myself.startCallWhileUnLock(
                                    type,
                                    friendRcUserCode,
                                    object : TLCallManager.PreparedEvent {
                                        override fun onPrepared() {
                                            showCallingDialog()
                                        }
                                    })
                            }
                            // The outer callback, if any, is told of every block type, including
                            // the one handled just above.
                            callInterceptCallback?.onIntercept(blockType)
                        }
                    })
            )
            .addIntercept(InLiveRoomInterceptor(type))
            .runFinalTarget {
                // A fresh params bean carries TLCallManager's current callId into the new call.
                val callExtraParamsBean = CallExtraParamsBean()
                callExtraParamsBean.callId = TLCallManager.myself.callId
                TLCallManager.myself.startCall(
                    type, PersonInfoData().apply {
                        nickname = friendNickname
                        rcUserCode = friendRcUserCode
                        // The string id is turned back into a Long with safeConvertToLong, because
                        // PersonInfoData stores it as a number.
                        id = friendUserId.safeConvertToLong()
                        ageRange = ageRangeId
                    }, callExtraParamsBean
                )
            }.build().startChain()
    }

    fun showVoiceVideoCallDialog(
        activity: AppCompatActivity, friendNickname: String,
        friendRcUserCode: String,
        friendUserId: String,
        ageRangeId: Int,
        feeListBeans: List<PayFeeListBean>
    ) {
        // Teen mode is checked before the lock step; LockInterceptor receives the fee list and
        // reports the chosen call kind through OnClickCall.
        CallInterceptChain.create().attach(activity)
            .addIntercept(TeenModeInterceptor())
            .addIntercept(
                LockInterceptor(
                    activity = activity,
                    friendNickname = friendNickname,
                    friendRcUserCode = friendRcUserCode,
                    friendUserId = friendUserId,
                    ageRangeId = ageRangeId,
                    feeListBean = feeListBeans,
                    object : LockInterceptor.OnClickCall {
                        override fun onStartVoiceCall(callWalletBean: CallWalletBean?) {
                            // The CallWalletBean is not forwarded; 0 selects an audio call in
                            // startCall.
                            startCall(0, friendNickname, friendRcUserCode, friendUserId, ageRangeId)
                        }

                        override fun onStartVideoCall(callWalletBean: CallWalletBean?) {
                            // 1 selects a video call in startCall.
                            startCall(1, friendNickname, friendRcUserCode, friendUserId, ageRangeId)
                        }
                    }
                )
            )
            .build().startChain()
    }


    /**
     * 隐藏小窗并重新展示响铃或通话界面
     */
    fun showWindow() {
        // Hides the small window first, so it and the full screen are not shown at the same time.
        hideMiniWindow()
        showRingingOrCallingWindow()
    }

    fun hideMiniWindow() {
        minimizeDialog?.hide()
    }

    fun unInit() {

    }

    /**
     * Clears the old weak reference before replacing it; the activity it pointed to is not
     * touched.
     */
    private fun attachActivity(activity: FragmentActivity) {
        activityRef?.let {
            it.clear()
            activityRef = null
        }
        activityRef = WeakReference(activity)
    }

    /**
     * 从系统设置返回App时，若已获得悬浮窗权限，隐藏响铃和通话窗口并显示小窗.
     */
    private fun onBackToAppAfterSettingPermission() {
        //当前存在通话,并且是跳转到了设置页面
        if (!TLCallManager.myself.isCallSessionNull && TLCallManager.myself.settingFloat) {
            // The flag is reset before the permission check, so returning without permission does
            // not trigger this again on the next resume.
            TLCallManager.myself.settingFloat = false
            activityRef?.get()?.let {
                if (PermissionCheckUtil.canDrawOverlays(it, false)) {
                    hideRingingWindow()
                    hideCallWindow()
                    showMiniDialog()
                }
            }
        }
    }

    /**
     * 隐藏来电窗口
     */
    private fun hideRingingWindow() {
        // Posts the same HideCallWindowEvent as hideCallWindow but leaves isCallingUIShowing as it
        // is.
        EventBus.getDefault().post(HideCallWindowEvent())
    }

    /**
     * 隐藏通话体窗口
     */
    private fun hideCallWindow() {
        // The flag is reset before the hide event is posted, so a later showCallingDialog can
        // navigate to CallingActivity again.
        isCallingUIShowing = false
        EventBus.getDefault().post(HideCallWindowEvent())
    }

    /**
     * 展示浮层权限弹窗
     */
    private fun showFloatWindowPermissionTipsDialog() {
        // Returns without showing anything when neither the attached activity nor the top activity
        // is available.
        val activity: Activity =
            (activityRef?.get() ?: ActivityHelper.getTopActivity()) ?: return
        floatWindowPermissionTipsDialog = VRCenterDialog(activity, null)
        val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_call_invitation_permission, null)
        floatWindowPermissionTipsDialog?.replaceContent("语音私聊邀请", "取消", "去设置", layout,
            object : VRCenterDialog.ClickListener {
                override fun onClickConfirm(dialog: Dialog) {
                    // Records that the user chose the settings route, so the next onResume can
                    // check overlay permission and switch to the small window.
                    TLCallManager.myself.settingFloat = true
                    dialog.dismiss()
                }

                override fun onClickCancel(dialog: Dialog) {
                    TLCallManager.myself.settingFloat = false
                    dialog.dismiss()
                }

            })

        floatWindowPermissionTipsDialog?.show()
    }

    /**
     * Requires an activity to have been attached (activityRef!!). A new
     * CallReceivedPermissionDialog is built only while that activity is alive; otherwise
     * showUIDialog gets whatever permissionDialog already holds.
     */
    private fun showPermissionDialog() {
        callSession?.let {
            activityRef!!.get()?.let { activity ->
                permissionDialog = CallReceivedPermissionDialog(activity)
                // The go-to-settings action hides this dialog and starts the runtime permission
                // request for the session's media type.
                permissionDialog?.setGoSettingPageSelect {
                    permissionDialog?.hide()
                    requestRecordPermission(activity, callSession!!)
                }
            }
            uiCallInfo.showUIDialog(
                activityRef,
                permissionDialog, callSession!!, TLCallManager.myself.currentCallState
            )
        }
    }

    /**
     * Builds the listener for PermissionHelper; granted runs only when every requested permission
     * is given.
     */
    private fun getPermissionListener(
        activity: Activity,
        granted: (() -> Unit)? = null
    ): PermissionListener {
        return object : PermissionListener {
            override fun getSettingDialog(): Dialog {
                val dialog = MicPermissionDialog(activity)
                // Confirm opens the system settings page with request code 1000.
                dialog.setConfirmRunnable {
                    dialog.dismiss()
                    PermissionHelper.jumpSetting(activity, 1000)
                }
                // Declining in the settings dialog ends the call through TLCallManager.hangUp.
                dialog.setCancelRunnable {
                    dialog.dismiss()
                    TLCallManager.myself.hangUp()
                }
                return dialog
            }

            override fun needShowJumpSettingDialog(): Boolean {
                return true
            }

            override fun onAllGranted() {
                granted?.invoke()
            }

            override fun onDenied(deniedList: MutableList<String>) {

            }
        }
    }

    /**
     * Ties a granted permission back to TLCallManager so the call can go on.
     */
    private fun requestRecordPermission(activity: Activity, callSession: TLCallSession) {
        return requestRecordPermission(activity, callSession.callMediaType) {
            TLCallManager.myself.onPermissionGranted()
        }
    }

    /**
     * Shows nothing unless TLCallManager has a session and an activity is attached; activityRef
     * itself must not be null.
     */
    private fun showMiniDialog() {
        val callSession = TLCallManager.myself.callSession

        if (callSession != null && activityRef!!.get() != null) {
            if (minimizeDialog == null) {
                // The window kind comes from TLCallManager's session, but setMediaType below is
                // given this object's own cached session.
                minimizeDialog = if (callSession.callMediaType == TLCallMediaType.AUDIO)
                    MinimizeWindow()
                else
                    MinimizeVideoWindow()

                // Tapping the small window hides it and reopens the ringing or calling screen.
                minimizeDialog?.minimizeDialogClickListener = {
                    minimizeDialog?.hide()
                    showRingingOrCallingWindow()
                }
            }

            minimizeDialog?.setTargetCameraDisabled(targetCameraDisabled)
            minimizeDialog?.setMediaType(this.callSession?.callMediaType)
            // Seeds the window with the current duration; onDurationUpdate keeps it updated
            // afterwards.
            minimizeDialog?.setTime(TLCallManager.myself.duration)
            minimizeDialog?.showWindow()
        }
    }

    private fun showRingingOrCallingWindow() {
        // The caller sees the calling screen; the receiver sees the ringing screen.
        if (CallUtil.amICaller()) {
            showCallingDialog()
        } else {
            showRingingDialog()
        }
    }

    private fun showRingingDialog() {
        // Without both caller and receiver in the cached session, no navigation happens.
        if (callSession?.caller == null || callSession?.receiver == null) {
            return
        }

        // An attached activity is required before navigation; activityRef itself must not be null.
        val activity = activityRef!!.get() ?: return

        PageRouterManager.getIns().navigate("/callkit/RingingActivity")
    }

    /**
     * 录音相关权限申请
     */
    private fun requestRecordPermission(
        activity: Activity,
        callType: TLCallMediaType,
        granted: (() -> Unit)? = null
    ) {
        // Audio asks only for RECORD_AUDIO, and video adds CAMERA; any other media type requests
        // nothing, so granted never runs.
        if (callType == TLCallMediaType.AUDIO) {
            PermissionHelper.requestPermission(
                getPermissionListener(activity, granted),
                "android.permission.RECORD_AUDIO"
            )
        } else if (callType == TLCallMediaType.VIDEO) {
            PermissionHelper.requestPermission(
                getPermissionListener(activity, granted),
                "android.permission.RECORD_AUDIO",
                "android.permission.CAMERA"
            )
        }
    }


    /**
     * 正在呼叫的Dialog
     */
    fun showCallingDialog() {
        // Requires an attached activity, and returns quietly if it has been collected.
        val activity = activityRef!!.get() ?: return
        //防止多次反复显示 通话界面
        if (isCallingUIShowing) {
            return
        }
        isCallingUIShowing = true

        PageRouterManager.getIns().navigate("/callkit/CallingActivity")


    }

    /**
     * Does nothing, and skips the callback, when there is no live activity or no caller.
     */
    private fun startActivity(caller: PersonInfoData?, callback: (() -> Unit)? = null) {
        if (activityRef?.get() == null || caller == null) {
            return
        }

        // Only when the app is in the background: the device is woken and the attached activity's
        // class is relaunched, using its name as the intent action, with the caller's chat extras.
        if (!AppUtils.isRunningForeground(activityRef!!.get()!!)) {
            WakeLockUtil.wakeLock(activityRef!!.get()!!)
            ActivityHelper.startActivityFromBG(
                activityRef!!.get()!!,
                Intent(activityRef!!.get()!!.javaClass.name).also {
                    it.putExtras(Bundle().apply {
                        putString(
                            "MESSAGE_TEXT_CHAT_NICKNAME",
                            caller.nickname
                        )
                        putString("targetId", caller.rcUserCode)
                        putString(
                            "MESSAGE_TEXT_CHAT_USER_ID",
                            caller.id.toString()
                        )
                        putInt("MESSAGE_TEXT_CHAT_AGE_RANGE_ID", caller.ageRange)
                        putString(
                            "ConversationType",
                            Conversation.ConversationType.PRIVATE.getName()
                                .lowercase(Locale.getDefault())
                        )
                    })
                }, activityRef!!.get()!!.javaClass.name
            )
        }
        // Runs whether or not a relaunch was needed.
        callback?.invoke()
    }

    /**
     * Only FragmentActivity instances are attached, so other activities do not replace the weak
     * reference.
     */
    override fun onResume(activity: Activity) {
        if (activity is FragmentActivity) {
            attachActivity(activity)
            onBackToAppAfterSettingPermission()
        }
    }

    /**
     * Lets the attached activity show over the lock screen before any ringing UI appears.
     */
    override fun onReceivedCall(callSession: TLCallSession) {
        activityRef?.get()?.let {
            ActivityHelper.setActivityShowWhenLock(it)
        }
        // The session is cached before validation, so one missing a caller or receiver is still
        // stored but shows no UI.
        this.callSession = callSession

        if (callSession.caller == null || callSession.receiver == null) {
            return
        }

        startActivity(callSession.caller) {
            // The 200 ms delay gives the brought-forward activity time to resume before
            // RingingActivity is opened; the callback is skipped if the activity has gone in the
            // meantime.
            App.getMainHandler().postDelayed({
                if (activityRef!!.get() == null) {
                    return@postDelayed
                }
                showRingingDialog()
            }, 200)

        }
    }

    override fun onNoPermission(callSession: TLCallSession) {
        activityRef?.get()?.let {
            ActivityHelper.setActivityShowWhenLock(it)
        }

        this.callSession = callSession
        // After the activity is brought forward, the permission dialog is shown instead of the
        // ringing screen.
        startActivity(callSession.caller) {
            if (activityRef!!.get() == null) {
                return@startActivity
            }
            showPermissionDialog()
        }
    }

    /**
     * Only forwards the connection, with the local view and no remote view, to the call screens
     * through EventBus.
     */
    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {
        EventBus.getDefault().post(
            CallConnectedEvent(
                CallConnectedBean(
                    callSession, localSurfaceView, null
                )
            )
        )
    }

    /**
     * Only the small window gets the duration string here; second is not used.
     */
    override fun onDurationUpdate(duration: String, second: Int, callSession: TLCallSession) {
        minimizeDialog?.setTime(duration)
    }

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        this.callSession = callSession
        // Non-SurfaceView views are stored as null.
        this.localSurfaceView = localSurfaceView as? SurfaceView
        // The calling screen opens only when this user started the session.
        if (CallUtil.amICaller(callSession)) {
            showCallingDialog()
        }
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {
        // Relies on callSession having been set by an earlier callback; the event carries no
        // views.
        this.targetSurfaceView = targetSurfaceView as? SurfaceView
        EventBus.getDefault().post(
            CallTargetJoinEvent(
                CallConnectedBean(
                    callSession!!, null, null
                )
            )
        )
    }

    override fun onCallConnecting(callSession: TLCallSession) {
        EventBus.getDefault().post(TLCallConnectingEvent(callSession))
    }

    override fun onSpeakerChange(on: Boolean) {
        EventBus.getDefault().post(TLSpeakerEvent(on))
    }

    /**
     * Subscribers get the reason before local state is torn down.
     */
    override fun onCallDisconnected(callSession: TLCallSession, reason: TLCallDisconnectedReason) {
        EventBus.getDefault().post(TLCallDisconnectedEvent(reason))
        destroy()
    }

    /**
     * The session is cleared at once, while dialog and window teardown is posted to the main
     * handler; resetSelectedID runs right away rather than in that posted block.
     */
    private fun destroy() {
        callSession = null
        App.getMainHandler().post {
            permissionDialog?.hide()
            permissionDialog = null
            // Also resets isCallingUIShowing, so the next call can open CallingActivity.
            hideCallWindow()
            minimizeDialog?.hide()
            minimizeDialog = null
        }
        VirtualBgDialog.resetSelectedID()
    }

    /**
     * The state is stored even when no small window exists, and is sent to the window only while
     * it is showing.
     */
    override fun onCameraDisabled(disabled: Boolean) {
        targetCameraDisabled = disabled
        EventBus.getDefault().post(RemoteCameraEvent(disabled))
        if (minimizeDialog != null && minimizeDialog!!.isShowing()) {
            minimizeDialog?.onCameraDisabled(disabled)
        }
    }

    override fun onBalanceNotEnough() {
    }

    override fun onBalanceUpdate(remain: String) {
    }


}
