/*
 * Supplies a pager with fragments from a list the caller passes in, by position: getItem returns
 * the entry at that index and getCount returns the list size, or zero when the list is null.
 */
package com.valrotec.module.moment.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class DetailsFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference as passed; the adapter never copies or changes it.
     */
    List<Fragment> mFragmentList;

    public DetailsFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Log.d("MainFragmentPager", "fragmentPagerAdapter load position = " + position);
        // A position outside the list throws IndexOutOfBoundsException.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    // Pages are never torn down, so the fragments keep their state
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
