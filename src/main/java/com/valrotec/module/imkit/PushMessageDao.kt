package com.valrotec.module.imkit

import com.valrotec.android.tl.common.datastore.DataStore

/**
 * Unread counters of the interactive messages (gifts, comments, likes) shown on the tabs of the
 * interactive-message screen. The counters live in the app's DataStore so they survive restarts;
 * [addUnreadCount] raises one when a push of that kind arrives.
 */
object PushMessageDao {
    const val TYPE_GIFT = "gift"
    const val TYPE_COMMENT = "comment"
    const val TYPE_LIKE = "like"

    private const val KEY_PREFIX = "push_message_unread_"

    private fun key(type: String) = KEY_PREFIX + type

    @JvmStatic
    fun addUnreadCount(type: String, count: Int = 1) {
        DataStore.putInt(key(type), DataStore.getInt(key(type), 0) + count)
    }

    @JvmStatic
    fun getMessageGiftUnreadCount(): Int = DataStore.getInt(key(TYPE_GIFT), 0)

    @JvmStatic
    fun getMessageCommentUnreadCount(): Int = DataStore.getInt(key(TYPE_COMMENT), 0)

    @JvmStatic
    fun getMessageLikeUnreadCount(): Int = DataStore.getInt(key(TYPE_LIKE), 0)

    @JvmStatic
    fun deleteMessageGiftCount() = DataStore.putInt(key(TYPE_GIFT), 0)

    @JvmStatic
    fun deleteMessageCommentCount() = DataStore.putInt(key(TYPE_COMMENT), 0)

    @JvmStatic
    fun deleteMessageLikeCount() = DataStore.putInt(key(TYPE_LIKE), 0)

    @JvmStatic
    fun deleteAll() {
        deleteMessageGiftCount()
        deleteMessageCommentCount()
        deleteMessageLikeCount()
    }
}
