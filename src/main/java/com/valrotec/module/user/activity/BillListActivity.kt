/*
 * Hosts three `BillFragment` pages in a ViewPager, with a three-button RadioGroup acting as the
 * tab bar. Two listeners keep them in step. Swiping to a page checks its button, and checking a
 * button jumps to its page without animation. Each check change also sets the checked button's
 * text to bold and the other two to normal.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.graphics.Typeface
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.BillViewPagerAdapter
import com.valrotec.module.user.databinding.ActivityBillListBinding
import com.valrotec.module.user.fragment.BillFragment
import com.valrotec.module.user.viewmodel.BillListViewModel

@Route(path = RouterPath.PAGE_USER_BILL_DETAILS)
class BillListActivity : BaseActivity<ActivityBillListBinding, BillListViewModel>() {
    /**
     * List position is the page index, and both listeners rely on it: 0, 1 and 2 match
     * `radioButton1`, `radioButton2` and `radioButton3`.
     */
    val fragmentList: MutableList<BillFragment> = mutableListOf()
    override fun getLayoutId(): Int = R.layout.activity_bill_list

    override fun getBindingVariable(): Int = BR.mViewModel

    override fun init() {
        initTopBar("")
        ViewHelper.adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.alpha))
        addListener()
        initPagerView()
    }


    private fun initPagerView() {
        // Each fragment receives its own page index as its argument.
        fragmentList.add(BillFragment.getInstance(0))
        fragmentList.add(BillFragment.getInstance(1))
        fragmentList.add(BillFragment.getInstance(2))
        val  adapter = BillViewPagerAdapter(supportFragmentManager, fragmentList)
        mBinding.mViewPager.adapter = adapter
        mBinding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // `check` fires the RadioGroup listener, so a swipe also updates the bold styling.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mBinding.radioGroup.check(R.id.radioButton1)
                    }
                    1 -> {
                        mBinding.radioGroup.check(R.id.radioButton2)
                    }
                    2 -> {
                        mBinding.radioGroup.check(R.id.radioButton3)
                    }
                }
            }

        })
    }

    private fun addListener() {
        mBinding.radioGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.radioButton1 -> {
                    // `false` jumps straight to the page instead of scrolling through pages in
                    // between.
                    mBinding.mViewPager.setCurrentItem(0, false)
                }
                R.id.radioButton2 -> {
                    mBinding.mViewPager.setCurrentItem(1, false)
                }
                R.id.radioButton3 -> {
                    mBinding.mViewPager.setCurrentItem(2, false)
                }
            }
            // All three buttons are reset on every change, so only the checked one stays bold.
            mBinding.radioButton1.setTypeface(null, if (mBinding.radioButton1.isChecked) Typeface.BOLD else Typeface.NORMAL)
            mBinding.radioButton2.setTypeface(null, if (mBinding.radioButton2.isChecked) Typeface.BOLD else Typeface.NORMAL)
            mBinding.radioButton3.setTypeface(null, if (mBinding.radioButton3.isChecked) Typeface.BOLD else Typeface.NORMAL)

        }
    }


}
