/*
 * Shows the guide screen by hosting a single GuideThirdFragment in the binding's view pager
 * through PagerAdapter, after clearing the first-launch flag in ConfigManager. Back presses do
 * nothing here.
 */
package com.valrotec.android

import androidx.fragment.app.Fragment
import com.valrotec.android.databinding.ActivityGuideBinding
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.base.mvvm.CommentVM
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.DisplayHelper

class GuideActivity : BaseActivity<ActivityGuideBinding, CommentVM>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun getBindingVariable(): Int {
        return 88
    }

    override fun init() {
        // Cleared as soon as init runs, before the pager is built, so later reads of
        // ConfigManager.firstLaunch see false.
        ConfigManager.firstLaunch = false
        val fragments = mutableListOf<Fragment>(
            GuideThirdFragment()
        )
        val dotSize = DisplayHelper.dip2px(6)
        val spaceSize = DisplayHelper.dip2px(6)
        val margin = DisplayHelper.dip2px(5)
        val indicatorCheckedWidth = DisplayHelper.dip2px(18)

        val adapter = PagerAdapter(this, fragments)

        mBinding.viewPager.adapter = adapter
    }

    // Back navigation is disabled on the guide screen
    override fun onBackPressed() {

    }
}
