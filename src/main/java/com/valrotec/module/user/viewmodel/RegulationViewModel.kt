/*
 * A view model whose init is empty and which keeps no state.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class RegulationViewModel : BaseViewModel() {
    override fun init() {
    }
}
