/*
 * Holds the control buttons shown while an outgoing video call is ringing. Hang-up, camera switch
 * and camera toggle clicks are forwarded to the view model, and the virtual-background button
 * opens a VirtualBgDialog. The camera button and its label are handed to the base class through
 * the two getters.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.widget.ImageView
import android.widget.TextView
import com.valrotec.module.callkit.callkit.dialog.VirtualBgDialog
import com.valrotec.module.callkit.callkit.viewmodel.BaseInteractiveViewModel
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentVideoOutGoingInteractionBinding

class VideoOutGoingInteractionFragment(private val interaction: BaseInteractionFragment.Interaction? = null) : BaseInteractionFragment<FragmentVideoOutGoingInteractionBinding, BaseInteractiveViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_video_out_going_interaction
    }

    override fun getBindingVariable(): Int = BR.mViewModel

    override fun init() {
        super.init()
        mBinding.ivVideoHangUp.setOnClickListener {
            mViewModel.clickHangUp()
        }
        mBinding.ivVideoSwitch.setOnClickListener {
            mViewModel.clickCameraSwitch()
        }
        mBinding.ivVideoCamera.setOnClickListener {
            mViewModel.clickCamera()
        }
        mBinding.ivVideoVirtual.setOnClickListener {
            VirtualBgDialog(requireContext()).show()
        }
    }

    /**
     * Lets the base class update the camera icon and label from camera state.
     */
    override fun getImageViewCamera(): ImageView = mBinding.ivVideoCamera

    override fun getTextViewCamera(): TextView = mBinding.tvVideoCamera

}
