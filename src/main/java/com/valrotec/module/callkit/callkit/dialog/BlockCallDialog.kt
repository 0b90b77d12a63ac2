/*
 * Centred dialog that shows contentText and a confirm button labelled confirmBtnText; tapping the
 * button dismisses the dialog and then runs clickListener, if one was given.
 */
package com.valrotec.module.callkit.callkit.dialog

import android.content.Context
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.obmemex.module.callkit.R
import android.widget.TextView

/**
 *  屏蔽通话弹窗
 */
class BlockCallDialog constructor(
    context: Context,
    val contentText: String,
    val confirmBtnText: String,
    val clickListener: (() -> Unit)? = null
) : AbstractCenterDialog(context) {


    override fun getLayoutId(): Int {
        return R.layout.dialog_block_call
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvContent).text = contentText
        findViewById<TextView>(R.id.tvConfirm).apply {
            text = confirmBtnText
            setOnClickListener {
                // Dismissing happens before the callback, so the listener runs after the dialog
                // has started closing.
                dismiss()
                clickListener?.invoke()
            }


        }
    }
}
