/*
 * Shows a small floating call window through the FloatWindow library, placed near the right edge
 * of the screen, and invokes minimizeDialogClickListener when it is tapped. showWindow reads the
 * current call state from TLCallManager.myself, chooses between the status label and the
 * elapsed-time text, fills the preview container with a local or remote video view for video
 * sessions, and then rebuilds and shows the window. The window is keyed by TAG, which holds the
 * runtime class name, so each subclass gets its own window. Every show path destroys the existing
 * window for that tag before building a new one; hide destroys it, and isShowing looks it up by
 * the same tag.
 */
package com.valrotec.module.callkit.callkit.dialog

import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.calllib.common.TLCallMediaType
import com.obmemex.module.callkit.R
import com.yhao.floatwindow.FloatWindow

open class CommonMinimizeDialog : IUICallDialog {
    var minimizeDialogClickListener: (() -> Unit)? = null
    /**
     * Set in init to the runtime class name and used as the FloatWindow key by every show, hide
     * and isShowing call.
     */
    protected var TAG = ""
    /**
     * Holds the latest text from setTime, so updateTimeInternal and showWindow can apply it again
     * when the time view becomes visible.
     */
    private var timeStr = ""
    /**
     * Window size in pixels, converted once at construction; both show paths use it for size and
     * for the X and Y offsets.
     */
    private var width = DisplayHelper.dip2px(78)
    private var height = DisplayHelper.dip2px(114)
    private var tvLabel: TextView? = null
    private var tvTime: TextView? = null
    private var flLargePreviewContainer: FrameLayout? = null

    private var flSurfaceView: FrameLayout? = null

    protected var mLargeSurfaceView: View? = null
    protected var mLargeTextureView: View? = null
    protected var mMediaType: TLCallMediaType? = null

    protected var mTargetCameraDisabled: Boolean = true

    /**
     * Inflated once without a parent, and the same view goes into every new FloatWindow build, so
     * the click listener and the views found in init stay valid across show and hide cycles.
     */
    private var contentView = LayoutInflater.from(App.context).inflate(R.layout.dialog_video_call_minimize, null)

    init {
        TAG = javaClass.name
        contentView.setOnClickListener {
            minimizeDialogClickListener?.invoke()
        }
        tvLabel = contentView.findViewById(R.id.tvLabel)
        tvTime = contentView.findViewById(R.id.tvSessionTime)
        flLargePreviewContainer = contentView.findViewById(R.id.flLargePreviewContainer)
        // timeStr is still empty here, so the time view starts blank until setTime is called.
        tvTime?.text = timeStr
    }

    /**
     * Hides the time and shows the label; show(timeStr, false) uses it.
     */
    open fun resetTime() {
        tvTime?.visibility = View.GONE
        tvLabel?.visibility = View.VISIBLE
    }

    open fun setTime(time: String) {
        timeStr = time
        updateTimeInternal()
    }

    fun setMediaType(mediaType: TLCallMediaType?) {
        mMediaType = mediaType
    }

    open fun setTargetCameraDisabled(disabled: Boolean) {
        mTargetCameraDisabled = disabled
    }

    /**
     * Posting runs the update on the UI thread, so setTime may be called from any thread. The
     * runnable reads timeStr when it runs, so rapid calls end with the latest value.
     */
    private fun updateTimeInternal() {
        tvTime?.post { tvTime?.text = timeStr }
    }

    /**
     * Places the window's bottom edge at mid-screen, Y = screenHeight / 2 - height. For example,
     * with height 342 px on a 1920 px tall screen, Y = 960 - 342 = 618. X = screenWidth - width -
     * 10 dp leaves a 10 dp gap at the right.
     */
    private fun show() {
        try {
            // Clears any window already registered under TAG so build starts fresh; a failure is
            // printed and the rebuild still goes ahead.
            FloatWindow.destroy(TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        FloatWindow.with(App.context)
            .setTag(TAG)
            .setView(contentView)
            .setWidth(width)
            .setHeight(height)
            .setY(DisplayHelper.getScreenHeight() / 2 - height)
            .setX(DisplayHelper.getScreenWidth() - width - DisplayHelper.dip2px(10))
            .setMoveType(3, DisplayHelper.dip2px(10), DisplayHelper.dip2px(10))
            .setDesktopShow(true)
            .setPermissionListener(null)
            .build()
        FloatWindow.get(TAG).show()
    }

    /**
     * Unlike the private show, this puts the window's top edge at mid-screen. When isConnecting is
     * true only the time text is updated and visibility is left unchanged; when it is false the
     * label is shown instead.
     */
    open fun show(timeStr: String, isConnecting: Boolean) {
        hide()
        FloatWindow.with(App.context)
            .setTag(TAG)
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
     * Called once the other party joins: records the media type and switches from the label to the
     * running time.
     */
    open fun onTargetJoined(mediaType: TLCallMediaType, largeSurfaceView: TextureView?) {
        mMediaType = mediaType
        tvTime?.visibility = View.VISIBLE
        tvLabel?.visibility = View.INVISIBLE
        updateTimeInternal()

        addLargeSurfaceViewIfNeeded(mediaType)
    }

    /**
     * Acts only for VIDEO sessions, and the call state picks the preview. Outgoing or
     * before-invite shows the local calling view while cameraOn. Connected shows the remote view
     * unless cameraDisabled is set. Ringing shows the ringing local view stretched to fill the
     * container. Any other state leaves the container untouched.
     */
    private fun updateLargeSurfaceViewIfNeeded() {
        TLCallManager.myself.callSession?.let { callSession ->
            if (callSession.callMediaType == TLCallMediaType.VIDEO) {
                if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE) {
                    mLargeSurfaceView = TLCallManager.myself.callingLocalTextureView
                    val largeSurfaceView = mLargeSurfaceView
                    if (largeSurfaceView != null && TLCallManager.myself.cameraOn) {
                        // Removing the view first means addView never sees a view that is already
                        // a child of this container, and only one copy remains.
                        flLargePreviewContainer?.removeView(largeSurfaceView)
                        flLargePreviewContainer?.addView(largeSurfaceView)
                    } else {
                        flLargePreviewContainer?.removeView(largeSurfaceView)
                    }
                } else if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
                    mLargeSurfaceView = TLCallManager.myself.callingRemoteTextureView
                    val largeSurfaceView = mLargeSurfaceView
                    // Checks TLCallManager.myself.cameraDisabled, not the mTargetCameraDisabled
                    // field.
                    if (largeSurfaceView != null && !TLCallManager.myself.cameraDisabled) {
                        // Clears whatever was there before, such as the local preview from the
                        // outgoing state, so only the remote view remains.
                        flLargePreviewContainer?.removeAllViews()
                        flLargePreviewContainer?.addView(largeSurfaceView)
                    } else {
                        flLargePreviewContainer?.removeAllViews()
                    }
                } else if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING) {
                    val ringingLocalTextureView = TLCallManager.myself.ringingLocalTextureView
                    flLargePreviewContainer?.removeAllViews()
                    // MATCH_PARENT on both axes makes the ringing preview fill the container.
                    val layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    flLargePreviewContainer?.addView(ringingLocalTextureView, layoutParams)
                    flLargePreviewContainer?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun addLargeSurfaceViewIfNeeded(mediaType: TLCallMediaType) {

    }

    open fun onCameraDisabled(disabled: Boolean) {
        mTargetCameraDisabled = disabled
    }

    private fun onDismiss() {
    }

    open fun isShowing(): Boolean {
        // Returns false when no window exists for TAG, which avoids reading isShowing on null.
        if (FloatWindow.get(TAG) == null) {
            return false
        }
        return FloatWindow.get(TAG).isShowing
    }

    /**
     * The texts and the preview are set before show(), so the rebuilt window opens in the current
     * state.
     */
    override fun showWindow() {
        // 1: dialing, 2: in call, 3: waiting to be answered
        when (TLCallManager.myself.currentCallState) {
            TLCallManager.CALL_STATE_OUTGOING -> {
                tvTime?.visibility = View.INVISIBLE
                tvLabel?.visibility = View.VISIBLE
                tvLabel?.text = "呼叫中..."
            }

            TLCallManager.CALL_STATE_CONNECTED -> {
                tvTime?.visibility = View.VISIBLE
                tvLabel?.visibility = View.INVISIBLE
                updateTimeInternal()
            }

            TLCallManager.CALL_STATE_RINGING -> {
                tvTime?.visibility = View.INVISIBLE
                tvLabel?.visibility = View.VISIBLE
                tvLabel?.text = "等待接听..."
            }

            else -> {
                // For any other state both texts are hidden.
                tvTime?.visibility = View.INVISIBLE
                tvLabel?.visibility = View.INVISIBLE
            }
        }
        updateLargeSurfaceViewIfNeeded()

        show()
    }

    /**
     * onDismiss runs before the window is destroyed; any exception is printed and not passed on.
     */
    override fun hide() {
        try {
            onDismiss()
            FloatWindow.destroy(TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setTipsByType(type: TLCallMediaType) {

    }

    override fun setPortrait(portrait: String) {

    }

    override fun setNickname(nickname: String) {

    }

    override fun setGoSettingPageSelect(callback: () -> Unit) {

    }

}
