/*
 * Wheel picker for an emotional state, built from dictionary entries. Each entry's dictName is
 * shown, and save reports that entry's dictKey rather than its index. The wheel starts on the
 * first entry whose key matches mMarried, with null treated as 0.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.response.DictData
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.widget.addresspicker.ArrayWheelAdapter
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogEmotionalStateBinding

/**
 * 情感状态
 */
class EmotionalStateDialog(context: Context, val mMarried: Int?, val dictDataList: List<DictData>?) : AbsBindingBottomDialog<DialogEmotionalStateBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_emotional_state

    /**
     * 确认监听
     */
    var onConfirmListener: ((Int) -> Unit)? = null
    override fun initView() {
        mBinding.btnSave.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // With a null or empty list, the save button only shows a toast and the sheet
                // stays open.
                if(dictDataList != null && dictDataList.isNotEmpty()) {
                    // The key is read from the wheel's current item at tap time, so no separate
                    // selection state is kept.
                    onConfirmListener?.invoke(dictDataList?.get(mBinding.wheelview.currentItem)?.dictKey ?: 0)
                    dismiss()
                } else {
                    "没有数据".toast()
                }
            }
        })

        val dictNames = ArrayList<String>()
        dictDataList?.forEach {
            dictNames.add(it.dictName)
        }
        val adapter = ArrayWheelAdapter(context, dictNames)
        adapter.setItemResource(com.valrotec.android.tl_common.R.layout.default_item_city)
        adapter.setItemTextResource(R.id.default_item_city_name_tv)
        mBinding.wheelview.setViewAdapter(adapter)
        val selectDict = dictDataList?.firstOrNull {
            val lMMarried = mMarried?:0
            it.dictKey == lMMarried
        }
        // With keys 1, 2, 3 and mMarried 2, the wheel starts at index 1; a null list starts it at
        // 0.
        mBinding.wheelview.currentItem = dictDataList?.indexOf(selectDict)?:0
    }
}
