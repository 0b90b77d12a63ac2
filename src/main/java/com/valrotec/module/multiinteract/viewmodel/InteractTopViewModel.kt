/*
 * An open base view model with no state and an empty init, for subclasses.
 */
package com.valrotec.module.multiinteract.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

open class InteractTopViewModel : BaseViewModel() {
    override fun init() {

    }
}
