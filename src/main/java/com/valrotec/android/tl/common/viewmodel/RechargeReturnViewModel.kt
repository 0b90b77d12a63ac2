/*
 * A view model with no state and an init that does nothing.
 */
package com.valrotec.android.tl.common.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class RechargeReturnViewModel : BaseViewModel() {
    override fun init() {
    }

}
