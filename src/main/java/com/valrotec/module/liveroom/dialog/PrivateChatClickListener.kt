package com.valrotec.module.liveroom.dialog

import android.view.View
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.view.ClickListener

/**
 * 私信: the user card's private-chat button opens the chat with the card's user (its IM code and
 * nickname from the loaded profile) and closes the card. Gender -1 means "not known here".
 */
class PrivateChatClickListener(
    private val dialog: ReferrerUserInfoDialog,
    private val response: MoreResponse<PersonInfoData>
) : ClickListener() {

    override fun click(v: View) {
        PageRouterManager.getIns().jumpPrivateChat(
            dialog.userId, response.data?.rcUserCode, response.data?.nickname, -1
        )
        dialog.dismiss()
    }
}
