/*
 * Empty view model; it adds no state, and init does no setup.
 */
package com.valrotec.module.base.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 *    desc：直播间用户私聊
 */
class LiveRoomPrivateChatViewModel : BaseViewModel() {

    override fun init() {
    }
}
