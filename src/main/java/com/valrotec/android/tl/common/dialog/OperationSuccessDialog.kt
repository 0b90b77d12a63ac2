/*
 * Shows a success dialog whose title comes from the constructor argument and whose confirm button
 * only dismisses it.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.widget.TextView
import com.valrotec.android.tl_common.R

class OperationSuccessDialog(ctx: Context, var title: String) : AbstractCenterDialog(ctx) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_invitaion_link_copy_succ
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_confirm).apply {
            setOnClickListener {
                dismiss()
            }
        }
        // title is read only when initView runs, so assigning the var afterwards does not change
        // the displayed text.
        findViewById<TextView>(R.id.tv_title).apply {
            text = title
        }
    }

}
