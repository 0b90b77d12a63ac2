/*
 * Holds the account-cancellation notice title, starting with built-in text and replaced by the
 * title returned for the cancellation_notice rich-text key.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel

class DestroyIntroduceViewModel : BaseViewModel() {
    var destroyTitle = "注销须知"

    override fun init() {

    }

    fun updateDestroyTitle() {
        ImageTextConfigViewModel.myself.getRichTextLocalOrRemote("cancellation_notice", destroyTitle) {
            destroyTitle = "${it.title}"
        }
    }
}
