/*
 * Wheel picker for an education level. dataList fills the wheel and selectIndex sets its starting
 * entry. Save reports the chosen index through onConfirmListener and closes the sheet.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.widget.addresspicker.ArrayWheelAdapter
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogEducationBinding

/**
 * 学历
 */
class EducationDialog(context: Context, var selectIndex: Int, var dataList: List<String>) : AbsBindingBottomDialog<DialogEducationBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_education

    /**
     * 确认监听
     */
    var onConfirmListener: ((Int) -> Unit)? = null
    override fun initView() {
        mBinding.btnSave.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // selectIndex holds the last wheel position seen by the changing listener, or the
                // constructor value if the wheel never moved.
                onConfirmListener?.invoke(selectIndex)
                dismiss()
            }
        })

        val adapter = ArrayWheelAdapter(context, dataList)
        adapter.setItemResource(com.valrotec.android.tl_common.R.layout.default_item_city)
        adapter.setItemTextResource(R.id.default_item_city_name_tv)
        mBinding.wheelview.setViewAdapter(adapter)
        mBinding.wheelview.addChangingListener { _, _, newValue -> selectIndex = newValue }
        // The listener is attached first, so setting the start item keeps selectIndex in step;
        // with selectIndex 2 the wheel opens on the third entry.
        mBinding.wheelview.currentItem = selectIndex
    }
}
