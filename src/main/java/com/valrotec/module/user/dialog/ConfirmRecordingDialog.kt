/*
 * Shows a full-screen, centred dialog built from the confirm-recording layout, with a confirm view
 * and a cancel view. Callers attach one listener to both through setOnclickListener and must tell
 * the two apart by the clicked view.
 */
package com.valrotec.module.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.valrotec.module.user.R

class ConfirmRecordingDialog(context: Context, themeResId: Int) : Dialog(
    context, R.style.red_packet_dialog
) {
    lateinit var mConfirm: TextView
    lateinit var mcancel: TextView

    constructor(context: Context) : this(context, 0)

    init {

        setContentView(R.layout.dialog_confirm_recording)
        window?.setGravity(Gravity.CENTER)
        // -1 is MATCH_PARENT, so the window fills the screen both ways.
        window?.setLayout(-1, -1)
        mConfirm = findViewById(R.id.confirm)
        mcancel = findViewById(R.id.cancel)
    }

    /**
     * Both views get the same listener instance.
     */
    fun setOnclickListener(listener: View.OnClickListener) {
        mConfirm.setOnClickListener(listener)
        mcancel.setOnClickListener(listener)
    }
}
