/*
 * Extension functions that bind tab strips to a ViewPager or ViewPager2 so the two stay in step.
 * The sliding-tab variants hand the pager to the tab layout, with explicit titles if given, and
 * jump to the starting page. They then register a page listener that enlarges the selected title
 * and shrinks the previous one, tracked through a lastPosition variable that the listener
 * captures. The CommonTabLayout variant builds tab entries from the titles and wires both
 * directions itself. Every variant forwards the selected page index to the caller's pageSelected
 * lambda.
 */
package com.valrotec.android.tl.common.widget

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.valrotec.android.tl_common.R

/**
 * 快速绑定ViewPager 和 tabLayout
 *
 * @param viewPager 根据此viewPager和tabLayout
 * @param list      如果tabLayout 是通过字符串数组从xml中添加则不用设置该参数
 * @param currentItem 设置当前选中Item index
 * @param selectTextSizeSp 设置选中文本的字体大小, 单位为sp
 * @param unSelectTextSizeSp 设置未选中文本的字体大小， 单位为sp
 * @param pageSelected ViewPager 选中回调
 *
 */
inline fun com.flyco.tablayout.SlidingTabLayout.setupViewPager(viewPager: androidx.viewpager.widget.ViewPager,
                                                        list: List<String> = emptyList(),
                                                        currentItem:Int = 0,
                                                        selectTextSizeSp: Float =-1f,
                                                        unSelectTextSizeSp: Float=-1f,
                                                        crossinline pageSelected:(position: Int) -> Unit) {

    // An empty list means the titles come from the tab layout's own XML setup, so the pager is
    // bound without titles.
    if (list.isEmpty()){
        this.setViewPager(viewPager)
    }else{
        this.setViewPager(viewPager, list.toTypedArray())
    }


    // The listener below captures this and updates it on each selection, so the listener knows
    // which title to shrink next.
    var lastPosition = currentItem
    viewPager.setCurrentItem(currentItem, false)
    // The value -1f means no size was given. TextView.textSize is in sp, so passing 16f makes the
    // starting tab's title 16sp.
    if (selectTextSizeSp != -1f) {
        getTitleView(lastPosition).textSize = selectTextSizeSp
    }


    viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            // Example with selected 16f and unselected 14f: moving from page 0 to page 2 sets tab
            // 0 to 14sp and tab 2 to 16sp, then lastPosition becomes 2.
            if (unSelectTextSizeSp != -1f) {
                getTitleView(lastPosition).textSize = unSelectTextSizeSp
            }

            if (selectTextSizeSp != -1f) {
                getTitleView(position).textSize = selectTextSizeSp
            }

            lastPosition = position
            // This runs after the sizes change, so the caller sees the titles already restyled.
            pageSelected(position)

        }

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float,  positionOffsetPixels: Int) {

        }
    })
}



/**
 * 快速绑定ViewPager 和 tabLayout
 *
 * @param viewPager 根据此viewPager和tabLayout
 * @param list      如果tabLayout 是通过字符串数组从xml中添加则不用设置该参数
 * @param currentItem 设置当前选中Item index
 * @param selectTextSizeSp 设置选中文本的字体大小, 单位为sp
 * @param unSelectTextSizeSp 设置未选中文本的字体大小， 单位为sp
 * @param pageSelected ViewPager 选中回调
 *
 */
inline fun com.flyco.tablayout.SlidingTabLayout.setupViewPager2(viewPager: androidx.viewpager2.widget.ViewPager2,
                                                         list: ArrayList<String> = ArrayList(),
                                                         currentItem:Int = 0,
                                                         selectTextSizeSp: Float =-1f,
                                                         unSelectTextSizeSp: Float=-1f,
                                                         crossinline pageSelected:(position: Int) -> Unit) {

    if (list.isEmpty()){
        //从xml 中读取标题
        this.setViewPager2(viewPager)
    }else{
        this.setViewPager2(viewPager, list)
    }

    // Here the jump to currentItem happens after the callback is registered, so a selection that
    // setCurrentItem dispatches also passes through the size swap and pageSelected.
    var lastPosition = currentItem
    if (selectTextSizeSp != -1f) {
        getTitleView(lastPosition).textSize = selectTextSizeSp
    }
    viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback(){

        override fun onPageSelected(position: Int) {
            if (unSelectTextSizeSp != -1f) {
                getTitleView(lastPosition).textSize = unSelectTextSizeSp
            }
            if (selectTextSizeSp != -1f) {
               getTitleView(position).textSize = selectTextSizeSp
            }
            lastPosition = position
            pageSelected(position)
        }
    })

    //设置当前选中项
    viewPager.setCurrentItem(currentItem)
}

inline fun  com.valrotec.android.tl.common.widget.SlidingTabLayout2.setupViewPager2(viewPager: androidx.viewpager2.widget.ViewPager2,
                                                                                   list: ArrayList<String> = ArrayList(),
                                                                                   currentItem:Int = 0,
                                                                                   selectTextSizeSp: Float =-1f,
                                                                                   unSelectTextSizeSp: Float=-1f,
                                                                                   crossinline pageSelected:(position: Int) -> Unit) {

    if (list.isEmpty()){
        //从xml 中读取标题
        this.setViewPager2(viewPager)
    }else{
        this.setViewPager2(viewPager, list)
    }

    var lastPosition = currentItem
    // Unlike the flyco ViewPager2 variant, the jump happens before the callback below is
    // registered, so that callback does not see selections dispatched by this call.
    viewPager.setCurrentItem(currentItem)
    if (selectTextSizeSp != -1f) {
        getTitleView(lastPosition).textSize = selectTextSizeSp
    }
    viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback(){

        override fun onPageSelected(position: Int) {
            if (unSelectTextSizeSp != -1f) {
                getTitleView(lastPosition).textSize = unSelectTextSizeSp
            }
            if (selectTextSizeSp != -1f) {
                getTitleView(position).textSize = selectTextSizeSp
            }
            lastPosition = position
            pageSelected(position)
        }
    })

}

/**
 * 快速绑定ViewPager 和底部 bottom Tab
 *
 * @param viewPager 根据此viewPager和tabLayout
 * @param list      如果tabLayout 是通过字符串数组从xml中添加则不用设置该参数
 * @param pageSelected ViewPager 选中回调
 *
 */
inline fun com.flyco.tablayout.CommonTabLayout.setupViewPager2(viewPager: androidx.viewpager2.widget.ViewPager2, list: ArrayList<String> = ArrayList(), crossinline pageSelected:(position: Int) -> Unit) {
    // Icons are hidden, so the two drawables given to every TabEntity below are not shown.
    this.setIconVisible(false)

    val tabList = ArrayList<CustomTabEntity>()
    // This creates one entry per title, in list order. An empty list yields no tabs.
    list.map {
        TabEntity(
            it,
            R.drawable.ic_chatroom_checked,
            R.drawable.ic_chatroom_unchecked
        )
    }.let { tabList.addAll(it) }

    this.setTabData(tabList)
    this.setOnTabSelectListener(object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            // A tab tap moves the pager, and the pager's page callback then updates currentTab and
            // calls pageSelected. Taps therefore reach the caller through the pager.
            viewPager.currentItem = position
        }

        override fun onTabReselect(position: Int) {
        }
    })
    viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            // Keeps the highlighted tab in step when the user swipes.
            this@setupViewPager2.currentTab = position
            pageSelected(position)
        }
    })
}
