/*
 * Declares a view model with no state and an empty init.
 */
package com.valrotec.module.liveroom.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class TLReferrerNetDetectorViewModel: BaseViewModel()  {
    override fun init() {
    }

}
