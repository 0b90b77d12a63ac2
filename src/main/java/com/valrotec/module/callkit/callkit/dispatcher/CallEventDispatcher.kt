/*
 * Relays call events to registered listeners, adding caller and receiver profiles to the session
 * first. For an outgoing call placed by the local user, it sets the caller to the current user and
 * takes the receiver id from the person stored by setReceiverBeforeCall, so that setter must run
 * before dialing. It then looks up the receiver and only afterwards stores the session and
 * notifies call listeners. An incoming call is either refused with a busy message or gets its
 * caller looked up before received-call listeners hear of it. On disconnect, disconnectCount
 * increases, which cancels any outgoing notification still waiting; missing profiles are filled
 * from the stored session, listeners are notified, and the stored session is cleared.
 */
package com.valrotec.module.callkit.callkit.dispatcher

import android.view.View
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.tlactivityhelper.TLActivityHelper
import com.valrotec.module.callkit.callkit.util.CallUtil
import com.valrotec.module.calllib.callmessage.TLCallBusyMessage
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.valrotec.module.rtcroom.RtcManager
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation

class CallEventDispatcher : ITLCallListener, ITLReceivedCallListener {

    /**
     * Call-lifecycle listeners, notified in the order they were added; there is no removal, and a
     * listener added twice is notified twice.
     */
    private val listenerList = ArrayList<ITLCallListener>()
    /**
     * Listeners for incoming calls and no-permission results, kept apart from the lifecycle
     * listeners.
     */
    private val receivedCallListener = ArrayList<ITLReceivedCallListener>()

    /**
     * Session of the current outgoing call, set only once its receiver lookup answers and cleared
     * on disconnect; incoming calls never set it.
     */
    private var callSession: TLCallSession? = null
    /**
     * Person chosen before dialing; its rcUserCode becomes the receiver id, and it stands in as
     * the receiver when the lookup request fails.
     */
    private var receiverBeforeCall: PersonInfoData? = null
    /**
     * Increases by one on every disconnect, so an outgoing lookup can tell whether the call ended
     * while it was waiting.
     */
    private var disconnectCount = 0

    fun register(listener: ITLCallListener) {
        listenerList.add(listener)
    }

    fun setReceiverBeforeCall(receiverBeforeCall: PersonInfoData) {
        this.receiverBeforeCall = receiverBeforeCall
    }

    fun registerReceivedCall(listener: ITLReceivedCallListener) {
        receivedCallListener.add(listener)
    }

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        // Outgoing events for calls the local user did not place are dropped, and no listener is
        // notified.
        if (CallUtil.amICaller(callSession)) {
            callSession.caller = ConfigManager.userInfo
            callSession.receiverId = receiverBeforeCall?.rcUserCode ?: ""
            // Listeners are notified once the receiver lookup answers; a failed request dispatches
            // with the receiver the call was started for, and a call that ended meanwhile is not
            // dispatched.
            val count = disconnectCount
            getReceiverInfoFromNet(callSession) {
                // Example: count is captured as 3, a disconnect arrives before the lookup answers
                // and raises disconnectCount to 4, so this callback returns without storing or
                // dispatching the session.
                if (count != disconnectCount) return@getReceiverInfoFromNet
                // Stored here so onCallDisconnected can fill in profiles that are missing from the
                // session it receives.
                this.callSession = callSession

                listenerList.forEach {
                    it.onCallOutGoing(callSession, localSurfaceView)
                }
            }
        }
    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {
        listenerList.forEach {
            it.onCallConnected(callSession, localSurfaceView)
        }
    }

    override fun onRemoteVideoSetting(videoSetting: RtcManager.VideoSetting) {
        // Calls the interface default, which has an empty body.
        super.onRemoteVideoSetting(videoSetting)
        listenerList.forEach {
            it.onRemoteVideoSetting(videoSetting)
        }
    }

    override fun onCallDisconnected(callSession: TLCallSession, disconnectedReason: TLCallDisconnectedReason) {
        // Increased first, so an outgoing lookup that answers after this point sees a different
        // count and does not dispatch.
        disconnectCount++

        if (callSession.caller == null) {
            // Profiles are taken from the stored outgoing session; for incoming calls, or before
            // the receiver lookup has answered, that session is null and the fields stay null.
            callSession.caller = this.callSession?.caller
        }

        if (callSession.receiver == null) {
            callSession.receiver = this.callSession?.receiver
        }

        listenerList.forEach {
            it.onCallDisconnected(callSession, disconnectedReason)
        }

        // Cleared so a later disconnect cannot borrow this call's profiles.
        this.callSession = null
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {
        listenerList.forEach {
            it.onTargetJoined(mediaType, targetSurfaceView)
        }
    }

    override fun onTargetCameraDisabled(disabled: Boolean) {
        listenerList.forEach {
            it.onTargetCameraDisabled(disabled)
        }
    }

    override fun onCallConnecting(callSession: TLCallSession) {
        listenerList.forEach {
            it.onCallConnecting(callSession)
        }
    }

    override fun onReceivedCall(callSession: TLCallSession, localSurfaceView: View?) {
        // Reply busy to the caller while the user is in the referrer or wait-for-you screens
        if (TLActivityHelper.isInReferrer() || TLActivityHelper.isInWaitForYou()) {
            // Only a busy message goes to the caller: no listener is notified and the session is
            // left unchanged.
            IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, callSession.callerId, TLCallBusyMessage.obtain(), null, null, null)
            return
        }

        // On the receiving side the local user is the receiver; only the caller needs a lookup.
        callSession.receiver = ConfigManager.userInfo
        // Received-call listeners hear of the call only after the caller lookup answers; a failed
        // request still notifies them, with the caller profile the invite carries.
        getCallerInfo(callSession) {
            dispatchReceivedCall(callSession, localSurfaceView)
        }
    }

    /**
     * Thin wrapper around getCallerInfoFromNet; the callback runs after the request succeeds or
     * fails.
     */
    private fun getCallerInfo(callSession: TLCallSession, dispatch: (() -> Unit)? = null) {
        getCallerInfoFromNet(callSession) {
            dispatch?.invoke()
        }
    }

    /**
     * Parses the profile that the caller sent in callExtra; this is the fallback when the caller
     * lookup fails.
     */
    private fun getCallerBean(callSession: TLCallSession): PersonInfoData? {
        return GsonHelper.fromJson(callSession.callExtra, PersonInfoData::class.java)
    }

    private fun getReceiverInfoFromNet(callSession: TLCallSession, dispatch: (() -> Unit)? = null) {

        // A success callback with a non-success code or no data sets receiver to null, whereas
        // onFail falls back to receiverBeforeCall.
        UserRepository.getIns().getUserByRcUserCode(callSession.receiverId, object : MoreResponseCallback<UserInfoVosData?> {
            override fun onSuccess(response: MoreResponse<UserInfoVosData?>) {
                val data = response.data
                var bean: PersonInfoData? = null
                if (HttpCode.isSuccessCode(response.code) && data != null) {
                    bean = PersonInfoData().apply {
                        // Missing numbers become 0 and missing strings become empty; ageRange,
                        // agoraUid and friendNotes are copied as they come, including null.
                        id = data.id ?: 0
                        province = data.province ?: ""
                        city = data.city ?: ""
                        constellation = data.constellation ?: 0
                        sex = data.sex ?: 0
                        ageRange = data.ageRange
                        nickname = data.nickname ?: ""
                        avatarImg = data.avatarImg ?: ""
                        rcUserCode = data.rcUserCode ?: ""
                        code = data.code ?: ""
                        agoraUid = data.agoraUid
                        friendNotes = data.friendNotes
                    }
                }
                callSession.receiver = bean
                dispatch?.invoke()
            }

            override fun onFail(response: MoreResponse<UserInfoVosData?>) {
                callSession.receiver = receiverBeforeCall
                dispatch?.invoke()
            }
        })

    }

    /**
     * Same lookup as the receiver one, but by callerId, and it writes to caller; on failure it
     * falls back to the profile from callExtra.
     */
    private fun getCallerInfoFromNet(callSession: TLCallSession, dispatch: (() -> Unit)? = null) {

        UserRepository.getIns().getUserByRcUserCode(callSession.callerId, object : MoreResponseCallback<UserInfoVosData?> {
            override fun onSuccess(response: MoreResponse<UserInfoVosData?>) {
                val data = response.data
                var bean: PersonInfoData? = null
                if (HttpCode.isSuccessCode(response.code) && data != null) {
                    bean = PersonInfoData().apply {
                        id = data.id ?: 0
                        province = data.province ?: ""
                        city = data.city ?: ""
                        constellation = data.constellation ?: 0
                        sex = data.sex ?: 0
                        ageRange = data.ageRange
                        nickname = data.nickname ?: ""
                        avatarImg = data.avatarImg ?: ""
                        rcUserCode = data.rcUserCode ?: ""
                        code = data.code ?: ""
                        agoraUid = data.agoraUid
                        friendNotes = data.friendNotes
                    }
                }
                callSession.caller = bean
                dispatch?.invoke()
            }

            override fun onFail(response: MoreResponse<UserInfoVosData?>) {
                callSession.caller = getCallerBean(callSession)
                dispatch?.invoke()
            }
        })

    }

    /**
     * Reached only through the caller lookup's callback, so listeners always see the session with
     * its caller set or resolved.
     */
    private fun dispatchReceivedCall(callSession: TLCallSession, localSurfaceView: View?) {
        receivedCallListener.forEach {
            it.onReceivedCall(callSession, localSurfaceView)
        }
    }

    /**
     * Takes the same path as onReceivedCall, with the same busy reply, receiver setting and caller
     * lookup, but ends by notifying onNoPermission.
     */
    override fun onNoPermission(callSession: TLCallSession, localSurfaceView: View?) {
        if (TLActivityHelper.isInReferrer() || TLActivityHelper.isInWaitForYou()) {
            IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, callSession.callerId, TLCallBusyMessage.obtain(), null, null, null)
            return
        }

        callSession.receiver = ConfigManager.userInfo
        getCallerInfo(callSession) {
            receivedCallListener.forEach {
                it.onNoPermission(callSession, localSurfaceView)
            }
        }
    }

}
