/*
 * Holds chat room message history in memory as one list per channel name, behind a single lazily
 * created instance reached through manager. The map is created in init. Lists are returned and
 * stored by reference, so a list obtained from geMsgRecord keeps changing as messages are added to
 * that channel.
 */
package com.valrotec.module.textroom.manager

import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl.common.log.log

class TextChatRoomRecordManager {

    private var msgRecordMap: MutableMap<String, MutableList<WrapperMessage>>? = null


    companion object {
        val manager: TextChatRoomRecordManager by lazy { TextChatRoomRecordManager() }
    }

    init {
        "getRecordMsg：初始化".log()
        msgRecordMap = mutableMapOf()
    }

    /**
     * Returns the stored list itself, not a copy, or null when the channel has no entry.
     */
    fun geMsgRecord(channelName: String): List<WrapperMessage>? {
        msgRecordMap?.let { msgRecordMap ->
            val result = msgRecordMap?.get(channelName)

            if (result != null) {
                return result
            } else {
                return null
            }
        }
        return null
    }

    fun addMsgRecord(channelName: String, wrapperMessage: WrapperMessage) {
        val result = msgRecordMap?.get(channelName)
        if (result != null) {
            result.add(wrapperMessage)
        } else {
            var list: MutableList<WrapperMessage> = mutableListOf()
            list.add(wrapperMessage)
            msgRecordMap?.put(channelName, list)
        }
    }

    /**
     * For a channel with no list yet, the position is ignored and the message becomes the only
     * element. Otherwise the position must lie within 0..size of the existing list.
     */
    fun addMsgRecord(channelName: String, position: Int, wrapperMessage: WrapperMessage) {
        val result = msgRecordMap?.get(channelName)
        if (result != null) {
            result.add(position, wrapperMessage)
        } else {
            var list: MutableList<WrapperMessage> = mutableListOf()
            list.add(wrapperMessage)
            msgRecordMap?.put(channelName, list)
        }
    }

    /**
     * With no existing entry, the caller's list object itself becomes the channel's list, so later
     * adds to this channel change that list.
     */
    fun addMsgRecord(channelName: String, wrapperMessageList: List<WrapperMessage>) {
        val result = msgRecordMap?.get(channelName)
        if (result != null) {
            result.addAll(wrapperMessageList)
        } else {
            msgRecordMap?.put(channelName, wrapperMessageList as MutableList<WrapperMessage>)
        }
    }

    fun addMsgRecord(channelName: String, position: Int, wrapperMessageList: List<WrapperMessage>) {
        val result = msgRecordMap?.get(channelName)
        if (result != null) {
            result.addAll(position, wrapperMessageList)
        } else {
            msgRecordMap?.put(channelName, wrapperMessageList as MutableList<WrapperMessage>)
        }
    }


    /**
     * Swaps in a new empty list only for a channel that is already present. Lists handed out
     * earlier keep their old contents, and unknown channels stay absent.
     */
    fun clearMsgRecord(channelName: String) {
        val result = msgRecordMap?.get(channelName)
        if (result != null) {
            msgRecordMap?.put(channelName, mutableListOf())
        }
    }


}
