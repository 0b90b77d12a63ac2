/*
 * Records a user joining or leaving an ultragroup, with identifiers.
 */
package com.valrotec.android.tl.common.bean

class UserStatusInChatGroupBean {
    //UltraGroup Id
    var ultragroupId = 0L
    var rcUserCode = ""
    var userId = 0L
    var userCode = ""

    //是否官方账号
    var isOfficial = 0

    //加入或离开UG聊天组的类型
    var type = 0
}
