/*
 * Binds recommended accounts into cards. A blurred copy of the avatar fills the background, and
 * the avatar sits over it with the nickname, the title and a follow button that reflects
 * item.subscribe. Taps go to an optional ClickItemListener set through setClickListener. The head
 * always forwards the tap, while the follow button forwards it only for accounts not yet followed.
 * The card at adapter position 0 gets a 14dp left margin.
 */
package com.valrotec.android.tl.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.SubscribeRecommendBean
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R

import de.hdodenhof.circleimageview.CircleImageView

import jp.wasabeef.glide.transformations.BlurTransformation

class SubscribeRecommendAdapter(data: MutableList<SubscribeRecommendBean>)
    : BaseQuickAdapter<SubscribeRecommendBean, BaseViewHolder>(R.layout.list_item_recommend, data) {

    private var clickListener: ClickItemListener? = null

    fun setClickListener(listener: ClickItemListener?) {
        clickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: SubscribeRecommendBean) {
        initBG(holder, item)
        val head = holder.getView<CircleImageView>(R.id.ci_head)
        val name = holder.getView<TextView>(R.id.tv_name)
        val description = holder.getView<TextView>(R.id.tv_title)
        val subscribe = holder.getView<TextView>(R.id.tv_private)
        description.text = item.title ?: ""
        name.text = item.nickname
        // Glide shows the default profile drawable while the avatar loads.
        Glide.with(context).load(item.avatarImg).placeholder(R.drawable.ic_default_profile_photo).into(head)
        head.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                clickListener?.onClickHead()
            }
        })
        subscribe.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Already-followed items ignore the tap. Otherwise item.id is passed after
                // toString.
                clickListener?.run {
                    if (!item.subscribe) {
                        onClickSubscribe(item.id.toString())
                    }
                }
            }
        })
        // Unfollowed items show "关注" (follow) on the yellow background. Followed ones show "已关注"
        // (followed) on the grey one.
        if (!item.subscribe) {
            subscribe.text = "关注"
            subscribe.background = context.getDrawable(R.drawable.bg_ffe60a_radius_20)
        } else {
            subscribe.text = "已关注"
            subscribe.background = context.getDrawable(R.drawable.welfare_task_grey_btn)
        }

        val rootView = holder.getView<CardView>(R.id.cv_root)
        // The position is computed from the item itself. Only the first card's layout params are
        // changed here, by adding a 14dp left margin.
        if (getItemPosition(item) == 0) {
            val leftMargin = UiUtils.dp2px(14f)
            val marginLayoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = leftMargin
            rootView.layoutParams = marginLayoutParams
        }
    }

    private fun initBG(holder: BaseViewHolder, item: SubscribeRecommendBean) {
        // Loads the avatar at a fifth of its size and blurs it with radius 25 and sampling 1.
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
        Glide.with(context).load(item.avatarImg)
            .sizeMultiplier(0.2f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(BlurTransformation(25,1))))
            .into(holder.getView<ImageView>(R.id.iv_image))
    }

    /**
     * Host callbacks: onClickHead gets no item, and onClickSubscribe receives the item's id as
     * text.
     */
    interface ClickItemListener {
        fun onClickHead()
        fun onClickSubscribe(id: String)
    }
}
