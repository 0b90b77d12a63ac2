/*
 * View model for the one-key phone-binding transition page; its init does nothing.
 */
package com.valrotec.module.login.ui.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel

class OneKeyBindPhoneTransitionViewModel : BaseViewModel() {

    override fun init() {
    }
}
