/*
 * Both init and loadQualification have empty bodies, so this view model holds no state.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class BusinessQualificationViewModel:BaseViewModel() {
    override fun init() {
    }

    fun loadQualification() {
    }

}
