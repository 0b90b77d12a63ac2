/*
 * Bottom dialog with a wheel picker over dataList. The wheel keeps selectIndex in step with its
 * position, and save hands that index to onConfirmListener and then closes.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View

import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.widget.addresspicker.ArrayWheelAdapter
import com.valrotec.android.tl.common.widget.addresspicker.OnWheelChangedListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogOccupationBinding

class OccupationDialog(context: Context, var selectIndex: Int, var dataList: List<String>) :
    AbsBindingBottomDialog<DialogOccupationBinding>(
        context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_occupation
    }

    /**
     * Receives a position in dataList, not the string itself, and the dialog still closes when it
     * is null.
     */
    var onConfirmListener: ((Int) -> Unit)? = null


    override fun initView() {

        mBinding.btnSave.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                onConfirmListener?.invoke(selectIndex)
                dismiss()
            }
        })


        var adapter = ArrayWheelAdapter<String>(context, dataList)
        adapter.setItemResource(com.valrotec.android.tl_common.R.layout.default_item_city)
        adapter.setItemTextResource(R.id.default_item_city_name_tv)
        mBinding.wheelview.setViewAdapter(adapter)
        // Each wheel change overwrites selectIndex, so save reports the last position the wheel
        // reached.
        mBinding.wheelview.addChangingListener(OnWheelChangedListener { wheel, oldValue, newValue ->
            selectIndex = newValue
        })
        // Starts the wheel at the index from the constructor. If the user never scrolls, save
        // returns that index unchanged.
        mBinding.wheelview.currentItem = selectIndex

    }


}
