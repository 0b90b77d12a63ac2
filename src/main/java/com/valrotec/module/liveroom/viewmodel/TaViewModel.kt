/*
 * Declares a view model that holds no state and whose init does nothing.
 */
package com.valrotec.module.liveroom.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class TaViewModel : BaseViewModel() {




    override fun init() {

    }
}
