/*
 * Binds the banner row of a multi-type moment list. On each bind it builds a list holding three
 * copies of one fixed image URL. It wraps that list in a BannerImageAdapter whose onBindView loads
 * each URL with Glide, then sets the adapter and a circle indicator on the layout's banner.
 */
package com.valrotec.module.moment.multiAdapter

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.module.moment.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * @Description    :banner
 */
internal class BannerItemProvider : BaseItemProvider<MomentItemResponse>() {
    override val layoutId: Int
        get() = R.layout.include_banner

    @SuppressLint("NewApi")
    override fun convert(helper: BaseViewHolder, item: MomentItemResponse) {
        val banner = helper.getView<Banner<String, BannerImageAdapter<String>>>(R.id.banner)
        // create data
        val images: MutableList<String?> = ArrayList()
        val image = "http://files.example/image_dynamic/2022/05/20/1653027638922_27_.jpg"
        images.add(image)
        images.add(image)
        images.add(image)

        //创建行数据
        val bannerAdapter: BannerImageAdapter<String> = object : BannerImageAdapter<String>(images) {
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                // The holder is nullable in the library's signature, and a null holder gets no
                // image.
                if (holder != null) {
                    Glide.with(context).load(data).into(holder.imageView)
                }
            }
        }

        //填充适配器
        banner.setAdapter(bannerAdapter)

        //设置指示器样式
        val circleIndicator: CircleIndicator = object : CircleIndicator(context) {}
        banner.setIndicator(
            circleIndicator
        )
    }

    /**
     * getItemType must return 2 for this provider to be chosen; CCProviderMultiAdapter returns it
     * only through an item's own itemType.
     */
    override val itemViewType: Int
        get() = 2
}
