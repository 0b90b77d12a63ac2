/*
 * Declares a view model for the logout confirmation screen, with nothing to set up in init.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class LogoutConfirmViewModel : BaseViewModel() {
    override fun init() {
    }
}
