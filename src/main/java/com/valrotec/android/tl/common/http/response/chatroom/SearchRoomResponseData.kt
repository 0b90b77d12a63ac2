/*
 * Mutable holder of seven nullable fields, all null until assigned; rootUserExit is an Int and the
 * rest are strings.
 */
package com.valrotec.android.tl.common.http.response.chatroom

class SearchRoomResponseData {

    var rootUserId: String? = null

    var nickname: String? = null

    var avatarImg: String? = null

    var rootUserExit: Int? = null

    var rcCode: String? = null

    var chatRoomName: String? = null

    var topic: String? = null

}
