/*
 * Wraps the call-tip TextView. It shows the view only for non-empty text, and updateAutoHide also
 * hides the view 1500 ms later.
 */
package com.valrotec.module.callkit.callkit.activity.part

import android.text.TextUtils
import android.view.View
import android.widget.TextView

class CallTips (private val tvCallTips: TextView) {

    fun update(text: String) {
        tvCallTips.setText(text)
        if (TextUtils.isEmpty(text)) {
            tvCallTips.setVisibility(View.INVISIBLE)
        } else {
            tvCallTips.setVisibility(View.VISIBLE)
        }
    }

    private val hideRunnable = kotlinx.coroutines.Runnable { tvCallTips.visibility = View.INVISIBLE }

    fun updateAutoHide(text: String) {
        update(text)
        // Removing the pending hide first restarts the 1.5 s timer, so rapid calls keep the latest
        // tip visible.
        tvCallTips.removeCallbacks(hideRunnable)
        tvCallTips.postDelayed(hideRunnable, 1500)
    }
}
