/*
 * Binds recommended-friend rows: each FriendItem becomes a nickname, an avatar, a gender icon, a
 * coloured follow-status button and a one-line summary built by UserInfoUtil from sex, age, a
 * shortened place name and constellation. convert runs for every bind, including when a recycled
 * holder is reused, so it resets the views it controls on each call. Taps on the follow button,
 * the avatar and the whole row go to the one OnFollowListener. The adapter itself never changes
 * follow state; the listener owner must update the item and refresh the row. The private setDot
 * helper is not called from convert.
 */
package com.valrotec.module.friend.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.FriendItem
import com.valrotec.android.tl.common.constant.FollowStatus
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.view.RadioTextView
import com.valrotec.module.friend.R

/**
 * The list passed in becomes the adapter's backing data, so getItemPosition below looks items up
 * in it.
 */
class RecommendFriendUserAdapter(data: MutableList<FriendItem>) :
    BaseQuickAdapter<FriendItem, BaseViewHolder>(R.layout.item_recommend_user_item, data) {

    /**
     * Optional; while it is null, every tap in a row is ignored.
     */
    var onFollowListener: OnFollowListener? = null

    override fun convert(holder: BaseViewHolder, item: FriendItem) {
        holder.setText(R.id.tvNickname,item.nickname)
        Glide.with(context)
            .load(item.headImg).placeholder(R.drawable.ic_default_profile_photo)
            .into(holder.getView(R.id.ivHead))

        // Only 0, 1 and 2 are handled; any other sex value leaves the gender icon as the recycled
        // holder last had it.
        when(item.sex){
            0->{
                holder.setVisible(R.id.id_item_age_image,false)
            }
            1->{
                holder.setVisible(R.id.id_item_age_image,true)
                Glide.with(context)
                    .load(R.drawable.ic_friend_listitem_male)
                    .into(holder.getView(R.id.id_item_age_image))
            }
            2->{
                holder.setVisible(R.id.id_item_age_image,true)
                Glide.with(context)
                    .load(R.drawable.ic_friend_listitem_female)
                    .into(holder.getView(R.id.id_item_age_image))
            }
        }
        // The online dot and the avatar overlay views are hidden unconditionally, so no row in
        // this list shows them.
        holder.setVisible(R.id.viewOnlineStatus,false)
        //礼物&关注&粉丝一类
        holder.setVisible(R.id.id_friend_item_avatar_bottom_img, false)
        holder.setVisible(R.id.id_friend_item_status_text, false)
        holder.setVisible(R.id.id_friend_item_avatar_rl, false)
        val tvFollowStatus = holder.getView<RadioTextView>(R.id.tvFollowStatus)
        // The label text comes from FollowStatus, while the colours are picked below, so both must
        // agree on the same status codes.
        val followStatusName = FollowStatus.getFollowName(item.followStatus)
        // Statuses 0 and 2 get white text on two different accent backgrounds, while 1 and 3 share
        // the same grey pair; any other value keeps the colours from the previous bind but still
        // gets the new label.
        when (item.followStatus) {
            0 -> {
                tvFollowStatus.setTitleTextColor(com.valrotec.android.tl_common.R.color.white)
                tvFollowStatus.setCtvBackgroundColor(com.valrotec.android.tl_common.R.color.color_FFE60A)
            }
            1 -> {
                tvFollowStatus.setTitleTextColor(com.valrotec.android.tl_common.R.color.color_7B7B7B)
                tvFollowStatus.setCtvBackgroundColor(com.valrotec.android.tl_common.R.color.color_DEDEDE)
            }
            2 -> {
                tvFollowStatus.setTitleTextColor(com.valrotec.android.tl_common.R.color.white)
                tvFollowStatus.setCtvBackgroundColor(com.valrotec.android.tl_common.R.color.color_FF6C1E)
            }
            3 -> {
                tvFollowStatus.setTitleTextColor(com.valrotec.android.tl_common.R.color.color_7B7B7B)
                tvFollowStatus.setCtvBackgroundColor(com.valrotec.android.tl_common.R.color.color_DEDEDE)
            }
        }
        tvFollowStatus.setTitleText(followStatusName)
        holder.setVisible(R.id.ivArrow, false)

        holder.getView<TextView>(R.id.tvFollowStatus).setOnClickListener {
            // The position is looked up at tap time rather than captured at bind time, so it stays
            // correct after earlier rows are inserted or removed.
            onFollowListener?.onClickFollow(item,getItemPosition(item))
        }

        holder.itemView.setOnClickListener {
            onFollowListener?.onClickItem(item,getItemPosition(item))
        }

        holder.getView<ImageView>(R.id.ivHead).setOnClickListener {
            onFollowListener?.onClickImage(item,getItemPosition(item))
        }

        // Holds the place text for the summary; it stays empty when location is blank.
        var shengshi = ""
        if (!TextUtils.isEmpty(item.location)) {
            holder.setGone(R.id.id_item_location_rl, true)
            // Location is read as dot-separated parts, with the province first and an optional
            // city second.
            val list = item.location.split(".")
            if (!(list.isNullOrEmpty() || TextUtils.isEmpty(list[0]))) {
                var provinceName = ""
                // A part longer than three characters is cut to its first two characters plus
                // "...", so "ABCDE" becomes "AB...".
                if (list[0].length > 3) {
                    provinceName = list[0].substring(0, 2) + "..."
                } else {
                    provinceName = list[0].take(2)
                }
                shengshi = provinceName

            }
            if (list.size > 1 && !TextUtils.isEmpty(list[1])) {
                var cityName: String
                if (list[1].length > 3) {
                    cityName = list[1].substring(0, 2) + "..."
                } else {
                    cityName = list[1].take(2)
                }
                // When a city part exists it replaces the province, so "ABCD.XY" yields "XY"
                // rather than "AB...".
                shengshi = cityName

            }
        }
        // The place text is passed as the city argument whether it came from the province or the
        // city part.
        val info =
            UserInfoUtil.instance.getInfo(item.sex, ageRangeText = item.age, city = shengshi, constellationText = item.constellation)
        holder.setText(R.id.tvUserInfo, info)
    }

    private fun setDot(holder: BaseViewHolder) {
        val ageVisibility = holder.getView<View>(R.id.id_item_age_rl)
        val locationVisibility = holder.getView<View>(R.id.id_item_location_rl)
        val constellationVisibility = holder.getView<View>(R.id.id_item_constellation_rl)
        if (locationVisibility.visibility == View.VISIBLE && constellationVisibility.visibility == View.VISIBLE && ageVisibility.visibility == View.VISIBLE) {
            holder.setVisible(R.id.viewDot1, true)
            holder.setVisible(R.id.viewDot2, true)
        }
        if (ageVisibility.visibility == View.VISIBLE && locationVisibility.visibility == View.VISIBLE || ageVisibility.visibility == View.VISIBLE && constellationVisibility.visibility == View.VISIBLE)
            holder.setVisible(R.id.viewDot1,true)
        if (locationVisibility.visibility == View.VISIBLE && constellationVisibility.visibility == View.VISIBLE)
            holder.setVisible(R.id.viewDot2,true)

        if (ageVisibility.visibility == View.VISIBLE && constellationVisibility.visibility == View.VISIBLE && locationVisibility.visibility == View.GONE) {
            holder.setGone(R.id.viewDot1, true)
            holder.setVisible(R.id.viewDot2, true)
        }

        if (ageVisibility.visibility != View.VISIBLE)
            holder.setGone(R.id.viewDot1,true)
        if (constellationVisibility.visibility != View.VISIBLE)
            holder.setGone(R.id.viewDot2,true)
        //2个圆点同时均隐藏
        if (ageVisibility.visibility == View.GONE && locationVisibility.visibility == View.GONE
            //如果三个中只有一个显示，则2个圆点均显示隐藏
            || ageVisibility.visibility == View.GONE && constellationVisibility.visibility == View.GONE ||
            constellationVisibility.visibility == View.GONE && locationVisibility.visibility == View.GONE) {
            holder.setGone(R.id.viewDot2, true)
            holder.setGone(R.id.viewDot1, true)
        }
    }

    /**
     * Each callback receives the tapped item and its current index in the adapter data.
     */
    interface OnFollowListener{
        fun onClickFollow(item: FriendItem,position:Int)
        fun onClickItem(item: FriendItem,position:Int)
        fun onClickImage(item: FriendItem,position:Int)
    }
}
