package com.valrotec.android.tl.common.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 通过反射取出 ViewPager2 内部的 mRecyclerView，再把其 mTouchSlop 放大 4 倍，降低滑动灵敏度
 */
object ViewPage2Manger {
    /**
     * Four times the touch slop means a finger must travel four times farther before a page drag
     * starts. If reflection fails, the default slop stays.
     */
    fun ViewPager2.initViewPager2Sensitivity() {
        try {
            //反射出 ViewPager2 内的 RecyclerView
            val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView").run {
                // Both fields are private, so access must be forced.
                isAccessible = true
                get(this@initViewPager2Sensitivity) as RecyclerView
            }

            //反射出 RecyclerView 内的 mTouchSlop，并设置灵敏度
            RecyclerView::class.java.getDeclaredField("mTouchSlop").run {
                isAccessible = true
                set(
                    recyclerView, (get(recyclerView) as Int) * 4
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The same as the extension, for callers that pass the pager: `ViewPage2Manger.initViewPager2Sensitivity(vp)`.
     */
    @JvmName("initSensitivityOf")
    fun initViewPager2Sensitivity(viewPager: ViewPager2) {
        viewPager.initViewPager2Sensitivity()
    }
}
