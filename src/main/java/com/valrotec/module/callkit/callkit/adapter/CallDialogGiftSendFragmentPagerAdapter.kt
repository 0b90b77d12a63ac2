/*
 * Pages a given fragment list through the shared PagerAdapter base, adding no behavior of its own.
 */
package com.valrotec.module.callkit.callkit.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.valrotec.android.tl.common.base.PagerAdapter

class CallDialogGiftSendFragmentPagerAdapter(fragmentActivity: FragmentActivity, fragmentList: List<Fragment>) : PagerAdapter(fragmentActivity, fragmentList)
