package com.valrotec.module.message.im.provider

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.module.imkit.custommsg.privatechat.FriendFollowMessage
import com.valrotec.module.message.R

import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder

import kotlinx.coroutines.launch

/**
 * Renders the single aggregated friend-follow row in the conversation list.
 */
class FriendFollowConversationProvider : TLBaseConversationProvider() {

    override fun onCreateViewHolder(group: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(group?.context)
            .inflate(R.layout.rc_conversationlist_friend_follow_item, group, false)
        return ViewHolder.createViewHolder(group?.context, view)
    }

    /**
     * Only the conversation whose targetId is exactly "tl_friendTargetId" uses this provider.
     */
    override fun isItemViewType(conversation: BaseUiConversation?): Boolean {
        return TextUtils.equals(
            conversation?.mCore?.targetId, "tl_friendTargetId"
        )
    }

    override fun bindViewHolder(
        holder: ViewHolder?,
        uiConversation: BaseUiConversation,
        position: Int,
        list: List<BaseUiConversation?>?,
        listener: IViewProviderListener<BaseUiConversation?>?
    ) {
        holder?.let {
            // If the latest message isn't a FriendFollowMessage nothing is bound, and a reused
            // holder keeps its old content.
            val content = uiConversation.mCore.latestMessage as? FriendFollowMessage
            content?.let { message ->
                holder.setImageResource(
                    R.id.rc_conversation_portrait, R.drawable.ic_message_friend_follow
                )
                holder.setText(R.id.rc_conversation_title, "聊友")

                // 获取更显示的用户名
                val fromNickName = message.fromNickName ?: ""
                log("FriendFollowProvider", fromNickName)

                // The remark lookup runs on a coroutine, so the content text is set after
                // bindViewHolder returns; a holder rebound in the meantime can receive this older
                // row's text.
                CoroutineHelper.MAIN.launch {
                    val findRemarkFriendNameInfo = DBHelper.findRemarkFriendNameInfoAsync(
                        ConfigManager.userId, message.fromUserId ?: ""
                    )
                    val displayName: String = UserInfoUtil.instance.getDisplayName(
                        message.fromNickName, findRemarkFriendNameInfo?.remark
                    )

                    // Full-width commas become spaces; with no content the default string resource
                    // is used.
                    val defaultContent = message.content?.replace("，", " ")
                        ?: ResUtils.getString(R.string.message_friend_follow_default)
                    // The sender's nickname inside the text is swapped for the display name, which
                    // may be the local remark. With no nickname, replacing the empty string
                    // inserts the display name between every character.
                    val displayContent = defaultContent.replace(message.fromNickName ?: "", displayName)
                    holder.setText(R.id.rc_conversation_content, displayContent)

                }

                if (!TextUtils.isEmpty(message.time)) {
                    // message.time must use the "yyyy-MM-dd HH:mm:ss" format; an empty time clears
                    // the date.
                    val timeStamp = TimeUtils.getTimeStamp(message.time, "yyyy-MM-dd HH:mm:ss")
                    val timeStr =
                        RongDateUtils.timeCountWithAppBusiness2(timeStamp, true, holder.itemView.context)
                    holder.setText(R.id.rc_conversation_date, timeStr)
                } else {
                    holder.setText(R.id.rc_conversation_date, "")
                }
                val unReadMsgCount = uiConversation.mCore.unreadMessageCount
                // With unread messages the badge and date show and the arrow hides. With none, the
                // date is hidden too, so any time set above is not shown.
                if (unReadMsgCount > 0) {
                    holder.setVisible(R.id.rc_conversation_unread, true)
                    holder.setVisible(R.id.rc_conversation_date, true)
                    holder.setVisible(R.id.ivRightArrow, false)
                    // Counts above 99 use the large background and the dot string instead of a
                    // number.
                    if (unReadMsgCount > 99) {
                        holder.setImageResource(
                            R.id.rc_conversation_unread_bg, R.drawable.rc_unread_count_bg_large
                        )
                        holder.setText(
                            R.id.rc_conversation_unread_count,
                            holder.context.getString(R.string.rc_conversation_unread_dot)
                        )
                    } else {
                        // This branch uses the imkit module's R ids, while the >99 branch uses
                        // this module's R.
                        holder.setImageResource(
                            com.valrotec.module.imkit.R.id.rc_conversation_unread_bg,
                            com.valrotec.module.imkit.R.drawable.rc_unread_count_bg_normal
                        )
                        holder.setText(
                            R.id.rc_conversation_unread_count, unReadMsgCount.toString()
                        )
                    }
                } else {
                    holder.setVisible(R.id.rc_conversation_unread, false)
                    holder.setVisible(R.id.rc_conversation_date, false)
                    holder.setVisible(R.id.ivRightArrow, true)
                }
            }
        }
    }
}
