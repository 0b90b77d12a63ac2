/*
 * A view model with an empty init and no state or loading.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class PrivateChatActivityManagerViewModel : BaseViewModel() {
    override fun init() {
    }
}
