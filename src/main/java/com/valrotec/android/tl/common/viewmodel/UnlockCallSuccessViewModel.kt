/*
 * Lifecycle-bound view model whose init hook performs no setup.
 */
package com.valrotec.android.tl.common.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class UnlockCallSuccessViewModel : BaseViewModel() {

    override fun init() {

    }
}
