/*
 * Feeds a ViewPager2 from a fixed list of Fragment instances supplied by the caller, hosted by
 * either an activity or a fragment. The page count is the list size, and each position maps to the
 * list element at the same index.
 */
package com.valrotec.android.tl.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * viewpager2适配器
 *
 * 继承FragmentStateAdapter,封装了FragmentManager和FragmentTransaction
 */
open class PagerAdapter : FragmentStateAdapter {
    protected val mFragmentList: List<Fragment>

    constructor(fragmentActivity: FragmentActivity, fragmentList: List<Fragment>) : super(fragmentActivity) {
        mFragmentList = fragmentList
    }

    constructor(fragment: Fragment, fragmentList: List<Fragment>) : super(fragment) {
        mFragmentList = fragmentList
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance for the position instead of building a new one; an
        // out-of-range position throws.
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }
}
