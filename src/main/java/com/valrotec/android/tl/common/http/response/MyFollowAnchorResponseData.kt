/*
 * Describes one followed anchor; every field starts null until the response fills it.
 */
package com.valrotec.android.tl.common.http.response

class MyFollowAnchorResponseData {
    var rootUserId: String?=null
    //名字
    var nickname: String?=null
    //头像
    var avatarImg: String?=null
    var rcCode: String?=null
    var sex: Int?=null
}
