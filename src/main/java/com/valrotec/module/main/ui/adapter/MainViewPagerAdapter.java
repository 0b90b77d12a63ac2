/*
 * Gives a ViewPager fragments from a caller-supplied list by position. Because destroyItem does
 * nothing, pages that leave the screen are never torn down.
 */
package com.valrotec.module.main.ui.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference, not copied, so later edits by the caller change what getItem
     * and getCount return.
     */
    List<Fragment> mFragmentList;

    public MainViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        // Only the page on screen is moved to RESUMED; the other pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentList = list;
    }

    public MainViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list, int behavior) {
        super(fm, behavior);
        this.mFragmentList = list;
    }

    @Override
    public Fragment getItem(int position) {
        Log.d("MainFragmentPager", "fragmentPagerAdapter load position = " + position);
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never calls getItem, whose get has no
        // guard.
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept instead of being destroyed
    }
}
