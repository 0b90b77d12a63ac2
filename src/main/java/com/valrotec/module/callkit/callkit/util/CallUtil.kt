/*
 * Static helpers that turn the shared call state in TLCallManager.myself into changes on a call
 * screen. The state read includes the session, the current call state and the camera, position and
 * speaker flags. From it they swap fragments, place video views, load avatars, show tip text and
 * finish the activity. The fragments for the top and interaction containers are picked by call
 * state and media type. Camera and position changes move the participant's texture views between
 * the large preview container and the top fragment's thumbnail, following videoPosition.
 * Disconnect shows a reason tip, clears video views and finishes the activity after a delay.
 */
package com.valrotec.module.callkit.callkit.util

import android.app.Activity
import android.text.TextUtils
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.constant.CallType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.SendCallGiftItemEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.toJson
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.activity.part.CallTips
import com.valrotec.module.callkit.callkit.activity.part.Participant
import com.valrotec.module.callkit.callkit.dialog.CallGiftDialog
import com.valrotec.module.callkit.callkit.fragment.AudioConnectedInteractionFragment
import com.valrotec.module.callkit.callkit.fragment.AudioConnectedTopFragment
import com.valrotec.module.callkit.callkit.fragment.AudioOutGoingInteractionFragment
import com.valrotec.module.callkit.callkit.fragment.AudioOutGoingTopFragment
import com.valrotec.module.callkit.callkit.fragment.AudioRingingInteractionFragment
import com.valrotec.module.callkit.callkit.fragment.AudioRingingTopFragment
import com.valrotec.module.callkit.callkit.fragment.BaseCallTopFragment
import com.valrotec.module.callkit.callkit.fragment.BaseInteractionFragment
import com.valrotec.module.callkit.callkit.fragment.VideoConnectedInteractionFragment
import com.valrotec.module.callkit.callkit.fragment.VideoConnectedTopFragment
import com.valrotec.module.callkit.callkit.fragment.VideoOutGoingInteractionFragment
import com.valrotec.module.callkit.callkit.fragment.VideoOutGoingTopFragment
import com.valrotec.module.callkit.callkit.fragment.VideoRingingInteractionFragment
import com.valrotec.module.callkit.callkit.fragment.VideoRingingTopFragment
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.obmemex.module.callkit.R
import org.greenrobot.eventbus.EventBus

/**
 * Holds no fields. Every method reads TLCallManager.myself again on each call, so its result
 * follows the state held at that moment.
 */
object CallUtil {
    fun amICaller(): Boolean {
        return amICaller(TLCallManager.myself.callSession)
    }

    /**
     * TextUtils.equals returns true when both sides are null. So with no session (or no callerId)
     * and no stored rcUserCode, this reports true.
     */
    fun amICaller(callSession: TLCallSession?): Boolean {
        return TextUtils.equals(callSession?.callerId, ConfigManager.userInfo?.rcUserCode)
    }

    /**
     * Compares against the receiver's rcUserCode, and two nulls count as equal here too. With no
     * session and no stored user code, the result is true.
     */
    fun amIReceiver(): Boolean {
        return TextUtils.equals(TLCallManager.myself.callSession?.receiver?.rcUserCode, ConfigManager.userInfo?.rcUserCode)
    }

    /**
     * Does nothing when there is no session. It also does nothing when the state matches none of
     * the cases in getInteractionFragmentByState, and then the fragment already in the container
     * stays.
     */
    fun updateInteractionByState(
        activity: FragmentActivity,
        flInteractionContainer: FrameLayout,
        showUILiveData: MutableLiveData<Boolean>
    ) {
        if (TLCallManager.myself.callSession == null) {
            return
        }

        val supportFragmentManager = activity.supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        val interactionFragmentByState = getInteractionFragmentByState(showUILiveData)
        if (interactionFragmentByState != null) {
            beginTransaction.replace(flInteractionContainer.id, interactionFragmentByState)
            // commit() only schedules the transaction, so the new fragment is attached later on
            // the main thread, not before this method returns.
            beginTransaction.commit()
        }
    }

    /**
     * Swaps the top container to the fragment chosen for the current state, then pushes duration,
     * portrait, nickname and the local texture view into it. Returns null, and changes nothing,
     * when there is no session or no matching state.
     */
    fun getTopFragmentByState(showUILiveData: MutableLiveData<Boolean>, activity: FragmentActivity, flTopContainer: FrameLayout, participant: Participant): BaseCallTopFragment<*, *>? {
        if (TLCallManager.myself.callSession == null) {
            return null
        }

        val topFragment = getTopFragmentByState(showUILiveData)
        if (topFragment != null) {
            val supportFragmentManager = activity.supportFragmentManager
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.replace(flTopContainer.id, topFragment)
            beginTransaction.commit()

            // 更新通话时间
            topFragment.setTime(TLCallManager.myself.duration)
            // These setters run right after commit(), which only schedules the transaction. So
            // they reach the fragment before it is attached.
            topFragment.setPortrait(getThumbnailAvatar(participant))
            log("participant", participant.target()?.toJson())
            // The shown name is derived by UserInfoUtil from the participant's nickname and the
            // target's friendNotes.
            topFragment.setNickname(UserInfoUtil.instance.getDisplayName(participant.getNickname(), participant.target()?.friendNotes))
            topFragment.setThumbnailVideoView(participant.localTextureView)
        }
        return topFragment
    }


    /**
     * Any media type other than VIDEO, or no session at all, yields the voice call type.
     */
    fun adaptCallType(): Int {
        var callType = CallType.CALL_TYPE_VOICE_CALL
        val callSession = TLCallManager.myself.callSession
        if (callSession != null) {
            callType = if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                CallType.CALL_TYPE_VIDEO_CALL
            } else {
                CallType.CALL_TYPE_VOICE_CALL
            }
        }
        return callType
    }

    /**
     * Builds a new fragment instance on every call, so each replace puts in a fresh fragment. A
     * missing session, or a state outside the listed cases, gives null.
     */
    fun getInteractionFragmentByState(showUILiveData: MutableLiveData<Boolean>): BaseInteractionFragment<*, *>? {
        var fragment: BaseInteractionFragment<*, *>? = null
        val currentCallState = TLCallManager.myself.currentCallState
        val callSession = TLCallManager.myself.callSession
        if (callSession != null) {
            // 1、5: 呼出中；2: 已接通；3: 来电响铃
            when (currentCallState) {
                TLCallManager.CALL_STATE_OUTGOING, TLCallManager.CALL_STATE_BEFORE_INVITE -> fragment = if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                    VideoOutGoingInteractionFragment()
                } else {
                    AudioOutGoingInteractionFragment()
                }
                TLCallManager.CALL_STATE_CONNECTED -> fragment = if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                    VideoConnectedInteractionFragment(null)
                } else {
                    AudioConnectedInteractionFragment()
                }
                TLCallManager.CALL_STATE_RINGING -> fragment = if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                    VideoRingingInteractionFragment()
                } else {
                    AudioRingingInteractionFragment()
                }
            }
            // showUILiveData is attached only when a session exists, because fragment stays null
            // otherwise.
            fragment?.setShowUILiveData(showUILiveData)
        }
        return fragment
    }

    /**
     * 根据当前通话状态和媒体类型创建通话上层UI Fragment
     */
    fun getTopFragmentByState(showUILiveData: MutableLiveData<Boolean>? = null): BaseCallTopFragment<*, *>? {
        // Same state and media type mapping as the interaction fragments. For example, CONNECTED
        // with VIDEO gives VideoConnectedTopFragment, and RINGING with audio gives
        // AudioRingingTopFragment. The LiveData is optional here and may be passed on as null.
        var fragment: BaseCallTopFragment<*, *>? = null
        val currentCallState = TLCallManager.myself.currentCallState
        val callSession = TLCallManager.myself.callSession
        if (callSession != null) {
            when (currentCallState) {
                TLCallManager.CALL_STATE_OUTGOING, TLCallManager.CALL_STATE_BEFORE_INVITE -> fragment = if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                    VideoOutGoingTopFragment()
                } else {
                    AudioOutGoingTopFragment()
                }
                TLCallManager.CALL_STATE_CONNECTED -> fragment = if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                    VideoConnectedTopFragment()
                } else {
                    AudioConnectedTopFragment()
                }
                TLCallManager.CALL_STATE_RINGING -> fragment = if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                    VideoRingingTopFragment()
                } else {
                    AudioRingingTopFragment()
                }
            }
        }
        fragment?.setShowUILiveData(showUILiveData)
        return fragment
    }


    /**
     * 将SurfaceView从原父容器移到container中
     */
    fun addSurfaceView(surfaceView: SurfaceView?, container: ViewGroup?) {
        // A View may have only one parent, and addView on a view that still has one throws
        // IllegalStateException, so it is detached first. If container is already the parent, the
        // view is removed and re-added as its last child. A null view or container does nothing.
        if (surfaceView != null && container != null) {
            if (surfaceView.parent != null) {
                (surfaceView.parent as ViewGroup).removeView(surfaceView)
                container.addView(surfaceView)
            } else {
                container.addView(surfaceView)
            }
        }
    }

    /**
     * 使用TextureView代替SurfaceView
     */
    fun addTextureView(textureView: TextureView?, container: ViewGroup?) {
        // Delegates to addVideoView, which moves any View, not only a TextureView.
        addVideoView(textureView, container)
    }

    /**
     * Same detach-then-add rule as addSurfaceView. The parent is cast to ViewGroup, and the view
     * ends as the container's last child.
     */
    fun addVideoView(videoView: View?, container: ViewGroup?) {
        if (videoView != null && container != null) {
            if (videoView.parent != null) {
                (videoView.parent as ViewGroup).removeView(videoView)
                container.addView(videoView)
            } else {
                container.addView(videoView)
            }
        }
    }

    /**
     * Turning on calls operateCamera, which fills the large container only when videoPosition is
     * false. When videoPosition is true, the thumbnail texture view goes to the top fragment
     * instead. Turning off removes the local view from whichever place videoPosition names, then
     * shows the large and center avatars.
     */
    fun operateCameraWhenConnected(on: Boolean, flLargePreviewContainer: ViewGroup, participant: Participant, topFragment: BaseCallTopFragment<*, *>?, ivLargePortrait: ImageView, ivCenterPortrait: ImageView) {
        if (on) {
            operateCamera(flLargePreviewContainer, participant)
            if (TLCallManager.myself.videoPosition) {
                topFragment?.addThumbnailVideoView(participant.getThumbnailTextureView())
            }
        } else {
            removeMySurfaceView(topFragment, flLargePreviewContainer)
            ivLargePortrait.load(participant.getLargeAvatar())
            showCenterAvatarIfNeeded(ivCenterPortrait, participant)
        }
    }

    /**
     * Before connection, turning off clears every child of the large container. Turning on defers
     * to updateLargeTextureViewIfNeeded, which shows the local preview only if cameraOn is set.
     */
    fun operateCameraWhenBeforeConnected(on: Boolean, flLargePreviewContainer: ViewGroup, participant: Participant) {
        if (!on) {
            removeLargeSurfaceView(flLargePreviewContainer)
        } else {
            updateLargeTextureViewIfNeeded(flLargePreviewContainer, participant)
        }
    }

    fun operateCamera2(on: Boolean, flLargePreviewContainer: ViewGroup, participant: Participant, topFragment: BaseCallTopFragment<*, *>?, ivLargePortrait: ImageView, ivCenterPortrait: ImageView) {
        // Dispatches by state. For example, RINGING goes to the before-connected path and
        // CONNECTED to the connected path. Any other state leaves the views unchanged.
        if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE) {
            operateCameraWhenBeforeConnected(on, flLargePreviewContainer, participant)
        } else if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
            operateCameraWhenConnected(on, flLargePreviewContainer, participant, topFragment, ivLargePortrait, ivCenterPortrait)
        }
    }

    private fun removeMySurfaceView(topFragment: BaseCallTopFragment<*, *>?, flLargePreviewContainer: ViewGroup) {
        // videoPosition true means the local video sits in the top fragment's thumbnail. False
        // means it sits in the large container. transformPosition and onRemoteCameraChange use
        // the same convention.
        if (TLCallManager.myself.videoPosition) {
            topFragment?.removeThumbnailVideoView()
        } else {
            removeLargeSurfaceView(flLargePreviewContainer)
        }
    }

    private fun removeLargeSurfaceView(flLargePreviewContainer: ViewGroup) {
        // Clears every child of the container, not only a video view.
        flLargePreviewContainer.removeAllViews()
    }

    fun onCallConnected(
        callTips: CallTips?,
        activity: FragmentActivity,
        flInteractionContainer: FrameLayout,
        showUILiveData: MutableLiveData<Boolean>,
        llGift: ViewGroup,
        participant: Participant,
        ivLargePortrait: ImageView, ivCenterPortrait: ImageView, flTopContainer: FrameLayout,
        callback: ((BaseCallTopFragment<*, *>?) -> Unit)? = null
    ) {
        // The connected tip is set at once. 500 ms later the posted runnable replaces it with the
        // auto-hiding speaker tip. The speaker state is read when the runnable runs, not at this
        // call.
        callTips?.update("已接通")
        App.mainHandler.postDelayed({ callTips?.updateAutoHide(getSpeakerTips(activity, TLCallManager.myself.speakerOn)) }, 500)

        // 更新Fragment
        val topFragment = getTopFragmentByState(showUILiveData, activity, flTopContainer, participant)
        updateInteractionByState(activity = activity, flInteractionContainer = flInteractionContainer, showUILiveData = showUILiveData)
        showGiftIconIfNeeded(llGift, activity, participant)
        initUserInfo(ivLargePortrait, ivCenterPortrait, participant)
        callback?.invoke(topFragment)
    }

    fun initUserInfo(ivLargePortrait: ImageView, ivCenterPortrait: ImageView, participant: Participant) {
        setPortrait(ivLargePortrait, participant)
        showCenterAvatarIfNeeded(ivCenterPortrait, participant)
    }

    fun setPortrait(ivLargePortrait: ImageView, participant: Participant) {
        // post() queues the load on the view's message queue, so it runs after the current pass
        // instead of synchronously.
        ivLargePortrait.post { ivLargePortrait.load(getLargeAvatar(participant)) }
    }

    fun showCenterAvatarIfNeeded(ivCenterPortrait: ImageView, participant: Participant) {
        // The center avatar is visible only on a connected video call. INVISIBLE keeps its layout
        // space, and the image is loaded in both cases.
        if (TLCallManager.myself.callSession?.callMediaType == TLCallMediaType.VIDEO && TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
            ivCenterPortrait.visibility = View.VISIBLE
        } else {
            ivCenterPortrait.visibility = View.INVISIBLE
        }
        ivCenterPortrait.load(getLargeAvatar(participant))
    }

    fun getLargeAvatar(participant: Participant): String? {
        return participant.getLargeAvatar()
    }

    fun transformPosition(topFragment: BaseCallTopFragment<*, *>?, flLargePreviewContainer: ViewGroup, ivLargePortrait: ImageView, ivCenterPortrait: ImageView, participant: Participant) {
        // Acts only while connected. It redraws both places from the current videoPosition,
        // cameraOn and cameraDisabled flags, so the flags must already hold the new layout before
        // the call.
        if (TLCallManager.myself.currentCallState != TLCallManager.CALL_STATE_CONNECTED) {
            return
        }
        if (TLCallManager.myself.videoPosition) {
            // With videoPosition true, the large area shows the large texture view unless
            // cameraDisabled, in which case it shows the avatars. The thumbnail gets the thumbnail
            // texture view only while cameraOn, and the portrait is set either way.
            if (TLCallManager.myself.cameraDisabled) {
                setPortrait(ivLargePortrait, participant)
                showCenterAvatarIfNeeded(ivCenterPortrait, participant)
            } else {
                addVideoView(participant.getLargeTextureView(), flLargePreviewContainer)
            }
            if (TLCallManager.myself.cameraOn) {
                topFragment?.addThumbnailVideoView(participant.getThumbnailTextureView())
                topFragment?.setPortrait(participant.getThumbnailAvatar())
            } else {
                topFragment?.setPortrait(getThumbnailAvatar(participant))
            }
        } else {
            // With videoPosition false, the large area depends on cameraOn and the thumbnail on
            // cameraDisabled. This is the reverse of the pairing above.
            if (TLCallManager.myself.cameraOn) {
                addVideoView(participant.getLargeTextureView(), flLargePreviewContainer)
            } else {
                setPortrait(ivLargePortrait, participant)
                showCenterAvatarIfNeeded(ivCenterPortrait, participant)
            }

            if (TLCallManager.myself.cameraDisabled) {
                topFragment?.setPortrait(getThumbnailAvatar(participant))
            } else {
                // Clears the top fragment's thumbnail slot before adding the thumbnail texture
                // view again.
                topFragment?.removeThumbnailVideoView()
                topFragment?.addThumbnailVideoView(participant.getThumbnailTextureView())
            }
        }
    }

    fun getThumbnailAvatar(participant: Participant): String {
        // Turns a null avatar into an empty string, so callers always get a non-null String.
        return participant.getThumbnailAvatar() ?: ""
    }

    fun onRemoteCameraChange(flLargePreviewContainer: ViewGroup, topFragment: BaseCallTopFragment<*, *>?, ivLargePortrait: ImageView, ivCenterPortrait: ImageView, participant: Participant) {
        // With videoPosition true, the remote camera change affects the large area. Otherwise only
        // the thumbnail is updated.
        if (TLCallManager.myself.videoPosition) {
            if (TLCallManager.myself.cameraDisabled) {
                setPortrait(ivLargePortrait, participant)
                showCenterAvatarIfNeeded(ivCenterPortrait, participant)
                flLargePreviewContainer.removeAllViews()
            } else {
                // A view that already has a parent is left where it is. This avoids the
                // IllegalStateException addView would throw, and keeps the view from being moved
                // out of another container.
                val largeTextureView = participant.getLargeTextureView()
                // 仅在尚未添加到任何容器时添加
                if (largeTextureView != null && largeTextureView.parent == null) {
                    flLargePreviewContainer.addView(largeTextureView)
                }
            }
        } else if (TLCallManager.myself.cameraDisabled) {
            topFragment?.setPortrait(getThumbnailAvatar(participant))
            topFragment?.removeThumbnailVideoView()
        } else {
            topFragment?.addThumbnailVideoView(participant.getThumbnailTextureView())
        }
    }

    fun updateLargeTextureViewIfNeeded(flLargePreviewContainer: ViewGroup, participant: Participant) {
        // Returns early unless the session is a video call. For a voice call, or no session, the
        // large container is not touched.
        val callSession = TLCallManager.myself.callSession
        if (callSession == null || callSession.callMediaType != TLCallMediaType.VIDEO) {
            return
        }

        if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE
        ) {
            // Before connection, the large container shows the local preview while cameraOn is
            // set, and otherwise drops that view.
            val textureView = participant.localTextureView
            if (textureView != null && TLCallManager.myself.cameraOn) {
                addVideoView(textureView, flLargePreviewContainer)
            } else {
                flLargePreviewContainer.removeView(textureView)
            }
        } else if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
            val largeTextureView = participant.getLargeTextureView()
            // Once connected, the flag that decides differs by position. With videoPosition true
            // it is cameraDisabled, and with it false it is cameraOn. For example, connected with
            // videoPosition false and cameraOn false clears the container.
            if (TLCallManager.myself.videoPosition) {
                if (largeTextureView != null && !TLCallManager.myself.cameraDisabled) {
                    addVideoView(largeTextureView, flLargePreviewContainer)
                } else {
                    // 对方摄像头处于关闭状态
                    flLargePreviewContainer.removeAllViews()
                }
            } else {
                if (largeTextureView != null && TLCallManager.myself.cameraOn) {
                    addVideoView(largeTextureView, flLargePreviewContainer)
                } else {
                    flLargePreviewContainer.removeAllViews()
                }
            }
        }
    }


    fun showGiftIconIfNeeded(llGift: ViewGroup, activity: FragmentActivity, participant: Participant) {
        // The gift entry exists only while connected, and it is GONE in every other state.
        // setOnClickListener replaces any earlier listener, so repeated calls do not stack
        // handlers.
        if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
            llGift.visibility = View.VISIBLE
            llGift.setOnClickListener {
                // Values are read when the click happens, not when the listener is set. So they
                // reflect the participant at that moment.
                val type = TLCallManager.myself.callSession?.callMediaType
                val sendRcUserCode = participant.me()?.rcUserCode ?: ""
                val targetRcUserCode = participant.target()?.rcUserCode ?: ""
                val localRcUserNickName = participant.target()?.nickname
                val targetUserID = participant.target()?.id.toString()
                // The dialog opens only if the sender code, the target code and the target id
                // string are all non-empty. Otherwise the click does nothing.
                if (!TextUtils.isEmpty(sendRcUserCode) && !TextUtils.isEmpty(targetRcUserCode) && !TextUtils.isEmpty(targetUserID)) {
                    val callGiftDialog = CallGiftDialog(activity, sendRcUserCode,
                        targetRcUserCode, localRcUserNickName,
                        targetUserID,
                        object : CallGiftDialog.GiftDialogCallback {
                            override fun onSendSuccess(giftItem: GiftItem) {
                                // A successful send is broadcast on the default EventBus as
                                // SendCallGiftItemEvent for subscribers elsewhere.
                                EventBus.getDefault().post(SendCallGiftItemEvent(giftItem))
                            }
                        },type)
                    callGiftDialog.show()
                }
            }
        } else {
            llGift.visibility = View.GONE
        }
    }

    fun getSpeakerTips(activity: Activity, on: Boolean): String {
        return if (on) activity.getString(R.string.call_tips_speaker_on) else activity.getString(R.string.call_tips_speaker_off)
    }

    /**
     * Hiding uses INVISIBLE, so the views keep their layout space. Called with no views, it does
     * nothing.
     */
    fun showUI(show: Boolean, vararg views: View) {
        if (show) {
            for (view in views) {
                view.visibility = View.VISIBLE
            }
        } else {
            for (view in views) {
                view.visibility = View.INVISIBLE
            }
        }
    }

    fun setMinimizeMarginTop(ivMinimize: ImageView, activity: Activity) {
        // The top margin is the status bar height plus dip2px(9). For example, a status bar of 72
        // px and dip2px(9) of 27 give a margin of 99 px.
        ViewHelper.setMarginTop(ivMinimize, DisplayHelper.getStatusBarHeight(activity) + DisplayHelper.dip2px(9))
    }

    fun updateDuration(duration: String, topFragment: BaseCallTopFragment<*, *>?) {
        topFragment?.setTime(duration)
    }

    fun hidePage(topFragment: BaseCallTopFragment<*, *>?, activity: Activity) {
        // Takes the thumbnail video view out of the top fragment before finishing the activity.
        topFragment?.removeThumbnailVideoView()
        activity.finish()
    }

    fun onTargetVideoSettingChange(topFragment: BaseCallTopFragment<*, *>?) {
        topFragment?.onTargetVideoSettingChange()
    }

    fun updateCallTipsByText(tvCallTips: TextView, text: String) {
        tvCallTips.text = text
        // An empty text also hides the tip with INVISIBLE, so its layout space is kept.
        if (TextUtils.isEmpty(text)) {
            tvCallTips.visibility = View.INVISIBLE
        } else {
            tvCallTips.visibility = View.VISIBLE
        }
    }

    fun onCallDisconnected(reason: TLCallDisconnectedReason, activity: Activity, tvCallTips: TextView, flLargePreviewContainer: ViewGroup, topFragment: BaseCallTopFragment<*, *>?, remoteSurfaceView: SurfaceView?) {
        var callTips = ""
        // Only remote reject, hang-up and cancel have a tip. Any other reason gives an empty
        // string, which hides the tip view.
        callTips = if (reason == TLCallDisconnectedReason.REMOTE_REJECT) {
            activity.getString(R.string.call_tips_remote_reject)
        } else if (reason == TLCallDisconnectedReason.REMOTE_HANGUP) {
            activity.getString(R.string.call_tips_remote_hang_up)
        } else if (reason == TLCallDisconnectedReason.REMOTE_CANCEL) {
            activity.getString(R.string.call_tips_remote_cancel)
        } else ""
        updateCallTipsByText(tvCallTips, callTips)
        // Only the given remote surface view is taken out of the large container. Other children
        // stay.
        if (remoteSurfaceView != null) {
            flLargePreviewContainer.removeView(remoteSurfaceView)
        }
        topFragment?.removeThumbnailVideoView()
        // The finish waits 1000 ms so the tip can be seen. The check skips finish() if the
        // activity is already finishing or destroyed in the meantime.
        App.mainHandler.postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }, 1000)
    }

    fun onCallDisconnected2(reason: TLCallDisconnectedReason, activity: Activity, tvCallTips: TextView, flLargePreviewContainer: ViewGroup, topFragment: BaseCallTopFragment<*, *>?) {
        var callTips = ""
        // Same reason-to-tip mapping as onCallDisconnected. The difference is that the whole large
        // container is cleared rather than a single surface view.
        callTips = when (reason) {
            TLCallDisconnectedReason.REMOTE_REJECT -> {
                activity.getString(R.string.call_tips_remote_reject)
            }
            TLCallDisconnectedReason.REMOTE_HANGUP -> {
                activity.getString(R.string.call_tips_remote_hang_up)
            }
            TLCallDisconnectedReason.REMOTE_CANCEL -> {
                activity.getString(R.string.call_tips_remote_cancel)
            }
            else -> ""
        }
        updateCallTipsByText(tvCallTips, callTips)
        flLargePreviewContainer.removeAllViews()

        topFragment?.removeThumbnailVideoView()
        App.mainHandler.postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }, 1000)
    }

    fun changeSpeaker(activity: Activity, on: Boolean, callTips: CallTips?) {
        // Shows the speaker on or off tip through the auto-hiding CallTips path. Nothing happens
        // when callTips is null.
        val speakerTips = getSpeakerTips(activity, on)
        callTips?.updateAutoHide(speakerTips)
    }

    /**
     * 仅视频通话时，根据通话状态更新大图预览中的视频画面
     */
    fun operateCamera(flLargePreviewContainer: ViewGroup, participant: Participant) {
        // Before connection this matches updateLargeTextureViewIfNeeded. Once connected, it
        // changes the large container only when videoPosition is false, and leaves it alone when
        // videoPosition is true.
        val callSession = TLCallManager.myself.callSession
        if (callSession == null || callSession.callMediaType != TLCallMediaType.VIDEO) {
            return
        }

        if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE
        ) {
            val textureView = participant.localTextureView
            if (textureView != null && TLCallManager.myself.cameraOn) {
                addVideoView(textureView, flLargePreviewContainer)
            } else {
                flLargePreviewContainer.removeView(textureView)
            }
        } else if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
            val largeTextureView = participant.getLargeTextureView()
            if (!TLCallManager.myself.videoPosition) {
                if (largeTextureView != null && TLCallManager.myself.cameraOn) {
                    addVideoView(largeTextureView, flLargePreviewContainer)
                } else {
                    flLargePreviewContainer.removeAllViews()
                }
            }
        }
    }


    fun getUserInfoByRcUserCode(rcUserCode: String, callback: ((PersonInfoData?) -> Unit)? = null) {
        // Maps the response body into a new PersonInfoData. Null fields default to 0 for id,
        // constellation and sex, and to "" for strings. ageRange, agoraUid and friendNotes are
        // copied as they are.
        UserRepository.getIns().getUserByRcUserCode(rcUserCode, object : MoreResponseCallback<UserInfoVosData> {
            override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                var user: PersonInfoData? = null
                val body = response.data
                // The callback gets null unless the code is a success code and the data is
                // non-null.
                if (HttpCode.isSuccessCode(response.code) && body != null) {
                    user = PersonInfoData()
                    user.id = body.id ?: 0
                    user.province = body.province ?: ""
                    user.city = body.city ?: ""
                    user.constellation = body.constellation ?: 0
                    user.sex = body.sex ?: 0
                    user.ageRange = body.ageRange
                    user.nickname = body.nickname ?: ""
                    user.avatarImg = body.avatarImg ?: ""
                    user.rcUserCode = body.rcUserCode ?: ""
                    user.code = body.code ?: ""
                    user.agoraUid = body.agoraUid
                    user.friendNotes = body.friendNotes
                }
                callback?.invoke(user)
            }

            // On failure the callback gets null, as for a non-200 answer.
            override fun onFail(response: MoreResponse<UserInfoVosData>) {
                // The callback is optional. With no callback, both the success and failure results
                // are dropped.
                callback?.invoke(null)
            }
        })
    }
}
