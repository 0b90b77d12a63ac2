/*
 * View model with no state; its init override does nothing.
 */
package com.valrotec.module.base.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class WishedGiftPushListViewModel : BaseViewModel() {
    override fun init() {
    }
}
