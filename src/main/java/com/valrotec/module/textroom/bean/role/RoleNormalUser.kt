/*
 * Ordinary user role: adds only a report-room action after the inherited gift record, giving two
 * entries.
 */
package com.valrotec.module.textroom.bean.role

import android.app.Activity
import com.valrotec.module.textroom.bean.bottombarmore.ReportChatRoomFunc

class RoleNormalUser(activity: Activity, channelName: String, roomId: Long) :
    CommonRole(activity, channelName) {

    init {
        moreFuncList.add(ReportChatRoomFunc(activity, roomId))
    }
}
