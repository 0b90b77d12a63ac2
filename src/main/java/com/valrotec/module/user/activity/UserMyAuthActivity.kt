/*
 * Shows the user's two verification statuses and sends taps on each status label to the matching
 * verification flow. The observers are wired in init before any data is requested, so the first
 * values update the labels. onResume asks the view model for privilege and auth info each time the
 * screen comes back, so the labels refresh after a verification page closes. The first label reads
 * realPersonAuthentication from ConfigManager.userPrivilege when getPrivateLabelLiveData emits,
 * ignoring the emitted value itself. The second label and its click handler both read userPersonal
 * from mAuthInfo.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.AuthInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityUserMyAuthBinding
import com.valrotec.module.user.viewmodel.UserMyAuthVM

/**
 * 我的认证
 */
class UserMyAuthActivity : BaseActivity<ActivityUserMyAuthBinding, UserMyAuthVM>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_user_my_auth
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        initObserve()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in init means a status changed on another screen shows up when
        // the user returns.
        mViewModel.getUserPrivilege()
        mViewModel.getAuthInfo()
    }

    override fun isDarkMode(): Boolean {
        return true
    }

    private fun initView() {
        mBinding.tabBar.topBar.setBackgroundColor(resources.getColor(R.color.alpha))
        mBinding.tabBar.tvTitle.text = "我的认证"
        mBinding.tabBar.tvTitle.setTextColor(resources.getColor(R.color.white))
        mBinding.tabBar.ivBack.setImageResource(R.drawable.ic_back_white)
        mBinding.tabBar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvAuth1Status.setOnClickListener {
            PrivateMsgRightAuthActivity.toActivity(mContext)
        }
        mBinding.tvAuth2Status.setOnClickListener {
            // If auth info has not arrived yet, the value is null and the tap does nothing.
            val authInfoBean: AuthInfoBean? = mViewModel.mAuthInfo.value
            if (authInfoBean != null) {
                // userPersonal 1 counts as verified and opens the result page with the stored name
                // and ID number. Any other value, such as 0 or 2, records a statistic and opens
                // the certification flow.
                if (authInfoBean.userPersonal == 1) {
                    ARouter.getInstance()
                        .build("/user/CertificationResultActivity")
                        .withString("certName", authInfoBean.realName)
                        .withString("certNo", authInfoBean.idCard)
                        .navigation()
                } else {
                    // These statistic parameters use the same fromView value as the recharge
                    // statistic on the wallet screen.
                    StatisticHelper.statistics("id_authentication") { paramsKey ->
                        paramsKey.put("fromView", "tab_my_wallet")
                        paramsKey.put(
                            "fromAction",
                            "tab_my_wallet_idauth",
                        )
                    }
                    ARouter.getInstance().build("/user/CertificationActivity").navigation()
                }
            }
        }
    }

    private fun initObserve() {
        mViewModel.getPrivateLabelLiveData.observe(this) {
            val userPrivilege = ConfigManager.userPrivilege
            if (userPrivilege != null) {
                val realPersonAuthentication = userPrivilege.realPersonAuthentication
                // A null value or any value other than 1 gives the unverified label and
                // background. If userPrivilege itself is null, the label keeps whatever text it
                // already had.
                if (realPersonAuthentication == null || realPersonAuthentication != 1) {
                    mBinding.tvAuth1Status.text = "去认证"
                    mBinding.tvAuth1Status.setBackgroundResource(
                        R.drawable.bg_base_r30_c_ffe60a,
                    )
                } else {
                    mBinding.tvAuth1Status.text = "已认证"
                    mBinding.tvAuth1Status.setBackgroundResource(
                        R.drawable.bg_base_r30_c_fff,
                    )
                }
            }
        }
        mViewModel.mAuthInfo.observe(this) {
            // This uses the same userPersonal == 1 rule as the click handler, so the label text
            // always agrees with where a tap leads.
            if (it.userPersonal == 1) {
                mBinding.tvAuth2Status.text = "已认证"
                mBinding.tvAuth2Status.setBackgroundResource(
                    R.drawable.bg_base_r30_c_fff,
                )
            } else {
                mBinding.tvAuth2Status.text = "去认证"
                mBinding.tvAuth2Status.setBackgroundResource(
                    R.drawable.bg_base_r30_c_ffe60a,
                )
            }
        }
    }
}
