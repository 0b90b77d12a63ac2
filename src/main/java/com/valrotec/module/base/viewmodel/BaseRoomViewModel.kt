/*
 * Holds room state shared by room view models and tells whether the current user is the room's
 * anchor.
 */
package com.valrotec.module.base.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager

//房间基础model
open class BaseRoomViewModel : BaseViewModel() {
    var anchorUserId: String = ""
    var roomType = 1
    var listRoomResponse: ReferrerRoomResponse? = null
    var referrerRoomResponse: ReferrerRoomResponse? = null
    var channelName: String = ""

    override fun init() {
    }

    //判断当前用户是否是主播
    fun amIAnchor(): Boolean {
        // False while referrerRoomResponse is null; otherwise true only when its agoraUidOfRoom
        // equals ConfigManager.agoraUserId.
        return referrerRoomResponse != null
                && ConfigManager.agoraUserId == referrerRoomResponse!!.agoraUidOfRoom
    }
}
