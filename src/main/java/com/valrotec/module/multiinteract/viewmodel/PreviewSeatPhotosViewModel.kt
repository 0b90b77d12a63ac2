/*
 * Holds only the channel name for the seat photos preview, and init does nothing.
 */
package com.valrotec.module.multiinteract.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class PreviewSeatPhotosViewModel: BaseViewModel() {

    var channelName = ""

    override fun init() {
    }
}
