/*
 * Tap callback used by NewActiveBannerAdapter, receiving page position and bean.
 */
package com.valrotec.android.tl.common.ui.adapter

import com.valrotec.android.tl.common.bean.BannerBean

interface OnNewBannerClickListener {
    fun onClick(position: Int?, bannerBean: BannerBean?)
}
