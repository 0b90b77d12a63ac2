/*
 * Declares a BaseViewModel subclass with an empty init and no state of its own.
 */
package com.valrotec.android.tl.common.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class CustomPictureSelectorVm : BaseViewModel() {
    override fun init() {
    }
}
