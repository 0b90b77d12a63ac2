/*
 * Holds the inviter id and the user ids to put in the new flash chat group.
 */
package com.valrotec.android.tl.common.http.request

/**
 * 创建闪聊群
 */
class CreateFlashChatGroupBean {
    var inviterId: Long = 0
    var userIds = mutableListOf<Long>()
}
