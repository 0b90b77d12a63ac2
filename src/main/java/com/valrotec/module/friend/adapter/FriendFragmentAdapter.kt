/*
 * Serves ViewPager2 pages from a fragment list given at construction, hosted either by an activity
 * or by a parent fragment.
 */
package com.valrotec.module.friend.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FriendFragmentAdapter : FragmentStateAdapter {
    protected var mFragmentList: List<Fragment>?

    constructor(fragmentActivity: FragmentActivity, fragmentList: List<Fragment>?) : super(fragmentActivity) {
        mFragmentList = fragmentList
    }

    constructor(fragment: Fragment, fragmentList: List<Fragment>?) : super(fragment) {
        mFragmentList = fragmentList
    }

    override fun createFragment(position: Int): Fragment {
        // The list is assumed non-null here because a null list gives a count of 0, so no page is
        // requested.
        return mFragmentList!![position]
    }

    override fun getItemCount(): Int {
        // A null list gives zero pages instead of throwing.
        return mFragmentList?.size ?: 0
    }
}
