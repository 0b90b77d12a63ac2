/*
 * Shows album images from URL strings with one highlighted entry. On each bind, the row is
 * compared against selectPosition. The selected row shows its frame view and gets a 66dp item and
 * a 66dp image. Other rows hide the frame and get a 52dp by 66dp item with a 52dp image. A tap
 * only reports the position through onItemClickListener, so the host must call
 * refreshSelectPosition to move the highlight.
 */
package com.valrotec.android.tl.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R

class BottomAlbumAdapter(var dataList: List<String>) :
    RecyclerView.Adapter<BottomAlbumAdapter.MyViewHolder>() {
    /**
     * Receives the position captured when the tapped row was bound.
     */
    var onItemClickListener: ((position: Int) -> Unit)? = null
    /**
     * Index of the highlighted row; defaults to the first item.
     */
    var selectPosition = 0
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_item_user_album, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (holder.layoutPosition == selectPosition) {
            holder.mFrameView.visibility = View.VISIBLE
        } else {
            holder.mFrameView.visibility = View.GONE
        }
        holder.imageView.loadRound(dataList[position], 5f)
        if (holder.layoutPosition == selectPosition) {
            scaleUp(holder.itemView)
            ViewHelper.setViewWidthHeight(holder.imageView, UiUtils.dp2px(66f), UiUtils.dp2px(66f))
        } else {
            scaleDown(holder!!.itemView)
            ViewHelper.setViewWidthHeight(holder.imageView, UiUtils.dp2px(52f), UiUtils.dp2px(52f))
        }
        holder.itemView.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                onItemClickListener?.invoke(position)
            }

        })
    }

    fun refreshSelectPosition(index: Int) {
        this.selectPosition = index
        // Rebinding every row lets both the old and the new selected rows resize and toggle their
        // frames.
        notifyDataSetChanged()
    }

    private fun scaleUp(view: View) {
        ViewHelper.setViewWidthHeight(view, UiUtils.dp2px(66f), UiUtils.dp2px(66f))
    }

    private fun scaleDown(view: View) {
        // Narrows the item to 52dp but keeps it 66dp tall, so unselected rows shrink in width
        // only.
        ViewHelper.setViewWidthHeight(view, UiUtils.dp2px(52f), UiUtils.dp2px(66f))
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The field is typed as RelativeLayout, so the view with this id must be one or the lookup
         * throws on cast.
         */
        var itemView: RelativeLayout = view.findViewById(R.id.itemView)
        var imageView: ImageView
        var mFrameView: View

        init {
            imageView = view.findViewById(R.id.mAvatar)
            mFrameView = view.findViewById(R.id.mFrameView)
        }
    }
}
