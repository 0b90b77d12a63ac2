/*
 * Holds the hint text for a feedback content screen; init does nothing.
 */
package com.valrotec.android.tl.common.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class TLFeedbackContentViewModel : BaseViewModel() {
    var contentHint: String = ""

    override fun init() {

    }
}
