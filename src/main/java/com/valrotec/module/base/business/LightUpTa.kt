/*
 * Builds light-up popup content from its own layout and shows who guards whom from the chatroom
 * notice message. It sets no label, so any label text comes from the layout itself.
 */
package com.valrotec.module.base.business

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.valrotec.android.tl.common.dialog.PopupLightUpGuard
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomShowGuardNoticeMessage

class LightUpTa(ctx: Context, message: ChatroomShowGuardNoticeMessage) :
    PopupLightUpGuard.PopupLight() {

    init {
        content = LayoutInflater.from(ctx).inflate(R.layout.popup_content_light_up_ta, null)

        val tlWhoGuardNickname = content?.findViewById<TextView>(R.id.tvGuardNickname)
        tlWhoGuardNickname?.text = message.tlWhoGuardNickname

        val tlGuardWhomNickname = content?.findViewById<TextView>(R.id.tvBeGuardedNickname)
        // The @ prefix shows the guarded user as a mention.
        tlGuardWhomNickname?.text = "@${message.tlGuardWhomNickname}"

    }
}
