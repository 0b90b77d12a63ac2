/*
 * Holds only an avatar image and a nickname, both defaulting to empty strings.
 */
package com.valrotec.android.tl.common.bean

class RootUserInfo {
    var avatarImg: String = ""
    var nickname: String = ""
}
