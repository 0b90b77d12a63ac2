/*
 * Bottom dialog that confirms a request to connect, switching to a paid layout when liaoMoney is
 * positive. It registers with EventBus in initView and unregisters in dismiss, so a
 * CloseDialogEvent posted elsewhere closes it. A confirm tap either shows the muted toast or
 * passes the anonymous choice (1 or 0) to callback, and closes the dialog in both cases.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.chatroom.CloseDialogEvent
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerApplyConnectBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReferrerApplyConnectDialog(
    context: Context,
    val channelName: String,
    val liaoMoney: Int?,
    val callback: (isAnonymous: Int) -> Unit
) : AbsBindingBottomDialog<DialogReferrerApplyConnectBinding>(context) {
    /**
     * When true, a confirm tap only shows the muted toast and skips callback.
     */
    var isNotSpeak= false
    override fun initView() {
        EventBus.getDefault().register(this)
        setCanceledOnTouchOutside(true)
        initData()
        initListener()
    }

    private fun initData() {
        mBinding.tvLiaoMoney.text = liaoMoney?.toString()
        // A null fee counts as 0, so liaoMoney of null or 0 keeps the free layout and only
        // relabels the button.
        if (liaoMoney?:0>0) {
            mBinding.rlView.visibility = View.VISIBLE
            mBinding.tvTitle.text = "付费连线"
            mBinding.tvSure.text = "立即支付"
        } else {
            mBinding.tvSure.text = "确认连线"
        }
    }

    private fun initListener() {
        mBinding.tvSure.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if(isNotSpeak){
                    "你已被禁言，无法申请连线".toast()
                }else{
                    setCanceledOnTouchOutside(false)
                    val isAnonymous = if (mBinding.cbAnonymous.isChecked) 1 else 0
                    callback.invoke(isAnonymous)
                }
                dismiss()
            }
        })
    }

    override fun getLayoutId() = R.layout.dialog_referrer_apply_connect


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CloseDialogEvent) {
        dismiss()
    }

    override fun dismiss() {
        // This pairs with the register in initView and covers both the button path and the event
        // path.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }
}
