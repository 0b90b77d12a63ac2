/*
 * Looks up the ivGift image once when the page is created, so ActiveBannerAdapter can load and
 * bind it directly.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl_common.R

class ActiveBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ivGift: ImageView = itemView.findViewById(R.id.ivGift)
}
