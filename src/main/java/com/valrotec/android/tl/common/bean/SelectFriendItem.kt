/*
 * A friend entry with a selected flag, a checkAble flag defaulting to true, and the friend's ids,
 * avatar, nickname and notes.
 */
package com.valrotec.android.tl.common.bean

class SelectFriendItem {
    var selected: Boolean = false
    var userId: String = ""
    var rcUserCode: String = ""
    var avatar: String = ""
    var nickname: String = ""
    var checkAble: Boolean = true
    var friendNotes: String = ""
}
