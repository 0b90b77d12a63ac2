/*
 * Builds the popup content for a guard light-up notice during construction, so the popup can be
 * shown right after it is created. It inflates its own layout, fills in the guarding and guarded
 * nicknames from the chatroom message, and chooses a label from the guard type.
 */
package com.valrotec.module.base.business

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.valrotec.android.tl.common.dialog.PopupLightUpGuard
import com.valrotec.android.tl.common.util.GuardType
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomShowGuardNoticeMessage

class LightUpMedium(ctx: Context, message: ChatroomShowGuardNoticeMessage) :
    PopupLightUpGuard.PopupLight() {

    init {
        content = LayoutInflater.from(ctx).inflate(R.layout.popup_content_light_up_medium, null)

        val tlWhoGuardNickname = content?.findViewById<TextView>(R.id.tvGuardNickname)
        tlWhoGuardNickname?.text = message.tlWhoGuardNickname

        val tlGuardWhomNickname = content?.findViewById<TextView>(R.id.tvBeGuardedNickname)
        // The @ prefix shows the guarded user as a mention.
        tlGuardWhomNickname?.text = "@${message.tlGuardWhomNickname}"

        // Only a guard type of 3 selects the first label; any other value gets the second.
        val guardLabel = if (GuardType.getGuardTypeByGender() == 3) "点亮女神守护灯牌" else "点亮大哥守护灯牌"
        val tvGuardLabel = content?.findViewById<TextView>(R.id.tvGuardLabel)
        tvGuardLabel?.text = guardLabel
    }
}
