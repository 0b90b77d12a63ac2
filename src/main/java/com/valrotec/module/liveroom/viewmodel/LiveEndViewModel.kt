/*
 * View model for the live-ended screen; it holds no state and its init does nothing.
 */
package com.valrotec.module.liveroom.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 * @Description: 直播结束
 */
class LiveEndViewModel: BaseViewModel() {
    override fun init() {

    }
}
