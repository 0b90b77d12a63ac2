/*
 * Extends UserInfoVosData with profile, like and chat-room fields that Gson fills from JSON,
 * mapping the key rcChatroomId onto chatRoomCode. Identity rests only on privateChatId: equals and
 * hashCode both use it and ignore every other field.
 */
package com.valrotec.android.tl.common.bean

import com.google.gson.annotations.SerializedName
import com.valrotec.android.tl.common.http.response.UserInfoVosData

open class PrivateChatPersonalInfoBean : UserInfoVosData() {

    var hotRate: Int = 108// 热度
    /**
     * Starts with three empty strings, so the list is not empty before any photos are set.
     */
    var photoList: MutableList<String> = mutableListOf<String>("", "", "")
    var likeCount: Int = 0
    var liked: Boolean = false
    var userId: Long = 0L
    var showUrl: List<String> = ArrayList()
    var showUrlWithShareMp: List<String> = ArrayList()
    @SerializedName("rcUserId")
    var rcUserId: String = ""
    var popularity: Int = 0

    var privateChatId: Long = -1L

    @SerializedName("rcChatroomId")
    var chatRoomCode: String = ""

    var itemType: Int = 0

    var hisLikeMe: Boolean = false

    var ipAddress: String = ""

    var hasLikeTipsAnimationPlaying = false

    var signatureLines = -1

    var hasLikeAnimationPlaying = false

    /**
     * Beans still at the default privateChatId of -1 all compare equal and share one hash, so a
     * set or map keeps only one of them.
     */
    override fun hashCode(): Int {
        return privateChatId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is PrivateChatPersonalInfoBean && privateChatId == other.privateChatId
    }

}
