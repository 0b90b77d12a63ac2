/*
 * Shows a bottom dialog listing bill types, with selectPosition highlighted at start. Tapping a
 * row only moves the highlight. Confirm first checks the network: offline, it shows a toast and
 * stays open; online, it closes and passes the adapter's current selected position to the
 * listener. Cancel just closes.
 */
package com.valrotec.module.user.dialog

import android.app.Activity
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.user.BillTypeBean
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.NetworkHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.BillTypeAdapter
import com.valrotec.module.user.databinding.DialogBillTypeBinding

class BillTypeDialog(
        val activity: Activity,
        val flowRecordTypeList: List<BillTypeBean>,
        val selectPosition: Int,
        val listener: OnClickListener?,
) : AbsBindingBottomDialog<DialogBillTypeBinding>(activity) {

    val mAdapter: BillTypeAdapter = BillTypeAdapter()

    override fun getLayoutId(): Int {
        return R.layout.dialog_bill_type
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.mRecyclerView.adapter = mAdapter
        mAdapter.setList(flowRecordTypeList)
        mAdapter.setSelectPositon(selectPosition)
        // Nothing is reported on an item tap; the choice is read from the adapter only when
        // confirm is pressed.
        mAdapter.setOnItemClickListener { _, _, position -> mAdapter.setSelectPositon(position) }

        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // While offline, the dialog stays open and the listener is not called.
                if (!NetworkHelper.isNetworkAvailable(App.getContext())) {
                    ToastUtils.show(ResUtils.getString(R.string.network_disnected))
                    return
                }
                dismiss()
                // Called after dismiss. A null listener means the selection is dropped.
                listener?.click(mAdapter.selectPosition)
            }
        })
    }

    /**
     * As a fun interface, callers can pass a lambda.
     */
    fun interface OnClickListener {
        fun click(selectPosition: Int)
    }
}
