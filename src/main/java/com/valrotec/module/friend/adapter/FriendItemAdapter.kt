/*
 * Binds each FriendListItemData into an item_recommend_user_item row through BaseQuickAdapter,
 * which calls convert for each row it binds. convert sets the name, time, avatar, sex icon, status
 * badge, follow button, arrow and chat button from the item and the constructor flags. It forwards
 * taps to the optional OnFollowListener together with the item's position, which is looked up at
 * tap time. It reads the signed-in user from ConfigManager and may overwrite the item's
 * followStatus in the shared list.
 */
package com.valrotec.module.friend.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.view.RadioTextView
import com.valrotec.module.friend.R
import com.valrotec.module.friend.listener.OnFollowListener

/**
 * One friend per row (friends, recommendations, search results, fans/follows/visitors). The list
 * is shared with the view model, which mutates it and notifies this adapter.
 * needTime shows the time of the relation instead of the follow button; showPrivateChat shows the
 * chat button; fromView names the page the rows were opened from.
 */
class FriendItemAdapter @JvmOverloads constructor(
    data: MutableList<FriendListItemData>,
    private val mContext: Context,
    private val needTime: Boolean = false,
    private val showPrivateChat: Boolean = false,
    private val fromView: String = ""
) : BaseQuickAdapter<FriendListItemData, BaseViewHolder>(R.layout.item_recommend_user_item, data) {

    /**
     * Optional. While it is null, taps on the row, avatar, badge and follow button do nothing.
     */
    private var onFollowListener: OnFollowListener? = null
    private var needShowNext = false

    fun setOnFollowListener(listener: OnFollowListener?) {
        onFollowListener = listener
    }

    /**
     * Shows the arrow on every row even when a follow button is offered.
     */
    fun setNeedShowNext(needShowNext: Boolean) {
        // Read in convert when deciding whether the ivArrow view is shown.
        this.needShowNext = needShowNext
        // Rebinds every row so arrows already on screen pick up the new value.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FriendListItemData) {
        // A non-empty note takes the main name line, and the real nickname moves to a second,
        // prefixed line. With no note, that second line is hidden.
        if (!TextUtils.isEmpty(item.friendNotes)) {
            holder.setText(R.id.tvNickname, item.friendNotes)
            holder.setGone(R.id.tvNickname2, false)
            holder.setText(R.id.tvNickname2, "昵称：" + item.nickname)
        } else {
            holder.setText(R.id.tvNickname, item.nickname)
            holder.setGone(R.id.tvNickname2, true)
        }
        // Keeps only the text before the first space, so a value "a b" shows "a". A value with no
        // space shows whole, and a null time shows an empty string.
        holder.setText(R.id.tvTime, item.createTime?.split(" ")?.get(0) ?: "")
        // The time line is visible only when needTime is true.
        holder.setGone(R.id.tvTime, !needTime)

        // A null avatar is replaced by an empty string before loading. The placeholder drawable is
        // shown while the image loads.
        Glide.with(mContext)
            .load(item.avatarImg ?: "")
            .placeholder(R.drawable.ic_default_profile_photo)
            .into(holder.getView(R.id.ivHead))

        // 1 shows the male icon and 2 the female icon. Any other value hides the icon, which also
        // clears whatever a recycled row showed before.
        when (item.sex) {
            1 -> {
                holder.setGone(R.id.id_item_age_image, false)
                holder.setImageResource(R.id.id_item_age_image, R.drawable.ic_friend_listitem_male)
            }
            2 -> {
                holder.setGone(R.id.id_item_age_image, false)
                holder.setImageResource(R.id.id_item_age_image, R.drawable.ic_friend_listitem_female)
            }
            else -> holder.setGone(R.id.id_item_age_image, true)
        }

        // Only one badge shows: waiting for a seat, then chatting in a room (status 3), then the
        // online dot for status 0.
        holder.setGone(R.id.tvWaitRooming, item.newWaitSeatStatus != 1)
        // The extra newWaitSeatStatus == 1 check keeps this badge and the online dot hidden
        // whenever the waiting badge is shown.
        holder.setGone(R.id.tvRoomChatting, item.newWaitSeatStatus == 1 || item.onlineStatus != 3)
        // Any onlineStatus other than 0 or 3 leaves all three badges hidden.
        holder.setGone(R.id.viewOnlineStatus, item.newWaitSeatStatus == 1 || item.onlineStatus != 0)
        // Tapping the chatting badge is reported through onClickImage, the same callback the
        // avatar uses.
        holder.getView<View>(R.id.tvRoomChatting).setOnClickListener {
            onFollowListener?.onClickImage(item, getItemPosition(item))
        }

        // The current user's own row never offers a follow button.
        if (item.rcUserCode == ConfigManager.userInfo?.rcUserCode) {
            // The overwrite is stored in the item itself, so the changed status stays in the
            // shared list after this row is bound.
            item.followStatus = FollowStatus2.EACH_FOLLOW
        }
        val tvFollowStatus = holder.getView<RadioTextView>(R.id.tvFollowStatus)
        // Becomes true only for UNFOLLOW and RE_FOLLOW. Other statuses leave the button's old text
        // in place, but the button is then hidden.
        var isFollow = false
        when (item.followStatus) {
            FollowStatus2.UNFOLLOW -> {
                tvFollowStatus.setTitleText(mContext.resources.getString(R.string.friend_item_status_attention))
                isFollow = true
            }
            FollowStatus2.RE_FOLLOW -> {
                tvFollowStatus.setTitleText(mContext.resources.getString(R.string.friend_item_status_back_to_customs))
                isFollow = true
            }
        }
        // needTime hides the button even for a follow status. With needTime true, the time line
        // takes the button's place.
        tvFollowStatus.visibility = if (isFollow && !needTime) View.VISIBLE else View.GONE
        tvFollowStatus.setOnClickListener {
            onFollowListener?.onClickFollow(item, getItemPosition(item))
        }
        // The arrow hides when showPrivateChat is true, or when a follow button is offered and
        // needShowNext is false. For example, isFollow true with needShowNext false hides it,
        // while isFollow false shows it unless the chat button is on.
        holder.setGone(R.id.ivArrow, !(needShowNext || !isFollow) || showPrivateChat)

        holder.setGone(R.id.tvChat, !showPrivateChat)
        // The listener is only set when the chat button is visible. When showPrivateChat is false
        // the button is gone, so an old listener on a recycled row cannot fire.
        if (showPrivateChat) {
            holder.getView<View>(R.id.tvChat).setOnClickListener {
                // Opens the private chat with the item's id as a string, its rcUserCode, nickname
                // and ageRange.
                PageRouterManager.getIns().jumpPrivateChat(item.id.toString(), item.rcUserCode, item.nickname, item.ageRange)
            }
        }
        // The user's code is shown after a fixed label.
        holder.setText(R.id.tvUserInfo, "天聊号：" + item.code)

        // A tap on the whole row goes to onClickItem.
        holder.itemView.setOnClickListener {
            onFollowListener?.onClickItem(item, getItemPosition(item))
        }
        // A tap on the avatar goes to onClickImage.
        holder.getView<ImageView>(R.id.ivHead).setOnClickListener {
            onFollowListener?.onClickImage(item, getItemPosition(item))
        }
    }
}
