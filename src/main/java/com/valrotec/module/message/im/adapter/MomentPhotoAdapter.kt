/*
 * Banner adapter that inflates one full-size photo page per item and loads the item's image URL
 * into ivPhoto. When the string is null or empty, it loads a default drawable instead, which
 * callers can replace through setDefaultPhotoDrawableRes.
 */
package com.valrotec.module.message.im.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.module.message.R
import com.youth.banner.adapter.BannerAdapter

class MomentPhotoAdapter(data: MutableList<String>) : BannerAdapter<String, MomentPhotoAdapter.BannerViewHolder>(data) {
    /**
     * Changing this through setDefaultPhotoDrawableRes affects only pages bound afterwards.
     */
    private var defaultDrawableRes = R.drawable.private_chat_default_bg

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // Inflating with a null parent drops the layout params of the XML root, so MATCH_PARENT
        // params are set next to make the page fill the banner.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.vp_business_card_moment_photo, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        holder?.momentPhoto?.let {
            // TextUtils.isEmpty is true for both null and "", so either one shows the default
            // drawable.
            if (TextUtils.isEmpty(data)) {
                GlideWrapper.load(defaultDrawableRes, it)
            } else {
                GlideWrapper.load(data, it)
            }
        }
    }

    fun setDefaultPhotoDrawableRes(@DrawableRes drawableRes: Int) {
        defaultDrawableRes = drawableRes
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        var momentPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
    }
}
