/*
 * Bottom sheet that lists recharge fee options in a horizontal row and lets the user pay through
 * Ali or WeChat for the given performance user. The view model supplies the adapter, the fee-list
 * LiveData and the payment calls. initView wires these up and only then requests the fee list. A
 * successful payment stores its PayFeeListBean in a companion field shared by every instance and
 * closes the sheet. performAfterRechargeSuccess later consumes that field once to show a toast.
 */
package com.valrotec.module.message.dialog

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateChatRechargeBinding
import com.valrotec.module.message.viewmodel.PrivateChatRechargeViewModel

class PrivateChatRechargeDialog(
    var performanceUserId: Long
) : AbsSlideVMBottomDialog<DialogPrivateChatRechargeBinding, PrivateChatRechargeViewModel>() {
    override fun getLayoutId(): Int = R.layout.dialog_private_chat_recharge

    override fun initView() {
        mBinding.rvRechargeItem.adapter = mViewModel.adapter
        mBinding.rvRechargeItem.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Kept outside the observer so each new list removes the previous decoration before adding
        // its own, leaving exactly one on the list.
        var itemDecoration: RecyclerView.ItemDecoration? = null
        mViewModel.payListViewModel.rechargeFeeListLD.observe(this) { list ->
            mBinding.rvRechargeItem.apply {
                if (itemDecoration != null) removeItemDecoration(itemDecoration!!)
                itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        if (list == null || list.isEmpty()) return
                        val pos = parent.getChildAdapterPosition(view)
                        // With more than three options, items sit 7dp apart, otherwise 9dp; for
                        // example, four items give 13dp before the first and 7dp after each.
                        if (list.size > 3) {
                            if (pos == 0) {
                                outRect.left = DisplayHelper.dip2px(13)
                            }
                            outRect.right = DisplayHelper.dip2px(7)
                        } else {
                            if (pos == 0) {
                                outRect.left = DisplayHelper.dip2px(13)
                            }
                            outRect.right = DisplayHelper.dip2px(9)
                        }
                    }
                }
                addItemDecoration(itemDecoration!!)
                mViewModel.adapter.setList(list)
            }
        }
        log("onClickRemindRechargeEvent", performanceUserId.toString())

        mBinding.clAliPay.setOnClickListener {
            // The cast throws unless the dialog is attached to an activity; the callback runs with
            // the paid PayFeeListBean as receiver.
            mViewModel.payWithAli(activity as Activity, performanceUserId) {
                rechargeSuccess(this)
            }
        }
        mBinding.clWechatPay.setOnClickListener {
            mViewModel.payWithWeChat(activity as Activity, performanceUserId) {
                rechargeSuccess(this)
            }
        }

        // Requested after the observer is registered so the result reaches the list.
        mViewModel.getFeeList()
    }

    /**
     * Stored in the companion so it outlives the dismissed dialog.
     */
    private fun rechargeSuccess(payFeeListBean: PayFeeListBean) {
        privateChatRechargeBean = payFeeListBean
        dismiss()
    }

    /**
     * Pays through Ali with an order id and scene source type given by the caller instead of a fee
     * picked in the list; success follows the same path as the buttons.
     */
    fun handleH5AliPayError(performanceUserId: Long, orderId: Long, sceneSourceType: Int) {
        mViewModel.payWithAli(
            activity as Activity,
            performanceUserId,
            orderId,
            sceneSourceType
        ) {
            rechargeSuccess(this)
        }
    }

    companion object {
        /**
         * Shared by all instances; null means there is no recharge left to report.
         */
        private var privateChatRechargeBean: PayFeeListBean? = null

        fun getPrivateChatRechargeBean(): PayFeeListBean? {
            return privateChatRechargeBean
        }

        fun setPrivateChatRechargeBean(bean: PayFeeListBean?) {
            privateChatRechargeBean = bean
        }

        fun toastRechargeSuccess() {
            toast("充值成功")
        }

        /**
         * Clears the bean before toasting, so each stored recharge toasts once and nothing happens
         * when none is stored.
         */
        fun performAfterRechargeSuccess() {
            if (privateChatRechargeBean != null) {
                privateChatRechargeBean = null
                toastRechargeSuccess()
            }
        }
    }
}
