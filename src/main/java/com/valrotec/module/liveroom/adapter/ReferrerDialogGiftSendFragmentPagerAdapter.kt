/*
 * Passes the gift dialog's fragments to the shared PagerAdapter base and adds no behavior of its
 * own.
 */
package com.valrotec.module.liveroom.adapter

import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.base.PagerAdapter

class ReferrerDialogGiftSendFragmentPagerAdapter(
    fragment: Fragment,
    fragmentList: List<Fragment>
) :
    PagerAdapter(fragment, fragmentList)
