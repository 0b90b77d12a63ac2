/*
 * Top bar of an incoming video call that keeps a portrait and nickname and opens a beauty dialog
 * from llBeauty. Both setters save the value before writing it through requestBinding(). When that
 * yields null, nothing is drawn, and init() draws the saved values later.
 */
package com.valrotec.module.callkit.callkit.fragment

import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.callkit.callkit.dialog.CallBeautyDialog
import com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentVideoRingingTopBinding

class VideoRingingTopFragment : BaseCallTopFragment<FragmentVideoRingingTopBinding, BaseCallTopViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_video_ringing_top
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    private var portrait: String = ""
    private var nickname: String = ""

    override fun init() {
        updatePortraitInternal()
        updateNicknameInternal()
        initDialog()
    }

    private var beautyDialog: CallBeautyDialog? = null

    private fun initDialog() {
        // A null context leaves the dialog null, so taps on llBeauty are ignored.
        beautyDialog = context?.let { CallBeautyDialog(it) }

        mBinding.llBeauty.setOnClickListener {
            // A repeat tap while the dialog is open returns early instead of showing it again.
            if (beautyDialog?.isShowing == true) return@setOnClickListener
            beautyDialog?.show()
        }

    }

    override fun setPortrait(portrait: String) {
        this.portrait = portrait
        updatePortraitInternal()
    }

    private fun updatePortraitInternal() {
        // An empty portrait is never loaded and the previous image remains, while the nickname is
        // always written, even when empty.
        if (portrait.isNotEmpty()) {
            requestBinding()?.rivPortrait?.load(portrait)
        }
    }

    private fun updateNicknameInternal() {
        requestBinding()?.tvNickname?.text = nickname
    }

    override fun setNickname(nickname: String) {
        this.nickname = nickname
        updateNicknameInternal()
    }

    override fun setTime(time: String) {

    }
}
