/*
 * Shows the callee's portrait and nickname while an outgoing audio call is dialing. Each setter
 * stores its value and then tries to apply it to the binding. If requestBinding() yields null at
 * that moment, init() applies the stored value later. This screen has no timer.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.text.TextUtils

import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentAudioOutGoingTopBinding

class AudioOutGoingTopFragment :
    BaseCallTopFragment<FragmentAudioOutGoingTopBinding, BaseCallTopViewModel>() {

    private var portrait = ""
    private var nickname = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_out_going_top
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        updatePortraitInternal()
        updateNicknameInternal()
    }

    override fun setPortrait(portrait: String) {
        this.portrait = portrait
        updatePortraitInternal()
    }

    override fun setNickname(nickname: String) {
        this.nickname = nickname
        updateNicknameInternal()
    }

    /**
     * No timer is shown on this screen, so the time value is ignored.
     */
    override fun setTime(time: String) {

    }

    private fun updatePortraitInternal(){
        // An empty portrait skips the load call and leaves the current image untouched.
        if (!TextUtils.isEmpty(portrait)) {
            requestBinding()?.rivPortrait?.load(portrait)
        }
    }

    private fun updateNicknameInternal(){
        requestBinding()?.tvNickname?.text = nickname
    }
}
