/*
 * Supplies banner pages for a list of ChatGroupBean items. Each page is a full-size ImageView
 * showing the group's backgroundImg with rounded corners through loadRound. Tapping a page passes
 * its position to the function set with setItemClickListener.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.bean.ChatGroupBean
import com.valrotec.android.tl.common.imageloader.loadRound
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner of chat groups at the head of the group list: each page shows the group's background
 * image, and a tap reports the page's position.
 */
class ChatGroupBannerAdapter(data: List<ChatGroupBean>) :
    BannerAdapter<ChatGroupBean, ChatGroupBannerAdapter.Holder>(data) {

    class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * Stays null until setItemClickListener is called, and taps before then do nothing. The click
     * handler reads it at tap time, so a listener set after binding still gets clicks.
     */
    private var itemClickListener: ((Int) -> Unit)? = null

    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the whole page and trims whatever overflows, unlike the fit-inside
        // preview banner.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(imageView)
    }

    override fun onBindView(holder: Holder, data: ChatGroupBean?, position: Int, size: Int) {
        // A null item passes a null image to loadRound.
        holder.imageView.loadRound(data?.backgroundImg, 8f)
        // The position given to onBindView is captured in the click handler. Each bind replaces
        // the handler, so a recycled view reports the page it now shows.
        holder.imageView.setOnClickListener { itemClickListener?.invoke(position) }
    }
}
