/*
 * When invoked, posts a chatroom refresh event on the default EventBus and only then closes the
 * fragment.
 */
package com.valrotec.module.multiinteract.fragment

import com.valrotec.android.tl.common.event.referrer.ChatroomRefreshListEvent
import org.greenrobot.eventbus.EventBus

internal class EndLiveConfirmCallback(private val fragment: MultiInteractFragment) : Function0<Unit> {

    override fun invoke() {
        EventBus.getDefault().post(ChatroomRefreshListEvent())
        fragment.close()
    }
}
