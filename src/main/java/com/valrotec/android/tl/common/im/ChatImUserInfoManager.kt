package com.valrotec.android.tl.common.im

import com.valrotec.android.tl.common.http.internal.GsonHelper
import io.rong.imkit.userinfo.RongUserInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A user's base info as the IM holds it: the fields come from the JSON extra that the app stores
 * on the IM user info.
 */
class ChatImUserInfoManager private constructor() {

    class UserImBaseInfo {
        var occupationOfRoom: String? = null
        var occupationOfRoomOf17: Int? = null
    }

    /** The IM's info for [userId] (the user info provider is asked off the main thread on a miss). */
    suspend fun getUserInfo(userId: String): UserImBaseInfo = withContext(Dispatchers.IO) {
        val extra = RongUserInfoManager.getInstance().getUserInfo(userId)?.extra
        (if (extra.isNullOrEmpty()) null else GsonHelper.fromJson(extra, UserImBaseInfo::class.java))
            ?: UserImBaseInfo()
    }

    companion object {
        private val shared = ChatImUserInfoManager()

        /** One manager serves every [IMManager]: the info comes from the IM's own user-info cache. */
        fun instance(imManager: IMManager) = shared
    }
}
