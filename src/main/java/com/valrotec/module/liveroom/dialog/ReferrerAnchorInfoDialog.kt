/*
 * Bottom sheet that shows an anchor's nickname, round avatar and three earnings figures for a
 * channel. initView fills the name and avatar from constructor arguments. It wires the tips icon
 * to open ReferrerIncomeInfoDialog, and the sign row to close this sheet and open a web page. The
 * observer is registered before the view model is asked for the channel's base info, so the
 * RoomBaseInfoBean it posts fills the three counters.
 */
package com.valrotec.module.liveroom.dialog

import android.app.Activity
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerAnchorInfoBinding

class ReferrerAnchorInfoDialog(
    private val activity: Activity, val channelName: String?,
    val anchorUserId: String?, val anchorAvatar: String?, val anchorNickName: String?
) :
    AbsSlideVMBottomDialog<DialogReferrerAnchorInfoBinding, ReferrerAnchorInfoDialogViewModel>() {

    override fun getLayoutId() = R.layout.dialog_referrer_anchor_info

    override fun initView() {
        mBinding.tvNickName.text = anchorNickName
        anchorAvatar?.let { avatar -> mBinding.civAvatar.loadCircle(avatar) }
        mBinding.ivTips.setOnClickListener { ReferrerIncomeInfoDialog(activity).show() }
        mBinding.llToSign.setOnClickListener {
            dismiss()
            TempConfigUrl.showUrlWebView("", "anchor_sign")
        }
        initObserve()
        mViewModel.getBaseInfo(channelName)
    }

    private fun initObserve() {
        mViewModel.audienceLiveData.observe(this) {
            mBinding.tvShengLang.text = it.shengMoney.toString()
            mBinding.tvDaShang.text = it.shengMoneyGiftCurrent.toString()
            mBinding.tvJiangLi.text = it.shengMoneyRewardCurrent.toString()

        }
    }
}
