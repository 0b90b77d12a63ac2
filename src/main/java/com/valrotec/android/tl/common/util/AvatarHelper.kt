/*
 * Rewrites avatar URLs to request a thumbnail size through a "user_portrait_x" marker. The three
 * shorthand methods pass sizes 1, 2 and 3 to getThumbAvatarX.
 */
package com.valrotec.android.tl.common.util

import android.text.TextUtils

object AvatarHelper {


    fun getThumbAvatarX1(originAvatar: String?): String {
        return getThumbAvatarX(originAvatar, 1)
    }

    fun getThumbAvatarX2(originAvatar: String?): String {
        return getThumbAvatarX(originAvatar, 2)
    }

    fun getThumbAvatarX3(originAvatar: String?): String {
        return getThumbAvatarX(originAvatar, 3)
    }

    /**
     * Order matters: empty input gives "", default avatars and GIFs are returned unchanged, and so
     * is any format above 3. Format 2 turns "a.jpg" into "a.jpg?user_portrait_x2" and
     * "a.jpg?user_portrait_x1" into "a.jpg?user_portrait_x2". Formats of 3 or less, including zero
     * or negative values, are written into the marker as given.
     */
    fun getThumbAvatarX(originAvatar: String?, format: Int): String {
        if (TextUtils.isEmpty(originAvatar)) {
            return ""
        } else if (originAvatar == null) {
            return ""
        } else if (originAvatar.contains("defaultAvatar", true)) {
            return originAvatar
        } else if (originAvatar.endsWith("gif", true) ) {
            return originAvatar
        } else if (format > 3) {
            return originAvatar
        } else {
            // 原图为x1，x2,x3之外的，则不处理
            val avatar = "user_portrait_x$format"
            if (!originAvatar.contains("user_portrait_x", true)) {
                return "$originAvatar?$avatar"
            } else {
                var thumbAvatar = originAvatar
                thumbAvatar = thumbAvatar.replace("user_portrait_x1", avatar)
                thumbAvatar = thumbAvatar.replace("user_portrait_x2", avatar)
                thumbAvatar = thumbAvatar.replace("user_portrait_x3", avatar)
                return thumbAvatar
            }
        }
    }
}
