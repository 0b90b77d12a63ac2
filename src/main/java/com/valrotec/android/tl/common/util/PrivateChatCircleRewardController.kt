/*
 * Packs a chat circle reward's fields into a ChatCircleRewardEvent and posts it on the default
 * EventBus, in the argument order given; @JvmStatic lets Java call it directly on the object.
 */
package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.event.ChatCircleRewardEvent
import org.greenrobot.eventbus.EventBus

object PrivateChatCircleRewardController {

    @JvmStatic
    fun sendChatCircleRewardEvent(
        targetRcUserCode: String?,
        momentUrlsWithSuffix: String?,
        momentUrls: String?,
        giftUrl: String?,
        name: String?,
        giftNum: Int,
        chatCircleContent: String,
        svgPath: String,
        momentId: Long
    ) {
        EventBus.getDefault().post(ChatCircleRewardEvent(targetRcUserCode, momentUrlsWithSuffix, momentUrls, giftUrl, name, giftNum, chatCircleContent, svgPath, momentId))
    }
}
