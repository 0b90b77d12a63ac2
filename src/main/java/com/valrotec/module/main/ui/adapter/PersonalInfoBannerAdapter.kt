/*
 * Drives a banner of full-page profile cards, one for each PrivateChatPersonalInfoBean. onBindView
 * fills a page with age range, location, constellation, nickname, signature, popularity, a blurred
 * backdrop, a nested photo banner and the avatar, and it wires the like, chat and portrait taps to
 * the listeners and the HeaderAction held in fields. Partial refreshes arrive through
 * onBindViewHolder with a "liked" or "live" payload and redraw only the like state or the
 * chatting/online indicator. updateLive edits the stored bean and posts the "live" payload. The
 * chatting wave is stopped each time a page leaves the window.
 */
package com.valrotec.module.main.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.valrotec.android.tl.common.bean.PrivateChatPersonalInfoBean
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.ConstellationType
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.android.tl.common.util.AgeRangeUI
import com.valrotec.android.tl.common.util.ConstellationUI
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.DividerUI
import com.valrotec.android.tl.common.util.LocationUI
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.BlurTransformation
import com.valrotec.module.main.R
import com.valrotec.module.main.business.HeaderAction
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

class PersonalInfoBannerAdapter(data: List<PrivateChatPersonalInfoBean>) :
    BannerAdapter<PrivateChatPersonalInfoBean, PersonalInfoViewHolder>(data) {

    /**
     * Rebuilt in every onCreateHolder from the newest inflated view's context, so all pages share
     * the one made last. It is null until the first holder exists.
     */
    var action: HeaderAction? = null
    /**
     * Read when a tap happens, not at bind time, so a listener set after binding still gets taps.
     * While it is null, like taps do nothing.
     */
    var likeClickListener: LikeInterface? = null
    var chatWithHimListener: ChatWithHimListener? = null

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PersonalInfoViewHolder {
        // The view is inflated without a parent, so the layout root's own params are lost. The
        // next step sets match-parent on both sides so each page fills the banner.
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.banner_private_chat_item, null)
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        action = HeaderAction(inflate.context)
        return PersonalInfoViewHolder(inflate)
    }

    /**
     * Every field has a fallback for a null bean: age range and constellation use 0, the location
     * strings are empty, the like area shows the not-yet state, and no listener fires.
     */
    override fun onBindView(holder: PersonalInfoViewHolder?, data: PrivateChatPersonalInfoBean?, position: Int, size: Int) {
        if (holder == null) return
        AgeRangeUI.format(AgeRangeType.getAgeRangeText(data?.ageRange ?: 0), holder.tvAgeRange, holder.llAgeRange)

        val province = data?.province ?: ""
        val city = data?.city ?: ""
        LocationUI.format(province, city, holder.llLocation, holder.tvLocation)
        ConstellationUI.format(data?.constellation ?: 0, holder.tvConstellation, holder.llConstellation)

        // Passes the same values the three formatters above received, turned into display text, so
        // the two separator dots are set from what is actually shown.
        DividerUI.format(data?.province ?: "", data?.city ?: "", ConstellationType.getConstellationName(data?.constellation ?: 0), AgeRangeType.getAgeRangeText(data?.ageRange ?: 0), holder.viewDot1, holder.viewDot2)
        holder.llPrivateChatLike.setOnClickListener {
            if (likeClickListener != null && data != null) {
                likeClickListener!!.onClickLike(data)
            }
        }
        // A liked bean shows its count, so likeCount 12 shows "12" with the liked icon. A bean
        // that is not liked shows the fixed label and icon, whatever its count is.
        if (data != null && data.liked) {
            holder.tvPrivateChatLike.text = data.likeCount.toString()
            holder.ivPrivateChatLike.setImageResource(R.drawable.ic_private_chat_like)
        } else {
            holder.tvPrivateChatLike.text = "喜欢"
            holder.ivPrivateChatLike.setImageResource(R.drawable.ic_like_not_yet)
        }
        holder.tvNickname.text = data?.nickname ?: ""
        if (TextUtils.isEmpty(data?.signature)) {
            holder.tvContent.visibility = View.GONE
        } else {
            holder.tvContent.visibility = View.VISIBLE
            holder.tvContent.text = data?.signature
        }
        // A popularity of 0 hides the row, and 350 shows "350人气".
        if (data != null && data.popularity != 0) {
            holder.llHotRate.visibility = View.VISIBLE
            holder.tvHotRate.text = "${data.popularity}人气"
        } else {
            holder.llHotRate.visibility = View.GONE
        }
        // The first show image is requested at a fifth of its size and passed through
        // BlurTransformation for the backdrop. Nothing is loaded when the list is empty.
        if (data != null && data.showUrl.size > 0) {
            Glide.with(holder.itemView.context)
                .load(data.showUrl[0])
                .sizeMultiplier(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(holder.itemView.context, 50)))
                .into(holder.ivBlur)
        }
        // A new PhotoAdapter and a new indicator are built for the nested banner on every bind.
        setBanner(holder.bannerPic, data?.showUrl?.toMutableList())
        GlideWrapper.load(data?.avatarImg ?: "", holder.ivHeadFriend)
        holder.llGoChatting.setOnClickListener {
            if (data != null && chatWithHimListener != null) {
                chatWithHimListener!!.onClickChatWithHim(data)
            }
        }
        // Uses the same status logic as the "live" payload path, so full binds and partial binds
        // show the same indicator.
        startWaveIfNeeded(holder, data)
        holder.clPortrait.setOnClickListener {
            // When data is null, userId.toString() yields the text "null".
            action?.handleClickHeader(data?.userId.toString(), false, data?.chatRoomCode)
        }
    }

    override fun onViewRecycled(holder: PersonalInfoViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * An empty payload list means a full bind through the base class, which ends in onBindView.
     * Otherwise only the first payload is checked, and a payload it does not recognise changes
     * nothing.
     */
    override fun onBindViewHolder(
        holder: PersonalInfoViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            val code = payloads[0]
            when(code){
                "liked"->{
                    holder.ivPrivateChatLike.setImageResource(R.drawable.ic_private_chat_like)
                    // The bean is read again at this position, so the count reflects whatever was
                    // written to it before the notify.
                    holder.tvPrivateChatLike.text = getRealData(position).likeCount.toString()
                }
                "live"->{
                    startWaveIfNeeded(holder, getRealData(position))
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: PersonalInfoViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: PersonalInfoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Keeps the wave from animating off screen. A later full bind or "live" bind starts it
        // again when the room code is set.
        holder.waveChatting.stop()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

    }

    /**
     * Has three states. A non-empty chatRoomCode shows the wave, the chatting badge and a clear
     * avatar border. Otherwise onlineStatus 0 shows the online badge with a 1dp green border, and
     * any other status hides the badge and clears the border colour. A null bean leaves every view
     * as it was.
     */
    fun startWaveIfNeeded(viewHolder: PersonalInfoViewHolder, value: PrivateChatPersonalInfoBean?){
        if (value == null) return
        if (!TextUtils.isEmpty(value.chatRoomCode)) {
            viewHolder.waveChatting.visibility = View.VISIBLE
            viewHolder.ivRoomChatting.visibility = View.VISIBLE
            viewHolder.tvRoomChatting.visibility = View.VISIBLE
            viewHolder.ivRoomChatting.setImageResource(R.drawable.ic_friend_avatar_bottom_bg)
            viewHolder.tvRoomChatting.text = "聊天中"
            viewHolder.waveChatting.start()
            viewHolder.ivHeadFriend.setBorderColor(Color.TRANSPARENT)
        } else {
            viewHolder.waveChatting.visibility = View.GONE
            viewHolder.waveChatting.stop()
            if (value.onlineStatus == 0) {
                viewHolder.ivRoomChatting.setImageResource(R.drawable.ic_on_line)
                viewHolder.ivRoomChatting.visibility = View.VISIBLE
                viewHolder.tvRoomChatting.text = "在线"
                viewHolder.tvRoomChatting.visibility = View.VISIBLE
                // Only this branch sets a border width, while the other branches change only the
                // colour.
                viewHolder.ivHeadFriend.setBorderWidth(DisplayHelper.dip2px(1))
                viewHolder.ivHeadFriend.setBorderColor(Color.parseColor("#45B968"))
            } else {
                viewHolder.waveChatting.visibility = View.GONE
                viewHolder.ivRoomChatting.visibility = View.GONE
                viewHolder.tvRoomChatting.visibility = View.GONE
                viewHolder.ivHeadFriend.setBorderColor(Color.TRANSPARENT)
            }
        }
    }

    private fun setBanner(bannerPic: Banner<String, PhotoAdapter>, showUrl: MutableList<String>?){
        val images = showUrl
        val regularPhotoAdapter = PhotoAdapter(images)
        val regularIndicator = CircleIndicator(bannerPic.context)
        // The normal and selected dots use the same 6dp width, so they differ only in colour.
        val selectedIndicatorWidthDot = DisplayHelper.dip2px(6)

        // Raises the dots 54dp above the bottom edge of the photo banner.
        val indicatorConfig = IndicatorConfig.Margins(0, 0, 0, DisplayHelper.dip2px(54))
        bannerPic.setAdapter(regularPhotoAdapter)
        bannerPic.setIndicator(regularIndicator)
        bannerPic.setIndicatorSelectedColor(Color.WHITE)
        bannerPic.setIndicatorNormalColor(ResUtils.getColor(R.color.indicator_unselected))
        bannerPic.setIndicatorWidth(selectedIndicatorWidthDot, selectedIndicatorWidthDot)
        bannerPic.setIndicatorMargins(indicatorConfig)
        // Opens the preview on the whole image list, starting at the tapped photo's position.
        bannerPic.setOnBannerListener { data, position ->
            PreviewImageActivity.startPreviewImageActivity(
                bannerPic.context,
                images as ArrayList<String>, position
            )
        }
    }

    /**
     * Gets the bean of the page whose like area was tapped.
     */
    interface LikeInterface {
        fun onClickLike(currentPrivateId: PrivateChatPersonalInfoBean)
    }

    /**
     * Gets the bean of the page whose go-chatting area was tapped.
     */
    interface ChatWithHimListener {
        fun onClickChatWithHim(currentPrivateId: PrivateChatPersonalInfoBean)
    }
    /**
     * Matches the bean by id, stores its room code and online status in that person's bean and
     * redraws the status indicators of the pages showing that person (a looping banner shows the
     * first and last person twice).
     */
    fun updateLive(value: PrivateChatPersonalInfoBean?){
       if (value != null){
           val id = value.id
           // Writes into the banner's own data list, so later full binds see the new room code and
           // status. The scan goes on after a match, so every bean with that id is updated.
           mDatas?.forEachIndexed { index, chatUserBean ->
               if (id == chatUserBean.id){
                   chatUserBean.chatRoomCode = value.chatRoomCode
                   chatUserBean.onlineStatus = value.onlineStatus
                   // itemCount counts banner positions, not beans, so each position is mapped back
                   // with getRealPosition. The "live" payload limits the redraw to
                   // startWaveIfNeeded.
                   for (position in 0 until itemCount) if (getRealPosition(position) == index) notifyItemChanged(position, "live")
               }
           }
       }
    }

    fun updateLikeResource(liked: Boolean){
        val viewHolder = getViewHolder() as PersonalInfoViewHolder
        viewHolder.ivPrivateChatLike
    }
}
