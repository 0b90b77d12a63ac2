package com.valrotec.android.tl.common.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

/**
 * State of PreviewImageActivity: the id of the chat message the images came from, so the screen
 * can close when that message is recalled. Empty when the images come from no message.
 */
class PreviewImageViewModel : BaseViewModel() {

    var rongMsgUid: String = ""

    override fun init() {
    }
}
