/*
 * Describes a room admin's profile: display texts, numeric age range, constellation and sex codes,
 * and room and user IDs.
 */
package com.valrotec.android.tl.common.bean.bean

/**
 * 房管管理
 */
open class AdminBean {
    val avatarImg = ""
    val nickname = ""
    val sexText = ""
    val ageRangeText = ""
    val city = ""
    val constellationText = ""
    val code = ""
    /**
     * Callers can only read the fields from here down to sex; rcUserCode and anchorId are the only
     * ones they can reassign.
     */
    var ageRange: Int? = null
        private set
    var constellation: Int? = null
        private set
    var roomId: Long = 0
        private set
    var userId: Long = 0
        private set
    var sex: Int? = null
        private set

    var rcUserCode = ""
    var anchorId = ""
}
