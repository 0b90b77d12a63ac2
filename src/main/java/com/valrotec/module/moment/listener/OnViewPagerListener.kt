package com.valrotec.module.moment.listener

import android.view.View

interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    fun onInitComplete()

    /**
     * 释放当前页面
     *
     * @param isNext   是否是下一条视频：true 数据向上滚动
     * @param position
     * @param view
     */
    fun onPageRelease(isNext: Boolean, position: Int, view: View)

    /**
     * 选中下一页
     *
     * @param position 位置
     * @param bottom 是否滚动到底部
     * @param view
     */
    fun onPageSelected(position: Int, bottom: Boolean, view: View)


    /**
     * Called when scrolling stops; the fragment-side listener reports a browse count here.
     */
    fun scrollIdle()
}
