/*
 * Wraps one report category for list display, storing the given item in a nullable, reassignable
 * property; init does nothing.
 */
package com.valrotec.module.moment.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.module.moment.enum_.ReportItemType

class ReportTypeViewModel(feedbackType: ReportItemType) : BaseViewModel() {
    var reportItemType: ReportItemType?

    init {
        reportItemType = feedbackType
    }

    override fun init() {
    }
}
