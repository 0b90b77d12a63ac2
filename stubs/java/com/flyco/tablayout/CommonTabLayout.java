// Stand-in for FlycoTabLayout (com.flyco.tablayout), the ViewPager2-capable variant this project uses: written from this project's calls only, not the vendor's code.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/** Tabs from tab entities, without a pager of its own. */
public class CommonTabLayout extends BaseTabLayout {
    private boolean iconVisible = true;

    public CommonTabLayout(Context context) { super(context); }

    public CommonTabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        titles.clear();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        notifyDataSetChanged();
    }

    public void setIconVisible(boolean visible) { this.iconVisible = visible; }

    public boolean isIconVisible() { return iconVisible; }
}
