/*
 * Shows the user's private-call privilege. Each onResume asks the view model to reload it by user
 * ID, and every value emitted on mPrivilegeBean reveals callView and rewrites its expiry text and
 * button label. The button routes to the unlock recharge page in every state. The title bar is
 * drawn transparent with white icons over the layout.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Color
import android.view.View
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityMyPrerogativeBinding
import com.valrotec.module.user.viewmodel.MyPrerogativeViewModel

@Route(path = RouterPath.PAGE_MY_PREROGATIVE)
class MyPrerogativeActivity : BaseActivity<ActivityMyPrerogativeBinding, MyPrerogativeViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_prerogative
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        initTitleBar()
        initListener()
    }

    private fun initListener() {
        // Three cases: privilege held and not expired shows the expiry date with an extend label;
        // held but expired shows a renew prompt; not held shows a pending label with an open-now
        // button.
        mViewModel.mPrivilegeBean.observe(this){
            mBinding.callView.visibility = View.VISIBLE
            if(it.privateCallPrivilege!!){
                if(it.privateCallPrivilegeExpire!!){
                    mBinding.tvExpireDate.text = "过期续费"
                }else{
                    mBinding.tvExpireDate.text = "有效期：${it.privateCallPrivilegeExpireDate}"
                }
                mBinding.tvCall.text = "延长有效期"
            }else{
                mBinding.tvExpireDate.text = "待开通"
                mBinding.tvCall.text = "立即开通"
            }


            // Set again on every emission, and each new listener replaces the one before it.
            mBinding.tvCall.setOnClickListener {
                PageRouterManager.getIns().navigate("/message/UnlockRechargeActivity")
            }
        }
    }

    private fun initTitleBar() {
        initTopBar("我的特权")
        adaptStatusBarView(mBinding.statusBarView)
        // The spacer keeps its status-bar height from the line above but is hidden, so the page
        // background shows through behind the status bar.
        mBinding.statusBarView.visibility = View.INVISIBLE
        mBinding.includeTopBar.ivBack.setColorFilter(Color.WHITE)
        mBinding.includeTopBar.tvTitle.setTextColor(Color.WHITE)
        mBinding.includeTopBar.topBar.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getByUserId()
    }
}
