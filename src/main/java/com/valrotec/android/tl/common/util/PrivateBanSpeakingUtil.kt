/*
 * Copies a ban message's user extra into ConfigManager: status 1 means banned and any other value
 * means not banned, and the ban time is stored as given. A message whose extra doesn't convert
 * changes nothing.
 */
package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.bean.BaseTLExtra2
import com.valrotec.android.tl.common.bean.IsBanSpeakingResponse
import com.valrotec.android.tl.common.bean.TLMessage
import com.valrotec.android.tl.common.datastore.ConfigManager

object PrivateBanSpeakingUtil {
    fun handleBanSpeakingMsg(tlMessage: TLMessage) {
        MsgExtraUtil.convert(tlMessage, BaseTLExtra2.User::class.java)?.let {
            ConfigManager.beBanSpeaking = it.status == 1
            // Created on demand, so the banned flag always has an object to land in.
            if (ConfigManager.beBanBean == null) {
                ConfigManager.beBanBean = IsBanSpeakingResponse()
            }
            ConfigManager.beBanBean?.banned = it.status == 1
            ConfigManager.beBanTime = it.bannedTime
        }
    }
}
