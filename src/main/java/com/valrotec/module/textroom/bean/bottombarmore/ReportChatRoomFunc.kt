/*
 * Adds a report entry. Clicking it calls PageRouterManager.goCommonReport with the room id passed
 * at construction, between two fixed arguments.
 */
package com.valrotec.module.textroom.bean.bottombarmore

import android.app.Activity
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.liveroom.R

class ReportChatRoomFunc(activity: Activity, val roomId: Long) : BaseMoreDialogFunc(activity) {

    override fun getName(): String {
        return "举报"
    }

    override fun getDrawableRes(): Int {
        return R.mipmap.ic_text_chat_room_more_report
    }

    override fun onClick() {
        super.onClick()
        PageRouterManager.getIns().goCommonReport(8, roomId, 8)
    }

}
