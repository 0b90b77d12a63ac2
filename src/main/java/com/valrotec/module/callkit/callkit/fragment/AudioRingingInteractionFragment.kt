/*
 * Provides the accept and hang-up buttons for an incoming audio call and passes each tap to
 * AudioRingingInteractionViewModel once the base class init() has run.
 */
package com.valrotec.module.callkit.callkit.fragment

import com.valrotec.module.callkit.callkit.viewmodel.AudioRingingInteractionViewModel
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentAudioRingingInteractionBinding

class AudioRingingInteractionFragment :
    BaseInteractionFragment<FragmentAudioRingingInteractionBinding, AudioRingingInteractionViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_ringing_interaction
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        super.init()
        // Hang-up here records no statistic, unlike the connected screen.
        mBinding.ivHangUp.setOnClickListener { mViewModel.clickHangUp() }
        mBinding.ivAccept.setOnClickListener { mViewModel.clickAccept() }
    }
}
