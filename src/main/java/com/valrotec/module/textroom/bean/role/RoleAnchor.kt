/*
 * Anchor role: extends the inherited gift record entry with notice, admin list, blacklist and
 * ban-speaking-list actions for the room.
 */
package com.valrotec.module.textroom.bean.role

import android.app.Activity
import com.valrotec.module.textroom.bean.bottombarmore.AdminListFunc
import com.valrotec.module.textroom.bean.bottombarmore.BanSpeakingListFunc
import com.valrotec.module.textroom.bean.bottombarmore.BlackListFunc
import com.valrotec.module.textroom.bean.bottombarmore.NoticeFunc

class RoleAnchor(activity: Activity,channelName: String,des:String,roomId: Long) : CommonRole(activity,channelName) {

    /**
     * The superclass init has already run, so the anchor menu has five entries in order: gift
     * record, notice, admin list, blacklist, ban list.
     */
    init {
        moreFuncList.add(NoticeFunc(activity,channelName,des))
        moreFuncList.add(AdminListFunc(activity,roomId,channelName))
        moreFuncList.add(BlackListFunc(activity,roomId,channelName))
        moreFuncList.add(BanSpeakingListFunc(activity,roomId,channelName))
    }
}
