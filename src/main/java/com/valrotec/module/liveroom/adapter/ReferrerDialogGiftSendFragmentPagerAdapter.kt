package com.valrotec.module.liveroom.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.base.PagerAdapter

/**
 * Adds nothing to PagerAdapter; it only gives the gift-send pager its own type.
 */
class ReferrerDialogGiftSendFragmentPagerAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: List<Fragment>
) :
    PagerAdapter(fragmentActivity, fragmentList)
