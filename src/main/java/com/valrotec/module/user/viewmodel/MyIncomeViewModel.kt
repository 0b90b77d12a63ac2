/*
 * Declares a view model for the income screen, with an empty init and no state.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class MyIncomeViewModel : BaseViewModel() {
    override fun init() {
    }
}
