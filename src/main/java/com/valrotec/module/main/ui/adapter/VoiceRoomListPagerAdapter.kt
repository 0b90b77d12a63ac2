/*
 * Pages a fixed list of fragments, one page per list entry. Only the page being shown is moved to
 * RESUMED, while the other fragments stay at STARTED.
 */
package com.valrotec.module.main.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VoiceRoomListPagerAdapter(fm: FragmentManager, val list: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }
}
