/*
 * Shows room background thumbnails in a grid, loading each one with Glide using a center crop plus
 * RoundedCornersTransform. Each cell is sized from the screen width, and a selection marker is
 * shown on the row whose url equals chooseUrl. The entry with url "-1" is the empty option, and it
 * counts as selected while chooseUrl is empty. updateBg stores a new url and rebinds every row.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.RoomBgData
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.RoundedCornersTransform
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl_common.R

class RoomBackgroundAdapter : BaseQuickAdapter<RoomBgData, BaseViewHolder>(R.layout.rv_item_room_background) {
    var chooseUrl:String = ""
    /**
     * The screen width is read once, when the adapter is created.
     */
    val screenWidth = DisplayHelper.getScreenWidth()
    override fun convert(holder: BaseViewHolder, item: RoomBgData) {
        val iv = holder.getView<ImageView>(R.id.mImageView)
        Glide.with(context)
            .load(item.url)
            .apply(RequestOptions()
                 .transform(CenterCrop(),
                     RoundedCornersTransform(context, UiUtils.dp2px(5f).toFloat(),
                         leftTop = false, rightTop = false, leftBottom = false, rightBottom = false)))
            .into(iv)
        //重置当前的View宽高
        val relView = holder.getView<RelativeLayout>(R.id.relView)
        val layoutParams = relView.layoutParams
        // Three cells share the screen width minus 34dp, using integer division. At 1080px wide
        // with 34dp = 102px, a cell is (1080 - 102) / 3 = 326px wide and 326 * 15 / 11 = 444px
        // tall.
        layoutParams.width = (screenWidth - UiUtils.dp2px(34f)) / 3
        layoutParams.height = layoutParams.width * 15 / 11
        relView.layoutParams = layoutParams
        //选中的背景图判断
        holder.setVisible(R.id.viewBg, (item.url == chooseUrl || item.url == "-1" && TextUtils.isEmpty(chooseUrl)))
        //类型为0时为GIF动图
        holder.setVisible(R.id.tvIsGif, item.stateType == 0)
        //空View的显示
        holder.setVisible(R.id.tvEmpty, item.url == "-1")
    }
    //更新选中背景
    fun updateBg(url:String) {
        chooseUrl = url
        // Every row is rebound because the previously selected row must also drop its marker, and
        // that row's position is not tracked.
        notifyDataSetChanged()
    }


}
