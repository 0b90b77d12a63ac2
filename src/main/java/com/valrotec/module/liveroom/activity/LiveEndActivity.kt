/*
 * Shows the end-of-live screen. It reads the launch extras and hosts a ReferrerFinishFragment
 * built from them inside endLiveContainer.
 */
package com.valrotec.module.liveroom.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ActivityLiveEndBinding
import com.valrotec.module.liveroom.fragment.ReferrerFinishFragment
import com.valrotec.module.liveroom.viewmodel.LiveEndViewModel

import io.rong.imkit.utils.StatusBarUtil

/**
 * @description: 直播结束
 */
@Route(path = RouterPath.PAGE_LIVE_END)
class LiveEndActivity : BaseActivity<ActivityLiveEndBinding, LiveEndViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_live_end
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }


    override fun init() {
        StatusBarUtil.setStatusBarDarkTheme(this,false)
        // Missing boolean extras default to false. Missing string extras are null and become empty
        // strings when passed to the fragment.
        var preview = intent.getBooleanExtra("preview", false)
        var avatar = intent.getStringExtra("avatar")
        var nickname = intent.getStringExtra("nickname")
        var channelName = intent.getStringExtra("channelName")
        var anchorUserId = intent.getStringExtra("anchorUserId")
        var isWaitForYou = intent.getBooleanExtra("isWaitForYou", false)

        // Replacing rather than adding means only one fragment sits in the container. The fourth
        // argument is always an empty string.
        supportFragmentManager
            .beginTransaction()
            .replace(
                mBinding.endLiveContainer.id,
                ReferrerFinishFragment.newIns(
                    preview, avatar?:"", nickname?:"", "",
                    channelName ?: "", anchorUserId ?: "", isWaitForYou
                )
            )
            .commit()
    }
}
