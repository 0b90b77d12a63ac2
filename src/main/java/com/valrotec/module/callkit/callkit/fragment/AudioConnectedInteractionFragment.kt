/*
 * Provides the hang-up, speaker and mic buttons for a connected audio call and binds the layout to
 * AudioConnectedInteractionViewModel. A hang-up tap first records a "call" statistic whose reason
 * depends on the current call state. It then notifies the optional listener and finally hands off
 * to the view model. The mic and speaker views reach the base class through the getter overrides.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.widget.ImageView
import android.widget.TextView

import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.viewmodel.AudioConnectedInteractionViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentAudioConnectedInteractionBinding

class AudioConnectedInteractionFragment(val listener: CallListener? = null) :
    BaseInteractionFragment<FragmentAudioConnectedInteractionBinding, AudioConnectedInteractionViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_connected_interaction
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    /**
     * Lets the host react to a hang-up tap before the view model handles it.
     */
    interface CallListener {
        fun onClickHangup()
    }

    override fun init() {
        super.init()
        mBinding.ivHangUpSession.setOnClickListener {
            // 2: connected, 3: ringing
            when (TLCallManager.myself.currentCallState) {
                TLCallManager.CALL_STATE_CONNECTED -> StatisticHelper.statistics("call"){
                    it.put("reason","hangup")
                }
                TLCallManager.CALL_STATE_RINGING -> StatisticHelper.statistics("call"){
                    it.put("reason","reject")
                }
            }
            listener?.onClickHangup()
            mViewModel.clickHangUp()
        }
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
