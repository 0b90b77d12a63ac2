/*
 * Holds no state, and its init hook is empty.
 */
package com.valrotec.module.textroom.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class MoreDialogViewModel : BaseViewModel() {

    override fun init() {

    }
}
