/*
 * Holds the single ImageView that PhotoAdapter fills for each banner photo page.
 */
package com.valrotec.module.main.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.valrotec.module.main.R

class PhotoBannerViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    var momentPhoto:ImageView = itemView.findViewById(R.id.ivPhoto)
}
