/*
 * Callback that posts a chatroom list refresh event on the default EventBus, then closes the room
 * fragment.
 */
package com.valrotec.module.ovo

import com.valrotec.android.tl.common.event.referrer.ChatroomRefreshListEvent
import org.greenrobot.eventbus.EventBus

private class EndLiveConfirmAction(
    private val fragment: Referrer1V1RoomFragment
) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(ChatroomRefreshListEvent())
        fragment.close()
    }
}
