package com.valrotec.android.tl.common.whitelist

/**
 * Remembers, per whitelist id (for example 9 = may send recharge messages), whether the current
 * user is in that whitelist. Ids never answered count as not in the list.
 */
object WhiteListManager {

    private val whiteListMap = HashMap<Int, Boolean>()

    /**
     * Stores the latest answer for the id, replacing an earlier one.
     */
    @Synchronized
    fun addOrSet(id: Int, inWhiteList: Boolean) {
        whiteListMap[id] = inWhiteList
    }

    @Synchronized
    fun isInWhiteList(id: Int): Boolean = whiteListMap[id] ?: false

    @Synchronized
    fun clear() {
        whiteListMap.clear()
    }
}
