/*
 * Function object that, each time it is invoked, posts a ChatroomRefreshListEvent on the default
 * EventBus and then closes the fragment, in that order.
 */
package com.valrotec.module.multiinteract.fragment.detail

import com.valrotec.android.tl.common.event.referrer.ChatroomRefreshListEvent

import org.greenrobot.eventbus.EventBus

internal class MultiInteractDetailEndLiveAction(fragment: MultiInteractDetailFragment) : () -> Unit {

    private val fragment = fragment

    override fun invoke() {
        EventBus.getDefault()
            .post(ChatroomRefreshListEvent())
        fragment.close()
    }
}
