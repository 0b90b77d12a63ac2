/*
 * Binds each recommended-friend entry to a card. The avatar loads through Coil and the intro text
 * is set at once. The shown name is filled in later by a main-dispatcher coroutine that looks up
 * the current user's remark for that friend. A tap on the card goes to the itemClick listener set
 * by the host, while the private-chat label opens the private chat page directly through
 * PageRouterManager.
 */
package com.valrotec.module.moment.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import coil.Coil
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.callback.ListItemListener
import com.valrotec.android.tl.common.http.response.CCListRecommendFriendData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.module.moment.R

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.launch

class RecommendAdapter(data: MutableList<CCListRecommendFriendData>) :
    BaseQuickAdapter<CCListRecommendFriendData, BaseViewHolder>(R.layout.list_item_recommend, data) {

    /**
     * Set by the host; while it is null, card taps do nothing.
     */
    var itemClick: ListItemListener<CCListRecommendFriendData>? = null
    override fun convert(holder: BaseViewHolder, item: CCListRecommendFriendData) {
        initClick(holder, item)
        // A null avatar URL is passed as an empty string, so a request is enqueued for every bind.
        val ivHead = holder.getView<ImageView>(R.id.ci_head)
        Coil.imageLoader(ivHead.context).enqueue(
            ImageRequest.Builder(ivHead.context).data(item.avatarImg ?: "").target(ivHead).build()
        )

        //设置聊天昵称
        // The remark lookup is async, so the name is set after convert returns. If the holder has
        // been rebound by then, the result is dropped.
        holder.itemView.setTag(R.id.tv_name, item)
        CoroutineHelper.MAIN.launch {
            // Looks up the remark saved under the current user's id (ConfigManager.userId) for
            // this friend's id.
            val finalInfo = DBHelper.findRemarkFriendNameInfoAsync(ConfigManager.userId, item.id.toString())
            if (holder.itemView.getTag(R.id.tv_name) !== item) return@launch
            // The display name is chosen from nickname and remark, then cut by SubStringUtils to a
            // limit of 6 with a trailing dot.
            holder.setText(
                R.id.tv_name, SubStringUtils.getLimitSizeStringWithEndDot(
                    UserInfoUtil.instance.getDisplayName(
                item.nickname, finalInfo?.remark
                ), 6)
            )
        }
        // A null intro becomes empty text, so a recycled holder never keeps the previous item's
        // intro.
        holder.setText(R.id.tv_title, item.briefIntroduce?:"")
    }

    /**
     * 初始化点击
     */
    private fun initClick(holder: BaseViewHolder, item: CCListRecommendFriendData) {
        val card = holder.getView<CardView>(R.id.cv_root)
        val privateChat = holder.getView<TextView>(R.id.tv_private)
        // Listeners are set again on every bind so the lambdas capture the item that this recycled
        // holder now shows.
        card.setOnClickListener {
            itemClick?.clickItem(item)
        }
        privateChat.setOnClickListener {
            jumPrivatePage(item)
        }

        // Only a card whose id equals the first entry's id gets a 14dp left margin. Every other
        // card is set back to 0, because a recycled holder may still carry the 14dp margin.
        // data[0] is never empty here, since the bound item belongs to data.
        if (data[0].id == item.id) {
            val padding = UiUtils.dp2px(14f)
            val layoutParams = (card.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = padding
            }
            card.layoutParams = layoutParams
        } else {
            val padding = UiUtils.dp2px(0f)
            val layoutParams = (card.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = padding
            }
            card.layoutParams = layoutParams
        }
    }

    /**
     * 模糊背景
     */
    private fun initBG(holder: BaseViewHolder, item: CCListRecommendFriendData) {
        Glide.with(context)
            .load(item.avatarImg)
            .sizeMultiplier(.2f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(BlurTransformation(25, 1))))
            .into(holder.getView<ImageView>(R.id.iv_image))
    }


    /**
     * Passes the friend's id as a string, then rcUserCode, nickname and ageRange, in that argument
     * order.
     */
    private fun jumPrivatePage(item: CCListRecommendFriendData) {
        PageRouterManager.getIns()
            .jumpPrivateChat(
                item.id.toString(),
                item.rcUserCode,
                item.nickname,
                item.ageRange
            )
    }

}
