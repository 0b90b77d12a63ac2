/*
 * Groups two counts, both starting at zero, with a non-null owner record created by default.
 */
package com.valrotec.android.tl.common.http.response.chatgroup

import com.valrotec.android.tl.common.http.response.UserInfoVosData

class UltraGroupManagerData {
    var adminNum = 0
    var bannedNum = 0
    var groupOwner : UserInfoVosData = UserInfoVosData()
}
