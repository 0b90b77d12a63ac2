package com.valrotec.module.liveroom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomBaseMessage
import com.valrotec.module.liveroom.message.ChatroomMessageSendStatus
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.provider.ChatroomMessageAdapter

import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * The message list of a live room (ReferrerMessageFragment): the rows, their adapter, the count
 * of messages that arrived while the list was not at its bottom, and the system rows inserted on
 * entering a room (the platform notice and the anchor's welcome).
 */
class ReferrerMessageViewModel : BaseViewModel() {

    private val list: MutableList<MessageContent> = mutableListOf()
    private var adapter: ChatroomMessageAdapter? = null
    private val unReadMessageCountLiveData = MutableLiveData(0)

    override fun init() {}

    fun getList(): MutableList<MessageContent> = list

    fun setAdapter(adapter: ChatroomMessageAdapter?) {
        this.adapter = adapter
    }

    fun getAdapter(): ChatroomMessageAdapter? = adapter

    fun getUnReadMessageCountLiveData(): LiveData<Int> = unReadMessageCountLiveData

    /** One more message arrived below the visible part of the list. */
    fun updateUnReadMessageCount() {
        unReadMessageCountLiveData.value = (unReadMessageCountLiveData.value ?: 0) + 1
    }

    /** The list was scrolled to its bottom: nothing is unread. */
    fun resetAll() {
        unReadMessageCountLiveData.value = 0
    }

    /**
     * The platform's notice row (no avatar, shown as a system line); the anchor gets the anchor
     * version of it.
     */
    fun insertChatroomNotice(targetRcUserCode: String, amIAnchor: Boolean) {
        val notice = ChatroomNoticeMessage.obtain()
        notice.targetId = targetRcUserCode
        notice.content = context.getString(
            if (amIAnchor) R.string.liveroom_chatroom_notice_anchor else R.string.liveroom_chatroom_notice
        )
        adapter?.addData(notice)
    }

    /**
     * The anchor's welcome row: the room's avatar and its theme, shown as said by the anchor.
     */
    fun insertChatroomWelcome(targetRcUserCode: String, referrerResponse: ReferrerRoomResponse) {
        insertChatroomWelcome2(targetRcUserCode, referrerResponse, referrerResponse.theme)
    }

    /**
     * As insertChatroomWelcome with the welcome text [tips] (the wait-for-you rooms' own text);
     * an empty text inserts nothing.
     */
    fun insertChatroomWelcome2(targetRcUserCode: String, referrerResponse: ReferrerRoomResponse, tips: String?) {
        if (tips.isNullOrEmpty()) return
        val welcome = ChatroomNoticeMessage.obtain()
        welcome.targetId = targetRcUserCode
        welcome.avatar = referrerResponse.avatarImgOfRoom
        welcome.nickname = referrerResponse.nicknameOfRoom
        welcome.content = tips
        adapter?.addData(welcome)
    }

    /**
     * The server refused [message] for its content: its row is marked blocked.
     */
    fun updateViolationMessage(message: Message?) {
        val uid = message?.uId ?: return
        val rows = adapter?.data ?: list
        rows.forEachIndexed { index, content ->
            if (content is ChatroomBaseMessage && content.messageUid == uid) {
                content.sentStatus = ChatroomMessageSendStatus.BLOCK
                adapter?.notifyItemChanged(index)
            }
        }
    }

    /** Drops every row, e.g. when the room is left. */
    fun clearLocalMessage() {
        adapter?.setList(null) ?: list.clear()
        resetAll()
    }
}
