/*
 * Adds a notice entry. Clicking it shows a TextLiveNoticeDialog built from the activity, the
 * channel name and des.
 */
package com.valrotec.module.textroom.bean.bottombarmore

import android.app.Activity
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.dialog.TextLiveNoticeDialog

class NoticeFunc(activity: Activity, val channelName: String, val des: String) : BaseMoreDialogFunc(activity) {
    /**
     * Built with the entry, so des is fixed at that point and every click shows this same dialog.
     */
    val noticeDialog: TextLiveNoticeDialog = TextLiveNoticeDialog(activity, channelName, des)

    override fun getName(): String {
        return "公告"
    }

    override fun getDrawableRes(): Int {
        return R.mipmap.ic_text_chat_room_more_notice
    }

    override fun onClick() {
        super.onClick()
        noticeDialog.show()
    }

}
