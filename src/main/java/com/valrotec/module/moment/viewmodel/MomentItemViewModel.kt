/*
 * Item view model with an empty init and no state of its own.
 */
package com.valrotec.module.moment.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class MomentItemViewModel(): BaseViewModel() {

    override fun init() {

    }
}
