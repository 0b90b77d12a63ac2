/*
 * Adds a blacklist entry to the more panel. Clicking it shows a BlackListDialog for the room and
 * channel passed in at construction.
 */
package com.valrotec.module.textroom.bean.bottombarmore

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.dialog.BlackListDialog

class BlackListFunc(activity: Activity, val roomId: Long, val channelName: String) :
    BaseMoreDialogFunc(activity) {
    /**
     * Constructed with the entry and reused on every click.
     */
    private val blackListDialog: BlackListDialog = BlackListDialog(roomId,channelName)
    override fun getName(): String {
        return "黑名单"
    }

    override fun getDrawableRes(): Int {
        return R.mipmap.ic_text_chat_room_more_black_list
    }

    override fun onClick() {
        // The base onClick is empty, so this adds no behaviour.
        super.onClick()
        // Without a FragmentActivity nothing is shown.
        if (activity is FragmentActivity) {
            blackListDialog.show((activity as FragmentActivity).supportFragmentManager)
        }
    }
}
