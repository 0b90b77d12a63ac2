/*
 * Adds nothing to BaseViewModel; its init is empty.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class BaseBillViewModel : BaseViewModel() {
    override fun init() {

    }
}
