/*
 * Shows a non-cancelable, centred dialog after a failed wechat binding. Its description depends on
 * type: one text when the app is not installed, and another for every other reason. Confirm passes
 * the dialog to the ClickListener, which is the only way to close it.
 */
package com.valrotec.module.login.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.module.login.R

class BindWechatFailDialog(
    context: Context,
    /**
     * @see TYPE_NOT_INSTALL
     * @see TYPE_OTHER
     * */
    val type: Int,
    private val clickListener: ClickListener?
) : AbstractCenterDialog(context) {

    companion object {
        /**
         * 微信APP未安装
         * */
        const val TYPE_NOT_INSTALL = 0

        /**
         * 未安装之外的其他原因
         * */
        const val TYPE_OTHER = 1
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bind_wechat_fail
    }

    override fun initView() {
        setCancelable(false)

        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            clickListener?.onClickConfirm(this)
        }

        val tvDescription = findViewById<TextView>(R.id.tvDescription)
        // TYPE_NOT_INSTALL selects the not-installed text. TYPE_OTHER and any unknown value, such
        // as 7, fall through to the same other-reason text.
        tvDescription.text = when (type) {
            TYPE_NOT_INSTALL -> context.getString(R.string.dialog_bind_failed_desc_wechat_un_install)
            TYPE_OTHER -> context.getString(R.string.dialog_bind_failed_desc_wechat_failed_other)
            else -> context.getString(R.string.dialog_bind_failed_desc_wechat_failed_other)
        }

    }


    interface ClickListener {
        fun onClickConfirm(dialog: Dialog)
    }


}
