/*
 * Renders a chat room's message list with one item provider per view type, choosing the type from
 * each WrapperMessage's objectName and from whether the current user sent it. Every provider that
 * takes a click callback gets this adapter. The adapter then forwards avatar clicks, long clicks,
 * @-user clicks and recall requests to mChatRoomMsgItemClickCallBack, which the hosting screen
 * assigns. While that field is null, those events are dropped. Every number getItemType returns
 * must equal the itemViewType of a registered provider, and TextRoomMsgType supplies those shared
 * numbers.
 */
package com.valrotec.module.textroom.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.textroom.adapter.provider.GiftLeftSendItemProvider
import com.valrotec.module.textroom.adapter.provider.GiftRightSendItemProvider
import com.valrotec.module.textroom.adapter.provider.TextRoomImageLeftItemProvider
import com.valrotec.module.textroom.adapter.provider.TextRoomImageRightItemProvider
import com.valrotec.module.textroom.adapter.provider.TextRoomLeftGifItemProvider
import com.valrotec.module.textroom.adapter.provider.TextRoomLeftTextItemProvider
import com.valrotec.module.textroom.adapter.provider.TextRoomMsgRecallItemProvider
import com.valrotec.module.textroom.adapter.provider.TextRoomRightGifItemProvider
import com.valrotec.module.textroom.adapter.provider.TextRoomRightTextItemProvider
import com.valrotec.module.textroom.adapter.provider.TextRoomVideoLeftItemProvider
import com.valrotec.module.textroom.adapter.provider.TextRoomVideoRightItemProvider
import com.valrotec.module.textroom.adapter.provider.TextRoomWarnItemProvider
import com.valrotec.module.textroom.adapter.provider.UnKnowTextItemProvider
import com.valrotec.module.textroom.adapter.provider.callback.RecallMsg
import com.valrotec.module.textroom.adapter.provider.callback.TextRoomMsgItemClickCallBack

class TextLiveRoomMsgAdapter : BaseProviderMultiAdapter<WrapperMessage>(),
    TextRoomMsgItemClickCallBack {
    /**
     * Outer receiver of item events. It is read at the moment each event fires, so it can be
     * assigned or replaced after the adapter is built without re-registering providers.
     */
    var mChatRoomMsgItemClickCallBack: TextRoomMsgItemClickCallBack? = null

    /**
     * Providers register once, at construction. The first three get no callback, so this adapter
     * receives no forwarded events from them. The rest point back at this adapter so their events
     * pass through the overrides below.
     */
    init {
        addItemProvider(UnKnowTextItemProvider())
        addItemProvider(TextRoomWarnItemProvider())
        addItemProvider(TextRoomMsgRecallItemProvider())
        addItemProvider(TextRoomLeftTextItemProvider().apply {
            this.chatRoomMsgItemClickCallBack = this@TextLiveRoomMsgAdapter
        })
        addItemProvider(TextRoomRightTextItemProvider().apply {
            this.chatRoomMsgItemClickCallBack = this@TextLiveRoomMsgAdapter
        })
        addItemProvider(TextRoomImageLeftItemProvider().apply {
            this.chatRoomMsgItemClickCallBack = this@TextLiveRoomMsgAdapter
        })
        addItemProvider(TextRoomImageRightItemProvider().apply {
            this.chatRoomMsgItemClickCallBack = this@TextLiveRoomMsgAdapter
        })
        addItemProvider(TextRoomVideoLeftItemProvider().apply {
            this.chatRoomMsgItemClickCallBack = this@TextLiveRoomMsgAdapter
        })
        addItemProvider(TextRoomVideoRightItemProvider().apply {
            this.chatRoomMsgItemClickCallBack = this@TextLiveRoomMsgAdapter

        })
        addItemProvider(GiftLeftSendItemProvider().apply {
            this.chatRoomMsgItemClickCallBack = this@TextLiveRoomMsgAdapter
        })
        addItemProvider(GiftRightSendItemProvider().apply {
            this.chatRoomMsgItemClickCallBack = this@TextLiveRoomMsgAdapter
        })
        addItemProvider(TextRoomLeftGifItemProvider().apply {
            this.chatRoomMsgItemClickCallBack = this@TextLiveRoomMsgAdapter
        })
        addItemProvider(TextRoomRightGifItemProvider().apply {
            this.chatRoomMsgItemClickCallBack = this@TextLiveRoomMsgAdapter
        })
    }

    /**
     * Picks the row type in two steps: objectName chooses the kind, and the sender test chooses
     * the side. For example, if rcUserCode is "u1", a TL:TLChatRoomTextMessage whose content
     * userInfo.userId is "u1" gives TEXT_MSG_RIGHT (3), while userId "u2" gives TEXT_MSG_LEFT (2).
     */
    override fun getItemType(data: List<WrapperMessage>, position: Int): Int {
        // The sender is read from the content's userInfo. A missing message, content or userInfo
        // makes this null.
        val receiverId = data[position].message?.content?.userInfo?.userId
        val sendId = ConfigManager.userInfo?.rcUserCode
        // Plain equality on nullable values, so a null userId with no logged-in rcUserCode also
        // counts as self-sent and lands on the right side.
        val isSelfSend = sendId == receiverId
        return when (data[position].objectName) {
            ObjectName.CHAT_ROOM_TEXT_TAG -> {
                if (isSelfSend) {
                    TextRoomMsgType.TEXT_MSG_RIGHT
                } else {
                    TextRoomMsgType.TEXT_MSG_LEFT
                }
            }

            ObjectName.IMAGE_TAG -> {
                if (isSelfSend) {
                    TextRoomMsgType.IMAGE_MSG_RIGHT
                } else {
                    TextRoomMsgType.IMAGE_MSG_LEFT
                }
            }

            ObjectName.VIDEO_TAG -> {
                if (isSelfSend) {
                    TextRoomMsgType.VIDEO_MSG_RIGHT
                } else {
                    TextRoomMsgType.VIDEO_MSG_LEFT
                }
            }

            ObjectName.CHAT_ROOM_GIF_TAG -> {
                if (isSelfSend) {
                    TextRoomMsgType.GIF_MSG_RIGHT
                } else {
                    TextRoomMsgType.GIF_MSG_LEFT
                }
            }

            ObjectName.GIFT_TAG -> {
                if (isSelfSend) {
                    TextRoomMsgType.GIFT_MSG_RIGHT
                } else {
                    TextRoomMsgType.GIFT_MSG_LEFT
                }
            }

            // Warning rows and recall notices use one layout each, whatever the sender, so
            // isSelfSend is ignored here.
            ObjectName.WARN_MSG -> {
                TextRoomMsgType.WARN_MSG
            }

            ObjectName.RECALL_MSG -> TextRoomMsgType.RECALL_MSG
            else -> {
                TextRoomMsgType.UNKNOWN_MSG
            }
        }
    }

    /**
     * These four overrides only relay the provider events to the outer callback, adding no
     * handling of their own.
     */
    override fun avatarClick(userInfo: RcUserExtraInfo) {
        mChatRoomMsgItemClickCallBack?.avatarClick(userInfo)
    }

    override fun clickAtUser(userInfo: RcUserExtraInfo) {
        mChatRoomMsgItemClickCallBack?.clickAtUser(userInfo)
    }

    override fun avatarLongClick(userInfo: RcUserExtraInfo) {
        mChatRoomMsgItemClickCallBack?.avatarLongClick(userInfo)

    }

    override fun recallMsg(recallMsg: RecallMsg) {
        mChatRoomMsgItemClickCallBack?.recallMsg(recallMsg)
    }
}
