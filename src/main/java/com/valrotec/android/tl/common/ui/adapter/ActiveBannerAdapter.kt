/*
 * Shows a list of BannerBean items as banner pages. onCreateHolder inflates one image page per
 * item and wraps it in ActiveBannerViewHolder. onBindView loads the item's coverImg into that
 * image and sends taps to the optional onBannerClickListener, together with the item and its
 * position.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valrotec.android.tl.common.bean.BannerBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl_common.R
import com.youth.banner.adapter.BannerAdapter

/**
 * 和ActiveBannerViewHolder配合使用
 */
class ActiveBannerAdapter(data: List<BannerBean>) :
    BannerAdapter<BannerBean, ActiveBannerViewHolder>(data) {
    var onBannerClickListener: OnBannerClickListener? = null
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ActiveBannerViewHolder {
        val v: View =
            LayoutInflater.from(parent!!.context).inflate(R.layout.vp_wished_gift_image, null)
        // The page is inflated without a parent, so it gets no layout params from its XML root;
        // setting MATCH_PARENT here makes each page fill the banner.
        v.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        return ActiveBannerViewHolder(v)
    }

    override fun onBindView(
        holder: ActiveBannerViewHolder?,
        bannerBean: BannerBean?,
        position: Int,
        size: Int
    ) {
        // A null item returns early, so a recycled holder keeps the image and click listener from
        // its earlier bind.
        if (bannerBean == null)
            return

        holder?.ivGift?.load(bannerBean.coverImg)
        holder?.ivGift?.let {
            it.setOnClickListener {
                log("mBinding.vActive  ActiveBannerAdapter position: $position")
                // If no listener is set, a tap only writes the log line.
                onBannerClickListener?.onClick(position, bannerBean)
            }
        }
    }
}
