/*
 * Ringing-window view model that adds no state and an empty init.
 */
package com.valrotec.module.callkit.callkit.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class RingingWindowViewModel:BaseViewModel() {

    override fun init() {
    }
}
