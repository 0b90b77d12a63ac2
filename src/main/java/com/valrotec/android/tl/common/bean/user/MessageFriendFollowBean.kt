/*
 * Extends a friend list item with two follow strings, both empty by default.
 */
package com.valrotec.android.tl.common.bean.user

import com.valrotec.android.tl.common.http.response.FriendListItemData

class MessageFriendFollowBean : FriendListItemData() {
    var followTime: String = "" //关注时间
    var followDay: String = "" //关注天数
}
