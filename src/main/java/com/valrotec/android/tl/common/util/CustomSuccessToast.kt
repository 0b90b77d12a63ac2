/*
 * Shows a centred, long-duration toast whose custom view is the inflated certify-success layout,
 * with the given text placed in its tvContent view.
 */
package com.valrotec.android.tl.common.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

object CustomSuccessToast {

    fun showCertifySuccessToast(
        activity: Context,
        content: String
    ) {
        val view = LayoutInflater.from(activity)
            .inflate(com.valrotec.android.tl_common.R.layout.dialog_certify_success, null)

        val tvContent = view.findViewById<TextView>(com.valrotec.android.tl_common.R.id.tvContent)
        tvContent.text = content
        // Forces the toast_linear container to a fixed 126 by 126 dp square; using RelativeLayout
        // params assumes that container's parent is a RelativeLayout.
        view.findViewById<LinearLayout>(com.valrotec.android.tl_common.R.id.toast_linear).layoutParams =
            RelativeLayout.LayoutParams(UiUtils.dp2px(126f), UiUtils.dp2px(126f))
        val toast = Toast(activity).apply {
            duration = Toast.LENGTH_LONG
            setGravity(Gravity.CENTER, 0, 0)
            setView(view)
        }
        toast.show()
    }

}
