// Stand-in for FlycoTabLayout (com.flyco.tablayout), the ViewPager2-capable variant this project uses: written from this project's calls only, not the vendor's code.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;
import java.util.List;

/**
 * Tabs bound to a ViewPager or ViewPager2: selecting a tab moves the pager and a page change
 * selects the tab. Titles come from the given list, or else from the ViewPager adapter.
 */
public class SlidingTabLayout extends BaseTabLayout {
    private ViewPager viewPager;
    private ViewPager2 viewPager2;

    public SlidingTabLayout(Context context) { super(context); }

    public SlidingTabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        titles.clear();
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            CharSequence title = vp.getAdapter().getPageTitle(i);
            titles.add(title == null ? "" : title.toString());
        }
        bind(vp);
    }

    /**
     * Unlike FlycoTabLayout, which throws when the adapter is null, the titles are empty or their
     * count differs from the adapter's page count, this stub only checks the pager for null and
     * takes any titles.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        this.titles.clear();
        this.titles.addAll(Arrays.asList(titles));
        bind(vp);
    }

    private void bind(ViewPager vp) {
        this.viewPager = vp;
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != getCurrentTab()) {
                    setCurrentTab(position);
                }
            }
        });
        notifyDataSetChanged();
        setCurrentTab(vp.getCurrentItem());
    }

    public void setViewPager2(ViewPager2 vp) {
        int count = vp.getAdapter() == null ? 0 : vp.getAdapter().getItemCount();
        String[] empty = new String[count];
        Arrays.fill(empty, "");
        setViewPager2(vp, Arrays.asList(empty));
    }

    public void setViewPager2(ViewPager2 vp, List<String> titles) {
        if (vp == null) {
            throw new IllegalStateException("ViewPager2 can not be NULL !");
        }
        this.viewPager2 = vp;
        this.titles.clear();
        this.titles.addAll(titles);
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position != getCurrentTab()) {
                    setCurrentTab(position);
                }
            }
        });
        notifyDataSetChanged();
        setCurrentTab(vp.getCurrentItem());
    }

    @Override
    protected void onCurrentTabChanged(int position, boolean smoothScroll) {
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        if (viewPager2 != null && viewPager2.getCurrentItem() != position) {
            viewPager2.setCurrentItem(position, smoothScroll);
        }
    }
}
