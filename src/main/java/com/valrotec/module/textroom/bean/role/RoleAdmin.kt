/*
 * Admin role: after the inherited gift record, appends report-room and ban-speaking-list actions,
 * so this menu has three entries.
 */
package com.valrotec.module.textroom.bean.role

import android.app.Activity
import com.valrotec.module.textroom.bean.bottombarmore.BanSpeakingListFunc
import com.valrotec.module.textroom.bean.bottombarmore.ReportChatRoomFunc

class RoleAdmin(activity: Activity, channelName: String,roomId: Long) : CommonRole(activity, channelName) {

    init {
        moreFuncList.add(ReportChatRoomFunc(activity, roomId))
        moreFuncList.add(BanSpeakingListFunc(activity,roomId,channelName))
    }
}
