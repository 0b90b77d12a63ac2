/*
 * Bottom sheet of quick-reply texts, 312dp tall. setData fills the QuickReplyItemAdapter. Pressing
 * a row's send button closes the sheet and reports that text and its position through the optional
 * Callback. Its view model is QuickReplyDialogViewModel.
 */
package com.valrotec.android.tl.common.dialog

import androidx.recyclerview.widget.LinearLayoutManager

import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogQuickReplyBinding

class QuickReplyDialog(val callback: Callback? = null) :
    AbsSlideVMBottomDialog<DialogQuickReplyBinding, QuickReplyDialogViewModel>() {

    private val list = ArrayList<String>()
    private val adapter = QuickReplyItemAdapter(list)

    override fun getDialogHeight() = DisplayHelper.dip2px(312)

    override fun getLayoutId() = R.layout.dialog_quick_reply

    override fun initView() {
        mBinding.rvQuickReply.layoutManager = LinearLayoutManager(context)
        mBinding.rvQuickReply.adapter = adapter
        // This fires only for views registered with addChildClickViewIds, which here is btnSend in
        // QuickReplyItemAdapter.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btnSend -> {
                    val content = list[position]
                    // The sheet is dismissed before the callback runs, and with a null callback
                    // the tap just closes it.
                    dismiss()
                    callback?.onReplySelected(content, position)
                }
            }
        }
        adapter.setList(list)
    }


    fun setData(list: List<String>) {
        adapter.setList(list)
    }

    interface Callback {
        fun onReplySelected(content: String, position: Int)
    }
}
