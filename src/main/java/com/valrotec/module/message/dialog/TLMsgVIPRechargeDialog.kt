/*
 * Bottom sheet that shows fee options from TLMsgVIPRechargeViewModel in a horizontal list, lets
 * the user pick one, and opens TLMsgVIPRechargePayDialog for the choice. initView builds the
 * adapter over the view model's list, wires the clicks and observers, and only then starts both
 * loads. Their live data refreshes the list and the tip text. A finished payment sets
 * ConfigManager.hasPrivateMember before it is passed on through onPayListener.
 */
package com.valrotec.module.message.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.MsgVipRechargeAdapter
import com.valrotec.module.message.databinding.DialogTlMsgVipRechargeBinding
import com.valrotec.module.message.dialog.viewmodel.TLMsgVIPRechargeViewModel

class TLMsgVIPRechargeDialog(val performanceUserId: Long, val sceneSourceType: Int): AbsSlideVMBottomDialog<DialogTlMsgVipRechargeBinding, TLMsgVIPRechargeViewModel>() {
    var mAdapter: MsgVipRechargeAdapter? = null

    var onPayListener: OnPayListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_tl_msg_vip_recharge
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(true)

        // The adapter is built over the view model's current list. Later results reach it through
        // setList in the observer below.
        mAdapter = MsgVipRechargeAdapter(mViewModel.payFeeListBeanList)
        mBinding.rvVipRecharge.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mBinding.rvVipRecharge.adapter = mAdapter

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mViewModel.reSetSelectPayFee(position)
            mAdapter?.notifyDataSetChanged()
        }

        mBinding.tvConfirm.setOnClickListener {
            val selectPayFee = mViewModel.getSelectPayFee()
            // Nothing happens if no option is selected.
            if (selectPayFee != null) {
                // This cast needs the dialog's context to be an AppCompatActivity.
                val dialog = TLMsgVIPRechargePayDialog(context as AppCompatActivity, selectPayFee, performanceUserId, sceneSourceType)
                dialog.onPayListener = object : TLMsgVIPRechargePayDialog.OnPayListener {
                    override fun onSuccess(payFeeListBean: PayFeeListBean) {
                        // The membership flag is set before the outer listener runs, so the
                        // listener already sees it as true.
                        ConfigManager.hasPrivateMember = true
                        onPayListener?.onSuccess(payFeeListBean)
                    }
                }
                dialog.show()
            }
        }

        // The emitted value is not used. The list is read again from the view model and applied
        // only when it is non-null.
        mViewModel.getDataLiveData.observe(this) {
            val payFeeListBeanList = mViewModel.payFeeListBeanList
            if (payFeeListBeanList != null) {
                mAdapter?.setList(payFeeListBeanList)
            }
        }
        mViewModel.getSystemParamLiveData.observe(this) {
            mBinding.tvTips2.text = it.paramValue
        }

        mViewModel.getPayFeeListBean()
        mViewModel.getSystemConfigByParamsByCode()

    }

    override fun onStart() {
        super.onStart()
    }



    interface OnPayListener {
        fun onSuccess(payFeeListBean: PayFeeListBean)
    }
}
