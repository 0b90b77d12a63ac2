/*
 * Runs one voice or video call at a time: it owns the call engine, receives the engine's events
 * through a CallEventDispatcher, and turns them into call-state changes, mic, camera and speaker
 * toggles, and callbacks to registered TLCallEvent listeners and LiveData observers. Outgoing
 * calls go through startCall, or through startCallWhileUnLock, which builds a local session first
 * and lets FriendSetting's unlock result send the real invite. Incoming calls arrive via
 * onReceivedCall or onNoPermission. A disconnect defers listener callbacks and destroy() by one
 * second, and any new session flushes that pending work first so the old teardown cannot wipe the
 * new state. Methods that use callEngine!! throw until init has created the engine.
 */
package com.valrotec.module.callkit.callkit

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.SparseArray
import android.view.TextureView
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.InsertCallMsgEvent
import com.valrotec.android.tl.common.event.UpdateVideoSetting
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.android.tl.common.util.PollingTask
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.callkit.callkit.bean.NotAcceptBean
import com.valrotec.module.callkit.callkit.bean.UnLockGiftItem
import com.valrotec.module.callkit.callkit.business.UnLockModel
import com.valrotec.module.callkit.callkit.dispatcher.CallEventDispatcher
import com.valrotec.module.callkit.callkit.dispatcher.INotAcceptListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLReceivedCallListener
import com.valrotec.module.callkit.callkit.engine.AgoraCallEngine
import com.valrotec.module.callkit.callkit.engine.ICallEngine
import com.valrotec.module.callkit.callkit.event.UpdateDurationEvent
import com.valrotec.module.callkit.callkit.plugin.AudioFocus
import com.valrotec.module.callkit.callkit.plugin.CallDisconnectedConversation
import com.valrotec.module.callkit.callkit.plugin.CallNotificationManager
import com.valrotec.module.callkit.callkit.plugin.CallRingingToneConfig
import com.valrotec.module.callkit.callkit.plugin.CallTimerManager
import com.valrotec.module.callkit.callkit.plugin.CallVibratorConfig
import com.valrotec.module.callkit.callkit.plugin.CallerNotificationService
import com.valrotec.module.callkit.callkit.plugin.ExtraMsgPlugin
import com.valrotec.module.callkit.callkit.plugin.ReceiverSetting
import com.valrotec.module.callkit.callkit.plugin.UnLockCallPlugin
import com.valrotec.module.callkit.callkit.util.CallUtil
import com.valrotec.module.calllib.common.CallExtraParamsBean
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.valrotec.module.imkit.custommsg.CallMsg
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * Implements the dispatcher's listener interfaces so it can be registered on the dispatcher next
 * to the plugins. The constructor is private, so the only instance is myself.
 */
class TLCallManager private constructor(): ITLCallListener,
    ITLReceivedCallListener, CallTimerManager.TimeListener,
    UnLockCallPlugin.GetLiaoMoneyCountdownListener,INotAcceptListener {

    /**
     * UI-facing callbacks registered through registerCallEvent. onReceivedCall and onNoPermission
     * are delivered 200 ms late on the main handler, and onCallDisconnected one second late, as
     * traced in the methods below.
     */
    interface TLCallEvent{
        fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?)
        fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?)
        fun onCallDisconnected(callSession: TLCallSession, disconnectedReason:TLCallDisconnectedReason)
        fun onCallConnecting(callSession: TLCallSession)
        fun onNoPermission(callSession: TLCallSession)
        fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?)
        fun onCameraDisabled(disabled: Boolean)
        fun onReceivedCall(callSession: TLCallSession)
        fun onDurationUpdate(duration: String, second: Int, callSession: TLCallSession)
        fun onBalanceNotEnough()
        fun onSpeakerChange(speaker: Boolean)
        fun onBalanceUpdate(remainStr: String)
    }

    /**
     * Receives every activity resume in the app once init has registered the lifecycle callbacks.
     */
    interface ActivityCallback{
        fun onResume(activity: Activity)
    }

    /**
     * Called by startCallWhileUnLock only after the placeholder session is ready; on failure a
     * toast is shown instead.
     */
    interface PreparedEvent{
        fun onPrepared()
    }

    /**
     * Ties one UnLockModel to the current call: it relays the gift list and selection into its own
     * LiveData, and on an unlock result it either re-dials or shows a toast. The observers are
     * attached with observeForever, so they stay attached to the model until removeObserver runs,
     * which destroy() does.
     */
    class FriendSetting(val personInfoData: PersonInfoData){

        /**
         * Both flags mirror the last unlock result posted by the model.
         */
        var hasDoUnlock = false
        var unlockOrUnFollow = false
        val unlockOrUnFollowLiveData = MutableLiveData<Boolean>()
        val selectedGiftLiveData = MutableLiveData<UnLockGiftItem>()
        val getUnlockGiftLiveData = MutableLiveData<ArrayList<UnLockGiftItem>>()
        /**
         * On true with a session present, it dials again with unlock parameters; on false it only
         * toasts. Either way the result is then re-posted for the UI.
         */
        private val unLockCallObserver = Observer<Boolean> {
            unlockOrUnFollow = it
            hasDoUnlock = it
            if (unlockOrUnFollow){
                // Needs a session, normally the placeholder from startCallWhileUnLock; without one
                // a successful unlock only posts the result. startCall still refuses if the engine
                // reports an active session.
                myself.callSession?.let {
                    val params = CallExtraParamsBean()
                    params.callId = myself.callId
                    val selectedGift = unLockGiftModel.selectedGift
                    selectedGift?.let {gift->
                        gift.id?.let {id->
                            params.unlockPackageIndex = id + 1
                            params.unlockLiaoMoney = gift.liaoMoney ?: 0
                        }

                    }
                    // Media type and receiver come from the current session, and receiver!! throws
                    // if that session has none.
                    myself.startCall(it.callMediaType,it.receiver!!,params)
                }
            }else{
                toast("网络异常")
            }
            // postValue delivers on the main thread later, so observers see the result only after
            // the startCall attempt has been issued.
            unlockOrUnFollowLiveData.postValue(unlockOrUnFollow)
        }
        private val getUnLockGiftObserver = Observer<ArrayList<UnLockGiftItem>>{
            getUnlockGiftLiveData.postValue(it)
        }
        private val selectedGiftObserver = Observer<UnLockGiftItem> {
            selectedGiftLiveData.postValue(it)
        }

        fun unLockCall(){
            unLockGiftModel.unlock()
        }

        fun removeObserver(){
            unLockGiftModel.getUnlockGiftLiveData.removeObserver(getUnLockGiftObserver)
            unLockGiftModel.unLockLiveData.removeObserver(unLockCallObserver)
            unLockGiftModel.selectedGiftLiveData.removeObserver(selectedGiftObserver)
        }

        fun select(selected: UnLockGiftItem){
            unLockGiftModel.select(selected)
        }

        /**
         * Declared before the init block because Kotlin runs property initializers and init blocks
         * in source order; the model must exist when init subscribes. The observer lambdas above
         * read it only when they fire.
         */
        private val unLockGiftModel = UnLockModel()
        init {
            unLockGiftModel.getUnlockGiftLiveData.observeForever(getUnLockGiftObserver)
            unLockGiftModel.unLockLiveData.observeForever(unLockCallObserver)
            unLockGiftModel.selectedGiftLiveData.observeForever(selectedGiftObserver)
        }


        fun getUnLockGifts(){
            unLockGiftModel.getUnLockGifts()
        }
    }

    companion object{
        /**
         * Kotlin's default lazy is synchronized, so one instance is shared across threads.
         */
        val myself: TLCallManager by lazy { TLCallManager() }
        /**
         * Written into InsertCallMsgEvent.callType by onNotAccept: video gives 1, audio gives 0.
         */
        const val MEDIA_TYPE_VOICE = 0
        const val MEDIA_TYPE_VIDEO = 1
        /**
         * Values held in currentCallState; of these, only CONNECTED is ever posted to
         * currentStateLiveData.
         */
        const val CALL_STATE_DISCONNECTED = 0
        const val CALL_STATE_OUTGOING = 1
        const val CALL_STATE_CONNECTED = 2
        const val CALL_STATE_RINGING = 3
        const val CALL_STATE_CONNECTING = 4
        const val CALL_STATE_BEFORE_INVITE = 5
        const val CAMERA_ORIENTATION_FRONT = 1
        const val CAMERA_ORIENTATION_BACK = 2
    }
    /**
     * Null until init; every method using callEngine!! throws before then.
     */
    private var callEngine: ICallEngine? = null
    /**
     * The manager's own copy of the session, separate from the engine's; isCallSessionNull asks
     * the engine, not this field.
     */
    var callSession: TLCallSession? = null
    /**
     * Local and remote views are filled from engine callbacks; the local ones go through as?
     * TextureView, so any other view type is stored as null.
     */
    var callingLocalTextureView: View? = null
    val currentStateLiveData = MutableLiveData<Int>()
    var callingRemoteTextureView: View? = null
    var ringingLocalTextureView:View? = null //响铃时  本地画面
    var ringingRemoteTextureView:View? = null //响铃时  对方画面
    /**
     * Starts at 0, which is CALL_STATE_DISCONNECTED.
     */
    var currentCallState = 0
    /**
     * Keyed by the remote uId; only the first setting per uId is kept, and destroy() clears it.
     */
    private val targetVideoSetting = SparseArray<RtcManager.VideoSetting>()
    private val dispatcher = CallEventDispatcher()
    private val callAudioFocus = AudioFocus()
    private var receiverSetting: ReceiverSetting? = ReceiverSetting()
    private val unlockCallPlugin = UnLockCallPlugin()
    /**
     * Both lists ignore duplicate registrations and are iterated on every event.
     */
    private val callEventList = ArrayList<TLCallEvent>()
    private val activityEventList = ArrayList<ActivityCallback>()
    /**
     * Filled by the unlock plugin's countdown callbacks via postValue, so any thread may call
     * them.
     */
    val getLiaoMoneyCountdown = MutableLiveData<String>()
    val getLiaoMoneyCountdownEnd = MyMutableLiveData<Boolean>()
    val getLiaoMoneySuccess = MyMutableLiveData<Boolean>() //获得廖钻成功后
    var showGetLiaoSuccessIfNeeded = false
    var friendSetting: FriendSetting? = null
    /**
     * Mirrors the last turnOnCamera or turnOffCamera call; true until the first toggle.
     */
    var cameraOn: Boolean = true
    val cameraOnLiveData = MutableLiveData<Boolean>()

    /**
     * Creates the engine with the given key, forwards every activity resume to activityEventList,
     * and defers listener wiring and engine start until the engine reports itself available.
     */
    fun init(app: Application, rtcAppKey: String = ""){
        callEngine = AgoraCallEngine(rtcAppKey)
        app.registerActivityLifecycleCallbacks(object :Application.ActivityLifecycleCallbacks{

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                activityEventList.forEach {
                    it.onResume(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }


        })
        // 等引擎可用后再注册监听并初始化
        object : PollingTask(){
            override fun condition(): Boolean {
                return myself.isEngineAvailable()
            }

            // setListener runs before callEngine.init, so the dispatcher and all plugins are
            // attached before the engine starts.
            override fun execute() {
                myself.setListener()
                callEngine!!.init()
            }

        }.start()

    }

    /**
     * The dispatcher acts as both call listener and received-call listener and fans each event out
     * to the plugins registered here, with this manager registered last for call events.
     * onNotAccept comes straight to the manager instead. One CallerNotificationService instance
     * gets both kinds of event, and CallTimerManager ticks go to unlockCallPlugin, this and
     * CallDisconnectedConversation.
     */
    private fun setListener(){
        callEngine!!.setCallListener(dispatcher)
        callEngine!!.setReceivedCallListener(dispatcher)
        callEngine!!.setNotAcceptListener(this)
        dispatcher.registerReceivedCall(CallNotificationManager.myself)
        dispatcher.registerReceivedCall(CallRingingToneConfig.myself)
        dispatcher.registerReceivedCall(CallVibratorConfig.myself)
        dispatcher.registerReceivedCall(this)
        dispatcher.registerReceivedCall(callAudioFocus)
        dispatcher.register(callAudioFocus)
        dispatcher.register(CallNotificationManager.myself)
        dispatcher.register(CallDisconnectedConversation.myself)
        dispatcher.register(CallTimerManager.myself)
        dispatcher.register(ExtraMsgPlugin())
        dispatcher.register(unlockCallPlugin)
        // Makes this manager a listener of unlockCallPlugin as well as a dispatcher target.
        unlockCallPlugin.addTimeListener(this)
        receiverSetting?.let {
            dispatcher.register(it)
        }
        dispatcher.register(CallVibratorConfig.myself)
        dispatcher.register(CallRingingToneConfig.myself)
        val service = CallerNotificationService()
        dispatcher.register(service)
        dispatcher.registerReceivedCall(service)
        CallTimerManager.myself.addTimeListener(unlockCallPlugin)
        CallTimerManager.myself.addTimeListener(this)
        CallTimerManager.myself.addTimeListener(CallDisconnectedConversation.myself)
        dispatcher.register(this)
    }



    /**
     * 用于解锁殊通话
     */
    fun unLockCall(){
        // Does nothing when no FriendSetting exists, i.e. no call has been prepared or started
        // since the last destroy().
        friendSetting?.unLockCall()
    }

    /**
     * Duplicates are ignored, compared with equals.
     */
    fun registerCallEvent(callEvent: TLCallEvent){
        if (!callEventList.contains(callEvent)){
            callEventList.add(callEvent)
        }
    }

    fun unregisterCallEvent(callEvent: TLCallEvent){
        if (callEventList.contains(callEvent)){
            callEventList.remove(callEvent)
        }
    }

    fun registerActivityEvent(activityCallback: ActivityCallback){
        if (!activityEventList.contains(activityCallback)){
            activityEventList.add(activityCallback)
        }
    }

    //销毁通话相关对象并重置状态
    private fun destroy(){
        // Blanks the fields on the session object itself, so any holder of that same instance sees
        // them cleared. The disconnect task notifies listeners before calling this.
        callSession?.let {
            it.callerId = ""
            it.receiverId = ""
            it.receiver = null
            it.caller = null
            it.callExtra = ""
        }
        callSession = null
        callingRemoteTextureView = null
        callingLocalTextureView = null
        ringingLocalTextureView = null
        ringingRemoteTextureView = null
        showGetLiaoSuccessIfNeeded = false
        friendSetting?.removeObserver()
        friendSetting = null
        targetVideoSetting.clear()
        // Engine-side resets follow. The mic and speaker resets only clear the flags, while camera
        // and virtual background are switched off through the engine. With micOn false, the next
        // connect mutes unless startCall or onReceivedCall turned the mic on first.
        duration = ""
        disableVirtualBackground()
        resetMic()
        turnOffCamera()
        resetSpeaker()
        resetPosition()
    }

    /**
     * Holds the delayed teardown posted by onCallDisconnected; null once it has run or when none
     * is pending.
     */
    private var pendingDisconnect: Runnable? = null

    //立即执行尚未执行的挂断回调与销毁，避免其延迟执行时清掉新会话
    private fun flushPendingDisconnect() {
        // Removing the callback first stops the handler from running it a second time later; the
        // task clears pendingDisconnect itself, so repeated flushes do nothing.
        pendingDisconnect?.let {
            App.mainHandler.removeCallbacks(it)
            it.run()
        }
    }



    fun isCallSessionNull(): Boolean{
        // Returns false when no engine exists, so startCall and startCallWhileUnLock then take the
        // "in call" branch and toast.
        return callEngine?.isCallSessionNull() ?: false
    }

    /** Property form of isCallSessionNull() for the callers that read it as a property. */
    val isCallSessionNull: Boolean
        /**
         * Kotlin names the getter of an "is" property isCallSessionNull, which would clash on the
         * JVM with the function above; JvmName renames it.
         */
        @JvmName("getIsCallSessionNull") get() = isCallSessionNull()

    fun getCaller(): PersonInfoData?{
        return callSession?.caller
    }


    /**
     * Prepares a call that must be unlocked first: it checks the user and the engine session,
     * looks up the friend asynchronously, then builds a local session without inviting anyone. The
     * real invite is sent later by FriendSetting's unlock observer through startCall.
     */
    fun startCallWhileUnLock(callType: TLCallMediaType, friendRcUserCode: String, callback: PreparedEvent? = null){
        if (ConfigManager.userInfo != null) {
            if (isCallSessionNull){
                CallUtil.getUserInfoByRcUserCode(friendRcUserCode){
                    if (it != null){
                        // Runs any pending teardown now, before new state is written, so the
                        // delayed destroy() cannot null this session.
                        flushPendingDisconnect()
                        // An existing FriendSetting is kept; a new one is made only when none is
                        // left.
                        if (friendSetting == null){
                            friendSetting = FriendSetting(it)
                        }
                        // BEFORE_INVITE lets hangUp cancel this placeholder locally, because the
                        // engine has no session for it.
                        currentCallState = CALL_STATE_BEFORE_INVITE
                        callSession = TLCallSession.createBeforeSendInvite(callType,ConfigManager.userInfo!!,it)
                        if (callSession!!.callMediaType == TLCallMediaType.VIDEO) {
                            callingLocalTextureView = RtcManager.instance()?.requestLocalTextureView(5f)
                        }

                        if (callSession!!.callMediaType == TLCallMediaType.VIDEO) {
                            turnOnCamera()
                        }
                        callback?.onPrepared()
                    }else{
                        toast("网络异常")
                    }

                }
            }else{
                toast("正在通话中")
            }
        } else {
            toast("网络异常")
        }
    }


    /**
     * Dials only when the engine reports no session; otherwise it toasts. setReceiverBeforeCall
     * runs before the engine is asked to dial.
     */
    fun startCall(callType: TLCallMediaType, receiver: PersonInfoData,callExtraParamsBean: CallExtraParamsBean? = null) {
        if (isCallSessionNull) {
            flushPendingDisconnect()
            if (friendSetting == null){
                friendSetting = FriendSetting(receiver)
            }
            dispatcher.setReceiverBeforeCall(receiver)
            when {
                callType == TLCallMediaType.VIDEO -> {
                    // receiver.ageRange!! throws if the age range is null.
                    callEngine!!.videoCall(
                        receiver.nickname,
                        receiver.rcUserCode,
                        receiver.id.toString(),
                        receiver.ageRange!!.toInt(),
                        callExtraParamsBean
                    )
                }
                callType == TLCallMediaType.AUDIO -> {
                    callEngine!!.voiceCall(
                        receiver.nickname,
                        receiver.rcUserCode,
                        receiver.id.toString(),
                        receiver.ageRange!!.toInt(),
                        callExtraParamsBean
                    )
                }
            }
            // Turns the mic on after dialing, which also sets micOn true, so turnOnMicIfNeeded
            // keeps it on at connect.
            turnOnMic()
        }else{
            toast("正在通话中")
        }
    }


    /**
     * Engine confirmation that our invite is out: it stores the session and views, notifies
     * listeners, then opens the camera for video.
     */
    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        currentCallState = CALL_STATE_OUTGOING
        if (callSession.callMediaType == TLCallMediaType.VIDEO){
            // Only a TextureView is stored; listeners still get the original view.
            callingLocalTextureView = localSurfaceView as?TextureView
        }
        this.callSession = callSession
        callEventList.forEach {
            it.onCallOutGoing(callSession,localSurfaceView)
        }
        if (callSession.callMediaType == TLCallMediaType.VIDEO) {
            turnOnCamera()
        }
        turnOnSpeakerIfNeeded()
    }


    /**
     * The only place a state is posted to currentStateLiveData.
     */
    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {
        currentCallState = CALL_STATE_CONNECTED
        currentStateLiveData.postValue(CALL_STATE_CONNECTED)
        if (callSession.callMediaType == TLCallMediaType.VIDEO){
            ringingLocalTextureView = localSurfaceView as?TextureView
            callingLocalTextureView = localSurfaceView as?TextureView
        }
        // Restores the mic to the last micOn value instead of forcing it on.
        turnOnMicIfNeeded()
        callEventList.forEach {
            it.onCallConnected(callSession,localSurfaceView)
        }
        // Camera off then on: video calls end with the camera reopened, other calls end with it
        // off.
        turnOffCamera()
        if (callSession.callMediaType == TLCallMediaType.VIDEO) {
            turnOnCamera()
        }
        turnOnSpeakerIfNeeded()
        val mediaType = if (callSession.callMediaType == TLCallMediaType.VIDEO){
            "video"
        }else{
            "audio"
        }
        StatisticHelper.statistics("call"){
            it.put("reason","accept")
            it.put("mediaType",mediaType)
        }
    }

    /**
     * Audio calls switch the speaker off; every other media type switches it on.
     */
    private fun turnOnSpeakerIfNeeded() {
        if (callSession?.callMediaType == TLCallMediaType.AUDIO) {
            turnOffSpeaker()
        }else{
            turnOnSpeaker()
        }
    }

    private fun turnOnMicIfNeeded() {
        if (micOn){
            turnOnMic()
        }else{
            turnOffMic()
        }
    }

    override fun onCallDisconnected(callSession: TLCallSession, disconnectedReason:TLCallDisconnectedReason) {
        currentCallState = CALL_STATE_DISCONNECTED
        // Listeners and destroy() run 1s later on the main thread; currentCallState is already
        // DISCONNECTED meanwhile, so callSession and views stay readable until then. A new session
        // started within that second runs them at once before it is set up.
        val task = Runnable {
            pendingDisconnect = null
            callEventList.forEach{
                it.onCallDisconnected(callSession,disconnectedReason)
            }
            destroy()
        }
        pendingDisconnect = task
        App.mainHandler.postDelayed(task,1000)
        val mediaType = if (callSession.callMediaType == TLCallMediaType.VIDEO){
            "video"
        }else{
            "audio"
        }
        // Only these five reasons produce a statistics event; any other reason logs nothing.
        when (disconnectedReason) {
            TLCallDisconnectedReason.CANCEL -> {
                StatisticHelper.statistics("call"){
                    it.put("reason","cancel")
                    it.put("mediaType",mediaType)
                }
            }
            TLCallDisconnectedReason.REJECT -> {
                StatisticHelper.statistics("call"){
                    it.put("reason","reject")
                    it.put("mediaType",mediaType)
                }
            }
            TLCallDisconnectedReason.HANGUP -> {
                StatisticHelper.statistics("call"){
                    it.put("reason","hangup")
                    it.put("mediaType",mediaType)
                }
            }
            TLCallDisconnectedReason.REMOTE_NO_RESPONSE -> {
                StatisticHelper.statistics("call"){
                    it.put("reason","noResponse")
                    it.put("mediaType",mediaType)
                }
            }
            TLCallDisconnectedReason.REMOTE_BUSY_LINE -> {
                StatisticHelper.statistics("call"){
                    it.put("reason","busyLine")
                    it.put("mediaType",mediaType)
                }
            }
            else -> {}
        }
    }

    /**
     * A null target view is taken to mean the remote camera is off.
     */
    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {
        cameraDisabled = targetSurfaceView == null
        if (mediaType == TLCallMediaType.VIDEO){
            callingRemoteTextureView = targetSurfaceView
            ringingRemoteTextureView = targetSurfaceView
        }
        callEventList.forEach {
            it.onTargetJoined(mediaType,targetSurfaceView)
        }
    }

    override fun onTargetCameraDisabled(disabled: Boolean) {
        cameraDisabled = disabled
        callEventList.forEach {
            it.onCameraDisabled(disabled)
        }
    }

    override fun onCallConnecting(callSession: TLCallSession) {
        currentCallState = CALL_STATE_CONNECTING
        callEventList.forEach {
            it.onCallConnecting(callSession)
        }
    }




    /**
     * Stores only the first setting seen for each uId and posts UpdateVideoSetting just that once;
     * later settings for the same uId are ignored.
     */
    override fun onRemoteVideoSetting(videoSetting: RtcManager.VideoSetting) {
        super.onRemoteVideoSetting(videoSetting)
        if (targetVideoSetting.get(videoSetting.uId) == null){
            targetVideoSetting.put(videoSetting.uId,videoSetting)
            EventBus.getDefault().post(UpdateVideoSetting())
        }
    }


    /**
     * Picks the other party, the receiver if this side called and the caller otherwise, and looks
     * up its setting by agoraUid. Returns null when there is no session or party.
     */
    fun getTargetVideoSetting(): RtcManager.VideoSetting? {
        val receiver = if (CallUtil.amICaller()){
            callSession?.receiver
        }else{
            callSession?.caller
        }
        return if (receiver == null){
            null
        }else{
            targetVideoSetting[receiver.agoraUid]
        }
    }

    fun getMyVideoSetting(): RtcManager.VideoSetting? {
        return RtcManager.instance()?.myVideoSetting
    }

    /**
     * Incoming call: flushes any pending teardown, rings, opens the mic and, for video, the
     * camera, then lets onCommonReceivedCall store the session and notify listeners.
     */
    override fun onReceivedCall(callSession: TLCallSession, localSurfaceView: View?) {
        flushPendingDisconnect()
        currentCallState = CALL_STATE_RINGING
        turnOnMic()
        if (callSession.callMediaType == TLCallMediaType.VIDEO){
            ringingLocalTextureView = localSurfaceView as?TextureView
            turnOnCamera()
        }
        onCommonReceivedCall(callSession) {
            callEventList.forEach {
                it.onReceivedCall(callSession)
            }
        }
        turnOnSpeakerIfNeeded()
    }

    /**
     * Same path as onReceivedCall but without touching mic, camera or speaker.
     */
    override fun onNoPermission(callSession: TLCallSession, localSurfaceView: View?) {
        flushPendingDisconnect()
        currentCallState = CALL_STATE_RINGING
        onCommonReceivedCall(callSession) {
            callEventList.forEach {
                it.onNoPermission(callSession)
            }
        }
    }

    /**
     * Last formatted duration from the timer; destroy() resets it to empty.
     */
    var duration = ""
        private set

    /**
     * hour and min are not used here; the string and seconds go out both as an EventBus event and
     * to each listener.
     */
    override fun onDurationUpdate(duration: String, second: Int, callSession: TLCallSession, hour: Int, min: Int) {
        this.duration = duration
        EventBus.getDefault().post(UpdateDurationEvent(duration,second))
        callEventList.forEach {
            it.onDurationUpdate(duration,second,callSession)
        }
    }


    /**
     * Stores the session first in every case. A session without a caller is hung up at once and
     * listeners are never told; otherwise the event runs 200 ms later on the main handler.
     */
    private fun onCommonReceivedCall(callSession: TLCallSession, event: (()->Unit)? = null){
        this.callSession = callSession
        if (callSession.caller == null) {
            callEngine!!.hangUp()
        } else {
            App.mainHandler.postDelayed({
                event?.invoke()
            }, 200)
        }
    }


    /**
     * Throws before init, since callEngine is read with !!.
     */
    fun isEngineAvailable(): Boolean {
        return callEngine!!.isEngineAvailable()
    }

    /**
     * A BEFORE_INVITE placeholder has no engine session, so the disconnect is raised locally as
     * CANCEL, which logs "cancel" and schedules destroy(). callEngine.hangUp() is still called
     * afterwards in every case.
     */
    fun hangUp(){
        if (currentCallState == CALL_STATE_BEFORE_INVITE && callSession != null){
            onCallDisconnected(callSession!!,TLCallDisconnectedReason.CANCEL)
        }
        callEngine!!.hangUp()
    }

    /**
     * Uses a safe call, so it does nothing before init.
     */
    fun onPermissionGranted() {
        callEngine?.onPermissionGranted();
    }

    fun turnOffMic() {
        callEngine!!.turnOffMic()
        resetMic()
        micLiveData.postValue(micOn)
    }

    /**
     * Flag only, with no engine call; destroy() uses it so teardown does not post LiveData.
     */
    private fun resetMic(){
        micOn = false
    }

    fun turnOnMic() {
        callEngine!!.turnOnMic()
        micOn = true
        micLiveData.postValue(true)
    }

    /**
     * The flag and LiveData follow whatever was last requested, not a reading from the engine.
     */
    fun turnOffCamera(){
        callEngine!!.turnOffCamera()
        cameraOn = false
        cameraOnLiveData.postValue(false)
    }

    fun turnOnCamera(){
        callEngine!!.turnOnCamera()
        cameraOn = true
        cameraOnLiveData.postValue(true)
    }

    /**
     * With the defaults, imgPath is empty and color is null.
     */
    fun enableVirtualBackground(imgPath: String = "",color: Int? = null){
        callEngine!!.enableVirtualBackground(true,imgPath,color)
    }

    fun disableVirtualBackground(){
        callEngine!!.enableVirtualBackground(false)
    }

    /**
     * Listeners are told at once on the calling thread, while speakerLiveData is updated later
     * through postValue.
     */
    fun turnOnSpeaker(){
        callEngine!!.turnOnSpeaker()
        speakerOn = true
        speakerLiveData.postValue(true)
        callEventList.forEach {
            it.onSpeakerChange(speakerOn)
        }
    }

    fun isVideoCall(): Boolean{
        return callSession?.callMediaType == TLCallMediaType.VIDEO
    }

    fun getReceiver(): PersonInfoData?{
        return callSession?.receiver
    }

    fun turnOffSpeaker(){
        callEngine!!.turnOffSpeaker()
        resetSpeaker()
        speakerLiveData.postValue(speakerOn)
        callEventList.forEach {
            it.onSpeakerChange(speakerOn)
        }
    }

    private fun resetSpeaker(){
        speakerOn = false
    }

    /**
     * switchCamera takes no direction, so cameraOrientation records which of these two methods was
     * last called.
     */
    fun turnBackCamera(){
        callEngine!!.switchCamera()
        cameraOrientation = CAMERA_ORIENTATION_BACK
        cameraOrientationLiveData.postValue(CAMERA_ORIENTATION_BACK)
    }

    fun turnFrontCamera(){
        callEngine!!.switchCamera()
        cameraOrientation = CAMERA_ORIENTATION_FRONT
        cameraOrientationLiveData.postValue(CAMERA_ORIENTATION_FRONT)
    }

    /**
     * The device flags below are set by the toggle methods; destroy() resets micOn, speakerOn and
     * videoPosition, and turns the camera off.
     */
    var cameraOrientation = CAMERA_ORIENTATION_FRONT
    val cameraOrientationLiveData = MutableLiveData<Int>()
    var cameraDisabled = false
    var speakerOn = false
    val speakerLiveData = MutableLiveData<Boolean>()
    var micOn = true
    val micLiveData = MutableLiveData<Boolean>()
    /**
     * Flipped by transformVideoPosition; destroy() sets it back to true.
     */
    var videoPosition = true
    val videoPositionLiveData = MutableLiveData<Boolean>()

    private fun resetPosition(){
        videoPosition = true
    }

    fun transformVideoPosition(){
        videoPosition = !videoPosition
        videoPositionLiveData.postValue(videoPosition)
    }


    fun accept(){
        callEngine!!.acceptCall()
    }
    var settingFloat = false
    /**
     * Read by FriendSetting's unlock observer as the callId for the re-invite.
     */
    var callId = ""

    /**
     * These three callbacks only post to LiveData, so they may arrive on any thread.
     */
    override fun onCountdown(timeStr: String) {
        getLiaoMoneyCountdown.postValue(timeStr)
    }

    override fun onCountdownEnd() {
        getLiaoMoneyCountdownEnd.postValue(true)
    }

    override fun onGetLiaoMoneySuccess() {
        getLiaoMoneySuccess.postValue(true)
    }

    /**
     * Writes each missed call as an incoming call message into the private conversation with its
     * caller, on a background executor; an empty list skips the executor entirely.
     */
    override fun onNotAccept(hangupMessages: ArrayList<NotAcceptBean>) {
        if (hangupMessages.isNotEmpty()){
            ExecutorHelper.cacheExecutor.execute {
                hangupMessages.forEach {
                    val insertCallEvent = InsertCallMsgEvent()
                    insertCallEvent.atMySide = false
                    insertCallEvent.targetRcUserCode = it.callerRcUserCode
                    insertCallEvent.read = 0
                    // Only cancel and no-response reasons set msg; any other reason leaves it at
                    // the event's default.
                    when {
                        it.reason == TLCallDisconnectedReason.REMOTE_CANCEL || it.reason == TLCallDisconnectedReason.CANCEL -> {
                            insertCallEvent.msg = "对方已取消"
                        }
                        it.reason == TLCallDisconnectedReason.NO_RESPONSE || it.reason == TLCallDisconnectedReason.REMOTE_NO_RESPONSE -> {
                            insertCallEvent.msg = "未应答"
                        }
                    }
                    if (it.callMediaType == TLCallMediaType.VIDEO){
                        insertCallEvent.callType = MEDIA_TYPE_VIDEO
                    }else if (it.callMediaType == TLCallMediaType.AUDIO){
                        insertCallEvent.callType = MEDIA_TYPE_VOICE
                    }
                    val insertCallTimeMillis = System.currentTimeMillis()
                    val messageContent = CallMsg.obtain(insertCallEvent.msg)
                    messageContent.callType = insertCallEvent.callType
                    // The caller's code serves as both target and sender, the message is stamped
                    // with the current time, and the received status is 0.
                    IMCenter.getInstance().insertIncomingMessage(
                        Conversation.ConversationType.PRIVATE,
                        it.callerRcUserCode,
                        it.callerRcUserCode,
                        Message.ReceivedStatus(0),
                        messageContent,
                        insertCallTimeMillis,
                        null
                    )
                    log("onNotAccept","有未接通话")
                }
            }
        }

    }


}
