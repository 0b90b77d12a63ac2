/*
 * Detail view data: avatar, user name, text and image list, optionally carrying the moment item it
 * came from.
 */
package com.valrotec.android.tl.common.bean

import com.valrotec.android.tl.common.http.response.MomentItemResponse

data class LQDetailData(
    var avatarUrl: String,
    var userName: String,
    val content: String,
    val imageList: ArrayList<String>,
    var data: MomentItemResponse? = null
)
