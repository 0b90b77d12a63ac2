/*
 * Keeps a process-wide map from channel name to the medal levels collected for it, and picks one
 * level from 1 to 5 to show. The getters sort a copy in descending order, so the stored list keeps
 * its insertion order, and they return the first value that falls in 1..5, skipping any others.
 * getMyShowMedal also applies the two GlobalSetting display flags: levels 1 to 3 need
 * isGuardDisplay, and levels 4 and 5 need isWholeGuardDisplay.
 */
package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.datastore.GlobalSetting

object ReferrerMedalUtil {

    private val medalMap = mutableMapOf<String, MutableList<Int>>()
    /**
     * Returns the live map behind a read-only type, so later additions show through it.
     */
    fun getReferrerMedalMap(): Map<String, List<Int>> {
        return medalMap
    }

    /**
     * Each call stores a fresh list holding the old values plus the new one, so a list read
     * earlier stays unchanged; for example adding 3 and then 5 gives [3, 5]. A null medal still
     * creates an empty entry for a new channel.
     */
    fun addMadel(chanelName: String, madel: Int? = null) {
        val list = mutableListOf<Int>()
        medalMap[chanelName]?.let {
            list.addAll(it)
        }
        if (madel != null) {
            list.add(madel)
        }
        medalMap[chanelName] = list
    }

    /**
     * For example, [0, 7, 2, 4] sorts to [7, 4, 2, 0]; 7 matches no branch and 4 is returned. An
     * unknown channel, an empty list, or a list with nothing in 1..5 gives null.
     */
    fun getTaShowMedal(chanelName: String): Int? {
        var returnValue: Int? = null
        medalMap[chanelName]?.let {
            val taMedalList = mutableListOf<Int>()
            taMedalList.addAll(it)
            taMedalList.sortDescending()
            for (item in taMedalList) {
                when (item) {
                    1 -> {
                        returnValue = 1
                    }

                    2 -> {
                        returnValue = 2
                    }

                    3 -> {
                        returnValue = 3
                    }

                    4 -> {
                        returnValue = 4
                    }

                    5 -> {
                        returnValue = 5
                    }
                }
                if (returnValue != null) {
                    break
                }
            }
        }
        return returnValue
    }


    /**
     * For example, with only isGuardDisplay set, [5, 2] skips 5 and returns 2; with neither flag
     * set, null is returned without looking at the list.
     */
    fun getMyShowMedal(chanelName: String): Int? {
        if (!GlobalSetting.isGuardDisplay && !GlobalSetting.isWholeGuardDisplay) return null

        var returnValue: Int? = null
        medalMap[chanelName]?.let {
            val taMedalList = mutableListOf<Int>()
            taMedalList.addAll(it)
            taMedalList.sortDescending()
            for (item in taMedalList) {
                when (item) {
                    1 -> {  // 体验
                        if (GlobalSetting.isGuardDisplay) {
                            returnValue = 1
                        }
                    }
                    2 -> {  // 普通
                        if (GlobalSetting.isGuardDisplay) {
                            returnValue = 2
                        }
                    }
                    3 -> {  // 铂金
                        if (GlobalSetting.isGuardDisplay) {
                            returnValue = 3
                        }
                    }
                    4 -> {  // 钻石
                        if (GlobalSetting.isWholeGuardDisplay) {
                            returnValue = 4
                        }
                    }
                    5 -> {  // 皇冠
                        if (GlobalSetting.isWholeGuardDisplay) {
                            returnValue = 5
                        }
                    }
                }
                if (returnValue != null) break
            }
        }
        return returnValue
    }

    /**
     * Makes the same choice as getTaShowMedal, but on the given list, which is left unsorted.
     */
    fun getTaMaxShowMedal(medals: List<Int>): Int? {
        var returnValue: Int? = null
        val taMedalList = mutableListOf<Int>()
        taMedalList.addAll(medals)
        taMedalList.sortDescending()
        for (item in taMedalList) {
            when (item) {
                1 -> {  // 体验
                    returnValue = 1
                }

                2 -> {  // 普通
                    returnValue = 2
                }

                3 -> {  // 铂金
                    returnValue = 3
                }

                4 -> {  // 钻石
                    returnValue = 4
                }

                5 -> {  // 皇冠
                    returnValue = 5
                }
            }
            if (returnValue != null) break
        }
        return returnValue
    }

}
