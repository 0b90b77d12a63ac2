/*
 * Keeps the mic, camera and speaker controls of the call screen in step with the local
 * participant's state held by TLCallManager.myself. init() first paints the current values, then
 * observes four LiveData streams. Mic and camera changes go to the optional Interaction before the
 * views are repainted. Camera orientation is only forwarded, and speaker changes only repaint.
 * Subclasses supply the actual views through the getter hooks.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.viewmodel.BaseInteractiveViewModel
import com.obmemex.module.callkit.R

/**
 * 通话页面交互界面Fragment基础类（麦克风、摄像头、扬声器等UI）
 */
abstract class BaseInteractionFragment<DB : ViewDataBinding, VM : BaseInteractiveViewModel>(private val interaction: Interaction? = null) : BaseFragment<DB, VM>() {

    /**
     * Callback passed in through the constructor. It is optional, and when it is null the fragment
     * only updates its own views.
     */
    interface Interaction {
        fun onMicChange(on: Boolean)
        fun onCameraOnChange(on: Boolean)
        fun onCameraOrientationChange(orientation: Int)
    }

    protected var showLiveData: MutableLiveData<Boolean>? = null
    /**
     * Last state painted for each control, written only by the matching init function.
     */
    private var micOn = false
    private var cameraOn = false
    private var speakerOn = false

    fun setShowUILiveData(showUILiveData: MutableLiveData<Boolean>) {
        showLiveData = showUILiveData
    }

    override fun init() {
        // The first paint reads the plain fields, so the views show a state even if a LiveData
        // holds no value yet.
        initMic(TLCallManager.myself.micOn)
        initCamera(TLCallManager.myself.cameraOn)
        initSpeaker(TLCallManager.myself.speakerOn)

        // Each observer is bound to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        TLCallManager.myself.micLiveData.observe(this, Observer {
            interaction?.onMicChange(it)
            initMic(it)
        })
        TLCallManager.myself.cameraOnLiveData.observe(this, Observer {
            interaction?.onCameraOnChange(it)
            initCamera(it)
        })
        TLCallManager.myself.speakerLiveData.observe(this, Observer {
            initSpeaker(it)
        })
        TLCallManager.myself.cameraOrientationLiveData.observe(this, Observer {
            interaction?.onCameraOrientationChange(it)
        })
    }

    private fun initCamera(cameraOn: Boolean) {
        this.cameraOn = cameraOn
        if (this.cameraOn) {
            getTextViewCamera()?.text = "摄像头已开"
            getImageViewCamera()?.setImageResource(R.drawable.ic_calling_ui_camera_on)
        } else {
            getTextViewCamera()?.text = "摄像头已关"
            getImageViewCamera()?.setImageResource(R.drawable.ic_calling_ui_camera_off)
        }
    }

    private fun initSpeaker(speakerOn: Boolean) {
        this.speakerOn = speakerOn
        if (this.speakerOn) {
            getTextViewSpeaker()?.text = "扬声器已开"
            getImageViewSpeaker()?.setImageResource(R.drawable.ic_speaker_check)
        } else {
            getTextViewSpeaker()?.text = "扬声器已关"
            getImageViewSpeaker()?.setImageResource(R.drawable.ic_speaker_uncheck)
        }
    }

    private fun initMic(on: Boolean) {
        micOn = on
        if (micOn) {
            getTextViewMic()?.text = "麦克风已开"
            getImageViewMic()?.setImageResource(R.drawable.ic_mic_check)
        } else {
            getTextViewMic()?.text = "麦克风已关"
            getImageViewMic()?.setImageResource(R.drawable.ic_mic_uncheck)
        }
    }

    /**
     * Each getter defaults to null, which turns the matching text or icon update into a no-op. A
     * subclass without a given control need not override it.
     */
    protected open fun getTextViewCamera(): TextView? = null
    protected open fun getImageViewCamera(): ImageView? = null

    protected open fun getTextViewMic(): TextView? = null
    protected open fun getImageViewMic(): ImageView? = null

    protected open fun getTextViewSpeaker(): TextView? = null
    protected open fun getImageViewSpeaker(): ImageView? = null
}
