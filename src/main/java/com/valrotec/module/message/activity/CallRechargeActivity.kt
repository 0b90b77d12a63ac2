/*
 * Recharge sheet where the user picks a fee item from a three-column grid and pays by one of two
 * methods. onCreate hands the launch intent to the view model, then wires the balance display and
 * close handlers, the fee list and pay buttons, and the clickable agreement text. The chosen
 * recharge id lives in the view model. It is reset from the list's selected item whenever the fee
 * list updates, and set by each item click through invoke. A value of -1 means nothing is chosen,
 * and payment is then skipped.
 */
package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.base.TransActivity
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityCallRechargeBinding
import com.valrotec.module.message.viewmodel.CallRechargeViewModel

@Route(path = RouterPath.PAGE_CALL_RECHARGE)
class CallRechargeActivity : TransActivity<ActivityCallRechargeBinding, CallRechargeViewModel>(),
    Function1<PayFeeListBean, Unit> {

    override val layoutId: Int get() = R.layout.activity_call_recharge
    override val bindingVariable: Int get() = BR.callRechargeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        mViewModel.initArgument(intent)
        initListener()
        initData()
        initAgreement()
    }

    private fun initAgreement() {
        val source = ResUtils.getString(R.string.recharge_and_agree)
        val span = SpannableStringBuilder(source)
        val sourceProtocol = ResUtils.getString(R.string.user_recharge_agreement)
        val spanProtocol = SpannableString(sourceProtocol)
        // Only the appended protocol part is clickable and coloured; the lead-in text before it
        // stays plain.
        spanProtocol.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                TempConfigUrl.showUrlWebView(getString(R.string.recharge_agreement), "user_recharge_agreement")
            }

            // The underline is turned off, so the link is marked only by its colour span.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, spanProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans run from 0 to the protocol string's length, so they cover all of it.
        spanProtocol.setSpan(ForegroundColorSpan(Color.parseColor("#FFE60A")), 0, spanProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.append(spanProtocol)
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        mBinding.idAgreementText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.idAgreementText.text = span
        mBinding.idAgreementText.highlightColor = ContextCompat.getColor(applicationContext, R.color.alpha)
    }

    private fun initData() {
        mViewModel.mAdapter = mViewModel.payListViewModel.getAdapterByType(1)
        // On each fee list update, the id falls back to -1 when no item is selected, for example
        // when the list is empty.
        mViewModel.payListViewModel.rechargeFeeListLD.observe(this) {
            mViewModel.mRechargeId = mViewModel.payListViewModel.getSelectedItem()?.id
                ?: (-1L)
        }
        // This activity serves as the item-click callback; invoke stores the clicked item's id.
        mViewModel.payListViewModel.setOnClickItemListener(this)
        val manager = GridLayoutManager(this, 3)
        mBinding.recyclerview.adapter = mViewModel.mAdapter
        mBinding.recyclerview.layoutManager = manager

        //微信支付
        mBinding.clWechatPay.setOnClickListener {
            // Each payment row sets the pay type, 0 or 1, and tries to pay at once; the confirm
            // button reuses whatever type was last set.
            mViewModel.mPayType = 0
            onClickConfirmPay()
        }

        //阿里支付
        mBinding.clAliPay.setOnClickListener {
            mViewModel.mPayType = 1
            onClickConfirmPay()
        }

        //确定按钮
        mBinding.confirmBtn.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                onClickConfirmPay()
            }

        })
    }

    /**
     *   确定按钮点击
     */
    private fun onClickConfirmPay() {
        // With id -1, meaning no fee item is chosen, the tap is ignored and gives no feedback.
        if (mViewModel.mRechargeId != -1L) {
            mViewModel.confirmRecharge(this)
        }
    }

    /**
     *  初始化监听,关闭事件
     */
    private fun initListener() {
        // Balance updates are shown as soon as the view model publishes them.
        mViewModel.mRestChatCoinCount.observe(this) { string ->
            mBinding.tvCoin.text = ("余额：${string}币")
        }
        // The close icon and the backdrop view both dismiss the sheet.
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.tansView.setOnClickListener { finish() }
    }

    override fun invoke(bean: PayFeeListBean) {
        mViewModel.mRechargeId = bean.id
    }
}
