package com.valrotec.android.tl.common.http.response

class GroupChatSendGiftResponse {

    /**
     * code : 1013
     * successNumber : 0
     * failNumber : 1
     * remark : 群日当日流水未达5000t币
     */
    var remark: String? = ""
}
