/*
 * Shows a bottom dialog with a wheel date picker for choosing a birth date. The picker is bounded
 * by a fixed earliest year and by the moment 18 years before now. Each picker change stores the
 * timestamp and shows the age and constellation, and the save button passes the stored timestamp
 * to onConfirmListener and then dismisses.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogBirthDateBinding

import java.util.Calendar
import java.util.Date

class BirthDateDialog(context: Context,val defaultMillisecond:Long) :
    AbsBindingBottomDialog<DialogBirthDateBinding>(context) {
    /**
     * Receives the chosen time in milliseconds since the epoch.
     */
    var onConfirmListener:((Long)->Unit)? = null

    /**
     * Stays 0 until the picker reports a change, so pressing save without moving the picker calls
     * no listener, even when a default was preset.
     */
    private var selectTime = 0L
    override fun getLayoutId(): Int {
        return R.layout.dialog_birth_date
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

        //设置最小日期：1960年1月1日
        val minCal = Calendar.getInstance()
        minCal.set(1960,0,1) //一月是0
        mBinding.dateTimePicker.setMinMillisecond(minCal.time.time)

        //设置最大日期：今天18岁时间对应的日期
        val todayTime = System.currentTimeMillis()
        val todayDate = Date(todayTime)
        val maxCal = Calendar.getInstance()
        maxCal.time = todayDate
        // Subtracting from the current moment keeps today's month, day and time of day, so the
        // latest selectable birth date is today's date 18 years ago.
        maxCal.add(Calendar.YEAR,-18)
        mBinding.dateTimePicker.setMaxMillisecond(maxCal.time.time)

        //设置默认值：原来的时间,或者未设置过时，不设置
        if(defaultMillisecond != 0L){
            mBinding.dateTimePicker.setDefaultMillisecond(defaultMillisecond)
        }

        mBinding.dateTimePicker.setWrapSelectorWheel(false)
        mBinding.dateTimePicker.setDisplayType(
            intArrayOf(
                0,
                1,
                2
            )
        )
        //取下标为3的选择器，将其父布局的宽度设为 match_parent
        (mBinding.dateTimePicker.getPicker(3)?.parent as LinearLayout).layoutParams.width =
            LinearLayout.LayoutParams.MATCH_PARENT
        mBinding.dateTimePicker.setOnDateTimeChangedListener { timestamp: Long ->
            //更改选择日期时，同时更改显示年龄星座文本
            selectTime = timestamp
            // Age is the difference of calendar years only, so a birth year two before the current
            // year shows 2 whatever the month or day.
            val curYear = TimeUtils.SDF_FORMAT_yyyy.format(Date()).toInt()
            val selYear = TimeUtils.SDF_FORMAT_yyyy.format(Date(timestamp)).toInt()
            val age = curYear - selYear
            mBinding.tvAgeRange.text = "${age}岁 | ${TimeUtils.getConstellation(Date(timestamp))}"

        }
    }


}
