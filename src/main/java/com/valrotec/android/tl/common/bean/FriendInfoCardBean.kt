/*
 * Adds tag strings and a list of image entries to the user info response type, both starting
 * empty.
 */
package com.valrotec.android.tl.common.bean

import com.valrotec.android.tl.common.http.response.UserInfoVosData

open class FriendInfoCardBean : UserInfoVosData() {
    var tags: List<String> = ArrayList()
    var imgVOS: List<ImgVOS> = ArrayList()

    inner class ImgVOS {
        var uploadType = 0
        var imgPath = ""
    }
}
