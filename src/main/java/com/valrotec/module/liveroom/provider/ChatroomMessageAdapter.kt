/*
 * Assigns each chat room message a view type from its runtime class, so that the base adapter can
 * route it to the matching registered item provider. Content of any class not listed falls to the
 * unknown provider. Most providers get this adapter as their click callback. The adapter passes
 * each of those callbacks on to mChatRoomMsgItemClickCallBack, so the host screen sets one
 * listener for every row type. The isFullReferrerRoom flag goes to every provider except the
 * unknown one.
 */
package com.valrotec.module.liveroom.provider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatRoomFollowMessage
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomRechargeSuccessMessage
import com.valrotec.module.liveroom.message.ChatroomRedPacketMessage
import com.valrotec.module.liveroom.message.ChatroomRedPacketReceivedMessage
import com.valrotec.module.liveroom.message.ChatroomShowGuardNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.liveroom.message.ChatroomTopLineMessage
import com.valrotec.module.liveroom.message.ChatroomWaitForYouFeeTipsMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.provider.callback.ChatRoomMsgItemClickCallBack

import io.rong.imlib.model.MessageContent

class ChatroomMessageAdapter(
    list: MutableList<MessageContent>, isFullReferrerRoom: Boolean? = false
) :
    BaseProviderMultiAdapter<MessageContent>(list),
    ChatRoomMsgItemClickCallBack {

    /**
     * These are the view type codes that getItemType returns. Each code has to equal some
     * provider's itemViewType; for example, ChatroomGuardTaMsgProvider reports GUARD_TA.
     */
    companion object {
        const val UNKNOWN_MSG = 1
        const val TEXT_MSG = 2
        const val NOTICE_MSG = 3
        const val GIFT_MSG = 4
        const val ENTER_MSG = 5
        const val FOLLOW_ROOM_MSG = 6
        const val RED_PACKET_MSG = 7
        const val RED_PACKET_RECEIVED_MSG = 8
        const val WAIT_FOR_YOU_FEE_TIPS = 9
        const val RECHARGE_SUCCESS = 10
        const val GUARD_TA = 11
        const val TOP_LINE = 12
    }

    /**
     * The host sets this field. While it is null, every forwarded click is dropped.
     */
    var mChatRoomMsgItemClickCallBack: ChatRoomMsgItemClickCallBack? = null

    /**
     * The unknown, top line, recharge success and wait for you fee tips providers are not given
     * this adapter as a callback here, so no click of theirs is forwarded by this code.
     */
    init {
        addItemProvider(UnknowTextItemProvider())
        addItemProvider(ChatroomTopLineProvider(isFullReferrerRoom))
        addItemProvider(ChatroomEnterMsgProvider(isFullReferrerRoom).apply {
            chatRoomMsgItemClickCallBack = this@ChatroomMessageAdapter
        })
        addItemProvider(ChatroomTextMsgProvider(isFullReferrerRoom).apply {
            chatRoomMsgItemClickCallBack = this@ChatroomMessageAdapter
        })
        addItemProvider(ChatroomGuardTaMsgProvider(isFullReferrerRoom).apply {
            chatRoomMsgItemClickCallBack = this@ChatroomMessageAdapter
        })
        addItemProvider(ChatroomRedPacketMsgProvider(isFullReferrerRoom).apply {
            chatRoomMsgItemClickCallBack = this@ChatroomMessageAdapter
        })
        addItemProvider(ChatroomRedPacketReceivedMsgProvider(isFullReferrerRoom).apply {
            chatRoomMsgItemClickCallBack = this@ChatroomMessageAdapter
        })
        addItemProvider(ChatroomNoticeProvider(isFullReferrerRoom).apply {
            chatRoomMsgItemClickCallBack = this@ChatroomMessageAdapter
        })
        addItemProvider(ChatroomGiftProvider(isFullReferrerRoom).apply {
            chatRoomMsgItemClickCallBack = this@ChatroomMessageAdapter
        })
        addItemProvider(ChatroomFollowTextMsgProvider(isFullReferrerRoom).apply {
            chatRoomMsgItemClickCallBack = this@ChatroomMessageAdapter
        })
        addItemProvider(ChatroomRechargeSuccessProvider(isFullReferrerRoom))
        addItemProvider(ChatroomWaitForYouFeeTipsProvider(isFullReferrerRoom))
        // Registering these view ids makes the base adapter fire its child click listener for
        // nickname and avatar taps.
        addChildClickViewIds(R.id.tvNickname)
        addChildClickViewIds(R.id.ivHead)
    }

    /**
     * The class checks run in order, so a subclass of an earlier listed class would match that
     * earlier branch. Content that matches no class, such as an unlisted MessageContent type, gets
     * UNKNOWN_MSG.
     */
    override fun getItemType(data: List<MessageContent>, position: Int): Int {
        return when (data[position]) {
            is ChatroomTextMessage -> {
                TEXT_MSG
            }
            is ChatroomNoticeMessage -> {
                NOTICE_MSG
            }
            is VoiceRoomGiftMessage -> {
                GIFT_MSG
            }
            is ChatroomEnterMessage -> {
                ENTER_MSG
            }
            is ChatRoomFollowMessage -> {
                FOLLOW_ROOM_MSG
            }
            is ChatroomRedPacketMessage -> {
                RED_PACKET_MSG
            }
            is ChatroomRedPacketReceivedMessage -> {
                RED_PACKET_RECEIVED_MSG
            }
            is ChatroomShowGuardNoticeMessage -> {
                GUARD_TA
            }
            is ChatroomWaitForYouFeeTipsMessage -> {
                WAIT_FOR_YOU_FEE_TIPS
            }
            is ChatroomRechargeSuccessMessage -> {
                RECHARGE_SUCCESS
            }
            is ChatroomTopLineMessage -> {
                TOP_LINE
            }
            else -> {
                UNKNOWN_MSG
            }
        }
    }

    /**
     * Each callback method passes its arguments unchanged to the host listener, and does nothing
     * when no listener is set.
     */
    override fun avatarClick(userId: String, avatar: String) {
        mChatRoomMsgItemClickCallBack?.avatarClick(
            userId,
            avatar
        )
    }

    /**
     * The isAnonymous flag is passed through as the provider computed it, so the host decides how
     * to treat anonymous names.
     */
    override fun nameClick(userId: String, nickName: String, isAnonymous: Boolean) {
        mChatRoomMsgItemClickCallBack?.nameClick(userId, nickName, isAnonymous)
    }

    /**
     * The gender value is passed through from the sender's parsed extra info.
     */
    override fun onLongClick(userId: String, nickName: String, gender: Int) {
        mChatRoomMsgItemClickCallBack?.onLongClick(userId, nickName, gender)
    }

    /**
     * This callback is forwarded in the same way, but none of the providers shown here calls it.
     */
    override fun onAtUserClick(userId: String, nickName: String) {
        mChatRoomMsgItemClickCallBack?.onAtUserClick(userId, nickName)
    }
}
