/*
 * Slide-up bottom dialog that shows the private chat settings about layout and closes itself when
 * the close icon is tapped. Its view model, PrivateChatSettingAboutVM, holds no state.
 */
package com.valrotec.module.message.dialog

import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateChatSetAboutBinding

class PrivateChatSettingAboutDialog : AbsSlideVMBottomDialog<DialogPrivateChatSetAboutBinding,PrivateChatSettingAboutVM>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_private_chat_set_about
    }

    override fun initView() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
