/*
 * Names an existing group by a nullable string id, together with the user ids to add to it.
 */
package com.valrotec.android.tl.common.http.request

/**
 * 闪聊邀请（添加人员）
 */
class JoinFlashChatGroupBean {
    var groupId: String? = ""
    var userIds = mutableListOf<Long>()
}
