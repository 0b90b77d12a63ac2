package com.valrotec.android.tl.common.util

import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner adapter whose pages are CustomBannerImageHolder (blurred background + picture); the
 * subclass binds the pictures in onBindView.
 */
abstract class CustomBannerImageAdapter<T>(data: List<T>?) :
    BannerAdapter<T, CustomBannerImageHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CustomBannerImageHolder {
        val view = CustomBannerImageHolder.CustomBannerView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return CustomBannerImageHolder(view)
    }
}
