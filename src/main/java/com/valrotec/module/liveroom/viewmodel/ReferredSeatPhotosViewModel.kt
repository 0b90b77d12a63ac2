/*
 * Holds a channel name that the view sets and reads; init does nothing.
 */
package com.valrotec.module.liveroom.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class ReferredSeatPhotosViewModel : BaseViewModel() {

    override fun init() {

    }

    var channelName: String = ""

}
