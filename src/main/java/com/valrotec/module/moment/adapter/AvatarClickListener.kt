package com.valrotec.module.moment.adapter

import android.view.View

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.ChatCircleDetailStopPlayEvent
import com.valrotec.android.tl.common.http.response.GetCommentResponse
import com.valrotec.android.tl.common.router.PageRouterManager

import org.greenrobot.eventbus.EventBus

/**
 * Avatar of a top-level comment: stops detail playback, then opens the own page for the current
 * user and the profile page for anyone else.
 */
class AvatarClickListener(private val item: GetCommentResponse) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(ChatCircleDetailStopPlayEvent())
        if (item.userId.toString() == ConfigManager.userId) {
            PageRouterManager.getIns().jumpMinePage()
        } else {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["USER_USER_INFO_USER_ID"] = item.userId.toString()
            map["IS_FROM_CHAT_CIRCLE"] = true
            PageRouterManager.getIns().navigate("/user/UserInfoActivity", map)
        }
    }
}
