/*
 * Full-screen dialog in the red_packet_dialog style with confirm and cancel text views, whose
 * click handling is supplied from outside through one shared listener.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valrotec.module.user.R

import android.app.Dialog

class PauseRecordingDialog : Dialog {

    lateinit var mConfirm: TextView
    lateinit var mcancel: TextView

    constructor(context: Context) : this(context, 0)

    constructor(context: Context, themeResId: Int) : super(context, R.style.red_packet_dialog) {
        setContentView(R.layout.dialog_pause_recording)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        mConfirm = findViewById(R.id.confirm)
        mcancel = findViewById(R.id.cancel)

    }

    /**
     * Both views get the same listener, so the caller must tell them apart by view id (confirm or
     * cancel).
     */
    fun setOnclickListener(listener: View.OnClickListener) {
        mConfirm.setOnClickListener(listener)
        mcancel.setOnClickListener(listener)
    }
}
