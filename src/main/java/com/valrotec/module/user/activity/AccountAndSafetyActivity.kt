/*
 * Shows the account-and-safety settings list and keeps it in step with account events. init points
 * the RecyclerView at the adapter owned by AccountAndSafetyViewModel and adds a fixed gap under
 * each row. Two EventBus handlers then react on the main thread. A successful account destruction
 * closes the page, and a successful WeChat bind rewrites one row from ConfigManager.userInfo.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.BindWechatEvent
import com.valrotec.android.tl.common.event.DestroyAccountEvent
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityAccountAndSafetyBinding
import com.valrotec.module.user.viewmodel.AccountAndSafetyViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号与安全
 */
@Route(path = RouterPath.PAGE_USER_ACCOUNT_SAFETY)
class AccountAndSafetyActivity :
    BaseActivity<ActivityAccountAndSafetyBinding, AccountAndSafetyViewModel>() {

    /**
     * The dimension is read once when the activity is constructed, converted to whole pixels, and
     * reused for every row's offset.
     */
    private var marginBottom = ResUtils.getDimen(R.dimen.setting_item_margin_bottom).toInt()

    override fun getLayoutId(): Int {
        return R.layout.activity_account_and_safety
    }

    override fun getBindingVariable(): Int {
        return BR.accountAndSafetyViewModel
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(getString(R.string.setting_item_account_safety))
        mBinding.rvAccountSafety.adapter = mViewModel.adapter
        mBinding.rvAccountSafety.layoutManager = LinearLayoutManager(this)
        mBinding.rvAccountSafety.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                // Only the bottom offset is set, so each row, the last one included, gets the same
                // gap below it and no other margin.
                outRect.bottom = marginBottom
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDestroyAccountEvent(event: DestroyAccountEvent) {
        if (event.success) {
            finish()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveBindWechatEvent(event: BindWechatEvent) {
        if (event.success) {
            // This assumes the WeChat row sits at index 3 of CHILD_ITEM_LIST. A null userInfo or
            // nickname sets the description to an empty string.
            mViewModel.CHILD_ITEM_LIST[3].description = (
                ConfigManager.userInfo?.wxNickname?:""
            )
            // Only position 3 is refreshed, with 3 passed as the change payload for a partial
            // rebind.
            mViewModel.adapter.notifyItemChanged(3, 3)
        }
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        log("AccountAndSafetyActivity", "onDestroy")
    }
}
