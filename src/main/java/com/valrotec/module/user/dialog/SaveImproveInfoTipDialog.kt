/*
 * Centered two-choice prompt. "Go on" dismisses it, while "give up" only calls onGiveUpClick, so
 * the caller must close the dialog itself if that choice should close it.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.widget.TextView
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.module.user.R

class SaveImproveInfoTipDialog(context: Context) :
    AbstractCenterDialog(context) {

    var onGiveUpClick: (() -> Unit)? = null

    override fun initView() {
        findViewById<TextView>(R.id.tv_give_up).setOnClickListener {
            onGiveUpClick?.invoke()
        }
        findViewById<TextView>(R.id.tv_go_on).setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_save_improve_infotip
    }

}
