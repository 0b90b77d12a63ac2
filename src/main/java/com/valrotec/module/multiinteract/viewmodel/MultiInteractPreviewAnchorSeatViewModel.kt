/*
 * A view model with no state or logic; its init does nothing.
 */
package com.valrotec.module.multiinteract.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class MultiInteractPreviewAnchorSeatViewModel : BaseViewModel(){

    override fun init() {

    }

}
