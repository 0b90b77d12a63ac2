/*
 * Pager for the group gift-send dialog; it only passes the activity and fragment list on to
 * PagerAdapter.
 */
package com.valrotec.android.tl.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valrotec.android.tl.common.base.PagerAdapter

class ChatGroupDialogGiftSendFragmentPagerAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: MutableList<Fragment>
) : PagerAdapter(
    fragmentActivity,
    fragmentList
) {
}
