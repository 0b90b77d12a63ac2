package com.valrotec.module.liveroom.dialog

import android.view.View
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerNotSpeakBinding

/**
 * Bottom sheet a room's anchor or admin opens from the manage dialog to mute one user: each row is
 * a duration; a tap sends it and the sheet closes once the server accepted it.
 */
class ReferrerNotSpeakDialog(
    val anchorId: String,
    val channelName: String,
    val targetUserId: String
) : AbsSlideVMBottomDialog<DialogReferrerNotSpeakBinding, ReferrerNotSpeakDialogVM>() {

    private var sending = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_not_speak
    }

    override fun initView() {
        mBinding.tv5Minutes.setOnClickListener { notSpeak(BANNED_5_MINUTES) }
        mBinding.tv30Minutes.setOnClickListener { notSpeak(BANNED_30_MINUTES) }
        mBinding.tv1Hour.setOnClickListener { notSpeak(BANNED_1_HOUR) }
        mBinding.tv24Hours.setOnClickListener { notSpeak(BANNED_24_HOURS) }
        mBinding.tvForever.setOnClickListener { notSpeak(BANNED_FOREVER) }
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mViewModel.notSpeakResultLiveData.observe(this) {
            if (!sending) {
                return@observe
            }
            sending = false
            if (it == true) {
                dismiss()
            }
        }
    }

    private fun notSpeak(bannedTime: Int) {
        // One request at a time; the rows work again after the answer.
        if (sending) {
            return
        }
        sending = true
        mViewModel.addNotSpeak(anchorId, targetUserId, bannedTime)
    }

    companion object {
        const val BANNED_FOREVER = -1
        const val BANNED_5_MINUTES = 1
        const val BANNED_30_MINUTES = 3
        const val BANNED_1_HOUR = 4
        const val BANNED_24_HOURS = 5
    }
}
