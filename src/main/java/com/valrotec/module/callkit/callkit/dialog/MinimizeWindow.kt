/*
 * Shows a small draggable floating bubble for an ongoing call, using the FloatWindow library under
 * one tag, and every build first destroys the window under that tag. The content view is inflated
 * once and reused for each build. Its label and time views switch according to the call state read
 * from TLCallManager.myself. showWindow is the guarded entry point: it sets willShow, fills the
 * texts for the current state and builds the window, and hide clears willShow and destroys the
 * window so the next showWindow can proceed.
 */
package com.valrotec.module.callkit.callkit.dialog

import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.calllib.common.TLCallMediaType
import com.obmemex.module.callkit.R
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.MoveType

class MinimizeWindow : CommonMinimizeDialog() {
    /**
     * Set when showWindow starts a show and cleared only through hide (via onDismiss); while it is
     * true, further showWindow calls return at once, even if the window never became visible.
     */
    private var willShow: Boolean = false

    /**
     * The bubble is a 59 dp square; dip2px turns dp into the pixel values that FloatWindow
     * expects.
     */
    private val width = DisplayHelper.dip2px(59)
    private val height = DisplayHelper.dip2px(59)

    /**
     * Created once with no parent and passed to every window build, so its text and visibility
     * survive a hide and rebuild; a tap anywhere on it calls the click listener only if one is
     * set.
     */
    private val contentView = LayoutInflater.from(App.context).inflate(R.layout.dialog_minimize, null).apply {
        setOnClickListener {
            minimizeDialogClickListener?.invoke()
        }
    }
    private var tvLabel: TextView? = null
    private var tvTime: TextView? = null
    private var flSurfaceView: FrameLayout? = null

    /**
     * The last value passed to setTime, kept so it can be written again when the window is shown
     * or the peer joins.
     */
    private var timeStr: String = ""

    /**
     * Views are looked up once; a missing id leaves the field null, and every later access is
     * null-safe, so those updates are just skipped.
     */
    init {
        tvLabel = contentView.findViewById(R.id.tvLabel)
        tvTime = contentView.findViewById(R.id.tvSessionTime)
        flSurfaceView = contentView.findViewById(R.id.flSurfaceView)
        addLargeSurfaceView()

        tvTime?.text = timeStr
    }

    override fun setGoSettingPageSelect(callback: () -> Unit) {

    }

    override fun setNickname(nickname: String) {
    }

    override fun setPortrait(portrait: String) {
    }


    /**
     * Used for a call that is not yet connected: the time is hidden and the status label is shown
     * instead.
     */
    override fun resetTime() {
        tvTime?.visibility = View.GONE
        tvLabel?.visibility = View.VISIBLE
    }

    override fun setTime(time: String) {
        this.timeStr = time
        updateTimeInternal()
    }

    override fun setTipsByType(type: TLCallMediaType) {

    }

    /**
     * Posting runs the write on the view's message queue, so setTime may be called from any
     * thread; timeStr is read when the runnable runs, so rapid calls end with the latest value
     * shown.
     */
    private fun updateTimeInternal() {
        tvTime?.post {
            tvTime?.text = timeStr
        }
    }

    /**
     * A failing destroy is only logged, and the build still runs. The bubble sits 10 dp from the
     * right edge with its bottom at mid-screen: on a 1920 px screen with a 177 px bubble, Y = 960
     * − 177 = 783.
     */
    private fun show() {
        try {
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
            .setMoveType(MoveType.slide, DisplayHelper.dip2px(10), DisplayHelper.dip2px(10))
            .setDesktopShow(true)
            .setPermissionListener(null)
            .build()
        FloatWindow.get(TAG).show()
    }

    /**
     * This path ignores willShow and does not set it. hide() clears willShow and removes the old
     * window first, Y places the bubble's top at mid-screen, and isConnecting picks between
     * showing timeStr and showing the status label.
     */
    override fun show(timeStr: String, isConnecting: Boolean) {
        hide()
        FloatWindow.with(App.context)
            .setTag(TAG)
            .setView(contentView)
            .setWidth(width)
            .setHeight(height)
            .setY(DisplayHelper.getScreenHeight() / 2)
            .setX(DisplayHelper.getScreenWidth() - width - DisplayHelper.dip2px(10))
            .setMoveType(MoveType.slide, DisplayHelper.dip2px(10), DisplayHelper.dip2px(10))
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
     * Called when the peer joins: it stores the media type and swaps the label for the time view
     * before the video check.
     */
    override fun onTargetJoined(mediaType: TLCallMediaType, largeSurfaceView: TextureView?) {
        this.mMediaType = mediaType
        tvTime?.visibility = View.VISIBLE
        tvLabel?.visibility = View.INVISIBLE
        updateTimeInternal()
        addLargeSurfaceViewIfNeeded(mediaType)
    }

    private fun addLargeSurfaceViewIfNeeded(mediaType: TLCallMediaType?) {
        if (mediaType == TLCallMediaType.VIDEO) {
            addLargeSurfaceView()
        }
    }

    /**
     * Only for video calls that are outgoing or before invite: this clears whatever views the
     * surface container holds.
     */
    private fun addLargeSurfaceView() {
        if (mMediaType == TLCallMediaType.VIDEO) {
            if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE) {
                flSurfaceView?.removeAllViews()
            } else if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
            }
        }
    }

    /**
     * Only turning the camera back on makes the code check the surface container again.
     */
    override fun onCameraDisabled(disabled: Boolean) {
        mTargetCameraDisabled = disabled
        if (!disabled) {
            addLargeSurfaceView()
        }
    }

    /**
     * get returns null before the first build or after destroy, and that counts as not showing.
     */
    override fun isShowing(): Boolean {
        return if (FloatWindow.get(TAG) == null) {
            false
        } else {
            FloatWindow.get(TAG).isShowing
        }
    }

    override fun showWindow() {
        if (willShow) return
        if (!isShowing()) {
            willShow = true
            val curState = TLCallManager.myself.currentCallState
            // Each branch sets both visibilities; any state that is not listed hides both texts
            // and leaves only the empty bubble.
            when (curState) {
                TLCallManager.CALL_STATE_CONNECTED -> {
                    tvTime?.visibility = View.VISIBLE
                    tvLabel?.visibility = View.INVISIBLE

                    //刷新一次UI
                    updateTimeInternal()
                }
                TLCallManager.CALL_STATE_RINGING -> {
                    tvTime?.visibility = View.INVISIBLE
                    tvLabel?.visibility = View.VISIBLE
                    tvLabel?.text = "等待接听..."
                }
                TLCallManager.CALL_STATE_OUTGOING, TLCallManager.CALL_STATE_BEFORE_INVITE -> {
                    tvTime?.visibility = View.INVISIBLE
                    tvLabel?.visibility = View.VISIBLE
                    tvLabel?.text = "呼叫中..."
                }
                else -> {
                    tvTime?.visibility = View.INVISIBLE
                    tvLabel?.visibility = View.INVISIBLE
                }
            }

            // Runs after the texts are set but before the window is built, so the content view is
            // ready when it appears.
            addLargeSurfaceViewIfNeeded(mMediaType)

            show()
        }
    }

    /**
     * willShow is cleared before destroy, so a later showWindow is not blocked even if destroy
     * throws.
     */
    override fun hide() {
        try {
            onDismiss()
            FloatWindow.destroy(TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDismiss() {
        willShow = false
    }
}
