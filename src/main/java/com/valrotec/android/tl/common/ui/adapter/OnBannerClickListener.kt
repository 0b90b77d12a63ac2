/*
 * Callback for a banner tap, receiving the page position and bean.
 */
package com.valrotec.android.tl.common.ui.adapter

import com.valrotec.android.tl.common.bean.BannerBean

interface OnBannerClickListener {

    fun onClick(position: Int?, bannerBean: BannerBean?)
}
