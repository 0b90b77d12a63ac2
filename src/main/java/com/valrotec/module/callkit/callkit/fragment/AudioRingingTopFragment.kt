/*
 * Shows the callee's portrait and nickname during the audio ringing stage. Each setter stores its
 * value in a field and then tries to push it into the view through requestBinding(). init()
 * replays both stored values, so a value set before the binding exists still appears once init
 * runs.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel
import com.valrotec.module.calllib.common.TLCallSession
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentAudioRingingTopBinding

/**
 * 语音电话-响铃阶段-头像显示界面
 */
class AudioRingingTopFragment : BaseCallTopFragment<FragmentAudioRingingTopBinding, BaseCallTopViewModel>() {
    private var nickname = ""
    private var portrait = ""
    override fun getLayoutId() = R.layout.fragment_audio_ringing_top

    override fun getBindingVariable() = BR.mViewModel

    override fun init() {
        updatePortraitInternal()
        updateNicknameInternal()
    }

    override fun setNickname(nickname: String) {
        this.nickname = nickname
        updateNicknameInternal()
    }

    override fun setPortrait(portrait: String) {
        this.portrait = portrait
        updatePortraitInternal()
    }

    /**
     * Time updates are ignored on this screen.
     */
    override fun setTime(time: String) {
        // do nothing
    }

    private fun updatePortraitInternal() {
        // An empty portrait skips the load, so the view keeps whatever image it already shows.
        if (!TextUtils.isEmpty(portrait)) {
            requestBinding()?.rivPortrait?.load(portrait)
        }
    }

    private fun updateNicknameInternal() {
        requestBinding()?.tvNickname?.text = nickname
    }

    override fun onCallConnected(callSession: TLCallSession, thumbnailVideoView: View?) {
        super.onCallConnected(callSession, thumbnailVideoView)
    }
}
