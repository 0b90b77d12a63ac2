/*
 * Holds mic, camera and anchor flags, all starting false; nothing here acts on them.
 */
package com.valrotec.module.liveroom.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class ReferrerAnchorBottomViewModel : BaseViewModel() {

    override fun init() {

    }

    var micOn = false
    var cameraOn = false
    var isAnchor = false
}
