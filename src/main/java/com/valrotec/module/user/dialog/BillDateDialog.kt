/*
 * Shows a bottom dialog with a year-and-month picker bounded from 2021-01-01 to the moment the
 * dialog is constructed. Each change on the picker is stored in selectTime. Save hands that value
 * to onConfirmListener only if a change came in, then always closes the dialog.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.loper7.date_time_picker.DateTimePicker
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogBillDateBinding

/**
 * 选择账单日期
 */
class BillDateDialog(
    context: Context,
    private val defaultMillisecond: Long,
) : AbsBindingBottomDialog<DialogBillDateBinding>(context) {

    /**
     * Receives the chosen time in milliseconds. Not called if the picker was never changed.
     */
    var onConfirmListener: ((time: Long) -> Unit)? = null

    /**
     * 0 means no change has been received. Only the picker's change listener sets it, so
     * defaultMillisecond alone never reaches onConfirmListener.
     */
    private var selectTime: Long = 0
    private var minDate: Long = 0
    private var maxDate: Long = 0

    init {
        // The picker is limited to months from 2021-01 through the current month; if parsing gives
        // null, the lower bound becomes 0, the epoch.
        minDate = TimeUtils.SDF_FORMAT_yyyy_MM_dd.parse("2021-01-01")?.time ?: 0
        // Fixed at construction, so a dialog kept open over a month boundary still stops at the
        // earlier month.
        maxDate = System.currentTimeMillis()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bill_date
    }

    override fun initView() {
        mBinding.btnSave.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                if (selectTime != 0L) {
                    onConfirmListener?.invoke(selectTime)
                }
                dismiss()
            }
        })
        mBinding.dateTimePicker.setMinMillisecond(minDate)
        mBinding.dateTimePicker.setMaxMillisecond(maxDate)
        // 0 means no default, and the picker keeps its own initial value.
        if (defaultMillisecond != 0L) {
            mBinding.dateTimePicker.setDefaultMillisecond(defaultMillisecond)
        }

        // Without wrapping, the wheels stop at the min and max bounds.
        mBinding.dateTimePicker.setWrapSelectorWheel(false)
        mBinding.dateTimePicker.setDisplayType(
            intArrayOf(
                DateTimePicker.YEAR,
                DateTimePicker.MONTH
            )
        )
        (mBinding.dateTimePicker.getPicker(3)?.parent as LinearLayout).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        // Stores every change, so Save reports the last value the picker showed.
        mBinding.dateTimePicker.setOnDateTimeChangedListener { millisecond ->
            selectTime = millisecond
        }
    }
}
