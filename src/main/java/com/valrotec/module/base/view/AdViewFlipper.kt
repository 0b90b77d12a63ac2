/*
 * Shows a vertically scrolling, auto-looping banner of ad images, and tapping an image opens its
 * url through WebViewUtils. Callers fill it with initAdBean, which maps photo beans to ADBean
 * pages, or with initAdBeanList, which takes ADBean pages directly. Both rebuild the banner
 * adapter over the shared adBean list. initPhotos only stores strings in photoList.
 */
package com.valrotec.module.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.bean.referrer.AdPhotoListBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ViewAdFlipperBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * 广告滚动条
 */
class AdViewFlipper: ConstraintLayout {

    private lateinit var mBinding: ViewAdFlipperBinding
    /**
     * Backing list of the current adapter; each init call clears and refills it before installing
     * a new adapter.
     */
    private val adBean = arrayListOf<ADBean>()
    // 足迹
    private val photoList = arrayListOf<String>()
    // 广告 显示使用
    private val adPhotoListBean = arrayListOf<AdPhotoListBean.PhotoBean>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
            : super(context, attrs, defStyleAttr) {
        mBinding = DataBindingUtil.inflate<ViewAdFlipperBinding>(LayoutInflater.from(context),
                R.layout.view_ad_flipper,
                this,
                true)
    }

    /**
     * Keeps a copy of the photo beans, then turns each one into an ADBean from its graphicImg and
     * graphicUrl, so three photo beans give three pages.
     */
    fun initAdBean(adPhotoBean: ArrayList<AdPhotoListBean.PhotoBean>) {
        adPhotoListBean.clear()
        adPhotoListBean.addAll(adPhotoBean)
        adBean.clear()
        for (bean in adPhotoListBean) {
            adBean.add(ADBean(bean.graphicImg, bean.graphicUrl))
        }

        initView()
    }

    fun initAdBeanList(beanList: ArrayList<ADBean>) {
        adBean.clear()
        adBean.addAll(beanList)
        initView()
    }

    fun initPhotos(photoList: ArrayList<String>) {
        this.photoList.clear()
        this.photoList.addAll(photoList)
    }

    /**
     * Installs a fresh MyAdapter over adBean on every call, cast unchecked to fit setAdapter, then
     * sets vertical scrolling and auto looping every 3000 ms.
     */
    private fun initView() {
        mBinding.vf.setAdapter(MyAdapter(adBean) as BannerAdapter<Any, *>)
        // 1 = vertical
        mBinding.vf.setOrientation(1)
        mBinding.vf.isAutoLoop(true)
        mBinding.vf.setLoopTime(3000L)
    }

    // 广告实体类
    class ADBean(val img: String, val url: String) { }

    class MyAdapter(data: List<ADBean>): BannerAdapter<ADBean, BannerViewHolder>(data) {
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            // The !! throws if the banner passes a null parent; layout params are set by hand
            // because inflating with no root leaves the view without any.
            val view = LayoutInflater.from(parent!!.context).inflate(R.layout.vp_ad_image, null)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return BannerViewHolder(view)
        }

        override fun onBindView(holder: BannerViewHolder?, data: ADBean?, position: Int, size: Int) {
            if (data != null) {
                holder?.ivAd?.load(data.img)
                // Set on each bind, so a reused holder opens the url of the bean it now shows.
                holder?.ivAd?.setOnClickListener {
                    WebViewUtils.jump("", data.url)
                }
            }
        }

    }

    class BannerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var ivAd: ImageView = itemView.findViewById(R.id.ivAd)
    }
}
