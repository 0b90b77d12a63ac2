/*
 * Supplies a BaseViewModel subclass whose init does nothing and holds no state.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class ShowAvatarViewModel : BaseViewModel() {
    override fun init() {

    }
}
