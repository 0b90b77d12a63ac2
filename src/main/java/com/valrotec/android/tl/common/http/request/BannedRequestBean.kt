/*
 * Carries the creator, group and user ids, ban type and time strings of a ban; bannedTime starts
 * at -1, which is neither listed value.
 */
package com.valrotec.android.tl.common.http.request

class BannedRequestBean {
    var createUserId : Long = 0
    var ultragroupId : Long = 0
    var userId : Long = 0
    var bannedTime : Int = -1 //0.永久 1.临时

    //默认空字符串
    var createTime : String = ""
    var startTime : String = ""
    var endTime : String = ""
    var rcGroupCode : String = ""
    var rcUserCode : String = ""
}
