/*
 * Supplies the pages of a banner carousel, one full-size image per String source. It inflates a
 * photo layout into a PhotoBannerViewHolder and loads the source with Glide at bind time.
 */
package com.valrotec.module.main.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.valrotec.module.main.R
import com.youth.banner.adapter.BannerAdapter

class PhotoAdapter(data: MutableList<String>?) : BannerAdapter<String, PhotoBannerViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PhotoBannerViewHolder {
        // Inflated without a parent, so the root's layout parameters are not applied; the next
        // statement sets them to fill the page.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.banner_photo, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PhotoBannerViewHolder(view)
    }
    override fun onBindView(
        holder: PhotoBannerViewHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        val imageView = holder?.momentPhoto
        val context = holder?.itemView?.context
        // Skips loading when the holder or its view is missing. A null source is passed to Glide
        // as an empty string, and a failed load shows the default background.
        if (context != null&&imageView!=null) {
            Glide.with(context).asDrawable().error(R.drawable.private_chat_default_bg)
                .load(
                    data ?: ""
                ).into(imageView)
        }
    }
}
