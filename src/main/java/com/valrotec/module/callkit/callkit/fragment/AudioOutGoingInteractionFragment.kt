/*
 * Provides the hang-up, speaker and mic buttons while an outgoing audio call is being placed. Each
 * tap goes straight to BaseInteractiveViewModel, with no statistic recorded and no listener
 * called. The mic and speaker views reach the base class through the getter overrides.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.widget.ImageView
import android.widget.TextView

import com.valrotec.module.callkit.callkit.viewmodel.BaseInteractiveViewModel
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentAudioOutGoingInteractionBinding

class AudioOutGoingInteractionFragment(private val interaction: BaseInteractionFragment.Interaction? = null) :
    BaseInteractionFragment<FragmentAudioOutGoingInteractionBinding, BaseInteractiveViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_out_going_interaction
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        super.init()
        // Unlike the connected screen, hang-up here goes directly to the view model without
        // recording a statistic.
        mBinding.ivHangUpSession.setOnClickListener { mViewModel.clickHangUp() }
        mBinding.ivSpeaker.setOnClickListener { mViewModel.clickSpeaker() }
        mBinding.ivMic.setOnClickListener { mViewModel.clickMic() }
    }

    override fun getTextViewMic(): TextView {
        return mBinding.tvMic
    }

    override fun getImageViewMic(): ImageView {
        return mBinding.ivMic
    }

    override fun getTextViewSpeaker(): TextView {
        return mBinding.tvSpeaker
    }

    override fun getImageViewSpeaker(): ImageView {
        return mBinding.ivSpeaker
    }
}
