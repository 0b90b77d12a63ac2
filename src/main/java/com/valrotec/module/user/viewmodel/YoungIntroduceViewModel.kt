/*
 * A view model with no state; its init does nothing.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class YoungIntroduceViewModel: BaseViewModel() {

    override fun init() {

    }

}
