/*
 * Holds one received like on a dynamic post, with the user's nickname and avatar, the post's media
 * fields and status numbers; ids and times are kept as strings.
 */
package com.valrotec.android.tl.common.http.response

/**
 * Declared open so other response classes can extend it and reuse these fields.
 */
open class LikeIReceivedResponse {

    /**
     * deleted : 1
     * status : 0
     * id : 1
     * createTime : 2023-06-29 11:16:21
     * updateTime : 2023-06-29 11:16:21
     * userDynamicId : 1
     * dynamicUserId : 1
     * userId : 1
     * parentDeleted : 1
     * content : ???
     */
    var deleted = 0
    var status: Int = 0
    var id: String = ""
    var createTime: String = ""
    var updateTime: String = ""
    var userDynamicId: String = ""
    var dynamicUserId: String = ""
    var userId: String = ""
    var parentDeleted: Int= 1
    var nickname: String = ""
    var avatarImg: String = ""
    var roomCode: String = ""
    var uploadType: Int = 2
    var imgPath: String = ""
    var firstFrame: String = ""
    var playAuthorization: String = ""
    var onDemandId: String = ""
    var content: String = ""
}
