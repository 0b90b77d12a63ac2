/*
 * Lays items out horizontally. On each horizontal scroll it scales every visible child and fades
 * that child's ivBg image by how far the child's center is from the RecyclerView's center.
 * LinearLayoutManager performs the scroll itself; this class only restyles the children afterwards
 * and returns the distance consumed.
 */
package com.valrotec.module.commom.business.guard.fragment

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.commom.business.R
import kotlin.math.abs
import kotlin.math.min

/**
 * 描述: 自定义layoutManager布局管理器继承LinearLayoutManager
 */
class MyLayoutManager(context: Context) : LinearLayoutManager(context) {

    init {
        //初始化数据  不开启反转布局  水平方向排布
        reverseLayout = false
        orientation = HORIZONTAL
    }




    // Scales each child and fades its background by its distance from the horizontal center
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {

        // Returns 0 without scrolling if orientation has been changed away from HORIZONTAL.
        return if (orientation == HORIZONTAL) {
            // The scroll runs first so the effect uses the children's new positions; the returned
            // value is what RecyclerView treats as consumed.
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val midpoint = width / 2f
            LogUtils.d("scrolled:$scrolled" + "  midpoint：" + midpoint + " ")
            val d0 = 0f
            // Once a child is farther than 60% of half the width from the center, the effect stops
            // changing.
            val d1 = 0.6f * midpoint
            val s0 = 1.56f
            val s1 = 1.0f
            val a0 = 1.0f
            val a1 = 0.33f
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != null) {
                    val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                    val d = min(d1, abs(midpoint - childMidpoint))
                    // Scale falls linearly from 1.56 at the center to 1.0 at d1. For example, a
                    // width of 1000 gives a midpoint of 500 and d1 of 300, so a child centered at
                    // 650 has d 150 and scale 1.28.
                    val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)

                    child.scaleX = scale
                    child.scaleY = scale

                    // Alpha uses the same interpolation: that child gets 1.0 - 0.67 × 0.5 = 0.665,
                    // and any child 300 or more away gets 0.33.
                    val alpha = a0 + (a1 - a0) * (d - d0) / (d1 - d0)
                    LogUtils.d("alpha: i = $i ====$alpha")
                    child.findViewById<ImageView>(R.id.ivBg).alpha = alpha
                }

            }
            scrolled
        }
        else 0

    }
}
