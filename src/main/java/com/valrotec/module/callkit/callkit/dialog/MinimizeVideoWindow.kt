package com.valrotec.module.callkit.callkit.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.util.CallUtil
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.obmemex.module.callkit.R
import com.yhao.floatwindow.FloatWindow

/**
 * 视频双人通话最小化时悬浮窗口。
 */
internal class MinimizeVideoWindow : CommonMinimizeDialog() {
    /**
     * One view is inflated once and reused by both show paths. Its child views and the values set
     * on them survive each destroy and rebuild of the floating window. It has no parent, so the
     * window's width and height set its size.
     */
    private val contentView = LayoutInflater.from(App.context)
        .inflate(R.layout.dialog_video_call_minimize, null)
    /**
     * Fixed window size, also used to keep the window 10 dp from the right edge. For example, if
     * dip2px(78) gives 234 px and dip2px(10) gives 30 px on a 1080-px-wide screen, X = 1080 - 234
     * - 30 = 816.
     */
    private val width = DisplayHelper.dip2px(78)
    private val height = DisplayHelper.dip2px(114)

    private var tvLabel: TextView? = null
    private var tvTime: TextView? = null
    private var flLargePreviewContainer: FrameLayout? = null
    private var ivPreviewPortrait: ImageView? = null
    private var ivLargePortrait: ImageView? = null
    private var flPreviewContainer: FrameLayout? = null
    private var flSurfaceView: FrameLayout? = null
    /**
     * Blocks a second showWindow call before the window reports that it is showing. Only
     * showWindow sets it, and only onDismiss clears it, so repeat calls are ignored until hide
     * runs.
     */
    private var willShow = false
    /**
     * Last text passed to setTime. It is kept so that updateTimeInternal can apply it again
     * whenever the time view is brought back.
     */
    private var timeStr = ""

    init {
        // A tap anywhere on the window is passed to the base class's click listener, if one is
        // set.
        contentView.setOnClickListener { minimizeDialogClickListener?.invoke() }
        tvLabel = contentView.findViewById(R.id.tvLabel)
        tvTime = contentView.findViewById(R.id.tvSessionTime)
        flLargePreviewContainer = contentView.findViewById(R.id.flLargePreviewContainer)
        ivPreviewPortrait = contentView.findViewById(R.id.ivPreviewPortrait)
        ivLargePortrait = contentView.findViewById(R.id.ivLargePortrait)
        flPreviewContainer = contentView.findViewById(R.id.flPreviewContainer)
        tvTime?.text = timeStr
    }

    /**
     * Swaps the time for the label but keeps timeStr. A later updateTimeInternal therefore shows
     * the stored value again.
     */
    override fun resetTime() {
        tvTime?.visibility = View.GONE
        tvLabel?.visibility = View.VISIBLE
    }

    override fun setTime(time: String) {
        timeStr = time
        updateTimeInternal()
    }

    private fun updateTimeInternal() {
        // Posting runs the update on the view's UI thread, so setTime may be called from other
        // threads. timeStr is read when the runnable runs, so the newest setTime value is the one
        // drawn.
        tvTime?.post { tvTime?.text = timeStr }
    }

    /**
     * Used by showWindow. Any window under TAG is destroyed first so the window is rebuilt from
     * scratch; an error from destroy is only logged.
     */
    private fun show() {
        try {
            FloatWindow.destroy(TAG)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Y is half the screen height minus one window height, which puts the window's bottom edge
        // at mid-screen. For example, a 2340-px screen and a 342-px window give Y = 1170 - 342 =
        // 828. The public show(timeStr, isConnecting) uses plain mid-screen instead.
        FloatWindow.with(App.context).setTag(TAG)
            .setView(contentView)
            .setWidth(width)                               //设置控件宽高
            .setHeight(height)
            .setY(DisplayHelper.getScreenHeight() / 2 - height)
            .setX(DisplayHelper.getScreenWidth() - width - DisplayHelper.dip2px(10))
            .setMoveType(3, DisplayHelper.dip2px(10), DisplayHelper.dip2px(10))
            .setDesktopShow(true)                        //桌面显示
            .setPermissionListener(null)
            .build()
        FloatWindow.get(TAG).show()
    }

    private fun updatePreviewSurfaceViewContainer() {
        // Runs on the UI thread after current work, reading call state at that moment. Outgoing or
        // before-invite shows the caller's avatar. Connected shows the local camera view (the
        // calling one when amICaller is true, else the ringing one) if it exists and the camera is
        // on; otherwise it shows an avatar. Ringing empties the preview and shows an avatar. Any
        // other state changes nothing.
        contentView.post {
            val callSession = TLCallManager.myself.callSession
            if (null != callSession) {
                when (TLCallManager.myself.currentCallState) {
                    TLCallManager.CALL_STATE_OUTGOING, TLCallManager.CALL_STATE_BEFORE_INVITE -> showPreviewPortrait(callSession.caller)
                    TLCallManager.CALL_STATE_CONNECTED -> if (CallUtil.amICaller(
                            TLCallManager.myself.callSession
                        )
                    ) {
                        val callingLocalTextureView =
                            TLCallManager.myself.callingLocalTextureView
                        if (null != callingLocalTextureView
                            && TLCallManager.myself.cameraOn
                        ) {
                            showThumbnailVideoView(callingLocalTextureView)
                        } else {
                            showPreviewPortrait(callSession)
                        }
                    } else {
                        val ringingLocalTextureView =
                            TLCallManager.myself.ringingLocalTextureView
                        if (null != ringingLocalTextureView
                            && TLCallManager.myself.cameraOn
                        ) {
                            showThumbnailVideoView(ringingLocalTextureView)
                        } else {
                            showPreviewPortrait(callSession)
                        }
                    }
                    TLCallManager.CALL_STATE_RINGING -> {
                        flPreviewContainer?.removeAllViews()
                        flPreviewContainer?.visibility = View.INVISIBLE
                        showPreviewPortrait(callSession)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Replaces whatever the preview holds with this SurfaceView and raises its Z order so it draws
     * as an overlay.
     */
    private fun showPreviewSurfaceView(surfaceView: SurfaceView) {
        flPreviewContainer?.removeAllViews()
        surfaceView.setZOrderOnTop(true)
        surfaceView.setZOrderMediaOverlay(true)
        CallUtil.addSurfaceView(surfaceView, flPreviewContainer)
        flPreviewContainer?.visibility = View.VISIBLE
    }

    private fun showPreviewTextureView(textureView: TextureView) {
        flPreviewContainer?.removeAllViews()
        CallUtil.addTextureView(textureView, flPreviewContainer)
        flPreviewContainer?.visibility = View.VISIBLE
    }

    /**
     * Unlike the two helpers above, this one does not empty the container first. Attaching is left
     * to CallUtil.addVideoView, and only a SurfaceView gets its Z order raised.
     */
    private fun showThumbnailVideoView(videoView: View) {
        if (videoView is SurfaceView) {
            videoView.setZOrderOnTop(true)
            videoView.setZOrderMediaOverlay(true)
        } else if (videoView is TextureView) {

        }
        CallUtil.addVideoView(videoView, flPreviewContainer)
        flPreviewContainer?.visibility = View.VISIBLE
    }

    /**
     * Chooses a party from videoPosition and amICaller(). When videoPosition is true, it takes the
     * caller if amICaller() is true, else the receiver; when false, it takes the other party. For
     * example, videoPosition false and not the caller gives the caller. A null person or empty
     * avatar leaves the image unchanged.
     */
    private fun showPreviewPortrait(callSession: TLCallSession) {
        val personInfoData: PersonInfoData?
        personInfoData = if (TLCallManager.myself.videoPosition) {
            if (CallUtil.amICaller()) callSession.caller
            else callSession.receiver
        } else {
            if (CallUtil.amICaller()) callSession.receiver
            else callSession.caller
        }
        if (personInfoData != null) {
            val avatar = personInfoData.avatarImg
            if (!TextUtils.isEmpty(avatar)) {
                ivPreviewPortrait?.visibility = View.VISIBLE
                ivPreviewPortrait?.load(avatar!!)
            }
        }
    }

    /**
     * Null person or empty URL hides the image but keeps its space (INVISIBLE), unlike the session
     * overload, which leaves it as it was.
     */
    private fun showPreviewPortrait(personInfo: PersonInfoData?) {
        val avatarUrl = personInfo?.avatarImg ?: ""
        if (!TextUtils.isEmpty(avatarUrl)) {
            ivPreviewPortrait?.visibility = View.VISIBLE
            ivPreviewPortrait?.load(avatarUrl)
        } else {
            ivPreviewPortrait?.visibility = View.INVISIBLE
        }
    }

    /**
     * Outgoing and before-invite show the receiver; ringing shows the caller. Otherwise it applies
     * the inverse of the preview rule in showPreviewPortrait(callSession). For example, with
     * videoPosition true as caller, the large image gets the receiver while the preview gets the
     * caller, so the two images always show different parties.
     */
    private fun showLargePortrait(callSession: TLCallSession) {
        val personInfoData: PersonInfoData?
        personInfoData = when {
            (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING
                    || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE) ->
                callSession.receiver
            TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING -> {
                callSession.caller
            }
            TLCallManager.myself.videoPosition -> {
                if (CallUtil.amICaller()) callSession.receiver
                else callSession.caller
            }
            else -> {
                if (CallUtil.amICaller()) callSession.caller
                else callSession.receiver
            }
        }
        if (personInfoData != null) {
            val avatar = personInfoData.avatarImg
            if (!TextUtils.isEmpty(avatar)) {
                ivLargePortrait?.visibility = View.VISIBLE
                ivLargePortrait?.load(avatar!!)
            }
        }
    }

    /**
     * hide() runs first, which clears willShow, detaches video views and destroys any window under
     * TAG. The window is then rebuilt, and isConnecting chooses between time and label before it
     * is shown.
     */
    override fun show(timeStr: String, isConnecting: Boolean) {
        hide()
        FloatWindow.with(App.context).setTag(TAG)
            .setView(contentView)
            .setWidth(width)
            .setHeight(height)
            .setY(DisplayHelper.getScreenHeight() / 2)
            .setX(DisplayHelper.getScreenWidth() - width - DisplayHelper.dip2px(10))
            .setMoveType(3, DisplayHelper.dip2px(10), DisplayHelper.dip2px(10))
            .setDesktopShow(true)
            .setPermissionListener(null)
            .build()
        if (isConnecting) {
            setTime(timeStr)
        } else {
            resetTime()
        }
        FloatWindow.get(TAG).show()
    }

    /**
     * The other party has joined: the time replaces the label, then the stored time and both video
     * areas are refreshed.
     */
    override fun onTargetJoined(mediaType: TLCallMediaType, largeSurfaceView: TextureView?) {
        mMediaType = mediaType
        tvTime?.visibility = View.VISIBLE
        tvLabel?.visibility = View.INVISIBLE
        updateTimeInternal()
        updatePreviewSurfaceViewContainer()
        updateLargeTextureViewIfNeeded()
    }

    private fun updateLargeSurfaceViewIfNeeded() {
    }

    private fun updateLargeTextureViewIfNeeded() {
        // Acts only for video sessions. Outgoing shows the local calling view while the camera is
        // on and removes it otherwise. Connected shows the remote view (calling or ringing by
        // role) unless the camera is disabled, otherwise empties and hides the container. Ringing
        // shows the local ringing view while the camera is on. Every branch sets the large
        // portrait first.
        contentView.post {
            val callSession = TLCallManager.myself.callSession
            if (callSession?.callMediaType == TLCallMediaType.VIDEO) {
                if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING
                    || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE
                ) {
                    showLargePortrait(callSession)
                    mLargeTextureView = TLCallManager.myself.callingLocalTextureView
                    if (null != mLargeTextureView && TLCallManager.myself.cameraOn) {
                        CallUtil.addVideoView(mLargeTextureView, flLargePreviewContainer)
                        flLargePreviewContainer?.visibility = View.VISIBLE
                    } else {
                        flLargePreviewContainer?.removeView(mLargeTextureView)
                    }
                } else if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
                    showLargePortrait(callSession)
                    showPreviewPortrait(callSession)
                    mLargeTextureView = if (CallUtil.amICaller()) {
                        TLCallManager.myself.callingRemoteTextureView
                    } else {
                        TLCallManager.myself.ringingRemoteTextureView
                    }
                    if (null != mLargeTextureView && !TLCallManager.myself.cameraDisabled) {
                        CallUtil.addVideoView(mLargeTextureView, flLargePreviewContainer)
                        flLargePreviewContainer?.visibility = View.VISIBLE
                    } else {
                        flLargePreviewContainer?.removeAllViews()
                        flLargePreviewContainer?.visibility = View.INVISIBLE
                    }
                } else if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING) {
                    showLargePortrait(callSession)
                    if (TLCallManager.myself.cameraOn) {
                        mLargeTextureView = TLCallManager.myself.ringingLocalTextureView
                        flLargePreviewContainer?.removeAllViews()
                        // Match-parent params make the ringing local view fill the large container
                        // whatever params it held before.
                        val params = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        mLargeTextureView?.layoutParams = params
                        CallUtil.addVideoView(mLargeTextureView, flLargePreviewContainer)
                        flLargePreviewContainer?.visibility = View.VISIBLE
                    } else {
                        flLargePreviewContainer?.removeAllViews()
                        flLargePreviewContainer?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    private fun hideLargePortrait() {
        ivLargePortrait?.visibility = View.INVISIBLE
    }

    /**
     * Stores the flag in the base field, but the redraw below checks
     * TLCallManager.myself.cameraDisabled rather than this field.
     */
    override fun onCameraDisabled(disabled: Boolean) {
        mTargetCameraDisabled = disabled
        updateLargeTextureViewIfNeeded()
    }

    override fun setNickname(nickname: String) {
    }

    /**
     * Same effect as onCameraDisabled: stores the flag and redraws the large area.
     */
    override fun setTargetCameraDisabled(disabled: Boolean) {
        mTargetCameraDisabled = disabled
        updateLargeTextureViewIfNeeded()
    }

    override fun setTipsByType(type: TLCallMediaType) {

    }

    override fun setPortrait(portrait: String) {
    }

    override fun setGoSettingPageSelect(callback: () -> Unit) {
    }

    override fun isShowing(): Boolean {
        // No window under TAG, such as after hide destroyed it, counts as not showing.
        return if (FloatWindow.get(TAG) == null) false else FloatWindow.get(TAG).isShowing
    }

    /**
     * Picks what the top text shows from call state. Connected shows the time; ringing shows a
     * waiting label; outgoing or before-invite shows a calling label; any other state hides both.
     * Both video areas are then refreshed and the window is built. Their posted updates run after
     * show() has attached contentView.
     */
    override fun showWindow() {
        if (!isShowing() && !willShow) {
            willShow = true
            val callState = TLCallManager.myself.currentCallState
            if (callState == TLCallManager.CALL_STATE_CONNECTED) {
                tvTime?.visibility = View.VISIBLE
                tvLabel?.visibility = View.INVISIBLE
                updateTimeInternal()
            } else if (callState == TLCallManager.CALL_STATE_RINGING) {
                tvTime?.visibility = View.INVISIBLE
                tvLabel?.visibility = View.VISIBLE
                tvLabel?.text = "等待接听..."
            } else if (callState == TLCallManager.CALL_STATE_OUTGOING
                || callState == TLCallManager.CALL_STATE_BEFORE_INVITE
            ) {
                tvTime?.visibility = View.INVISIBLE
                tvLabel?.visibility = View.VISIBLE
                tvLabel?.text = "呼叫中..."
            } else {
                tvTime?.visibility = View.INVISIBLE
                tvLabel?.visibility = View.INVISIBLE
            }
            updateLargeTextureViewIfNeeded()
            updatePreviewSurfaceViewContainer()
            show()
        }
    }

    private fun updatePreviewContainer() {

    }

    /**
     * onDismiss must run before destroy so shared video views leave this window first. An
     * exception in onDismiss skips the destroy and is only logged.
     */
    override fun hide() {
        try {
            onDismiss()
            FloatWindow.destroy(TAG)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * An Android view can have only one parent, so the shared camera views are detached here to
     * let the full call screen add them again. Which views are removed depends on the state:
     * outgoing removes the local calling view from the large area; connected removes the remote
     * calling view and both local views. Other states detach only mLargeTextureView.
     */
    private fun onDismiss() {
        willShow = false
        if (null != mLargeTextureView) {
            flLargePreviewContainer?.removeView(mLargeTextureView)
        }
        if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING
            || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE
        ) {
            flLargePreviewContainer?.removeView(TLCallManager.myself.callingLocalTextureView)

        } else if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
            flLargePreviewContainer?.removeView(TLCallManager.myself.callingRemoteTextureView)
            flPreviewContainer?.removeView(TLCallManager.myself.callingLocalTextureView)
            flPreviewContainer?.removeView(TLCallManager.myself.ringingLocalTextureView)
        }
    }
}
