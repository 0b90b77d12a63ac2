/*
 * Shows the wallet summary, links to the income and recharge record pages, and shows the user's
 * identity verification status. init restores the verification label's visibility from
 * ConfigManager.verifyResult, a flag saved from an earlier auth result, so the label appears
 * before fresh data arrives. The mAuthInfo observer then always shows the label, saves the flag
 * again and picks the label text from AuthType. onResume reloads wallet data each time the screen
 * is shown. An AuthUpdateEvent on the bus fetches the auth info again.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.user.AuthType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.AuthUpdateEvent
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityWalletBinding
import com.valrotec.module.user.viewmodel.WalletViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The route path lets other modules open this screen through ARouter without referring to the
 * class.
 */
@Route(path = RouterPath.PAGE_USER_WALLET)
class WalletActivity : BaseActivity<ActivityWalletBinding, WalletViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun getBindingVariable(): Int {
        return BR.walletViewModel
    }

    override fun init() {
        ViewHelper.adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.alpha))
        initListener()
        // 本日声浪
        mBinding.idTodayShengLangRl.setOnClickListener {
            PageRouterManager.getIns().navigate("/user/TodayIncomeActivity")
        }
        // 累计充值
        mBinding.idTotalChargeRl.setOnClickListener {
            PageRouterManager.getIns().navigate("/user/RechargeRecordActivity")
        }
        // 累计声浪
        mBinding.idTotalShengLangRl.setOnClickListener {
            PageRouterManager.getIns().navigate("/user/IncomeActivity")
        }
        // If the saved flag is false, the label stays hidden until mAuthInfo emits.
        mBinding.tvVerifyResult.visibility =
            if (ConfigManager.verifyResult) View.VISIBLE else View.GONE
    }

    private fun initData() {
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener{
            finish()
        }
        mBinding.idImmediatelyRecharge.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                StatisticHelper.statistics("recharge") { paramsKey ->
                    paramsKey.put("fromView", "tab_my_wallet")
                }
                // If wallet data is not loaded yet, the tap only starts a reload and does not
                // navigate, so the user has to tap again. When data exists, totalLiaoMoney is
                // passed on as a double under the key restChatCoin.
                if (mViewModel.mData.value != null) {
                    ARouter.getInstance().build("/user/RechargeCoinActivity")
                        .withDouble("restChatCoin", mViewModel.mData.value!!.totalLiaoMoney.toDouble())
                        .navigation()
                } else {
                    mViewModel.getInitData(this@WalletActivity)
                }
            }
        })
        mViewModel.mAuthInfo.observe(this) {
            mBinding.tvVerifyResult.visibility = View.VISIBLE
            // The saved flag is true only for userPersonal 1, and init reads it on the next visit.
            ConfigManager.verifyResult = it.userPersonal == 1
            // A userPersonal value that matches none of the three AuthType types leaves the
            // previous text on a label that is now visible.
            if (it.userPersonal == AuthType.UNAUTH.mType) {
                mBinding.tvVerifyResult.text = AuthType.UNAUTH.mName
            } else if (it.userPersonal == AuthType.AUTH.mType) {
                mBinding.tvVerifyResult.text = AuthType.AUTH.mName
            } else if (it.userPersonal == AuthType.AUTH_AGAIN.mType) {
                mBinding.tvVerifyResult.text = AuthType.AUTH_AGAIN.mName
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread before the refetch starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthUpdateEvent(event: AuthUpdateEvent) {
        mViewModel.getAuthInfo()
    }

    override fun onResume() {
        super.onResume()
        // Wallet data is requested again on every resume, for example after coming back from the
        // recharge page.
        mViewModel.getInitData(this)
    }
}
