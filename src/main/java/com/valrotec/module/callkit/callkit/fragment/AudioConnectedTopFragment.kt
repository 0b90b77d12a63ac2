/*
 * Shows the remote party's portrait, nickname and call timer at the top of a connected audio call.
 * Each setter stores its value in a field and then tries to push it to the binding. Because
 * requestBinding() can return null, values set early are kept and applied again when init() runs.
 * Timer text is posted to the main handler, so the TextView is updated on the main thread
 * whichever thread calls setTime. The timer becomes visible once onCallConnected runs.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.text.TextUtils
import android.view.View

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel
import com.valrotec.module.calllib.common.TLCallSession
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentAudioConnectedTopBinding

class AudioConnectedTopFragment :
    BaseCallTopFragment<FragmentAudioConnectedTopBinding, BaseCallTopViewModel>() {

    private var portrait = ""
    private var nickname = ""
    private var time = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_connected_top
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        updatePortraitInternal()
        updateNicknameInternal()
        updateTimeInternal()
        // Places the timer below the status bar at the status bar height plus 11dp; without a
        // context the margin is left as it is.
        context?.let {
            ViewHelper.setMarginTop(mBinding.tvTime, DisplayHelper.getStatusBarHeight(it) + DisplayHelper.dip2px(11))
        }

    }

    override fun setPortrait(portrait: String) {
        this.portrait = portrait
        updatePortraitInternal()
    }

    override fun setNickname(nickname: String) {
        this.nickname = nickname
        updateNicknameInternal()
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

    override fun setTime(time: String) {
        this.time = time
        updateTimeInternal()
    }

    private fun updateTimeInternal(){
        App.mainHandler.post {
            requestBinding()?.tvTime?.text = time
        }
    }

    override fun onCallConnected(callSession: TLCallSession, thumbnailVideoView: View?) {
        super.onCallConnected(callSession, thumbnailVideoView)
        requestBinding()?.tvTime?.visibility = View.VISIBLE
    }
}
