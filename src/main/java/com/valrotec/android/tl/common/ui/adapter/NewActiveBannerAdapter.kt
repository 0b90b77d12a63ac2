/*
 * Feeds BannerBean items to the banner view. Each page is an inflated vp_wished_gift_image view
 * that fills the banner and has its image loaded from coverImg. A tap on the image passes the page
 * position and bean to onBannerClickListener.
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

class NewActiveBannerAdapter(mData: List<BannerBean>) :
    BannerAdapter<BannerBean, NewActiveBannerViewHolder>(mData) {

    var onBannerClickListener: OnNewBannerClickListener? = null

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): NewActiveBannerViewHolder {
        val view: View = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.vp_wished_gift_image, null)
        // The view is inflated without a parent, so layout params are set here to make the page
        // fill the banner.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return NewActiveBannerViewHolder(view)
    }

    override fun onBindView(
        holder: NewActiveBannerViewHolder?,
        bannerBean: BannerBean?,
        position: Int,
        size: Int
    ) {
        // A null bean leaves the page unbound, with no image and no click handler.
        bannerBean ?: return
        holder?.ivGift?.load(bannerBean.coverImg)
        // The listener is read at tap time, so it can be assigned after binding, and the position
        // is the one given for this bind.
        holder?.ivGift?.setOnClickListener {
            log("mBinding.vActive  ActiveBannerAdapter position: $position")
            onBannerClickListener?.onClick(position, bannerBean)
        }
    }
}
