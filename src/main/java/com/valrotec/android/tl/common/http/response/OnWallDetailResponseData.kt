/*
 * Holds three integer flags for dynamics, chat room and personal info.
 */
package com.valrotec.android.tl.common.http.response

class OnWallDetailResponseData {
    //动态
    var dynamic: Int = 0
    //聊天室信息
    var chatRoom: Int = 0
    //个人资料
    var personalInfo: Int = 0
}
