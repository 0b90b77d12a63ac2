/*
 * Runs a coin recharge screen that closes when its tansView is tapped. It lists packages in a
 * three-column grid and starts payment straight from one of two payment rows. onCreate wires the
 * listeners, then reads the caller's extras and builds the grid, then builds the agreement text
 * and invite link. The view model carries the shared state: the grid listener stores the chosen
 * bean and mRechargeId, and each payment row checks teen mode and mCanClickPay, sets mPayType and
 * calls charge. The activity also implements (PayFeeListBean) -> Unit, so it can be passed as a
 * callback that records a package id.
 */
package com.valrotec.module.user.activity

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
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CheckInstallApp
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.RechargeCoinAdapter
import com.valrotec.module.user.databinding.ActivityRechargeCoinBinding
import com.valrotec.module.user.listener.RechargeListener
import com.valrotec.module.user.viewmodel.RechargeCoinViewModel

@Route(path = RouterPath.PAGE_USER_RECHARGE_COIN)
class RechargeCoinActivity : TransActivity<ActivityRechargeCoinBinding, RechargeCoinViewModel>
    (), (PayFeeListBean) -> Unit {

    /**
     * The dialog is created lazily, only the first time teen mode blocks a payment.
     */
    private val mTeenModeTipDialog by lazy { UnAvailableTipDialog(this) }

    override val layoutId: Int
        get() = R.layout.activity_recharge_coin

    override val bindingVariable: Int
        get() = BR.rechargeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        initData()
        initAgreement()
    }

    private fun initAgreement() {
        val string = ResUtils.getString(R.string.recharge_and_agree)
        val ssb = SpannableStringBuilder(string)

        val protocalString = ResUtils.getString(R.string.user_recharge_agreement)
        val protocalSp = SpannableString(protocalString)
        val protocalSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                TempConfigUrl.showUrlWebView(mViewModel.title, "user_recharge_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        protocalSp.setSpan(protocalSpan, 0, protocalSp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocalSp.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFE60A")),
            0,
            protocalSp.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(protocalSp)


        mBinding.idAgreementText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.idAgreementText.text = ssb
        mBinding.idAgreementText.highlightColor =
            ContextCompat.getColor(applicationContext, R.color.alpha)

        // Besides the agreement, this sets up the invite row: it opens the share page and logs
        // BT_MY_INPUT_INVITE_FRIENDS with fromView set to "recharge".
        mBinding.llInvite.setOnClickListener {
            PageRouterManager.getIns().navigate("/main/ShareToFriendToGetLiaoActivity")
            StatisticHelper.statistics("BT_MY_INPUT_INVITE_FRIENDS") {
                it.put("fromView", "recharge")
            }
        }
    }

    private fun initData() {
        // Missing extras fall back to "-1" for anchorUserId and 0 for sceneSourceType.
        mViewModel.anchorUserId = intent.getStringExtra("anchorUserId") ?: "-1"
        mViewModel.sceneSourceType = intent.getIntExtra("sceneSourceType", 0)
        // The caller sets isNeedShowTips to have a low-balance toast shown when the screen opens.
        if (intent.getBooleanExtra("isNeedShowTips", false)) {
            "余额不足，请先充值".toast()
        }
        // Same single-choice walk as in RechargeActivity. Here the bean is read with
        // mDataList[position] before the loop, so position must be a valid index. For position 1
        // in a list of three, only item 1 stays selected and its id becomes mRechargeId.
        val rechargeListener = RechargeListener { position ->
            mViewModel.currentRechargeBean = mViewModel.mDataList[position]
            val iterator = mViewModel.mDataList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                val select = index == position
                mViewModel.mDataList[index].setSelect(select)
                // 更新金额
                if (select) {
                    mViewModel.mRechargeId = next.id
                }
                index++
            }
            mViewModel.mAdapter?.notifyDataSetChanged()
        }

        val adapter = RechargeCoinAdapter(mViewModel.mDataList)
        adapter.mRechargeListener = rechargeListener
        mViewModel.mAdapter = adapter

        val layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerview.adapter = mViewModel.mAdapter
        mBinding.recyclerview.layoutManager = layoutManager
    }

    private fun initListener() {

        // titleBean is used without a null check here. A null title still becomes the text "null"
        // through the concatenation.
        mViewModel.updateRechargeTitle(mViewModel.title) { titleBean ->
            mViewModel.title = "" + titleBean.title
        }

        mViewModel.mRestChatCoinCount.observe(this) {
            // Re-renders the balance label on every change, so a value of "12.0" shows inside the
            // fixed label text.
            mBinding.tvCoin.text = "余额：${it}币"
        }

        mBinding.tansView.setOnClickListener { finish() }
        //支付宝
        mBinding.clAliPay.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // Teen mode is checked before mCanClickPay, so the tip dialog appears even while
                // payment is blocked. Only this row also checks that Alipay is installed.
                if (ConfigManager.isTeenModel) {
                    mTeenModeTipDialog.show()
                    return
                }
                if (mViewModel.mCanClickPay.value == false) return

                if (!CheckInstallApp.checkAliPayInstalled(this@RechargeCoinActivity)) {
                    "未安装支付宝".toast()
                    return
                }
                mViewModel.mPayType = 1
                charge()
            }

        })
        //微信
        mBinding.clWechatPay.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (ConfigManager.isTeenModel) {
                    mTeenModeTipDialog.show()
                    return
                }
                if (mViewModel.mCanClickPay.value == false) return

                // The WeChat row sets type 0, while the Alipay row above sets type 1.
                mViewModel.mPayType = 0
                charge()
            }
        })

    }

    /**
     * Both payment rows end here. If no package has been picked, mRechargeId stays -1 and nothing
     * happens.
     */
    private fun charge() {
        if (mViewModel.mRechargeId != -1L) {
            mViewModel.confirmRecharge(this@RechargeCoinActivity)
        }
    }

    /**
     * Stores only the id. The adapter's selection flags and currentRechargeBean are left
     * untouched.
     */
    override fun invoke(bean: PayFeeListBean) {
        mViewModel.mRechargeId = bean.id
    }

    override fun onResume() {
        super.onResume()
        // Re-enables both payment rows each time the screen resumes.
        mViewModel.mCanClickPay.value = true
    }
}
