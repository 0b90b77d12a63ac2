package com.valrotec.module.liveroom.dialog

import android.view.View
import com.valrotec.android.tl.common.view.ClickListener

/**
 * The user card's follow button: follows the card's user through the dialog.
 */
class FollowClickListener(
    private val dialog: ReferrerUserInfoDialog,
    private val userId: Long
) : ClickListener() {

    override fun click(v: View) {
        dialog.addFollow(userId.toString())
    }
}
