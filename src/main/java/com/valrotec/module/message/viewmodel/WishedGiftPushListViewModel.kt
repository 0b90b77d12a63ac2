/*
 * A view model with an empty init and no state of its own.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class WishedGiftPushListViewModel : BaseViewModel() {
    override fun init() {

    }
}
