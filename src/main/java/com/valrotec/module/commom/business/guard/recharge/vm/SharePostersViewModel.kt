/*
 * View model with no state; its init override performs no setup.
 */
package com.valrotec.module.commom.business.guard.recharge.vm

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class SharePostersViewModel : BaseViewModel() {
    override fun init() {
    }
}
