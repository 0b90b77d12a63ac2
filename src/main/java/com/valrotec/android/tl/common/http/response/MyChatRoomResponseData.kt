/*
 * Holds one chat room as returned by the server; every text field and type may be null, while
 * avatarExist and status are always non-null Int values.
 */
package com.valrotec.android.tl.common.http.response

data class MyChatRoomResponseData(
        val avatarExist: Int, //是否有聊天室头像
        val backgroundImg: String?,//聊天室背景图
        val chatRoomName: String?,//聊天室名称
        val createTime: String?,
        val createUserId: String?,//创建人ID
        val id: String?,//房间ID
        val rcCode: String?,//融云ID
        val rootUserId: String?,//融云ID
        val status: Int ,
        val tagIds: String?,
        val topic: String?,
        val type: Int? ,
        val updateTime: String?
)
