/*
 * Hands a list of BaseReferrerFragment pages to the shared PagerAdapter for the given activity.
 * The cast passes the same list object, not a copy.
 */
package com.valrotec.module.liveroom.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment

class ReferrerListPagerAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: MutableList<BaseReferrerFragment<*, *>>
) : PagerAdapter(
    fragmentActivity,
    fragmentList as MutableList<Fragment>
)
