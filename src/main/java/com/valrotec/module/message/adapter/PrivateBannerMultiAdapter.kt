/*
 * Feeds a banner carousel with four kinds of page: activity image, empty wish list, wish-list gift
 * and card. Each bean subclass reports its own view type through itemType(). getItemViewType reads
 * that type, onCreateHolder inflates the matching layout and holder, and onBindView fills the
 * holder. Because all three steps branch on the same value, the casts in onBindView line up with
 * what onCreateHolder built. Every bound page gets a click listener that passes its bean to
 * bannerClick.
 */
package com.valrotec.module.message.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.bean.BannerBean
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishListGift
import com.valrotec.android.tl.common.bean.user.ShowWxCompletionProgress
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.message.R
import com.youth.banner.adapter.BannerAdapter

/**
 * Both constructor arguments are optional; with no bannerClick, taps on pages do nothing.
 */
class PrivateBannerMultiAdapter(
    data: List<PrivateBannerBean>? = null,
    val bannerClick: OnBannerClick? = null
) : BannerAdapter<PrivateBannerMultiAdapter.PrivateBannerBean, PrivateBannerMultiAdapter.PrivateBannerViewHolder>(data) {

    /**
     * Receives the bean of the tapped page, not its position, so the caller can branch on the
     * bean's subclass.
     */
    interface OnBannerClick {
        fun onClick(bean: PrivateBannerBean)
    }


    /**
     * A new page kind needs a constant here, a bean returning it, and a branch in both
     * onCreateHolder and onBindView, or it falls to the default holder and is never filled.
     */
    companion object {
        val TYPE_PRIVATE_ACTIVITY = 0
        val TYPE_PRIVATE_WISH_EMPTY = 1
        val TYPE_PRIVATE_WISH = 2
        val TYPE_PRIVATE_BUSINESS_CARD = 3
    }

    /**
     * The type comes from the item that getRealData returns for this position, so the layout
     * follows the data rather than the slot.
     */
    override fun getItemViewType(position: Int): Int {
        return getRealData(position).itemType()
    }

    /**
     * Any type not listed falls to a plain base holder, which onBindView leaves untouched.
     */
    override fun onCreateHolder(viewGroup: ViewGroup, itemType: Int): PrivateBannerViewHolder {
        return when (itemType) {

            TYPE_PRIVATE_WISH_EMPTY -> {
                // Inflating with a null root drops the layout root's own params, hence the
                // explicit MATCH_PARENT params set below so the page fills the banner.
                val mView =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.private_banner_empty_wish_list, null) as ViewGroup
                mView.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                PrivateWishListEmptyBannerViewHolder(mView)
            }
            TYPE_PRIVATE_WISH -> {
                val mView =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.private_banner_non_empty_wish_list, null) as ViewGroup
                mView.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                PrivateWishListBannerViewHolder(mView)
            }
            TYPE_PRIVATE_ACTIVITY -> {
                val mView =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.private_banner_activity_image, null) as ViewGroup
                mView.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                PrivateActivityBannerViewHolder(mView)
            }
            TYPE_PRIVATE_BUSINESS_CARD -> {
                val mView =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.private_banner_business_card, null) as ViewGroup
                mView.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                PrivateBusinessCardBannerViewHolder(mView)
            }
            else -> PrivateBannerViewHolder(viewGroup)
        }
    }

    override fun onBindView(
        holder: PrivateBannerViewHolder?,
        data: PrivateBannerBean?,
        position: Int,
        size: Int
    ) {
        // Null data and TYPE_PRIVATE_WISH_EMPTY match no branch, so those pages keep their
        // inflated layout unchanged.
        when (data?.itemType()) {
            TYPE_PRIVATE_WISH -> {
                val viewHolder = holder as PrivateWishListBannerViewHolder

                val wishListBean = data as PrivateWishListBean

                viewHolder.tvGiftName?.text =
                    StringUtils.getMaxShowSpace(wishListBean.gift.gift?.name, 4)

                // The name and image use safe calls on gift, so a missing gift object leaves empty
                // text and loads a null path instead of throwing.
                viewHolder.bannerGiftList?.load(wishListBean.gift.gift?.imgPath)

                // The progress is split into two labels with separate colors: giftNumFinished 3
                // and giftNum 10 show as "3" followed by "/10".
                val leftLabel = MyLabel(
                    "${wishListBean.gift.giftNumFinished}", null,
                    Color.parseColor("#FFFFE60A"), null
                )
                val rightLabel =
                    MyLabel("/${wishListBean.gift.giftNum}", null, Color.parseColor("#FFFFFFFF"), null)
                viewHolder.tvGiftFinishedRate?.setMySpannable(leftLabel, rightLabel)

            }
            TYPE_PRIVATE_ACTIVITY -> {
                val viewHolder = holder as PrivateActivityBannerViewHolder
                val activityBean = data as PrivateActivityBean
                viewHolder.ivGift.load(activityBean.bean.coverImg)
            }
            TYPE_PRIVATE_BUSINESS_CARD -> {
                val viewHolder = holder as PrivateBusinessCardBannerViewHolder
                val cardBean = data as PrivateBusinessCardBean
                val cardInfo = cardBean.showWxCompletionProgress
                // The icon depends only on isMyCard, so it is set for every card whether or not
                // the amount is shown.
                viewHolder.ivCardName?.setImageResource(
                    if (cardInfo.isMyCard) R.drawable.ic_my_card else R.drawable.ic_ta_card
                )
                // Example: isMyCard true with progressType 2 shows progressStr, while isMyCard
                // false with any progressType hides it. Both branches set visibility because
                // holders are reused across pages.
                if (!cardInfo.isMyCard
                    || (cardInfo.progressType == 0)
                    || (cardInfo.progressType == 1)
                ) {
                    //非本人名片，或进度类型为0、1时隐藏
                    viewHolder.tvCardMoney?.visibility = View.GONE
                } else {
                    //展示，进度
                    viewHolder.tvCardMoney?.visibility = View.VISIBLE
                    viewHolder.tvCardMoney?.text = cardInfo.progressStr
                }
            }
        }
        // This runs for every holder type, including the empty wish list. data!! throws if a null
        // bean was bound and its page is clicked.
        holder?.itemView?.setOnClickListener {
            bannerClick?.onClick(data!!)
        }
    }


    /**
     * The subclass chosen for a page fixes both its layout and the fields that onBindView reads.
     */
    abstract class PrivateBannerBean {
        abstract fun itemType(): Int
    }

    class PrivateActivityBean(val bean: BannerBean) : PrivateBannerBean() {
        override fun itemType(): Int {
            return TYPE_PRIVATE_ACTIVITY
        }
    }

    /**
     * Carries no data, since the empty wish-list layout is only inflated and never bound.
     */
    class PrivateWishListEmptyBean() : PrivateBannerBean() {
        override fun itemType(): Int {
            return TYPE_PRIVATE_WISH_EMPTY
        }
    }

    class PrivateBusinessCardBean(val showWxCompletionProgress: ShowWxCompletionProgress) :
        PrivateBannerBean() {
        override fun itemType(): Int {
            return TYPE_PRIVATE_BUSINESS_CARD
        }
    }

    class PrivateWishListBean(val gift: PrivateWishListGift) : PrivateBannerBean() {
        override fun itemType(): Int {
            return TYPE_PRIVATE_WISH
        }
    }

    /**
     * Subclasses look up their child views once, at construction, so binding does no repeated
     * findViewById.
     */
    open class PrivateBannerViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    class PrivateActivityBannerViewHolder(itemView: ViewGroup) :
        PrivateBannerViewHolder(itemView) {
        /**
         * Unlike the nullable fields of the other holders, this one is non-null, so the layout
         * must contain ivGift or holder construction throws.
         */
        var ivGift: ImageView = itemView.findViewById(R.id.ivGift)
    }

    class PrivateWishListBannerViewHolder(itemView: ViewGroup) : PrivateBannerViewHolder(itemView) {
        /**
         * These fields are nullable, so a missing id yields null and the safe calls in onBindView
         * skip that view.
         */
        var tvGiftName: TextView? = itemView.findViewById(R.id.tvGiftName)
        var tvGiftFinishedRate: TextView? = itemView.findViewById(R.id.tvGiftFinishedRate)
        var bannerGiftList: ImageView? = itemView.findViewById(R.id.bannerGiftList)
    }

    class PrivateWishListEmptyBannerViewHolder(itemView: ViewGroup) :
        PrivateBannerViewHolder(itemView)

    class PrivateBusinessCardBannerViewHolder(itemView: ViewGroup) :
        PrivateBannerViewHolder(itemView) {
        var ivCardName: ImageView? = itemView.findViewById(R.id.iv_card_name)
        var tvCardMoney: TextView? = itemView.findViewById(R.id.tv_card_money)
    }
}
