// Stand-in for FlycoTabLayout (com.flyco.tablayout), the ViewPager2-capable variant this project uses: written from this project's calls only, not the vendor's code.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
