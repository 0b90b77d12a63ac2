/*
 * Keeps each channel's master and admin list in memory and answers role checks from them. It is
 * reached through one lazily built shared instance. Callers must store a channel's list with
 * updateChatRoomAdmin first, because addChatRoomAdmin only adds to a list that is already stored.
 */
package com.valrotec.module.textroom.manager

import android.text.TextUtils

import com.valrotec.android.tl.common.datastore.ConfigManager

class TextChatRoomAdminManager {

    companion object {
        val myself by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TextChatRoomAdminManager()
        }
    }

    // channelName -> room admins
    private val textChatRoomAdmin: HashMap<String, MutableList<TextChatRoomAdmin>> = HashMap()

    // channelName -> room master
    private val textChatRoomMaster: HashMap<String, TextChatRoomAdmin> = HashMap()

    fun updateChatRoomAdmin(channelName: String, list: MutableList<TextChatRoomAdmin>) {
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // here.
        textChatRoomAdmin[channelName] = list
    }


    fun addChatRoomAdmin(channelName: String, rcUserCode: String) {
        // Removing first keeps at most one entry per user. If no list is stored for the channel,
        // neither step does anything.
        removeChatRoomAdmin(channelName, rcUserCode)
        textChatRoomAdmin[channelName]?.add(TextChatRoomAdmin(channelName, rcUserCode, 2))
    }

    fun removeChatRoomAdmin(channelName: String, rcUserCode: String) {
        textChatRoomAdmin[channelName]?.removeAll { it.userId == rcUserCode }
    }

    fun updateChatRoomMaster(channelName: String, rcUserCode: String) {
        val textChatRoomAdmin = TextChatRoomAdmin(channelName, rcUserCode, 1)
        textChatRoomMaster[channelName] = textChatRoomAdmin
    }

    /**
     * 0: 无
     * 1: 是群主
     * 2: 是管理员
     */
    fun getRoomIsMasterOrAdmin(
        channelName: String?,
        masterUserId: String,
        adminUserId: String
    ): Int {
        // With no logged-in user id, every check returns 0.
        if (textChatRoomMaster == null || TextUtils.isEmpty(ConfigManager.userId)) {
            return 0
        }
        // Checked before the admins, so a user who holds both roles gets 1. For example, with
        // master "u1" stored for "room", a masterUserId of "u1" returns 1.
        if (masterUserId == textChatRoomMaster[channelName]?.userId) {
            // 是不是群主
            return 1
        }

        if (textChatRoomAdmin != null && textChatRoomAdmin[channelName] != null) {
            textChatRoomAdmin[channelName]?.map {
                // Only entries with type 2 count, so an entry stored through updateChatRoomAdmin
                // with another type returns 0. The return exits the whole method from inside map.
                if (adminUserId == it.userId && it.type == 2) {
                    // 是不是管理员
                    return 2
                }
            }
        }
        // 啥都不是返回0
        return 0
    }
}
