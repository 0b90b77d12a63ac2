/*
 * Binds each MessageFriendFollowBean row of a follow list with a nickname, avatar, presence badge,
 * follow-status line and action button. The nickname can be replaced by a remark that is looked up
 * in the local database. Most clicks go to the onFollowListener that the host assigns, together
 * with the item's position. The private-chat button navigates on its own, and so does the avatar
 * of an item that is waiting for a seat. Each bind replaces the attach-state listener kept in the
 * itemView's tag, so a recycled row animates its WaveView only for the item it currently shows.
 */
package com.valrotec.module.message.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.user.MessageFriendFollowBean
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.view.WaveView
import com.valrotec.module.message.R
import com.valrotec.module.umeng.statistics.MessageParamValueV4
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.rong.imkit.utils.RongDateUtils

import kotlinx.coroutines.launch

/**
 * 新版消息-曾经认识适配器
 */
class NewMessageFriendItemAdapter(
    data: MutableList<MessageFriendFollowBean>,
    context: Context,
    private val needTime: Boolean = false,
    private var showPrivateChat: Boolean = false,
    private val fromView: String = "",
) : BaseQuickAdapter<MessageFriendFollowBean, BaseViewHolder>(
    R.layout.item_new_message_friend,
    data
) {

    private val infoContainerMarginTop: Int =
        if (!needTime) DisplayHelper.dip2px(3) else DisplayHelper.dip2px(3)

    override fun convert(holder: BaseViewHolder, item: MessageFriendFollowBean) {
        // The nickname is set asynchronously after the remark lookup; the result is applied only
        // if the holder is still bound to this item.
        val tvNickname = holder.getView<TextView>(R.id.tvNickname)
        // The view's own id is the tag key. Rebinding the recycled holder overwrites the stored
        // item, and the coroutine later compares against that item.
        tvNickname.setTag(R.id.tvNickname, item)
        // This runs on the main dispatcher, so the setText after the suspending lookup happens on
        // the UI thread.
        CoroutineHelper.MAIN.launch {
            val remarkInfo = DBHelper.findRemarkFriendNameInfoAsync(
                ConfigManager.userId,
                item.id.toString()
            )
            // The check uses reference identity, not equals. If a different bean object was bound
            // in the meantime, the result is dropped even when that bean has equal fields.
            if (tvNickname.getTag(R.id.tvNickname) !== item) return@launch
            holder.setText(
                R.id.tvNickname, UserInfoUtil.instance.getDisplayName(
                    item.nickname,
                    remarkInfo?.remark
                )
            )
        }

        // The position is looked up at click time rather than captured at bind time. If no
        // listener is assigned, the click does nothing.
        holder.itemView.setOnClickListener {
            onFollowListener?.apply {
                onClickItem(item, getItemPosition(item))
            }
        }

        val waveView = holder.getView<WaveView>(R.id.waveChatting)
        val tvChatting = holder.getView<TextView>(R.id.tvRoomChatting)
        val tvWaitSeat = holder.getView<TextView>(R.id.tvWaitSeat)
        // The previous binding's listener sits in the itemView's plain tag. Removing it first
        // stops recycled rows from piling up listeners that start or stop the wave for items no
        // longer shown. If the tag holds something else, the safe cast gives null and nothing is
        // removed.
        val attachStateListener =
            holder.itemView.getTag() as? View.OnAttachStateChangeListener
        attachStateListener?.let {
            holder.itemView.removeOnAttachStateChangeListener(it)
        }
        // On attach, the wave starts only when onlineStatus is 3; on detach it always stops, so
        // off-screen rows don't keep animating.
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (item.onlineStatus == 3) {
                    waveView.start()
                } else {
                    waveView.stop()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                waveView.stop()
            }
        }
        holder.itemView.addOnAttachStateChangeListener(listener)
        holder.itemView.setTag(listener)
        // All three indicators are reset before one is chosen, because the holder may still show
        // the previous item's state.
        holder.setVisible(R.id.viewOnlineStatus, false)
        tvChatting.visibility = View.GONE
        tvWaitSeat.visibility = View.GONE
        // The cases are checked in order, and the first match wins. For example, onlineStatus 3
        // with newWaitSeatStatus 1 takes the in-room branch, so the wait-seat label stays hidden.
        // The online dot shows only when neither label applies and onlineStatus is 0.
        if (item.onlineStatus == 3) {
            // 显示房间中标签，等位状态为 1 且房间类型为 5 时不显示
            val status = item.waitSeatStatus
            if (status == 1) {
                val roomType = item.roomType
                // A null roomType counts as not 5, so the in-room label is shown.
                if (null == roomType || 5 != roomType) {
                    tvChatting.visibility = View.VISIBLE
                    tvWaitSeat.visibility = View.GONE
                }
            } else {
                tvChatting.visibility = View.VISIBLE
                tvWaitSeat.visibility = View.GONE
            }
        } else if (item.newWaitSeatStatus == 1) {
            tvWaitSeat.visibility = View.VISIBLE
        } else {
            //是否在线
            holder.setVisible(R.id.viewOnlineStatus, item.onlineStatus == 0)
        }
        tvChatting.setOnClickListener {
            onFollowListener?.onClickLiving(item, getItemPosition(item))
        }
        //头像
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        ivHead.load(item.avatarImg)
        val tvLable = holder.getView<TextView>(R.id.tvLabel)
        //关注状态
        val followStatus: Int = item.followStatus
        // Each branch below must assign this val. An unrecognised status leaves both texts empty
        // but still takes the follow-button path, with a blank label.
        val showFollowButton: Boolean
        var followText = ""
        // This default is kept only for UNFOLLOW and RE_FOLLOW; the other branches overwrite it.
        var timeDescText = "关注了你"
        if (followStatus == FollowStatus2.UNFOLLOW) {
            followText = context.resources.getString(R.string.friend_item_status_attention)
            showFollowButton = true
        } else if (followStatus == FollowStatus2.RE_FOLLOW) {
            followText = context.resources.getString(R.string.friend_item_status_back_to_customs)
            showFollowButton = true
        } else if (followStatus == FollowStatus2.EACH_FOLLOW) {
            timeDescText = "已互相关注，想聊就聊"
            followText = context.resources.getString(R.string.friend_item_status_interconnected)
            showFollowButton = false
        } else if (followStatus == FollowStatus2.FOLLOWED) {
            timeDescText = "你关注了TA"
            followText = context.resources.getString(R.string.friend_item_status_followed)
            showFollowButton = false
        } else {
            timeDescText = ""
            showFollowButton = true
        }

        val tvTime = holder.getView<TextView>(R.id.tvTime)
        var lastContactedDesc = ""
        // With an empty or null followDay the time part stays blank, and the line is just the
        // status text followed by two spaces.
        if (!TextUtils.isEmpty(item.followDay)) {
            // The parsed timestamp is converted to Long and turned into relative-time wording by
            // RongDateUtils.
            val time = TimeUtils.getTimeStamp(item.followDay, "yyyy-MM-dd HH:mm:ss")
            lastContactedDesc = RongDateUtils.timeCountWithAppBusiness2(
                time.toLong(), true,
                holder.itemView.getContext()
            )
        }
        tvTime.text = "$timeDescText  $lastContactedDesc"
        val ivType = holder.getView<ImageView>(R.id.ivType)
        val llChat = holder.getView<LinearLayout>(R.id.llChat)
        // The same llChat view serves two roles. In the follow role it reports to onClickFollow.
        // Otherwise it becomes a private-chat button with an icon and opens the chat directly,
        // without the listener.
        if (showFollowButton) {
            tvLable.text = followText
            ivType.visibility = View.GONE
            llChat.setOnClickListener {
                onFollowListener?.apply {
                    onClickFollow(item, getItemPosition(item))
                }
            }
        } else {
            ivType.visibility = View.VISIBLE
            tvLable.text = "私聊"
            ivType.setImageResource(R.drawable.ic_waiting_by_text)
            llChat.setOnClickListener {
                // The statistics event is recorded only when fromView is exactly "tab_msg_friend";
                // navigation happens either way.
                if (TextUtils.equals(fromView, "tab_msg_friend")) {
                    StatisticHelper.statistics("to_privatechat") {
                        it["fromView"] = fromView
                    }
                }
                PageRouterManager.getIns()
                    .jumpPrivateChatByFromPage(
                        item.id.toString(), item.rcUserCode, item.nickname, item.ageRange,
                        MessageParamValueV4.MESSAGE_USER_TAB
                    )
            }

        }
        holder.getView<ImageView>(R.id.ivHead).setOnClickListener {
            if (TextUtils.equals(fromView, "tab_msg_friend")) {
                StatisticHelper.statistics("to_ta_main") {
                    it["fromView"] = fromView
                }
            }

            // An item waiting for a seat opens private messages directly, with a null rcUserCode
            // passed as an empty string. Every other item goes to onClickImage.
            if (item.newWaitSeatStatus == 1) {
                PrivateMessageRouter.goPrivateMessage(
                    "${item.id}", item.rcUserCode ?: "", item.nickname, item.ageRange, ""
                )
            } else {
                onFollowListener?.apply {
                    onClickImage(item, getItemPosition(item))
                }
            }

        }
    }

    var isNeedShowNext = false


    /**
     * Each callback receives the bound item and its position as looked up at click time.
     */
    interface OnFollowListener {
        fun onClickFollow(item: MessageFriendFollowBean, position: Int)
        fun onClickLiving(item: MessageFriendFollowBean, position: Int)
        fun onClickImage(item: MessageFriendFollowBean, position: Int)
        fun onClickItem(item: MessageFriendFollowBean, position: Int)
    }

    /**
     * The click lambdas read this at click time, so a listener set after binding still receives
     * clicks.
     */
    var onFollowListener: OnFollowListener? = null

}
