/*
 * Holds a banner page's single image view, which is looked up once from the item view when the
 * holder is created.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl_common.R

class NewActiveBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ivGift: ImageView = itemView.findViewById(R.id.ivGift)
}
