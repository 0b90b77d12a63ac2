package com.valrotec.android.tl.common.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner pages for the full-screen image preview: one whole image (fit inside the page) per url.
 */
class BannerImageAdapter(data: List<String>) :
    BannerAdapter<String, BannerImageAdapter.ImageHolder>(data) {

    /**
     * The holder's root view is the ImageView itself; no layout is inflated.
     */
    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        /**
         * FIT_CENTER shows the whole image inside the page, leaving letterbox space where the
         * aspect ratios differ.
         */
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: String?, position: Int, size: Int) {
        // Glide.with(view) ties the load to that view. Loading into a reused view replaces its
        // earlier request, so a recycled page shows only its current url.
        Glide.with(holder.imageView).load(data).fitCenter().into(holder.imageView)
    }
}
