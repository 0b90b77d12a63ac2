/*
 * Adapter for a strip of large avatar images taken from a fixed list. Each bind chooses a
 * placeholder, either the drawable set through setDefaultDrawable or bg_cc_placeholder, and
 * chooses a plain or blurred load depending on isLock. It also shows the noPassIcon for deleted
 * covers. Both flags are read only at bind time, so a host changes them before rows are bound or
 * rebound. Every image tap fires the same callback with no position.
 */
package com.valrotec.module.user.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.constant.CoverStatus
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import jp.wasabeef.glide.transformations.BlurTransformation

class BannerAvatarAdapter(val dataList: List<AvatarItem>) :
    RecyclerView.Adapter<BannerAvatarAdapter.MyViewHolder>() {

    /**
     * Null means the bg_cc_placeholder resource is used as the placeholder.
     */
    private var defaultDrawable: Drawable? = null
    /**
     * When true, images load at reduced size and blurred; a change shows only on rows bound
     * afterwards.
     */
    var isLock = false
    /**
     * Takes no arguments, so the host cannot tell which avatar was tapped.
     */
    var onItemClickListener: (() -> Unit)? = null
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_item_big_avatar, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //无限循环
        val item = dataList[position % dataList.size]
        // The icon is visible only when the status equals CoverStatus.DELETEED.status, and is
        // hidden again for any other status on a reused holder.
        holder.noPassIcon.visibility = if (CoverStatus.DELETEED.status == item.status) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (defaultDrawable == null) {
            if (isLock) {
                // sizeMultiplier(0.2f) loads at one fifth of the target size before
                // BlurTransformation with radius 25 and sampling 1, so the locked image stays
                // unreadable.
                Glide.with(holder.imageView.context)
                    .load(item.coverAvatarImg).sizeMultiplier(0.2f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_cc_placeholder)
                    .apply(
                        RequestOptions
                            .bitmapTransform(MultiTransformation(BlurTransformation(25, 1)))
                    )
                    .into(holder.imageView)
            } else {
                Glide.with(holder.imageView.context)
                    .load(item.coverAvatarImg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_cc_placeholder).into(holder.imageView)
            }
        } else {
            if (isLock) {
                Glide.with(holder.imageView.context)
                    .load(item.coverAvatarImg).sizeMultiplier(0.2f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultDrawable)
                    .apply(
                        RequestOptions
                            .bitmapTransform(MultiTransformation(BlurTransformation(25, 1)))
                    ).into(holder.imageView)
            } else {
                Glide.with(holder.imageView.context)
                    .load(item.coverAvatarImg).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultDrawable).into(holder.imageView)
            }
        }

        //注册点击事件
        holder.imageView.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                onItemClickListener?.invoke()
            }
        })

    }

    /**
     * Affects only binds that happen after the call.
     */
    fun setDefaultDrawable(defaultDrawable: Drawable?) {
        this.defaultDrawable = defaultDrawable
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.mImageView)
        var noPassIcon: ImageView = view.findViewById(R.id.noPassIcon)
    }
}
