package com.valrotec.module.liveroom.util

import com.valrotec.android.tl.common.datastore.ConfigManager

/**
 * The signed-in member as the room's chat model sees it (see model.Constant).
 */
object MemberUtil {

    /** Number of built-in default avatars a member without a picture is shown with. */
    private const val DEFAULT_AVATAR_COUNT = 8

    /** The member's numeric user id, 0 when nobody is signed in or the id is not numeric. */
    @JvmStatic
    fun getUserId(): Int = ConfigManager.userId.toIntOrNull() ?: 0

    /** The member's nickname, empty when no profile is stored. */
    @JvmStatic
    fun getName(): String = ConfigManager.userInfo?.nickname ?: ""

    /** Index of the default avatar for this member, stable for a given user id. */
    @JvmStatic
    fun getAvatarIndex(): Int = Math.floorMod(getUserId(), DEFAULT_AVATAR_COUNT)
}
