/*
 * Centered confirmation dialog whose cancel and confirm buttons each just invoke the matching
 * optional callback. Neither handler dismisses the dialog, so closing it is left to the callbacks
 * or the caller.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.View

import com.valrotec.android.tl_common.R

class HangUpVoiceDialog(ctx: Context) : AbstractCenterDialog(ctx) {

    var confirmListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_hang_up_voice_tips
    }

    override fun initView() {
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            cancelListener?.invoke()
        }
        findViewById<View>(R.id.tvConfirm).setOnClickListener {
            confirmListener?.invoke()
        }
    }
}
