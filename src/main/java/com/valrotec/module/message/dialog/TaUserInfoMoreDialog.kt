/*
 * A bottom sheet of actions for another user's profile: block, unblock, report, set a remark, or
 * cancel. The isBlackList constructor flag picks which of the block and unblock rows is visible.
 * Each action row forwards to the optional OnDialogListener.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbstractBottomDialog
import com.valrotec.module.message.R

class TaUserInfoMoreDialog(context: Context, val isBlackList: Boolean? = null) :
    AbstractBottomDialog(context) {

    var onDialogListener: OnDialogListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_ta_user_info_more
    }

    override fun initView() {
        val tvAddBlackList = findViewById<View>(R.id.tvAddBlackList)
        val tvRemoveBlackList = findViewById<View>(R.id.tvRemoveBlackList)
        val tvReport = findViewById<View>(R.id.tvReport)
        // Only an explicit true counts as blocked, so a null or false flag shows the add row and
        // hides the remove row.
        tvAddBlackList.visibility = if (isBlackList != true) View.VISIBLE else View.GONE
        tvRemoveBlackList.visibility = if (isBlackList != true) View.GONE else View.VISIBLE
        val tvCancel = findViewById<View>(R.id.tvCancel)
        // Block, unblock and report leave the dialog open and do nothing when no listener is set.
        tvAddBlackList.setOnClickListener { onDialogListener?.addBlackList() }
        tvRemoveBlackList.setOnClickListener { onDialogListener?.removeBlackList() }
        tvReport.setOnClickListener { onDialogListener?.report() }
        tvCancel.setOnClickListener { dismiss() }
        val tvSetRemark = findViewById<View>(R.id.tv_set_remark)
        tvSetRemark.setOnClickListener {
            // Set remark dismisses first and then notifies the listener, so the sheet is already
            // closing when the listener runs.
            dismiss()
            onDialogListener?.setRemark()
        }
    }

    interface OnDialogListener {
        fun addBlackList()
        fun removeBlackList()
        fun report()
        fun setRemark()
    }
}
