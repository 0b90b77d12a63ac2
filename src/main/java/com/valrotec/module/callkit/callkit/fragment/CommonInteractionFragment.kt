/*
 * Connects the call screen's control buttons to CommonInteractionViewModel and keeps the camera
 * icon in step with the local user's camera state. Speaker, mic, camera and camera-switch clicks
 * go straight to the view model. A hang-up click first notifies the optional CallListener and then
 * the view model. The camera icon is set once from TLCallManager.myself.cameraOn and is then
 * redrawn by observing cameraOnLiveData. The getter overrides hand the mic, camera and speaker
 * views up to the base class.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.widget.ImageView
import android.widget.TextView

import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.dialog.VirtualBgDialog
import com.valrotec.module.callkit.callkit.viewmodel.CommonInteractionViewModel
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentCommonInteractionBinding

class CommonInteractionFragment(
    interaction: Interaction? = null,
    val callListener: CallListener? = null
) : BaseInteractionFragment<FragmentCommonInteractionBinding, CommonInteractionViewModel>(interaction) {
    override fun getLayoutId(): Int {
        return R.layout.fragment_common_interaction
    }

    override fun getBindingVariable(): Int {
        return BR.commonViewModel
    }

    override fun init() {
        // Base setup runs before any click listener or observer below is attached.
        super.init()

        mBinding.ivSpeaker.setOnClickListener {
            mViewModel.clickSpeaker()
        }

        mBinding.ivVideoMic.setOnClickListener {
            mViewModel.clickMic()
        }

        mBinding.ivVideoCamera.setOnClickListener {
            mViewModel.clickCamera()
        }

        mBinding.ivVideoSwitch.setOnClickListener {
            mViewModel.clickCameraSwitch()
        }
        mBinding.ivVideoHangUp.setOnClickListener {
            // The listener is told first, so its hook runs before the view model handles hang-up.
            // With no listener, only the view model reacts.
            callListener?.onHangup()
            mViewModel.clickHangUp()
        }

        // Setting the icon before observing means the icon is right at once, not only after the
        // next change. The observer is tied to this fragment's lifecycle.
        updateCameraIcon(TLCallManager.myself.cameraOn)
        TLCallManager.myself.cameraOnLiveData.observe(this) {
            updateCameraIcon(it)
        }

        mBinding.ivVideoVirtual.setOnClickListener {
            // Each click builds and shows a new dialog.
            VirtualBgDialog(requireContext()).show()
        }
    }

    /**
     * Maps the camera state to one of two drawables, for example true to ic_calling_ui_camera_on.
     */
    private fun updateCameraIcon(on: Boolean) {
        if (on) {
            mBinding.ivVideoCamera.setImageResource(R.drawable.ic_calling_ui_camera_on)
        } else {
            mBinding.ivVideoCamera.setImageResource(R.drawable.ic_calling_ui_camera_off)
        }
    }

    /**
     * These getters give the base class the bound mic, camera and speaker views without it knowing
     * the binding type.
     */
    override fun getImageViewMic(): ImageView {
        return mBinding.ivVideoMic
    }

    override fun getTextViewMic(): TextView {
        return mBinding.tvVideoMic
    }

    override fun getImageViewCamera(): ImageView {
        return mBinding.ivVideoCamera
    }

    override fun getTextViewCamera(): TextView {
        return mBinding.tvVideoCamera
    }

    override fun getImageViewSpeaker(): ImageView {
        return mBinding.ivSpeaker
    }

    override fun getTextViewSpeaker(): TextView {
        return mBinding.tvSpeaker
    }

    /**
     * Lets the owner react to hang-up before the view model does.
     */
    interface CallListener {
        fun onHangup()
    }
}
