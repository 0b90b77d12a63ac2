/*
 * An open class of user fields meant for Gson parsing. Every property is mutable and has a
 * default, so a key missing from the JSON leaves that default in place.
 */
package com.valrotec.android.tl.common.ui.adapter.bean

import com.google.gson.annotations.SerializedName

open class CommonUserItem{
    var followStatus = 0
    var status = 0
    /**
     * Gson fills this from either the "id" key or the "userId" key.
     */
    @SerializedName(value = "id", alternate = ["userId"])
    var userId: Long = 0
    var rcUserCode: String = ""
    var nickname: String = ""
    var headImg: String = ""
    var gender: String = ""
    var sex: Int = 2
    var ageRangeText = ""
    var ageRangeType = 5
    var location = ""
    var province = ""           // 省份
    var city     = ""            //城市
    var constellationText = ""
    var constellationType = 1
    var onlineStatus = 1
    var roomCode = ""
    var showFollowStatus = true
    var createTime: String = ""
}
