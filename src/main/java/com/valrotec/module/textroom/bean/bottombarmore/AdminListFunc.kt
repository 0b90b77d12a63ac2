/*
 * Adds an admin-list entry to the more panel. Clicking it shows an AdminListDialog for the room
 * and channel given at construction.
 */
package com.valrotec.module.textroom.bean.bottombarmore

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.dialog.AdminListDialog

class AdminListFunc(activity: Activity, val roomId: Long, val channelName: String) :
    BaseMoreDialogFunc(activity) {
    /**
     * Built with the entry, so every click reuses this one dialog.
     */
    private val adminListDialog: AdminListDialog = AdminListDialog(roomId,channelName)
    override fun getName(): String {
        return "管理员"
    }

    override fun getDrawableRes(): Int {
        return R.mipmap.ic_text_chat_room_more_admin_list
    }

    override fun onClick() {
        // Any other activity has no supportFragmentManager, so the click does nothing.
        if (activity is FragmentActivity) {
            adminListDialog.show((activity as FragmentActivity).supportFragmentManager)
        }
    }
}
