/*
 * Slide-up bottom dialog that shows a room description. initView puts des into etInput only when
 * it is non-empty. Its view model type is ReferrerIntroduceShowDialogVM.
 */
package com.valrotec.module.liveroom.dialog

import android.text.TextUtils

import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerIntroduceShowBinding

class ReferrerIntroduceShowDialog(val des: String) : AbsSlideVMBottomDialog<DialogReferrerIntroduceShowBinding,ReferrerIntroduceShowDialogVM>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_introduce_show
    }

    override fun initView() {
        if (!TextUtils.isEmpty(des)){
            mBinding.etInput.setText(des)
        }
    }
}
