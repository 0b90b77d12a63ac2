/*
 * A mutable holder of a request code, which starts at -1, and a friend item list, which starts
 * empty.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.SelectFriendItem

class SelectFriendsEvent {
    var requestCode: Int = -1
    var list: MutableList<SelectFriendItem> = mutableListOf()
}
