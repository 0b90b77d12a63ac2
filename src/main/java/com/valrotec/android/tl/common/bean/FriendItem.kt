/*
 * Mutable holder for one friend row: profile text fields plus integer sex, follow and online
 * codes.
 */
package com.valrotec.android.tl.common.bean

class FriendItem {
    var userId: Long = 0
    var nickname = ""
    var headImg = ""
    var gender = ""
    var age = ""
    var location = ""
    var constellation = ""

    var sex: Int = 0
    var followStatus: Int = 0
    var onlineStatus: Int = 0
}
