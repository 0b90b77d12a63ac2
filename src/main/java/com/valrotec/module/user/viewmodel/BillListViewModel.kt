/*
 * Placeholder view model for the bill list; its init hook does nothing.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class BillListViewModel : BaseViewModel() {

    override fun init() {

    }
}
