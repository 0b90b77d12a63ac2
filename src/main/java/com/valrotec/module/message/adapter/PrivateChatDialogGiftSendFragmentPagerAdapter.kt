/*
 * Passes the activity and fragment list unchanged to the shared PagerAdapter base and adds no
 * behavior of its own.
 */
package com.valrotec.module.message.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.valrotec.android.tl.common.base.PagerAdapter

class PrivateChatDialogGiftSendFragmentPagerAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: MutableList<Fragment>
) : PagerAdapter(fragmentActivity, fragmentList)
