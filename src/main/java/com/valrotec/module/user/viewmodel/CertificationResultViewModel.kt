/*
 * Adds nothing to BaseViewModel, because its init override has an empty body.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class CertificationResultViewModel: BaseViewModel() {
    override fun init() {

    }

}
