/*
 * Holds one private-chat entry by extending the request bean with profile, media, paging and
 * follower-count fields, all mutable and preset to defaults. Profile and moment details sit in two
 * inner-class objects that are created with each instance, so each also holds a reference to its
 * enclosing bean.
 */
package com.valrotec.android.tl.common.http.response

import com.google.gson.annotations.SerializedName
import com.valrotec.android.tl.common.http.request.PrivateChatRequestBean

open class PrivateChatResponseBean: PrivateChatRequestBean() {
    var exposure = 0
    var onDemandId: String? = null
    var sex = 0
    var videoPath: String? = null
    var voicePath: String? = null
    var userId = ""
    var uploadType = 2

    /**
     * Gson reads and writes this under the JSON key ageRange, and -1 is its starting value.
     */
    @SerializedName("ageRange")
    var ageRangeId = -1
    var avatarImg = ""
    var content = ""

    var playAuthorization = ""
    var snapshotPath = ""
    var code: String? = ""
    var currentPage = 1

    var friendsPurpose = 1
    var imgList = ""
    var nickname = ""
    var rcUserCode = ""
    var roomCode = ""
    var baseVo: PrivateChatBaseVo = PrivateChatBaseVo()
    var dynamicVo: PrivateChatDynamicBaseVo = PrivateChatDynamicBaseVo()

    var likeCount = ""
    var followCount = ""
    var fansCount = ""
    inner class PrivateChatBaseVo: UserInfoVosData(){}
    inner class PrivateChatDynamicBaseVo: MomentItemResponse(){}
}
