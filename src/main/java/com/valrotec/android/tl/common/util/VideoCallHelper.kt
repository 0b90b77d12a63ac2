/*
 * Stateless helpers that update a video call screen's controls from on/off flags; every view
 * parameter is nullable, and each update on a null view is skipped through safe calls. The mic,
 * speaker and camera setters pick an icon and a label for the given state. The preview methods
 * move the local camera SurfaceView into the thumbnail frame and clear the large preview
 * containers. Callers pass the current state on each call, since nothing is kept between calls.
 */
package com.valrotec.android.tl.common.util

import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.valrotec.android.tl_common.R

object VideoCallHelper {

    fun setCameraOnOff(ivVideoCamera: ImageView?, tvVideoCamera: TextView?, flMyThumbnailPreview: FrameLayout?, isOn: Boolean, ivThumbnailPortrait: ImageView?) {
        if (isOn) {
            ivVideoCamera?.setImageResource(R.drawable.ic_calling_ui_camera_on)
            tvVideoCamera?.text = "摄像头已开"
        } else {
            ivVideoCamera?.setImageResource(R.drawable.ic_calling_ui_camera_on)
            tvVideoCamera?.text = "摄像头已关"
        }
    }

    /**
     * Hides the portrait and nickname with GONE rather than INVISIBLE, so they give up their
     * layout space to the video; nothing here shows them again.
     */
    fun setUIStyleWhileVideoCall(ivPortrait: ImageView?, tvNickname: TextView?) {
        ivPortrait?.visibility = View.GONE

        tvNickname?.visibility = View.GONE
    }

    /**
     * Applies one mic state to two button pairs, the voice one and the video one, so both pairs
     * always show the same state.
     */
    fun setMic(ivMic: ImageView?, ivVideoMic: ImageView?, tvMic: TextView?, tvVideoMic: TextView?, micOn: Boolean) {
        setMic(ivMic, tvMic, micOn)

        setMic(ivVideoMic, tvVideoMic, micOn)
    }

    /**
     * Single-pair form, used twice by the overload above.
     */
    fun setMic(ivMic: ImageView?, tvMic: TextView?, micOn: Boolean) {
        if (micOn) {
            ivMic?.setImageResource(R.drawable.ic_mic_check)
            tvMic?.text = "已开麦"
        } else {
            ivMic?.setImageResource(R.drawable.ic_mic_uncheck)
            tvMic?.text = "已关麦"
        }
    }

    fun setSpeaker(ivSpeaker: ImageView?, tvSpeaker: TextView?, speakerOn: Boolean) {
        if (speakerOn) {
            ivSpeaker?.setImageResource(R.drawable.ic_speaker_check)
            tvSpeaker?.text = "扬声器已开"
        } else {
            ivSpeaker?.setImageResource(R.drawable.ic_speaker_uncheck)
            tvSpeaker?.text = "扬声器已关"
        }
    }

    fun setThumbnailPreview(llThumbnailView: LinearLayout?, flMyThumbnailPreview: FrameLayout?, flMyLargePreviewContainer: FrameLayout?, surfaceView: SurfaceView?) {
        // An 83 dp square, converted to pixels so the thumbnail keeps the same physical size on
        // any screen density.
        val params = ViewGroup.LayoutParams(DisplayHelper.dip2px(83), DisplayHelper.dip2px(83))

        // Empties and hides the large container before the thumbnail gets the surface; addView
        // throws if the surface still has another parent.
        flMyLargePreviewContainer?.removeAllViews()
        flMyLargePreviewContainer?.visibility = View.GONE

        // With a null surface, the large container stays cleared and the thumbnail frame keeps its
        // current visibility and children.
        if (surfaceView != null) {
            flMyThumbnailPreview?.visibility = View.VISIBLE

            // Cleared first so the thumbnail frame holds only this one preview.
            flMyThumbnailPreview?.removeAllViews()
            flMyThumbnailPreview?.addView(surfaceView, params)
        }
    }

    /**
     * Only the disabled case does anything; passing false leaves the remote container as it is.
     */
    fun onRemoteCameraDisabled(flHisLargePreviewContainer: FrameLayout?, disabled: Boolean) {
        if (disabled) {
            flHisLargePreviewContainer?.removeAllViews()
            flHisLargePreviewContainer?.visibility = View.GONE
        }
    }

}
