/*
 * Paging starts at page 1 with size 20; roomId and excluded user ids start empty.
 */
package com.valrotec.android.tl.common.http.request

class SetManagerUserListRequestBean {
    var currentPage: Int = 1
    var pageSize: Int = 20

    //房间id
    var roomId = ""

    //	不包含的用户id
    var excludeUserIds: List<String> = emptyList()
}
