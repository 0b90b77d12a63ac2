/*
 * Callbacks for a follow-area avatar tap, with anonymity flag, and a seat's like tap.
 */
package com.valrotec.module.liveroom.callback

interface ReferrerFollowCallBack {

    fun onFollowContainerAvatarClick(
        avatar: String?,
        userId: String?,
        nickname: String?,
        isAnonymous: Boolean
    )

    fun onLikeClick(seatIndex: Int, avatar: String?, userId: String?, nickname: String?)
}
