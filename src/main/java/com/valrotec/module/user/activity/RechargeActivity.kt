/*
 * Runs the recharge screen, where the user picks a package from a three-column grid and a payment
 * method, then confirms to start a recharge through RechargeViewModel.confirmRecharge. The view
 * model holds the shared state: the adapter's item-click listener writes the selection into
 * mDataList, currentRechargeBean and mRechargeId, the payment icons and rows write mPayType, and
 * the confirm button reads these values. init must inject the intent extras before initData runs,
 * because initData copies restChatCoin into mRestChatCoinCount. mCanClickPay is set back to true
 * on every resume, and the confirm button checks it first.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Color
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
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.RechargeAdapter
import com.valrotec.module.user.databinding.ActivityRechargeBinding
import com.valrotec.module.user.listener.RechargeListener
import com.valrotec.module.user.viewmodel.RechargeViewModel

@Route(path = RouterPath.PAGE_USER_RECHARGE)
class RechargeActivity : BaseActivity<ActivityRechargeBinding, RechargeViewModel>() {

    // Filled from the intent extra "restChatCoin" by the ARouter syringe
    @JvmField
    var restChatCoin: Double = 0.0

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge
    }

    /**
     * The view model is bound into the layout under the rechargeViewModel variable.
     */
    override fun getBindingVariable(): Int {
        return BR.rechargeViewModel
    }

    override fun init() {
        // Must run before initView and initData, since initData reads restChatCoin and only this
        // call copies the extra into it.
        ARouter.getInstance().inject(this)
        initView()
        initListener()
        initData()
    }

    private fun initView() {

        // Sizes the status bar placeholder view and fills it with R.color.alpha.
        ViewHelper.adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.alpha))

        initAgreement()
    }

    /**
     * Builds the agreement line from the lead-in text plus the agreement name. Only the appended
     * name carries the click and colour spans, so taps on the lead-in do nothing.
     */
    private fun initAgreement() {
        val string = ResUtils.getString(R.string.recharge_and_agree)
        val ssb = SpannableStringBuilder(string)

        // 协议
        val protocalString = ResUtils.getString(R.string.user_recharge_agreement)
        val protocalSp = SpannableString(protocalString)
        val protocalSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // mViewModel.title is read when the user taps, not when the span is built, so it
                // shows the value from the updateRechargeTitle callback if that callback has
                // already run.
                TempConfigUrl.showUrlWebView(mViewModel.title, "user_recharge_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                // Turns off the default link underline. The colour comes from the separate
                // ForegroundColorSpan below.
                ds.isUnderlineText = false
            }
        }
        // Both spans cover indices 0 to length of the appended string only. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge outside the spans.
        protocalSp.setSpan(protocalSpan, 0, protocalSp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocalSp.setSpan(ForegroundColorSpan(Color.parseColor("#FFE60A")), 0, protocalSp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(protocalSp)

        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, and
        // onClick never fires.
        mBinding.idAgreementText.setMovementMethod(LinkMovementMethod.getInstance())
        mBinding.idAgreementText.text = ssb
        // Replaces the TextView's default tap highlight colour with R.color.alpha.
        mBinding.idAgreementText.highlightColor = ContextCompat.getColor(applicationContext, R.color.alpha)
    }

    private fun initData() {

        // Makes the selection single-choice. The loop visits every item, so all earlier selections
        // are cleared. For example, with six packages and position 2, items 0, 1, 3, 4 and 5 get
        // setSelect(false), item 2 gets true, and its bean and id are stored. If position falls
        // outside the list, every item is cleared and the previous mRechargeId stays.
        val rechargeListener = RechargeListener { position ->


            val iterator = mViewModel.mDataList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                val select = index == position
                mViewModel.mDataList[index].setSelect(select)
                // 更新金额
                if (select) {
                    mViewModel.currentRechargeBean = next
                    mViewModel.mRechargeId = next.id
                }
                index++
            }
            // Refreshes the whole list, since any cell's selected state may have changed.
            mViewModel.mAdapter?.notifyDataSetChanged()
        }

        // The listener reaches the adapter through mViewModel.mAdapter, so the adapter is stored
        // there as well as attached to the RecyclerView.
        val adapter = RechargeAdapter(mViewModel.mDataList)
        adapter.mRechargeListener = rechargeListener
        mViewModel.mAdapter = adapter

        val layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerview.adapter = mViewModel.mAdapter
        mBinding.recyclerview.layoutManager = layoutManager
        // Uses Double.toString, so a balance of 12 shows as "12.0". When the extra was absent it
        // shows "0.0".
        mViewModel.mRestChatCoinCount.value = restChatCoin.toString()

        mBinding.confirmBtn.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // Compares with false, so a null value still lets the click through.
                if (mViewModel.mCanClickPay.value == false) return


                if (ConfigManager.isTeenModel) {
                    ToastUtils.show("青少年模式不可充值")
                    return
                }

                // The click does nothing while mRechargeId is still -1.
                if (mViewModel.mRechargeId != -1L) {
                    mViewModel.confirmRecharge(this@RechargeActivity)
                }
            }
        })
    }

    private fun initListener() {


        // The string concatenation turns a null titleBean or title into the text "null" rather
        // than throwing.
        mViewModel.updateRechargeTitle(mViewModel.title) { titleBean ->
            mViewModel.title = "" + titleBean?.title
        }


        mBinding.ivBack.setOnClickListener { finish() }

        // 微信
        mBinding.idWechatImage.setOnClickListener {
            // The first icon and its row (idWechatPayRl) set type 0, and the second icon and its
            // row (idAliPayRl) set type 1. Each handler swaps both backgrounds, so only one option
            // ever shows ic_pay_select.
            mViewModel.mPayType = 0
            mBinding.idWechatImage.setBackgroundResource(R.drawable.ic_pay_select)
            mBinding.idAliImage.setBackgroundResource(R.drawable.recharge_pay_type_unselect)

        }
        // 支付宝
        mBinding.idAliImage.setOnClickListener {
            mViewModel.mPayType = 1
            mBinding.idAliImage.setBackgroundResource(R.drawable.ic_pay_select)
            mBinding.idWechatImage.setBackgroundResource(R.drawable.recharge_pay_type_unselect)
        }


        // 支付宝
        mBinding.idAliPayRl.setOnClickListener {
            mViewModel.mPayType = 1
            mBinding.idAliImage.setBackgroundResource(R.drawable.ic_pay_select)
            mBinding.idWechatImage.setBackgroundResource(R.drawable.recharge_pay_type_unselect)
        }

        // 微信
        mBinding.idWechatPayRl.setOnClickListener {
            mViewModel.mPayType = 0
            mBinding.idWechatImage.setBackgroundResource(R.drawable.ic_pay_select)
            mBinding.idAliImage.setBackgroundResource(R.drawable.recharge_pay_type_unselect)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables payment every time the screen comes back to the foreground.
        mViewModel.mCanClickPay.value = true
    }

}
