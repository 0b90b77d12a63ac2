/*
 * Shows a list of gift images, where each item is an image source string that Coil loads into the
 * row's ImageView.
 */
package com.valrotec.module.moment.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.moment.R

class UserGiftListAdapter(list:MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_user_gift,list){
    override fun convert(holder: BaseViewHolder, item: String) {
        val rvGift = holder.getView<ImageView>(R.id.rv_gift)

        // Each bind enqueues a request on Coil's image loader for the view's context, targeting
        // this row's ImageView.
        Coil.imageLoader(rvGift.context).enqueue(
            ImageRequest.Builder(rvGift.context).data(item).target(rvGift).build()
        )
    }
}
