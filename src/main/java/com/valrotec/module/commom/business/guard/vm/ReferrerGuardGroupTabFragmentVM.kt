/*
 * View model for a tab screen, with no state and an empty init.
 */
package com.valrotec.module.commom.business.guard.vm

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class ReferrerGuardGroupTabFragmentVM : BaseViewModel() {

    override fun init() {

    }

}
