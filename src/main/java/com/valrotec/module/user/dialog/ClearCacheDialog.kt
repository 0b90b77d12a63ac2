/*
 * A bottom confirmation dialog that reuses the logout layout with a clear-cache title. Confirm
 * posts a ClearAppCacheEvent on the default EventBus and closes the dialog, and cancel only closes
 * it.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.valrotec.android.tl.common.dialog.AbstractBottomDialog
import com.valrotec.android.tl.common.event.ClearAppCacheEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import org.greenrobot.eventbus.EventBus

class ClearCacheDialog(context: Context) : AbstractBottomDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_logout

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text =
            ResUtils.getString(R.string.setting_item_clear_cache_dialog_title)
        findViewById<View>(R.id.btnConfirm).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // The event is posted before dismiss, and the clearing itself is left to its
                // subscribers.
                EventBus.getDefault().post(ClearAppCacheEvent())
                dismiss()
            }
        })

        findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
    }

}
