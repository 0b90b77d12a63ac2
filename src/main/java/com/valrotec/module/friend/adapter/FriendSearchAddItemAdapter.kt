/*
 * Binds the rows of a friend search and recommendation list. Each bind fills in the name, avatar,
 * gender icon, presence badge and follow button, and sends taps to the optional onFollowListener.
 * Two constructor flags pick the row style: needTime swaps the follow controls and arrow for a
 * home button, and showPrivateChat adds a chat button that opens a private chat. Row views are
 * recycled, so convert resets the badges before setting them. The item view's tag keeps the attach
 * listener from the previous bind so it can be removed before a new one is added.
 */
package com.valrotec.module.friend.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.view.RadioTextView
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.android.tl.common.view.recycler.RefreshRVAdapter
import com.valrotec.module.friend.R
import com.valrotec.module.friend.listener.OnFollowListener

class FriendSearchAddItemAdapter(data: MutableList<FriendListItemData>, context: Context,
                                 private val needTime: Boolean = false,
                                 private val showPrivateChat:Boolean = false)
    : RefreshRVAdapter<FriendListItemData, BaseViewHolder>(R.layout.item_recommend_user_item, data) {

    var onFollowListener: OnFollowListener? = null
    /**
     * Computed once per adapter because needTime never changes; it only takes effect when needTime
     * is false.
     */
    private val infoContainerMarginTop = if (!needTime) DisplayHelper.dip2px(3) else 0

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(holder: BaseViewHolder, item: FriendListItemData) {
        // A friend note becomes the main name and the real nickname moves to the second line.
        // Otherwise the second line is hidden, so a recycled row does not keep the previous item's
        // nickname.
        if (!TextUtils.isEmpty(item.friendNotes)) {
            holder.setText(R.id.tvNickname, item.friendNotes)
            holder.setGone(R.id.tvNickname2, false)
            holder.setText(R.id.tvNickname2, "昵称：" + item.nickname)
        } else {
            holder.setText(R.id.tvNickname, item.nickname)
            holder.setGone(R.id.tvNickname2, true)
        }

        // Keeps only the text before the first space, which is the date part of a date-and-time
        // string; a null createTime gives an empty string.
        holder.setText(R.id.tvTime, item.createTime?.split(" ")?.get(0) ?: "")



        holder.setGone(R.id.tvTime, !needTime)

        val viewInfo = holder.getView<View>(R.id.linearLayout)
        if (!needTime) {
            // Posted, so the margin is written after the current bind returns.
            viewInfo.post {
                viewInfo.layoutParams = (viewInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = infoContainerMarginTop
                }
            }
        }

        Glide.with(context)
                .load(item.avatarImg ?: "")
                .placeholder(R.drawable.ic_default_profile_photo)
                .into(holder.getView(R.id.ivHead))

        // Sex 0 hides the gender icon, and 1 or 2 load the male or female drawable. Any other
        // value leaves the icon as the recycled row last had it.
        when (item.sex) {
            0 -> holder.setGone(R.id.id_item_age_image, true)
            1 -> {
                holder.setGone(R.id.id_item_age_image, false)
                Glide.with(context).load(R.drawable.ic_friend_listitem_male).into(holder.getView(R.id.id_item_age_image))
            }
            2 -> {
                holder.setGone(R.id.id_item_age_image, false)
                Glide.with(context).load(R.drawable.ic_friend_listitem_female).into(holder.getView(R.id.id_item_age_image))
            }
        }

        val waveChatting = holder.getView<WaveView>(R.id.waveChatting)
        // All three badges are cleared first, so the branch below shows at most one of them.
        holder.setVisible(R.id.tvRoomChatting,false)
        holder.setVisible(R.id.tvWaitRooming,false)
        holder.setVisible(R.id.viewOnlineStatus,false)

        // The tag holds the listener added at this view's previous bind. Removing it stops an old
        // closure from starting or stopping waveChatting for a stale item.
        val lastListener = holder.itemView.tag as? View.OnAttachStateChangeListener
        lastListener?.let { holder.itemView.removeOnAttachStateChangeListener(it) }

        // The wave animation runs only while the row is attached and onlineStatus is 3; detaching
        // always stops it.
        val attachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (item.onlineStatus == 3) {
                    waveChatting.start()
                } else {
                    waveChatting.stop()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                waveChatting.stop()
            }
        }
        holder.itemView.addOnAttachStateChangeListener(attachStateChangeListener)
        holder.itemView.tag = attachStateChangeListener
        // Priority order: the waiting-for-seat badge, then the in-room badge when onlineStatus is
        // 3, else the online dot only when onlineStatus is 0.
        if (item.newWaitSeatStatus == 1) {
            holder.setVisible(R.id.tvWaitRooming, true)
        }else if (item.onlineStatus == 3) {
            holder.setVisible(R.id.tvRoomChatting, true)
        } else {
            holder.setVisible(R.id.viewOnlineStatus,item.onlineStatus == 0)
        }

        holder.getView<View>(R.id.tvRoomChatting).setOnClickListener {
            // The position is looked up when the click happens, not captured at bind time.
            onFollowListener?.onClickImage(item, getItemPosition(item))
        }

        val tvFollowStatus = holder.getView<RadioTextView>(R.id.tvFollowStatus)
        var isFollow = false
        var followText = ""

        // The signed-in user's own row is forced to EACH_FOLLOW, which hides the follow button.
        // This changes the item object held in the list.
        if (item.rcUserCode == ConfigManager.userInfo?.rcUserCode) {
            item.followStatus = FollowStatus2.EACH_FOLLOW
        }
        // Only UNFOLLOW and RE_FOLLOW show the button (yellow, with different text) and set
        // isFollow. Every other status hides it and leaves the title empty.
        when(item.followStatus) {
            FollowStatus2.UNFOLLOW -> {
                tvFollowStatus.setCtvBackgroundColor(R.color.color_FFE60A)
                followText = context.resources.getString(R.string.friend_item_status_attention)
                tvFollowStatus.visibility = View.VISIBLE
                isFollow = true
            }
            FollowStatus2.RE_FOLLOW -> {
                followText = context.resources.getString(R.string.friend_item_status_back_to_customs)
                tvFollowStatus.setCtvBackgroundColor(R.color.color_FFE60A)
                tvFollowStatus.visibility = View.VISIBLE
                isFollow = true
            }
            else -> {
                tvFollowStatus.visibility = View.GONE
            }
        }

        tvFollowStatus.setTitleText(followText)

        // The arrow is shown exactly when no follow button is offered.
        holder.setVisible(R.id.ivArrow,!isFollow)

        val tvStatus = holder.getView<TextView>(R.id.tvFollowStatus)
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        tvStatus.setOnClickListener {
            onFollowListener?.onClickFollow(item, getItemPosition(item))
        }

        // This style replaces the follow controls and arrow with a home button that acts like a
        // tap on the whole row.
        if (needTime) {
            holder.setGone(R.id.tvTime, true)
            holder.setGone(R.id.tvFollowStatus, true)
            holder.setGone(R.id.tvFollowStatus, true)
            holder.setGone(R.id.ivArrow, true)
            holder.setGone(R.id.tvHome, false)
            holder.getView<View>(R.id.tvHome).setOnClickListener {
                onFollowListener?.onClickItem(item, getItemPosition(item))
            }
        }
        holder.itemView.setOnClickListener {
                onFollowListener?.onClickItem(item, getItemPosition(item))

        }
        ivHead.setOnClickListener{
            onFollowListener?.onClickImage(item, getItemPosition(item))
        }

        //根据需求展示不同样式
        holder.setVisible(R.id.tvChat,showPrivateChat)
        val ivArrow = holder.getView<View>(R.id.ivArrow)
        // With private chat the arrow is hidden. Otherwise a visible arrow stays visible, and a
        // gone arrow becomes invisible but keeps its space.
        if (showPrivateChat) {
            holder.setGone(R.id.ivArrow,true)
        } else {
            holder.setVisible(R.id.ivArrow,ivArrow.visibility == View.VISIBLE)
        }

        if (showPrivateChat) {
            holder.getView<View>(R.id.tvChat).setOnClickListener {
                // Passes the item's id as a string, together with rcUserCode, nickname and
                // ageRange, to the router's private chat page.
                PageRouterManager.getIns().jumpPrivateChat(item.id.toString(), item.rcUserCode, item.nickname, item.ageRange)

            }
        }

        // Shows the item's code after a fixed label.
        holder.setText(R.id.tvUserInfo,"天聊号："+item.code);

    }

}
