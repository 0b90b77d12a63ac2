/*
 * View model for the large photo screen; its init does nothing.
 */
package com.valrotec.module.moment.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class LargeMomentPhotoViewModel: BaseViewModel() {

    override fun init() {

    }
}
