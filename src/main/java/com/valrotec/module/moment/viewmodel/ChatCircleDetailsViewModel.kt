/*
 * Holds a details screen's pager state (a selected index starting at 1, its fragments and the
 * adapter) and broadcasts voice-room mute changes on the default EventBus.
 */
package com.valrotec.module.moment.viewmodel

import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.event.chatroom.VoiceRoomMuteEvent
import com.valrotec.module.moment.adapter.DetailsFragmentPagerAdapter
import org.greenrobot.eventbus.EventBus

class ChatCircleDetailsViewModel : BaseViewModel() {
    var selectIndex = ObservableInt(1)
    var fragmentList: MutableList<Fragment> = ArrayList()
    var pagerAdapter: DetailsFragmentPagerAdapter? = null

    override fun init() {

    }

    /**
     * Any subscriber to VoiceRoomMuteEvent receives isMute; nothing in this model changes.
     */
    fun postRoomMuteEvent(isMute: Boolean) {
        EventBus.getDefault().post(VoiceRoomMuteEvent(isMute))
    }
}
