/*
 * Centered dialog in the CustomDialog style whose tip text can be replaced by configured content.
 * Cancel just dismisses. The go button dismisses and then opens the /user/PersonInfoActivity route
 * through ARouter.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogUserinfosTipsBinding
import kotlinx.coroutines.launch

class UserInfosTipsDialog(context: Context) :
    AbsBindingBottomDialog<DialogUserinfosTipsBinding>(context, R.style.CustomDialog) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_userinfos_tips
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        // The text is looked up by key inside a coroutine on CoroutineHelper.MAIN. The dialog
        // therefore first shows its layout's text, and the view changes only once the lookup
        // returns.
        CoroutineHelper.MAIN.launch {
            val tips = TempConfigUrl.getDialogContentByType("person_info_share_popover_text")
            // An empty result keeps the layout's default text.
            if (!TextUtils.isEmpty(tips)) {
                mBinding.tvTips.text = tips
            }
        }
        mBinding.tvCancel.setOnClickListener({ dismiss() })
        mBinding.tvGo.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                this@UserInfosTipsDialog.dismiss()
                val instance = ARouter.getInstance()
                instance.build("/user/PersonInfoActivity").navigation()
            }
        })
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
