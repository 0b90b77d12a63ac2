/*
 * Shows Rong IM group conversations in the conversation list: it picks GROUP items, fills in the
 * preview text and builds the group portrait. bindViewHolder first sets the default preview, then
 * lets welcome, gift, exit, remove and dismiss messages overwrite it, reading their tlExtra JSON
 * as GroupChatExtraData. When no group info is cached, it fetches the member list asynchronously
 * and stacks up to three member avatars in the portrait container. The avatarViews list is shared
 * provider state that initUserAvatars fills and initAvatar reads by index, so those indexes must
 * follow the order in which the avatars were added.
 */
package com.valrotec.module.message.im.provider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.valrotec.android.tl.common.bean.GroupChatExtraData
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GroupChatRepository
import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.imkit.BaseConversationProvider
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.imkit.custommsg.GroupChatDismissMsg
import com.valrotec.module.imkit.custommsg.GroupChatExitMsg
import com.valrotec.module.imkit.custommsg.GroupChatRemoveMsg
import com.valrotec.module.imkit.custommsg.GroupChatWelcomeMsg
import com.valrotec.module.message.R

import de.hdodenhof.circleimageview.CircleImageView

import io.rong.imkit.IMCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation

class GroupChatItemProvider : BaseConversationProvider() {

    /**
     * Claims only GROUP conversations, so this provider never binds private or system
     * conversations.
     */
    override fun isItemViewType(item: BaseUiConversation): Boolean {
        return item.mCore.conversationType == Conversation.ConversationType.GROUP
    }


    /**
     * Inflates with attachToRoot false so the adapter can attach the row itself; a null parent
     * gives a null context to both calls.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.rc_conversationlist_group_chat_item, parent, false)
        return ViewHolder.createViewHolder(parent?.context, view)
    }

    override fun bindViewHolder(
        holder: ViewHolder?,
        uiConversation: BaseUiConversation,
        position: Int,
        list: List<BaseUiConversation?>?,
        listener: IViewProviderListener<BaseUiConversation>?
    ) {
        // The base class binds the shared fields first; every text set below overwrites what it
        // wrote into rc_conversation_content.
        super.bindViewHolder(holder, uiConversation, position, list, listener)

        // Returns early on a null holder, because every later step needs its views.
        holder ?: return

        /*抹掉不支持的消息类型*/
        holder.setText(
            com.valrotec.module.imkit.R.id.rc_conversation_content,
            if (uiConversation.mConversationContent?.contains(ResUtils.getString(io.rong.imkit.R.string.rc_message_unknown)) == false) uiConversation.mConversationContent
                ?: "" else "",
            TextView.BufferType.SPANNABLE
        )

        // The welcome text is rebuilt from tlExtra; if parsing fails or the sender user is
        // missing, the default preview set above stays.
        if (uiConversation.mCore.latestMessage is GroupChatWelcomeMsg) {
            val groupChatWelcomeMsg = uiConversation.mCore.latestMessage as GroupChatWelcomeMsg
            val contentTv =
                holder.getView(com.valrotec.module.imkit.R.id.rc_conversation_content) as TextView

            val groupChatExtraData =
                GsonHelper.fromJson(groupChatWelcomeMsg.tlExtra, GroupChatExtraData::class.java)
            groupChatExtraData?.data?.fromUserContent?.user?.let {
                // The sender is compared with the logged-in user's rcUserCode to choose between
                // the sender-facing text and the text for other members.
                if (it.rcUserCode == ConfigManager.userInfo?.rcUserCode) {
                    val content = groupChatExtraData?.data?.fromUserContent?.content ?: ""
                    // For the current user the {{nickname}} placeholder is removed and a fixed
                    // prefix is put in front. For example, "{{nickname}} joined" becomes the
                    // prefix plus " joined".
                    if (content.contains("{{nickname}}")) {
                        contentTv.setText("您" + content.replace("{{nickname}}", ""))
                    } else {
                        contentTv.setText(content)
                    }
                } else {
                    val content = groupChatExtraData?.data?.otherUserContent?.content ?: ""
                    if (content.contains("{{nickname}}")) {
                        val userName = groupChatExtraData?.data?.otherUserContent?.user?.nickname ?: ""
                        // Only the text around the first placeholder is kept. For example,
                        // "Welcome {{nickname}}!" splits into ["Welcome ", "!"] and shows Welcome
                        // "Ann"!. If there is no second part, the text is left unchanged.
                        val strings = content.split("{{nickname}}")
                        if (strings.isNotEmpty() && strings.size >= 2) {
                            contentTv.setText("${strings[0]}\"${userName}\"${strings[1]}")
                        }
                    } else {
                        contentTv.setText(content)
                    }
                }
            }

        }

        /*礼物消息处理*/
        if (uiConversation.mCore.latestMessage is GiftMessage) {
            // The gift preview is the sender name, a colon and a fixed localized string; it
            // replaces whatever text was there before.
            val giftMessage = uiConversation.mCore.latestMessage as GiftMessage
            holder.setText(
                com.valrotec.module.imkit.R.id.rc_conversation_content,
                "${giftMessage.userInfo?.name}:${ResUtils.getString(com.valrotec.android.tl_common.R.string.conversation_list_gift_message_content)}"
            )
        }

        /*群内退群*/
        if (uiConversation.mCore.latestMessage is GroupChatExitMsg) {
            // Exit handling can also remove the conversation when the current user is the one who
            // left.
            exitTextHandle(holder, uiConversation)
        }

        val portrait = holder.getView(R.id.rc_conversation_portrait) as ImageView
        val avatarContainer = holder.getView(R.id.rc_conversation_portrait_rl) as RelativeLayout
        // Tags the container with the conversation id, so the async member fetch can check that
        // the recycled row still shows this group.
        avatarContainer.tag = uiConversation.mCore.targetId
        // Cached group info takes priority; with it, the remote portrait replaces any stacked
        // member avatars left in this recycled container.
        val groupInfo = RongUserInfoManager.getInstance().getGroupInfo(uiConversation.mCore.targetId)
        if (groupInfo != null) {
            avatarContainer.removeAllViews()
            portrait.load(groupInfo.portraitUri.toString())
        } else {
            // Shows the default group background at once, while the member list loads.
            portrait.loadRound(R.drawable.rc_bg_group_chat_avatars)
            GroupChatRepository.listGroupUserByRcGroupCode(uiConversation.mCore.targetId,
                object : MoreResponseCallback<List<GroupUserInfoResponseBean>> {
                    override fun onSuccess(response: MoreResponse<List<GroupUserInfoResponseBean>>) {
                        response.data?.let {
                            // Draws only if members came back and the container tag still matches;
                            // otherwise a late response could paint this group's avatars into a
                            // row now bound to another conversation.
                            if (it.isNotEmpty() && avatarContainer.tag == uiConversation.mCore.targetId) {
                                initUserAvatars(holder, it.toMutableList())
                            }
                        }
                    }

                    override fun onFail(response: MoreResponse<List<GroupUserInfoResponseBean>>) {
                        super.onFail(response)
                    }

                })
        }
        // Needs a targetId made of decimal digits, because toLong throws on anything else.
        holder.setOnClickListener(R.id.rc_conversation_portrait){
            PageRouterManager.getIns()
                .jumpFlashChatActivity(uiConversation.mCore.targetId.toLong())
        }



        /*群内踢人*/
        if (uiConversation.mCore.latestMessage is GroupChatRemoveMsg) {
            // Remove and dismiss previews are applied after the avatar setup, but they still
            // overwrite the content text set earlier.
            removeTextHandle(holder, uiConversation)
        }

        /*群聊解散*/
        if (uiConversation.mCore.latestMessage is GroupChatDismissMsg) {
            dismissTextHandle(holder, uiConversation)
        }
    }

    /**
     * Shows a fixed dismissal text; the message fields are not read.
     */
    private fun dismissTextHandle(holder: ViewHolder, uiConversation: BaseUiConversation) {
        val groupChatDismissMsg = uiConversation.mCore.latestMessage as GroupChatDismissMsg
        val contentTv =
            holder.getView(com.valrotec.module.imkit.R.id.rc_conversation_content) as TextView
        contentTv.setText("此群已被解散")
    }

    /**
     * Builds the quoted nickname from the sender section but the trailing text from the other-user
     * section, as in "Bob" was removed.
     */
    private fun removeTextHandle(holder: ViewHolder, uiConversation: BaseUiConversation) {
        val groupChatRemoveMsg = uiConversation.mCore.latestMessage as GroupChatRemoveMsg
        val contentTv =
            holder.getView(com.valrotec.module.imkit.R.id.rc_conversation_content) as TextView

        val groupChatExtraData =
            GsonHelper.fromJson(groupChatRemoveMsg.tlExtra, GroupChatExtraData::class.java)
        // Nothing changes unless tlExtra parses and has a sender user.
        groupChatExtraData?.data?.fromUserContent?.user?.let {
            val content = groupChatExtraData?.data?.otherUserContent?.content ?: ""

            contentTv.setText("\"${it.nickname ?: ""}\"${content}")

        }
    }

    /**
     * Prefixes the sender content with a fixed word for the current user, or with the quoted
     * nickname for other members.
     */
    private fun exitTextHandle(holder: ViewHolder, uiConversation: BaseUiConversation) {
        val groupChatExitMsg = uiConversation.mCore.latestMessage as GroupChatExitMsg
        val contentTv =
            holder.getView(com.valrotec.module.imkit.R.id.rc_conversation_content) as TextView

        val groupChatExtraData =
            GsonHelper.fromJson(groupChatExitMsg.tlExtra, GroupChatExtraData::class.java)
        groupChatExtraData?.let { extraData ->
            val content = extraData.data?.fromUserContent?.content ?: ""
            extraData.data?.fromUserContent?.user?.let {
                if (it.rcUserCode == ConfigManager.userInfo?.rcUserCode) {
                    contentTv.setText("您${content}")
                    // When the current user left, the conversation is also deleted from the local
                    // list, so the row goes away on the next refresh.
                    IMCenter.getInstance().removeConversation(
                        Conversation.ConversationType.GROUP,
                        uiConversation.mCore.targetId, null
                    )
                } else {
                    contentTv.setText("\"${it.nickname ?: ""}\"${content}")
                }
            }
        }
    }

    /**
     * Avatar views from the last initUserAvatars call; this one list is shared by every row this
     * provider binds.
     */
    private var avatarViews = mutableListOf<CircleImageView>()
    private fun initUserAvatars(
        holder: ViewHolder,
        userList: MutableList<GroupUserInfoResponseBean>,
    ) {
        val avatarContainer = holder.getView(R.id.rc_conversation_portrait_rl) as RelativeLayout
        // Clears the container before building the stack, so repeated binds of a recycled row do
        // not pile up views.
        avatarContainer.removeAllViews()

        // A 50dp background circle added first, so the member avatars added later are drawn on top
        // of it.
        val topAvatar = CircleImageView(holder.context)
        avatarContainer.addView(topAvatar)
        var imageLayoutParams = topAvatar.layoutParams
        imageLayoutParams.height = UiUtils.dp2px(50f)
        imageLayoutParams.width = UiUtils.dp2px(50f)
        topAvatar.layoutParams = imageLayoutParams
        topAvatar.loadRound(R.drawable.rc_bg_group_chat_avatars)

        // Drops the previous avatars from this container and empties the list, so that initAvatar
        // indexes 0 to 2 refer only to the new views.
        avatarViews.forEach { avatarContainer.removeView(it) }
        avatarViews.clear()
        // Only the first three members are shown
        userList.filterIndexed { index, groupUserInfoResponseBean ->
            index <= 2
        }.let {
            // Trims the list in place to at most three entries (indexes 0, 1 and 2), which makes
            // the size check below see 1, 2 or 3.
            userList.clear()
            userList.addAll(it)
        }
        // Adds the avatars in list order, so index 0 is drawn under index 1 and index 2, which
        // come later.
        userList.forEach {
            val avatar = CircleImageView(holder.context)
            avatar.borderColor = Color.WHITE
            avatar.borderWidth = UiUtils.dp2px(1f)
            avatarViews.add(avatar)
            avatarContainer.addView(avatar)
            avatar.loadRound(it.avatarImg ?: "", 180f)
        }
        // Size 0 cannot happen because the caller checks isNotEmpty, and sizes over 3 are cut off
        // by the trim, so else does nothing.
        when (userList.size) {
            1 -> {
                initAvatar(0, 48, 48, 0f, 0f)
            }

            2 -> {
                // Two 30dp circles at x 0 and 18 on the same y of 9 overlap by 12dp, with index 1
                // on the left.
                initAvatar(1, 30, 30, 0f, 9f)
                initAvatar(0, 30, 30, 18f, 9f)
            }

            3 -> {
                // Three avatars: a 30dp one on the left, and two 23dp ones stacked at x 22, with y
                // 22 and y 5.
                initAvatar(2, 30, 30, 0f, 9f)
                initAvatar(1, 23, 23, 22f, 22f)
                initAvatar(0, 23, 23, 22f, 5f)
            }

            else -> {}
        }
    }

    /**
     * Sets the size and position of avatarViews[position], with every value given in dp and turned
     * into pixels. The position must be below the avatarViews size, or the lookup throws.
     */
    private fun initAvatar(position: Int, height: Int, width: Int, offSetX: Float, offSetY: Float) {
        var imageLayoutParams = avatarViews[position].layoutParams
        imageLayoutParams.height = UiUtils.dp2px(height.toFloat())
        imageLayoutParams.width = UiUtils.dp2px(width.toFloat())
        avatarViews[position].layoutParams = imageLayoutParams
        // Sets x and y as absolute translations inside the container, which override the
        // RelativeLayout placement. Each view otherwise sits at the top-left corner.
        avatarViews[position].x = UiUtils.dp2px(offSetX).toFloat()
        avatarViews[position].y = UiUtils.dp2px(offSetY).toFloat()
    }
}
