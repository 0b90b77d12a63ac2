/*
 * Supplies the actions for the room's "more" panel from one shared instance that keeps the room
 * info passed most recently. Callers bind room info through getInstance, then call getFuncByRole,
 * which builds a RoleAnchor from that info's channel name, notice and id and returns that role's
 * function list.
 */
package com.valrotec.module.textroom.bean

import android.app.Activity
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomInfoBean
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.module.textroom.bean.bottombarmore.MoreDialogFunc
import com.valrotec.module.textroom.bean.role.CommonRole
import com.valrotec.module.textroom.bean.role.RoleAnchor

class MoreDialogManager private constructor() {

    /**
     * Replaced on every getInstance call, so passing null unbinds it and getFuncByRole then
     * returns a new empty list.
     */
    private var textChatRoomInfoBean: TextChatRoomInfoBean? = null

    fun getFuncByRole(activity: Activity): MutableList<MoreDialogFunc> {
        textChatRoomInfoBean?.apply {
            val role: CommonRole = RoleAnchor((activity), channelName, notice, id.safeConvertToLong())
            return role.moreFuncList
        }
        return mutableListOf()
    }

    companion object {
        private var MYSELF: MoreDialogManager? = null

        /**
         * Returns the shared instance, bound to the given room info.
         */
        fun getInstance(textChatRoomInfoBean: TextChatRoomInfoBean?): MoreDialogManager {
            MYSELF ?: apply { MYSELF = MoreDialogManager() }
            return MYSELF!!.apply { this.textChatRoomInfoBean = textChatRoomInfoBean }
        }
    }

}
