/*
 * Backs a fragment pager with a caller-supplied list of fragments and a parallel list of tab
 * titles; the page count follows the fragment list, and each title is looked up at the same
 * position.
 */
package com.valrotec.module.user.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class MainFragmentAdapter(
    fragmentManager: FragmentManager,
    private var context: Context,
    private var arrayList: ArrayList<Fragment>,
    private var titles: ArrayList<String>
) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return arrayList[position]
    }

    override fun getCount(): Int {
        return arrayList.size
    }

    fun setTitles(titles: ArrayList<String>){
        this.titles = titles
    }

    /**
     * Titles must have at least as many entries as the fragment list, or this lookup throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
