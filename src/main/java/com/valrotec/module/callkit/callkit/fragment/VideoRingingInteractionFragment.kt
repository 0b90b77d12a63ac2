/*
 * Wires the incoming video call's interaction bar: the switch camera, hang up, accept and camera
 * buttons each call one view model method, and the virtual background button opens a dialog. The
 * camera icon and its label are handed to BaseInteractionFragment through getImageViewCamera and
 * getTextViewCamera.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.widget.ImageView
import android.widget.TextView
import com.valrotec.module.callkit.callkit.dialog.VirtualBgDialog
import com.valrotec.module.callkit.callkit.viewmodel.VideoRingingInteractionViewModel
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentVideoRingingInteractionBinding

/**
 * 视频来电 - 交互栏
 */
class VideoRingingInteractionFragment : BaseInteractionFragment<FragmentVideoRingingInteractionBinding, VideoRingingInteractionViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_video_ringing_interaction
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        // Base initialization runs before the listeners here are set.
        super.init()

        mBinding.ivVideoSwitch.setOnClickListener {
            mViewModel.clickCameraSwitch()
        }

        mBinding.ivVideoHangUp.setOnClickListener {
            mViewModel.clickHangUp()
        }

        mBinding.ivAccept.setOnClickListener {
            mViewModel.clickAccept()
        }

        mBinding.ivVideoCamera.setOnClickListener {
            mViewModel.clickCamera()
        }

        mBinding.ivVideoVirtual.setOnClickListener {
            // A new dialog is built on every tap with no isShowing check, unlike the beauty dialog
            // in the top fragments.
            VirtualBgDialog(requireContext()).show()
        }
    }

    override fun getImageViewCamera(): ImageView {
        return mBinding.ivVideoCamera
    }

    override fun getTextViewCamera(): TextView {
        return mBinding.tvVideoCamera
    }
}
