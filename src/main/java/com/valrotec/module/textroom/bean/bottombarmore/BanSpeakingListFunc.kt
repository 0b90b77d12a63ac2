/*
 * Adds a ban-speaking-list entry to the more panel. Clicking it shows a BanSpeakingListDialog for
 * the room id and channel name given at construction.
 */
package com.valrotec.module.textroom.bean.bottombarmore

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog

class BanSpeakingListFunc(activity: Activity, val roomId: Long, val channelName: String) :
    BaseMoreDialogFunc(activity) {
    /**
     * Created once per entry, so repeated clicks show this same instance.
     */
    private val banSpeakingDialog: BanSpeakingListDialog = BanSpeakingListDialog(roomId,channelName)
    override fun getName(): String {
        return "禁言名单"
    }

    override fun getDrawableRes(): Int {
        return R.mipmap.ic_text_chat_room_more_ban_speaking_list
    }

    override fun onClick() {
        // Skipped silently when the activity is not a FragmentActivity.
        if (activity is FragmentActivity) {
            banSpeakingDialog.show((activity as FragmentActivity).supportFragmentManager)
        }
    }
}
