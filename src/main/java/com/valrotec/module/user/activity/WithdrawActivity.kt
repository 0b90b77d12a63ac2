/*
 * Screen for withdrawing wallet funds to a bank card. init sets up the status bar and title, then
 * wires the listeners and observers. onResume asks the view model for its initial data. A
 * bank-card event, received on the main thread, fills the card and its masked number. The submit
 * click runs a fixed chain of amount checks before calling clickConfirm, and the TextWatcher keeps
 * the typed amount in a valid form.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.event.UpgradeBankCardInfoEvent
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityWithdrawBinding
import com.valrotec.module.user.viewmodel.WithdrawViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_USER_WITHDRAW)
class WithdrawActivity : BaseActivity<ActivityWithdrawBinding, WithdrawViewModel>() {

    /**
     * Cleared on the first onResume, so getInitData runs unconditionally exactly once; after that
     * it reruns only while the add-card layout is showing.
     */
    private var isFirstIn = true

    override fun getLayoutId(): Int = R.layout.activity_withdraw

    override fun getBindingVariable(): Int = BR.withdrawViewModel

    override fun init() {
        ViewHelper.adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.alpha))
        mBinding.includeTopBar.tvTitle.text = getString(R.string.withdraw)
        initListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveUpgradeBankCardInfoEvent(event: UpgradeBankCardInfoEvent) {
        mViewModel.mCardInfoBean.value = event.bankCardInfo
        // Takes the last four digits, so bankCardNum needs at least four characters or substring
        // throws. Example: "6222020000001234" gives "1234", and mCardNum becomes bankName, then
        // bankRemark if non-null, then "(****1234)".
        val lastNumStr = event.bankCardInfo.bankCardNum.substring(
            event.bankCardInfo.bankCardNum.length - 4,
            event.bankCardInfo.bankCardNum.length
        )
        mViewModel.mCardNum.value =
            "${event.bankCardInfo.bankName}${event.bankCardInfo.bankRemark ?: ""}(****${lastNumStr})"
    }

    private fun initListener() {
        mBinding.includeTopBar.ivBack.setOnClickListener {
            finish()
        }

        // The limits tip stays in its initial state until withdrawal data arrives, then shows the
        // daily amount cap and the daily count cap.
        mViewModel.mWithdrawData.observe(this) { withdrawData ->
            mBinding.tvTips.visibility = View.VISIBLE
            mBinding.tvTips.text =
                "每日可提现上限${withdrawData.withdrawalLimit.maxWithdrawalDay}元，每日仅限提现${withdrawData.withdrawalLimit.maxWithdrawalTimesDay}次。"
        }

        mBinding.bankCardTopFl.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Opens the card screen in selection mode through its route string.
                ARouter.getInstance().build("/user/AddCardActivity").withBoolean("isSelect",true)
                    .navigation()
            }

        })
        mBinding.submit.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // When the minimum amount is exactly 0.0, the tap is ignored without any toast.
                if (mViewModel.mCanWithdrawLimitNum.value == 0.0)
                    return
                // A card id of 0L is treated the same as having no card.
                if (mViewModel.mCardInfoBean.value == null || mViewModel.mCardInfoBean.value!!.id == 0L) {
                    ToastUtils.show(-80f, "请先绑定银行卡")
                    return
                }
                val withdrawMsg = mBinding.withdrawEdit.text.toString()

                if (withdrawMsg.isBlank()) {
                    ToastUtils.show(-80f, "请输入金额")
                    return
                }

                if (withdrawMsg.toDouble() < mViewModel.mCanWithdrawLimitNum.value!!) {
                    ToastUtils.show(-80f, "不满足提现条件")
                    return
                }
                if (withdrawMsg.toDouble() > mViewModel.mCanWithdrawNum.value!!.toDouble()) {
                    ToastUtils.show(-80f, "已超出钱包可提现金额")
                    return
                }
                // Only multiples of 10 can be withdrawn
                if (withdrawMsg.toDouble()%10>0) {
                    ToastUtils.show(-80f, "请输入10的整数倍")
                    return
                }
                // The amount and the card id are both passed as Long, along with this activity.
                mViewModel.clickConfirm(
                    withdrawMsg.toDouble().toLong(),
                    mViewModel.mCardInfoBean.value!!.id.toLong(),
                    this@WithdrawActivity
                )
            }

        })

        mViewModel.mCardInfoBean.observe(this) {
            it?.apply {
                Glide.with(this@WithdrawActivity)
                    .load(bankLogoPath)
                    .into(mBinding.bankCardImg)
            }
        }
        mBinding.withdrawEdit.addTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstIn) {
            isFirstIn = false
            mViewModel.getInitData()
        } else {
            // Reload when no bank card was bound yet
            if (mBinding.addCardLl.visibility == View.VISIBLE) {
                mViewModel.getInitData()
            }
        }
    }

    /**
     * Calling setText inside onTextChanged runs this watcher again on the corrected text. The
     * nested call finds nothing left to change, so the recursion stops.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            var result = charSequence
            // Keep at most two decimal places
            if (result.toString().contains(".")) {
                // Example: for "12.345", the dot is at index 2 and 6 - 1 - 2 = 3 digits follow it.
                // subSequence(0, 5) keeps "12.34", and the cursor moves to the end.
                if (result.length - 1 - result.toString().indexOf(".") > 2) {
                    result =
                        result.toString().subSequence(0, result.toString().indexOf(".") + 3)
                    mBinding.withdrawEdit.setText(result)
                    mBinding.withdrawEdit.setSelection(result.length)
                }
            }
            // A leading "." becomes "0."
            if (result.toString().trim { it <= ' ' }.substring(0) == ".") {
                result = "0$result"
                mBinding.withdrawEdit.setText(result)
                mBinding.withdrawEdit.setSelection(2)
            }

            // A leading "0" may only be followed by "."
            if (result.toString().startsWith("0") && result.toString().trim { it <= ' ' }.length > 1) {
                if (result.toString().substring(1, 2) != ".") {
                    mBinding.withdrawEdit.setText(result.subSequence(0, 1))
                    mBinding.withdrawEdit.setSelection(1)
                    return
                }
            }

        }

        override fun afterTextChanged(editable: Editable?) {
            // This also runs after the programmatic setText calls above. Empty text greys out and
            // disables submit; any other text enables it.
            mBinding.submit.setBackgroundResource(
                if (editable?.length == 0)
                    R.drawable.withdraw_submit_grey
                else
                    R.drawable.withdraw_submit_yellow
            )
            mBinding.submit.isEnabled = editable?.length != 0

        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }
}
