/*
 * Extends PageRequestBean with the room id and the user ids to leave out of the audience page.
 */
package com.valrotec.android.tl.common.http.request

/**
 * 加载观众列表
 */
class ChatRoomAudienceListRequestBean : PageRequestBean() {
    var roomId : Long = 0L
    var excludeUserIds = mutableListOf<Long>()
}
