/*
 * Hosts a nested ViewPager2 with two pages, GuideFirstFragment and GuideSecondFragment, plus a
 * matching row of indicator images. init fills the page list and adds one normal dot per page to
 * llIndicator. It then attaches the adapter and registers a page callback that redraws every dot
 * on each selection, widening the selected one. The dots rely on llIndicator's child index
 * matching the page position.
 */
package com.valrotec.android

import android.widget.ImageView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.valrotec.android.databinding.FragmentGuideLastBinding
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.base.mvvm.CommentVM
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ViewHelper

class GuideLastFragment : BaseFragment<FragmentGuideLastBinding, CommentVM>() {

    /**
     * Filled by init; its size decides how many indicator dots are created.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_last
    }

    override fun getBindingVariable(): Int {
        return 88
    }

    override fun init() {
        fragments.add(GuideFirstFragment())
        fragments.add(GuideSecondFragment())

        val dotSize = DisplayHelper.dip2px(6)
        val spaceSize = DisplayHelper.dip2px(6)
        // The selected dot uses this 18dp value in place of the 6dp dotSize, while keeping the 6dp
        // spaceSize as its other dimension.
        val indicatorCheckedWidth = DisplayHelper.dip2px(18)

        // 指示器
        var i = 0
        val size: Int = fragments.size
        // Adds one ImageView per page in page order, so child index equals page position; with two
        // pages, two dots are added.
        while (i < size) {
            val imageView = ImageView(requireContext())
            imageView.setImageResource(R.drawable.ic_guide_normal_indicator_drawable)
            ViewHelper.setViewWidthHeight(imageView, dotSize, spaceSize)
            mBinding.llIndicator.addView(imageView)
            i++
        }

        mBinding.vp2.adapter = PagerAdapter(this, fragments)
        // Every selection resets all dots and then enlarges the one at the selected position. For
        // example, selecting page 1 leaves dot 0 at 6dp and widens dot 1 to 18dp.
        mBinding.vp2.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // 重置指示器
                val llIndicator = mBinding.llIndicator

                llIndicator.children.forEachIndexed { index, item ->
                    val dot = (item as ImageView)
                    dot.setImageResource(R.drawable.ic_guide_normal_indicator_drawable)
                    ViewHelper.setViewWidthHeight(dot, dotSize, spaceSize)

                    if (index == position) {
                        dot.setImageResource(R.drawable.ic_guide_selected_indicator_drawable)
                        ViewHelper.setViewWidthHeight(dot, indicatorCheckedWidth, spaceSize)
                    }
                }
            }
        })
    }
}
