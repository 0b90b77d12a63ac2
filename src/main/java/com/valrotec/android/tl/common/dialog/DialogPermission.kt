/*
 * Shows the permission tips layout as a top dialog and turns off the dimming behind its window.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import com.valrotec.android.tl_common.R

class DialogPermission(ctx: Context) : AbstractTopDialog(ctx) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission_tips
    }

    override fun initView() {
        window?.setDimAmount(0f)
    }
}
